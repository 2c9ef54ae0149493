/*
 * Data for starting a payment: orderID, mid, txnToken and amount, all read-only strings.
 */
package com.brivato.football.bean;

public class PaytmBean {

    private String orderID;
    private String mid;
    private String txnToken;
    private String amount;

    public String getOrderID() {
        return orderID;
    }

    public String getMid() {
        return mid;
    }

    public String getTxnToken() {
        return txnToken;
    }

    public String getAmount() {
        return amount;
    }
}
