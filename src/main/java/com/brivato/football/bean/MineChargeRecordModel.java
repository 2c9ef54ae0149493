/*
 * One charge history row. Amount, status and applyDatetimeLong are all strings, so the time must
 * be parsed to a long before it is formatted.
 */
package com.brivato.football.bean;

public class MineChargeRecordModel {

    private String code;
    private String amount;
    private String status;
    private String applyDatetimeLong;

    public String getCode() {
        return code;
    }

    public String getAmount() {
        return amount;
    }

    public String getStatus() {
        return status;
    }

    public String getApplyDatetimeLong() {
        return applyDatetimeLong;
    }
}
