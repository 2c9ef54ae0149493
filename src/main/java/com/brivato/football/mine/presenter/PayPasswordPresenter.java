/*
 * Sends the verification code under key 630093 and then sets or resets the pay password with that
 * code, picking the key from isSet. Both requests register their call with the activity and show
 * the loading dialog until onFinish hides it. On success, sendCode hands the whole
 * SendVerificationCode back to the view, while requestBindPayPassword reports success alone.
 */
package com.brivato.football.mine.presenter;

import com.brivato.football.bean.BaseBean;
import com.brivato.football.bean.IsSuccessModes;
import com.brivato.football.bean.SendVerificationCode;
import com.brivato.football.constant.ApiConstants;
import com.brivato.football.http.BaseResponseModelCallBack;
import com.brivato.football.http.RetrofitUtils;
import com.brivato.football.mine.PayPasswordActivity;
import com.brivato.football.mine.contract.PayPasswordContract;
import com.brivato.football.utils.SPUtilHelper;
import com.brivato.football.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

/**
 * Presenter for PayPasswordActivity: the emailed code, then the pay password set (805066) or,
 * when one is already set, reset (805067) with that code.
 */
public class PayPasswordPresenter implements PayPasswordContract.PayPasswordPresenter {

    private PayPasswordActivity mView;

    public PayPasswordPresenter(PayPasswordActivity mView) {
        this.mView = mView;
    }

    @Override
    public void sendCode(SendVerificationCode sendVerificationCode) {
        // These are the same fields as the email-change code request minus isNew, and "ver" is
        // fixed at "2".
        Map<String, Object> map = new HashMap<>();
        map.put("bizType", sendVerificationCode.getBizType());
        map.put("kind", sendVerificationCode.getKind());
        map.put("interCode", sendVerificationCode.getCountryCode());
        map.put("ver", "2");
        map.put("email", sendVerificationCode.getLoginName());
        map.put("token", SPUtilHelper.getUserToken());
        Call<BaseBean<IsSuccessModes>> call = RetrofitUtils.createApi(ApiConstants.class).successRequest("630093", StringUtils.getRequestJsonString(map));
        mView.addCall(call);
        mView.showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<IsSuccessModes>(mView) {
            @Override
            protected void onSuccess(IsSuccessModes data, String SucMessage) {
                if (mView == null) {
                    return;
                }
                if (data != null && data.isSuccess()) {
                    // The request bean itself is passed back rather than anything from the reply,
                    // so the view gets the same fields it sent.
                    mView.sendCodeSuccess(sendVerificationCode);
                } else {
                    mView.sendCodeFailed();
                }
            }

            @Override
            protected void onFinish() {
                if (mView != null) {
                    mView.disMissLoadingDialog();
                }
            }
        });
    }

    @Override
    public void requestBindPayPassword(boolean isSet, String account, String tradePwd, String captcha) {
        Map<String, String> map = new HashMap<>();
        map.put("tradePwd", tradePwd);
        map.put("captcha", captcha);
        map.put("userId", SPUtilHelper.getUserId());
        map.put("token", SPUtilHelper.getUserToken());
        // The body holds tradePwd, captcha, the stored user id and the token. isSet only chooses
        // which key the request goes under.
        Call<BaseBean<IsSuccessModes>> call = RetrofitUtils.createApi(ApiConstants.class).successRequest(isSet ? "805067" : "805066", StringUtils.getRequestJsonString(map));
        mView.addCall(call);
        mView.showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<IsSuccessModes>(mView) {
            @Override
            protected void onSuccess(IsSuccessModes data, String SucMessage) {
                // A null or unsuccessful reply calls nothing on the view, which only sees the
                // dialog close.
                if (data != null && data.isSuccess() && mView != null) {
                    mView.bindPayPasswordSuccess();
                }
            }

            @Override
            protected void onFinish() {
                if (mView != null) {
                    mView.disMissLoadingDialog();
                }
            }
        });
    }
}
