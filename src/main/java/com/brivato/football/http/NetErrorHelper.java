/*
 * getThrowableStateCode and getThrowableStateString test the same exception types in the same
 * order, so one Throwable always yields a matching pair: a timeout gives -3, no connection -4, an
 * HTTP error status -5, and anything else the callback's fallback code with a generic message. The
 * two toast helpers do nothing without a Context, and onReqFailure also stays silent for an empty
 * message.
 */
package com.brivato.football.http;

import android.content.Context;
import android.text.TextUtils;

import com.brivato.football.MyApplication;
import com.brivato.football.R;
import com.brivato.football.utils.ToastUtil;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

/**
 * Shows request failures to the user and turns transport errors into a code and a message.
 */
public class NetErrorHelper {

    public static final String NET_TIME_OUT = "-3";
    public static final String NET_NO_CONNECT = "-4";
    public static final String NET_SERVICE_ERROR = "-5";

    /**
     * Shows the failure message as a toast.
     */
    public static void onReqFailure(Context context, String errorCode, String errorMsg) {
        if (context != null && !TextUtils.isEmpty(errorMsg)) {
            ToastUtil.show(errorMsg);
        }
    }

    public static void onNoNet(Context context, String msg) {
        if (context != null) {
            // A blank msg falls back to the no_net string: null shows that text, while "Offline"
            // is shown as is.
            ToastUtil.show(TextUtils.isEmpty(msg) ? context.getString(R.string.no_net) : msg);
        }
    }

    public static String getThrowableStateCode(Throwable t) {
        // Checked first, matching getThrowableStateString, so code and message always agree.
        if (t instanceof SocketTimeoutException) {
            return NET_TIME_OUT;
        }
        // A failed host lookup counts as no connection, the same as a refused connection.
        if (t instanceof ConnectException || t instanceof UnknownHostException) {
            return NET_NO_CONNECT;
        }
        // A response did arrive, but with a non-2xx status, so it is reported as a server error
        // rather than a network one.
        if (t instanceof HttpException) {
            return NET_SERVICE_ERROR;
        }
        // Any other Throwable, such as a JSON parsing failure, gets the callback's fallback code.
        return BaseResponseModelCallBack.NETERRORCODE4;
    }

    public static String getThrowableStateString(Throwable t) {
        // Strings come from the application context, so this works without a caller's Context.
        Context context = MyApplication.getContext();
        if (t instanceof SocketTimeoutException) {
            return context.getString(R.string.net_req_time_out);
        }
        if (t instanceof ConnectException || t instanceof UnknownHostException) {
            return context.getString(R.string.net_error);
        }
        if (t instanceof HttpException) {
            return context.getString(R.string.net_service_time_out);
        }
        return context.getString(R.string.net_exception);
    }
}
