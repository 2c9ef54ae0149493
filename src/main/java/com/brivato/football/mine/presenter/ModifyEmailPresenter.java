/*
 * Drives the email change in two stages. sendCode posts a code request under key 630093 and tells
 * the view whether it worked. requestResetEmail then posts both codes and the new address under
 * key 805070. Each request is registered with the activity and runs under the loading dialog,
 * which onFinish hides. After a successful change, the new address is saved locally before the
 * view is told, so later reads of the stored email already see it.
 */
package com.brivato.football.mine.presenter;

import com.brivato.football.bean.BaseBean;
import com.brivato.football.bean.IsSuccessModes;
import com.brivato.football.bean.SendVerificationCode;
import com.brivato.football.constant.ApiConstants;
import com.brivato.football.http.BaseResponseModelCallBack;
import com.brivato.football.http.RetrofitUtils;
import com.brivato.football.mine.ModifyEmailActivity;
import com.brivato.football.mine.contract.ModifyEmailContract;
import com.brivato.football.utils.SPUtilHelper;
import com.brivato.football.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

/**
 * Presenter for ModifyEmailActivity: a code to the old address and one to the new address, then
 * the change with both codes.
 */
public class ModifyEmailPresenter implements ModifyEmailContract.ModifyEmailPresenter {

    private ModifyEmailActivity mView;

    public ModifyEmailPresenter(ModifyEmailActivity mView) {
        this.mView = mView;
    }

    @Override
    public void sendCode(SendVerificationCode sendVerificationCode) {
        // The map values are Objects so the getter results go in as they are. StringUtils then
        // turns the whole map into the request string.
        Map<String, Object> map = new HashMap<>();
        map.put("bizType", sendVerificationCode.getBizType());
        map.put("kind", sendVerificationCode.getKind());
        map.put("interCode", sendVerificationCode.getCountryCode());
        map.put("isNew", sendVerificationCode.getIsNew());
        map.put("ver", "2");
        // The address the code is sent to travels under the "email" key, taken from the bean's
        // login name.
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
                // The tag tells the view which of the two send buttons counts down.
                if (data != null && data.isSuccess()) {
                    mView.sendCodeSuccess(sendVerificationCode.getTag());
                } else {
                    // Both a null reply and an isSuccess() of false end up here.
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
    public void requestResetEmail(String oldEmail, String oldCaptcha, String newEmail, String newCaptcha) {
        // The request body carries the two codes, the new address as "email", the stored user id
        // and the token.
        Map<String, String> map = new HashMap<>();
        map.put("oldCaptcha", oldCaptcha);
        map.put("email", newEmail);
        map.put("newCaptcha", newCaptcha);
        map.put("userId", SPUtilHelper.getUserId());
        map.put("token", SPUtilHelper.getUserToken());
        Call<BaseBean<IsSuccessModes>> call = RetrofitUtils.createApi(ApiConstants.class).successRequest("805070", StringUtils.getRequestJsonString(map));
        mView.addCall(call);
        mView.showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<IsSuccessModes>(mView) {
            @Override
            protected void onSuccess(IsSuccessModes data, String SucMessage) {
                if (data != null && data.isSuccess() && mView != null) {
                    // The address is saved only when the server reports success, and before
                    // resetEmailSuccess runs, so a lookup made from the view already returns the
                    // new address.
                    SPUtilHelper.saveUserEmail(newEmail);
                    mView.resetEmailSuccess();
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
