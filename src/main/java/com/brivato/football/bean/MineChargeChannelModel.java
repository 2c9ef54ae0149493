/*
 * One charge channel: a numeric id, bank code, description and logo, plus a local select flag,
 * false until set, that marks the chosen channel.
 */
package com.brivato.football.bean;

public class MineChargeChannelModel {

    private int id;
    private String bankCode;
    private String description;
    private String logo;
    private boolean select;

    public int getId() {
        return id;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getDescription() {
        return description;
    }

    public String getLogo() {
        return logo;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
