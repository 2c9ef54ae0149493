/*
 * Fetches the default country for the signup form and creates accounts either from email and
 * password or from a third-party userId and token. Both signup methods only fill a parameter map
 * and pass it, with their request code, to register. register sends it, shows the loading dialog,
 * stores the returned user via SPUtilHelper, then tells the activity. requestCountry sends an
 * empty JSON map and shows no dialog.
 */
package com.brivato.football.login.presenter;

import com.brivato.football.bean.BaseBean;
import com.brivato.football.bean.CountryCodeMode;
import com.brivato.football.bean.UserLoginModel;
import com.brivato.football.constant.ApiConstants;
import com.brivato.football.http.BaseResponseModelCallBack;
import com.brivato.football.http.RetrofitUtils;
import com.brivato.football.login.RegisterMessageActivity;
import com.brivato.football.login.contract.RegisterMessageContract;
import com.brivato.football.utils.SPUtilHelper;
import com.brivato.football.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;

/**
 * Default country and account creation; the created account is stored, so the user is logged in.
 */
public class RegisterMessagePresenter implements RegisterMessageContract.RegisterMessagePresenter {

    private RegisterMessageActivity mView;

    public RegisterMessagePresenter(RegisterMessageActivity view) {
        mView = view;
    }

    @Override
    public void requestCountry() {
        Call<BaseBean<CountryCodeMode>> call = RetrofitUtils.createApi(ApiConstants.class).getCountryByArea("801120", StringUtils.getRequestJsonString(new HashMap<>()));
        mView.addCall(call);
        // No dialog was opened for this request, so onFinish is empty.
        call.enqueue(new BaseResponseModelCallBack<CountryCodeMode>(mView) {
            @Override
            protected void onSuccess(CountryCodeMode data, String SucMessage) {
                if (mView != null) {
                    mView.countrySuccess(data);
                }
            }

            @Override
            protected void onFinish() {
            }
        });
    }

    @Override
    public void requestRegister1(String email, String password, String nickName, String countryCode, String code, String phone) {
        Map<String, String> map = new HashMap<>();
        map.put("email", email);
        map.put("loginPwd", password);
        map.put("nickname", nickName);
        map.put("countryCode", countryCode);
        // The parameter code is sent as inviteCode. It is unrelated to the request code that
        // register takes.
        map.put("inviteCode", code);
        map.put("mobile", phone);
        register("805041", map);
    }

    @Override
    public void requestOtherRegister(String nickName, String countryCode, String userId, String token, String phone) {
        Map<String, String> map = new HashMap<>();
        map.put("nickname", nickName);
        map.put("countryCode", countryCode);
        map.put("userId", userId);
        map.put("token", token);
        map.put("mobile", phone);
        // Uses the same register path as requestRegister1, but with request code 805042 and the
        // token fields in place of email and password.
        register("805042", map);
    }

    /**
     * code here is the endpoint's request code, not an invite code. The map becomes the JSON body.
     */
    private void register(String code, Map<String, String> map) {
        Call<BaseBean<UserLoginModel>> call = RetrofitUtils.createApi(ApiConstants.class).signUp(code, StringUtils.getRequestJsonString(map));
        mView.addCall(call);
        mView.showLoadingDialog();
        call.enqueue(new BaseResponseModelCallBack<UserLoginModel>(mView) {
            @Override
            protected void onSuccess(UserLoginModel data, String SucMessage) {
                // Saved before RegisterSuccess, so the activity finds the new account already
                // stored and the user is logged in.
                SPUtilHelper.saveRegisterData(data);
                if (mView != null) {
                    mView.RegisterSuccess();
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
