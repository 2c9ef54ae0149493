/*
 * Runs the two server calls of a password reset for ForgotPasswordActivity. Each call builds a map
 * of fields, turns it into JSON with StringUtils.getRequestJsonString, registers the Call with the
 * activity, shows the loading dialog and enqueues; onFinish hides the dialog. sendCode reports a
 * 60-second wait on success, or calls sendCodeFailed when the server's flag is false.
 * requestResetPassword passes the server reply straight to the view. The code emailed by the first
 * call is sent back as the captcha of the second.
 */
package com.brivato.football.login.presenter;

import com.brivato.football.bean.BaseBean;
import com.brivato.football.bean.IsSuccessModes;
import com.brivato.football.bean.SendVerificationCode;
import com.brivato.football.constant.ApiConstants;
import com.brivato.football.http.BaseResponseModelCallBack;
import com.brivato.football.http.RetrofitUtils;
import com.brivato.football.login.ForgotPasswordActivity;
import com.brivato.football.login.contract.ForgotPasswordContract;
import com.brivato.football.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

/**
 * Emails a reset code (as BindEmailPresenter does) and resets the password with it.
 */
public class ForgotPasswordPresenter implements ForgotPasswordContract.ForgotPasswordPresenter {

    private ForgotPasswordActivity mView;

    public ForgotPasswordPresenter(ForgotPasswordActivity view) {
        mView = view;
    }

    @Override
    public void sendCode(SendVerificationCode sendVerificationCode) {
        // Map<String, Object> because the fields are copied from the bean as they are, whatever
        // their types; a getter that returns null still puts its key in the map.
        Map<String, Object> map = new HashMap<>();
        map.put("bizType", sendVerificationCode.getBizType());
        map.put("kind", sendVerificationCode.getKind());
        // The bean's country code goes out under the key interCode.
        map.put("interCode", sendVerificationCode.getCountryCode());
        map.put("sessionId", sendVerificationCode.getSessionID());
        map.put("sig", sendVerificationCode.getSig());
        map.put("ncToken", sendVerificationCode.getNcToken());
        map.put("scene", sendVerificationCode.getScene());
        map.put("tradePwd", sendVerificationCode.getTradePwd());
        map.put("isNew", sendVerificationCode.getIsNew());
        // ver is always "2", not taken from the bean.
        map.put("ver", "2");
        // The bean's loginName is sent as email, so the caller must put the address there.
        map.put("email", sendVerificationCode.getLoginName());
        Call<BaseBean<IsSuccessModes>> call = RetrofitUtils.createApi(ApiConstants.class).successRequest("630093", StringUtils.getRequestJsonString(map));
        mView.addCall(call);
        mView.showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<IsSuccessModes>(mView) {
            @Override
            protected void onSuccess(IsSuccessModes isSuccessModes, String SucMessage) {
                // With no view there is nothing to update, so both outcomes are dropped.
                if (mView == null) return;
                // A reply can arrive without error yet with isSuccess false; that case goes to
                // sendCodeFailed instead of reporting a wait time.
                if (isSuccessModes.isSuccess()) {
                    // 60 is passed as intervalStartAt, the number of seconds before another code
                    // may be sent.
                    mView.sendCodeSuccess(60);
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
    public void requestResetPassword(String email, String code, String password) {
        // All three values are strings: captcha carries the emailed code and newLoginPwd the
        // password as typed.
        Map<String, String> map = new HashMap<>();
        map.put("email", email);
        map.put("captcha", code);
        map.put("newLoginPwd", password);
        Call<BaseBean<IsSuccessModes>> call = RetrofitUtils.createApi(ApiConstants.class).modifyPassword("805063", StringUtils.getRequestJsonString(map));
        mView.addCall(call);
        mView.showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<IsSuccessModes>(mView) {
            @Override
            protected void onSuccess(IsSuccessModes data, String SucMessage) {
                // Unlike sendCode, this does not examine the success flag; the view receives the
                // whole reply and must check it.
                if (mView != null) {
                    mView.resetPasswordSuccess(data);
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
