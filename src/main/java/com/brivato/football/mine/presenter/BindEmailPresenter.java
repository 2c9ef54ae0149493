/*
 * Sends an email verification code and then binds the address, each through a JSON request to a
 * numbered endpoint on the shared Retrofit API. Both methods build a parameter map, create the
 * call, register it with the activity through addCall, show the loading dialog and then enqueue.
 * The callback reports the result to BindEmailActivity and onFinish closes the dialog, while a
 * successful bind also stores the email through SPUtilHelper.
 */
package com.brivato.football.mine.presenter;

import com.brivato.football.bean.BaseBean;
import com.brivato.football.bean.IsSuccessModes;
import com.brivato.football.bean.SendVerificationCode;
import com.brivato.football.constant.ApiConstants;
import com.brivato.football.http.BaseResponseModelCallBack;
import com.brivato.football.http.RetrofitUtils;
import com.brivato.football.mine.BindEmailActivity;
import com.brivato.football.mine.contract.BindEmailContract;
import com.brivato.football.utils.SPUtilHelper;
import com.brivato.football.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

public class BindEmailPresenter implements BindEmailContract.BindEmailPresenter {

    /**
     * Receives the result callbacks and the loading dialog calls, and is passed as the view to
     * both response callbacks created here.
     */
    private BindEmailActivity mView;

    public BindEmailPresenter(BindEmailActivity mView){
        this.mView = mView;
    }

    @Override
    public void sendCode(SendVerificationCode sendVerificationCode) {
        // The map carries the fields of SendVerificationCode that the endpoint reads, with the
        // country code sent as interCode and the login name sent as the email field.
        Map<String, Object> map = new HashMap<>();
        map.put("bizType",sendVerificationCode.getBizType());
        map.put("kind", sendVerificationCode.getKind());
        map.put("interCode", sendVerificationCode.getCountryCode());
        map.put("sessionId", sendVerificationCode.getSessionID());
        map.put("sig", sendVerificationCode.getSig());
        map.put("ncToken", sendVerificationCode.getNcToken());
        map.put("scene", sendVerificationCode.getScene());
        map.put("tradePwd", sendVerificationCode.getTradePwd());
        map.put("isNew", sendVerificationCode.getIsNew());
        map.put("ver", "2");
        map.put("email",sendVerificationCode.getLoginName());

        Call<BaseBean<IsSuccessModes>> call = RetrofitUtils.createApi(ApiConstants.class).successRequest("630093", StringUtils.getRequestJsonString(map));
        mView.addCall(call);
        mView.showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<IsSuccessModes>(mView) {
            @Override
            protected void onSuccess(IsSuccessModes isSuccessModes, String SucMessage) {
                // A null or unsuccessful response reports sendCodeFailed; a success hands back the
                // same request object that was sent.
                if (isSuccessModes != null && isSuccessModes.isSuccess() && mView != null) {
                    mView.sendCodeSuccess(sendVerificationCode);
                }else {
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
    public void requestBindEmail(String captcha, final String email) {
        Map<String, Object> map = new HashMap<>();
        map.put("captcha", captcha);
        map.put("email", email);
        // The user id and token come from stored preferences, so the bind applies to the account
        // currently saved on the device.
        map.put("userId", SPUtilHelper.getUserId());
        map.put("token", SPUtilHelper.getUserToken());
        Call<BaseBean<IsSuccessModes>> call = RetrofitUtils.createApi(ApiConstants.class).successRequest("805086", StringUtils.getRequestJsonString(map));
        mView.addCall(call);
        mView.showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<IsSuccessModes>(mView) {
            @Override
            protected void onSuccess(IsSuccessModes isSuccessModes, String SucMessage) {
                // Only a response whose isSuccess() is true counts as a successful bind.
                if (isSuccessModes != null && isSuccessModes.isSuccess() && mView != null) {
                    // The email is saved before the view is told, so code reacting to
                    // bindEmailSuccess can already read the new address from SPUtilHelper.
                    SPUtilHelper.saveUserEmail(email);
                    mView.bindEmailSuccess(isSuccessModes);
                }
            }

            // Dismisses the dialog; unlike sendCode, this method has no branch that reports a
            // failed bind to the view.
            @Override
            protected void onFinish() {
                if (mView != null) {
                    mView.disMissLoadingDialog();
                }
            }
        });
    }


}
