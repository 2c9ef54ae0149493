package com.paytm.pgsdk;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the Paytm payment SDK's transaction manager (the SDK is not served). No payment is
 * made here: {@link #startTransaction} answers that the transaction was cancelled, unpaid. Only a
 * test may make it answer paid, by calling {@link #answerPaidForTests} first.
 */
public class TransactionManager {

    private static boolean answerPaid;

    private final PaytmOrder order;
    private final PaytmPaymentTransactionCallback callback;
    private String showPaymentUrl;

    public TransactionManager(PaytmOrder order, PaytmPaymentTransactionCallback callback) {
        this.order = order;
        this.callback = callback;
    }

    public void setShowPaymentUrl(String url) {
        this.showPaymentUrl = url;
    }

    /** Answers at once: cancelled, or paid (STATUS TXN_SUCCESS) when a test asked for it. */
    public void startTransaction(Activity activity, int requestCode) {
        if (answerPaid) {
            Bundle response = new Bundle();
            response.putString("ORDERID", order.getOrderId());
            response.putString("TXNAMOUNT", order.getAmount());
            response.putString("STATUS", "TXN_SUCCESS");
            callback.onTransactionResponse(response);
        } else {
            callback.onTransactionCancel("Transaction cancelled", null);
        }
    }

    /** For tests only: makes the next transactions answer paid (true) or cancelled (false). */
    public static void answerPaidForTests(boolean paid) {
        answerPaid = paid;
    }
}
