/*
 * A saved bank card for withdrawals: its code, bank name, card number and bank logo.
 */
package com.brivato.football.bean;

public class MineWithdrawBankCardModel {

    private String code;
    private String bankName;
    private String bankcardNumber;
    private String logo;

    public String getCode() {
        return code;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankcardNumber() {
        return bankcardNumber;
    }

    public String getLogo() {
        return logo;
    }
}
