/*
 * Handles Retrofit responses shaped as BaseBean. onFinish runs first, then the server's error code
 * decides between onSuccess with the unwrapped data, a forced logout, or onReqFailure, which
 * reports through NetErrorHelper. Transport failures and empty bodies also end in onReqFailure
 * with local codes. The exception is a connection reset, which goes only to onARQ and is logged.
 * Subclasses implement onSuccess and onFinish and may override the failure hooks.
 */
package com.brivato.football.http;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.brivato.football.MyApplication;
import com.brivato.football.R;
import com.brivato.football.bean.BaseBean;
import com.brivato.football.event.LoginOutEvent;
import com.brivato.football.utils.LogUtil;
import com.brivato.football.utils.NetUtils;
import com.brivato.football.utils.SPUtilHelper;
import com.google.gson.Gson;

import java.lang.ref.SoftReference;
import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 数据解析，失败操作的统一处理
 */
public abstract class BaseResponseModelCallBack<T> implements Callback<BaseBean<T>> {

    public static final String REQUESTOK = "0";                 //0、1：成功
    public static final String REQUESTFECODE3 = "3";
    public static final String REQUESTFECODE4 = "4";            //4:登录过期，需重新登录
    public static final String REQUESTFECODE10 = "xn702000";
    /**
     * DATA_NULL and NETERRORCODE4 are set by this class itself rather than the server, and are
     * passed to onReqFailure.
     */
    public static final String DATA_NULL = "-2";              //data为null
    public static final String NETERRORCODE4 = "14";          //网络访问失败

    /**
     * When this is null, most failure paths in onResponse return without reporting anything.
     */
    private Context context;
    /**
     * An optional target type; when it is set, successful data is converted to it before
     * onSuccess.
     */
    private Type type;

    public BaseResponseModelCallBack(Context context) {
        this.context = new SoftReference<>(context).get();
    }

    public BaseResponseModelCallBack(Context context, Type type) {
        this.context = new SoftReference<>(context).get();
        this.type = type;
    }

    //成功操作
    protected abstract void onSuccess(T body, String SucMessage);

    //收到响应或请求失败时调用，可在此操作关闭dialog等
    protected abstract void onFinish();

    @Override
    public void onResponse(Call<BaseBean<T>> call, Response<BaseBean<T>> response) {
        // onFinish runs before any parsing, so it is called for every delivered response whatever
        // the outcome, including when onSuccess follows.
        onFinish();
        //响应或响应体为null
        if (response == null || response.body() == null) {
            if (context != null) {
                onReqFailure(DATA_NULL, context.getString(R.string.net_data_is_null));
            }
            return;
        }

        if (response.isSuccessful()) {
            try {
                // Exceptions thrown while checking the body, including ones thrown from onSuccess,
                // are caught below and reported as an unknown error.
                checkState(response.body());
            } catch (Exception e) {
                // The exception message must match this connection-reset message exactly to be
                // routed to onARQ, which only logs it.
                if (TextUtils.equals(e.getMessage(), "I/O error during system call, Connection reset by peer")) {
                    onARQ(e.toString());
                } else {
                    // With logging enabled, the exception text is appended to the shown message.
                    if (LogUtil.isLog) {
                        if (context == null) {
                            return;
                        }
                        onReqFailure(NETERRORCODE4, context.getString(R.string.error_unknown) + ":" + e.toString());
                    } else {
                        if (context == null) {
                            return;
                        }
                        onReqFailure(NETERRORCODE4, context.getString(R.string.error_unknown));
                    }
                }
            }
        } else {
            if (context != null) {
                onReqFailure(NETERRORCODE4, context.getString(R.string.net_req_fail));
            }
        }
    }

    @Override
    public void onFailure(Call<BaseBean<T>> call, Throwable t) {
        // Cancelled calls get neither onFinish nor any error report.
        if (!call.isCanceled()) {
            onFinish();
            // A failure is reported when the device has a connection or when this callback still
            // holds a context.
            if (NetUtils.isNetworkConnected(MyApplication.getContext()) || context != null) {
                if (TextUtils.equals(t.getMessage(), "I/O error during system call, Connection reset by peer")) {
                    onARQ(t.toString());
                } else {
                    onReqFailure(NetErrorHelper.getThrowableStateCode(t), NetErrorHelper.getThrowableStateString(t));
                }
            }
        }
    }

    protected void checkState(BaseBean bean) {

        String errCode = bean.getErrorCode();
        if (TextUtils.equals(errCode, REQUESTOK) || TextUtils.equals(errCode, "1")) {
            T data = (T) bean.getData();
            if (data == null) {//data==null
                if (context != null) {
                    onReqFailure(DATA_NULL, context.getString(R.string.net_data_is_null));
                }
                return;
            }

            // Re-serializes the data to JSON and parses it back as the given type, so onSuccess
            // receives that type.
            if (type != null) {
                String dataStr = new Gson().toJson(data);
                data = new Gson().fromJson(dataStr, type);
            }

            onSuccess(data, bean.getErrorInfo());
        } else if (TextUtils.equals(REQUESTFECODE4, errCode)) {
            // Code "4" clears the saved registration data and posts a logout event; neither
            // onSuccess nor onReqFailure is called.
            SPUtilHelper.saveRegisterData(null);
            //登录过期
            EventBus.getDefault().post(new LoginOutEvent(3));

        } else {
            // Any other code passes the server's own code and message to the failure handler.
            onReqFailure(bean.getErrorCode(), bean.getErrorInfo());
        }
    }

    protected void onReqFailure(String errorCode, String errorMsg) {
        NetErrorHelper.onReqFailure(context, errorCode, errorMsg);
    }

    protected void onARQ(String errorStr) {
        Log.e("OkHttp ---> onARQ()", "ARQ by error = " + errorStr);
    }

    protected void onNoNet(String msg) {
        NetErrorHelper.onNoNet(context, msg);
    }


}
