/*
 * Declares no fields or methods, so it carries no data of its own.
 */
package com.brivato.football.bean;

public class InviteItemListBean {
}
