/*
 * Typed wrapper over ZSp for the app's persisted session and profile values. Every read goes
 * through get, which uses the application context and yields "" for a missing key. The login and
 * the bank card are stored as Gson JSON and rebuilt on each read; the other values are plain
 * strings. getUserToken and getUserId are derived from the stored login, so they change as soon as
 * saveRegisterData is called.
 */
package com.brivato.football.utils;

import android.text.TextUtils;

import com.brivato.football.MyApplication;
import com.brivato.football.bean.MineWithdrawBankCardModel;
import com.brivato.football.bean.UserLoginModel;
import com.brivato.football.constant.SpConstants;
import com.google.gson.Gson;

/**
 * The stored login and user values. The login is the UserLoginModel JSON; without it the user
 * is logged out.
 */
public class SPUtilHelper {

    private static final String REGISTER_DATA = "register_data";
    private static final String DEVICE_ID = "device_id";
    private static final String USER_EMAIL = "user_email";
    private static final String LOGIN_NAME = "login_name";
    private static final String REAL_NAME = "real_name";
    private static final String IDENTITY_AUTH_FLAG = "identity_auth_flag";
    private static final String COUNTRY_INTER_CODE = "country_inter_code";
    private static final String QINIU_URL = "qiniu_url";
    private static final String BANK_CARD = "bank_card";

    /**
     * A missing key gives "" from ZSp rather than null, which is what the JSON getters test with
     * TextUtils.isEmpty.
     */
    private static String get(String key) {
        return ZSp.getString(MyApplication.getContext(), key);
    }

    /**
     * null logs out.
     */
    public static void saveRegisterData(UserLoginModel model) {
        // Storing "" instead of removing the key is enough, because getRegisterData treats an
        // empty string as no login.
        ZSp.saveString(REGISTER_DATA, model == null ? "" : new Gson().toJson(model));
    }

    /**
     * null when nobody is logged in.
     */
    public static UserLoginModel getRegisterData() {
        String json = get(REGISTER_DATA);
        // Each call parses afresh and returns a new object; changes to it are not stored until it
        // is passed back to saveRegisterData.
        return TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, UserLoginModel.class);
    }

    public static String getUserToken() {
        UserLoginModel model = getRegisterData();
        // Logged out gives ""; with a stored login the result is whatever getToken returns.
        return model == null ? "" : model.getToken();
    }

    public static String getUserId() {
        UserLoginModel model = getRegisterData();
        return model == null ? "" : model.getUserId();
    }

    public static void saveDeviceId(String deviceId) {
        ZSp.saveString(DEVICE_ID, deviceId);
    }

    public static String getDeviceId() {
        return get(DEVICE_ID);
    }

    public static void saveLanguage(String language) {
        // Uses the shared public SpConstants.LANGUAGE key instead of a private constant, so other
        // code can read the same entry.
        ZSp.saveString(SpConstants.LANGUAGE, language);
    }

    public static String getLanguage() {
        return get(SpConstants.LANGUAGE);
    }

    public static void saveUserEmail(String email) {
        ZSp.saveString(USER_EMAIL, email);
    }

    public static String getUserEmail() {
        return get(USER_EMAIL);
    }

    public static void saveLoginName(String loginName) {
        ZSp.saveString(LOGIN_NAME, loginName);
    }

    public static String getLoginName() {
        return get(LOGIN_NAME);
    }

    public static void saveRealName(String realName) {
        ZSp.saveString(REAL_NAME, realName);
    }

    public static String getRealName() {
        return get(REAL_NAME);
    }

    /**
     * The KYC state: "0" none, "2" reviewing, "3" rejected, other values verified.
     */
    public static void saveIdentityAuthFlag(String flag) {
        ZSp.saveString(IDENTITY_AUTH_FLAG, flag);
    }

    public static String getIdentityAuthFlag() {
        return get(IDENTITY_AUTH_FLAG);
    }

    public static String getCountryInterCode() {
        return get(COUNTRY_INTER_CODE);
    }

    /**
     * The address prefix of uploaded files.
     */
    public static String getQiniuUrl() {
        return get(QINIU_URL);
    }

    /**
     * The card chosen for withdrawals.
     */
    public static void saveBankCard(MineWithdrawBankCardModel card) {
        // null clears the choice the same way saveRegisterData clears the login, and getBankCard
        // then returns null.
        ZSp.saveString(BANK_CARD, card == null ? "" : new Gson().toJson(card));
    }

    public static MineWithdrawBankCardModel getBankCard() {
        String json = get(BANK_CARD);
        return TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, MineWithdrawBankCardModel.class);
    }
}
