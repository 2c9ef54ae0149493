/*
 * A recharge reply: a type, a url and a vaNumber, all read-only strings.
 */
package com.brivato.football.bean;

public class RechargeBean {

    private String type;
    private String url;
    private String vaNumber;

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getVaNumber() {
        return vaNumber;
    }
}
