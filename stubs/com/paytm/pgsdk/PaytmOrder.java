package com.paytm.pgsdk;

/**
 * Stand-in for the Paytm payment SDK's order (the SDK is not served): keeps the order id and
 * amount that {@link TransactionManager} reports back.
 */
public class PaytmOrder {

    private final String orderId;
    private final String amount;

    public PaytmOrder(String orderId, String mid, String txnToken, String amount, String callbackUrl) {
        this.orderId = orderId;
        this.amount = amount;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getAmount() {
        return amount;
    }
}
