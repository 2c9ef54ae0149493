/*
 * Handles two requests for SettingActivity. requestLoginOut posts the token under key 805053,
 * clears the stored register data and then calls loginOutSuccess. requestVersion posts an empty
 * map under key 630048 and forwards any non-null VersionModel. Only logout shows the loading
 * dialog, which is why the version check's onFinish is empty.
 */
package com.brivato.football.mine.presenter;

import com.brivato.football.bean.BaseBean;
import com.brivato.football.bean.RegisterBean1;
import com.brivato.football.bean.VersionModel;
import com.brivato.football.constant.ApiConstants;
import com.brivato.football.http.BaseResponseModelCallBack;
import com.brivato.football.http.RetrofitUtils;
import com.brivato.football.mine.SettingActivity;
import com.brivato.football.mine.contract.SettingContract;
import com.brivato.football.utils.SPUtilHelper;
import com.brivato.football.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

/**
 * Presenter for SettingActivity: the version check and the logout, which also clears the stored
 * login before the view is told.
 */
public class SettingPresenter implements SettingContract.SettingPresenter {

    private SettingActivity mView;

    public SettingPresenter(SettingActivity mView) {
        this.mView = mView;
    }

    @Override
    public void requestLoginOut() {
        Map<String, String> map = new HashMap<>();
        // The stored token is the only field sent for logout.
        map.put("token", SPUtilHelper.getUserToken());
        Call<BaseBean<RegisterBean1>> call = RetrofitUtils.createApi(ApiConstants.class).stringRequest("805053", StringUtils.getRequestJsonString(map));
        mView.addCall(call);
        mView.showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<RegisterBean1>(mView) {
            @Override
            protected void onSuccess(RegisterBean1 data, String SucMessage) {
                // Unlike the other handlers, data is not checked here. Any success reply, even one
                // with null data, clears the stored login and tells the view.
                if (mView != null) {
                    SPUtilHelper.saveRegisterData(null);
                    mView.loginOutSuccess();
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
    public void requestVersion() {
        // The map stays empty, so no token or user id is sent with the version check.
        Map<String, String> map = new HashMap<>();
        Call<BaseBean<VersionModel>> call = RetrofitUtils.createApi(ApiConstants.class).getVersion("630048", StringUtils.getRequestJsonString(map));
        mView.addCall(call);
        call.enqueue(new BaseResponseModelCallBack<VersionModel>(mView) {
            @Override
            protected void onSuccess(VersionModel data, String SucMessage) {
                if (data != null && mView != null) {
                    mView.versionSuccess(data);
                }
            }

            @Override
            protected void onFinish() {
            }
        });
    }
}
