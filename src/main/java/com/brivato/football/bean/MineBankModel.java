/*
 * One bank choice: its id, bank code, display name and logo reference, all read-only.
 */
package com.brivato.football.bean;

public class MineBankModel {

    private String id;
    private String bankCode;
    private String bankName;
    private String logo;

    public String getId() {
        return id;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public String getLogo() {
        return logo;
    }
}
