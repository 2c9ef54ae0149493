/*
 * One configuration pair: ckey names the setting and cvalue holds its text.
 */
package com.brivato.football.bean;

public class SystemConfigModel {

    private String ckey;
    private String cvalue;

    public String getCkey() {
        return ckey;
    }

    public String getCvalue() {
        return cvalue;
    }
}
