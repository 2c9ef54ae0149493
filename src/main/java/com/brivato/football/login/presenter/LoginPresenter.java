/*
 * Sends the two kinds of login and one config lookup, registering each call with LoginActivity
 * through addCall before it is enqueued. Both logins show the loading dialog, store the returned
 * user through SPUtilHelper on success, then notify the activity, and hide the dialog again in
 * onFinish. Email login sends a JSON map under request code 805051. Token login sends the provider
 * token, type, provider app id, stored device id and a fixed "1". requestHideFacebook reads the
 * fb_switch config and passes its value to the view with no dialog. Every callback tests mView for
 * null before calling it.
 */
package com.brivato.football.login.presenter;

import android.text.TextUtils;

import com.brivato.football.R;
import com.brivato.football.bean.BaseBean;
import com.brivato.football.bean.SystemConfigModel;
import com.brivato.football.bean.UserLoginModel;
import com.brivato.football.constant.ApiConstants;
import com.brivato.football.http.BaseResponseModelCallBack;
import com.brivato.football.http.RetrofitUtils;
import com.brivato.football.login.LoginActivity;
import com.brivato.football.login.contract.LoginContract;
import com.brivato.football.utils.SPUtilHelper;
import com.brivato.football.utils.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

/**
 * Logs in by email and password or by a third-party token; a successful login is stored before
 * the view hears of it.
 */
public class LoginPresenter implements LoginContract.LoginPresenter {

    /**
     * Set only by the constructor; the callbacks still test it for null before calling back.
     */
    private LoginActivity mView;

    public LoginPresenter(LoginActivity view) {
        mView = view;
    }

    @Override
    public void requestLogin(String email, String password) {
        Map<String, String> map = new HashMap<>();
        map.put("loginName", email);
        map.put("loginPwd", password);
        // StringUtils turns the map into the JSON request string sent with the fixed request code.
        Call<BaseBean<UserLoginModel>> call = RetrofitUtils.createApi(ApiConstants.class).userLogin("805051", StringUtils.getRequestJsonString(map));
        // The activity gets the call before it is enqueued, so it holds every request this
        // presenter starts.
        mView.addCall(call);
        mView.showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<UserLoginModel>(mView) {
            @Override
            protected void onSuccess(UserLoginModel data, String SucMessage) {
                // Storing comes first, so the login data is already saved when loginSuccess runs.
                // This runs even when mView is null.
                SPUtilHelper.saveRegisterData(data);
                if (mView != null) {
                    mView.loginSuccess();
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
    public void requestOtherLogin(String type, String id) {
        // As RegisterPresenter: the app id sent with the token depends on the provider.
        String identity = "";
        // Any type other than "0" or "1" sends identity unchanged from its initial value.
        if (TextUtils.equals(type, "0")) {
            identity = mView.getString(R.string.server_client_id);
        } else if (TextUtils.equals(type, "1")) {
            identity = mView.getString(R.string.facebook_app_id);
        }
        // The parameter order is token, provider type, provider app id, device id from
        // SPUtilHelper, then a fixed "1".
        Call<BaseBean<UserLoginModel>> call = RetrofitUtils.createApi(ApiConstants.class).userOtherLogin(id, type, identity, SPUtilHelper.getDeviceId(), "1");
        mView.addCall(call);
        mView.showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<UserLoginModel>(mView) {
            @Override
            protected void onSuccess(UserLoginModel data, String SucMessage) {
                SPUtilHelper.saveRegisterData(data);
                if (mView != null) {
                    // type is handed back so the view can tell which provider logged in.
                    mView.otherLoginSuccess(data, type);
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
    public void requestHideFacebook() {
        Map<String, String> map = new HashMap<>();
        map.put("type", "android-c-w");
        map.put("ckey", "fb_switch");
        Call<BaseBean<List<SystemConfigModel>>> call = RetrofitUtils.createApi(ApiConstants.class).getSystemConfigList("630049", StringUtils.getRequestJsonString(map));
        mView.addCall(call);
        // No loading dialog is shown for this lookup, so onFinish has nothing to undo.
        call.enqueue(new BaseResponseModelCallBack<List<SystemConfigModel>>(mView) {
            @Override
            protected void onSuccess(List<SystemConfigModel> data, String SucMessage) {
                if (mView == null) return;
                // Every entry whose ckey is fb_switch is forwarded. A duplicate key calls
                // hideFacebookSuccess more than once, and a list without it never calls it.
                for (int i = 0; i < data.size(); i++) {
                    if (TextUtils.equals(data.get(i).getCkey(), "fb_switch")) {
                        mView.hideFacebookSuccess(data.get(i).getCvalue());
                    }
                }
            }

            @Override
            protected void onFinish() {
            }
        });
    }
}
