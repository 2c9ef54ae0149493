/*
 * Empty class that declares no fields, methods or behavior of its own.
 */
package com.brivato.football;

public class DataBindingTriggerClass {
}
