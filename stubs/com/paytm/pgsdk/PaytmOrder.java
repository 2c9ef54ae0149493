package com.paytm.pgsdk;

/**
 * Stand-in for the Paytm payment SDK's order (the SDK is not served): the order handed to
 * {@link TransactionManager}, which pays nothing.
 */
public class PaytmOrder {

    /**
     * Keeps none of its arguments.
     */
    public PaytmOrder(String orderId, String mid, String txnToken, String amount, String callbackUrl) {
    }
}
