/*
 * Carries no fields; posting an instance is the whole signal.
 */
package com.brivato.football.event;

public class LanguageChangeEvent {
}
