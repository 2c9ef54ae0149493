/*
 * Changes the login password. The old and new passwords go to modifyPassword under key 805064,
 * together with the stored user id and token. The call is registered with the activity, and the
 * loading dialog covers it until onFinish. Any non-null reply is forwarded unchecked, including
 * one whose isSuccess() is false.
 */
package com.brivato.football.mine.presenter;

import com.brivato.football.bean.BaseBean;
import com.brivato.football.bean.IsSuccessModes;
import com.brivato.football.constant.ApiConstants;
import com.brivato.football.http.BaseResponseModelCallBack;
import com.brivato.football.http.RetrofitUtils;
import com.brivato.football.mine.ModifyLoginActivity;
import com.brivato.football.mine.contract.ModifyLoginContract;
import com.brivato.football.utils.SPUtilHelper;
import com.brivato.football.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

/**
 * Presenter for ModifyLoginActivity; the view reads isSuccess() of the reply itself.
 */
public class ModifyLoginPresenter implements ModifyLoginContract.ModifyLoginPresenter {

    private ModifyLoginActivity mView;

    public ModifyLoginPresenter(ModifyLoginActivity mView) {
        this.mView = mView;
    }

    @Override
    public void requestModifyPassword(String oldLoginPwd, String newLoginPwd) {
        Map<String, String> map = new HashMap<>();
        map.put("oldLoginPwd", oldLoginPwd);
        map.put("newLoginPwd", newLoginPwd);
        map.put("userId", SPUtilHelper.getUserId());
        map.put("token", SPUtilHelper.getUserToken());
        // This uses modifyPassword rather than successRequest, although the reply type, BaseBean
        // of IsSuccessModes, is the same.
        Call<BaseBean<IsSuccessModes>> call = RetrofitUtils.createApi(ApiConstants.class).modifyPassword("805064", StringUtils.getRequestJsonString(map));
        mView.addCall(call);
        mView.showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<IsSuccessModes>(mView) {
            @Override
            protected void onSuccess(IsSuccessModes data, String SucMessage) {
                // A null reply skips the view entirely, so modifyPasswordSuccess is never handed
                // null.
                if (data != null && mView != null) {
                    mView.modifyPasswordSuccess(data);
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
