/*
 * One withdrawal history row: amount, fee, paid card number, status and apply time, all strings,
 * so figures must be parsed before any arithmetic.
 */
package com.brivato.football.bean;

public class MineWithdrawBankRecordModel {

    private String amount;
    private String fee;
    private String payCardNo;
    private String status;
    private String applyDatetimeLong;

    public String getAmount() {
        return amount;
    }

    public String getFee() {
        return fee;
    }

    public String getPayCardNo() {
        return payCardNo;
    }

    public String getStatus() {
        return status;
    }

    public String getApplyDatetimeLong() {
        return applyDatetimeLong;
    }
}
