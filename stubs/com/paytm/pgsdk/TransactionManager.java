package com.paytm.pgsdk;

import android.app.Activity;

/**
 * Stand-in for the Paytm payment SDK's transaction manager (the SDK is not served). No payment is
 * made here: {@link #startTransaction} answers that the transaction was cancelled, unpaid.
 */
public class TransactionManager {

    private final PaytmPaymentTransactionCallback callback;

    public TransactionManager(PaytmOrder order, PaytmPaymentTransactionCallback callback) {
        this.callback = callback;
    }

    /**
     * The URL is ignored; no payment page is opened.
     */
    public void setShowPaymentUrl(String url) {
    }

    /** Answers at once: cancelled, unpaid. */
    public void startTransaction(Activity activity, int requestCode) {
        callback.onTransactionCancel("Transaction cancelled", null);
    }
}
