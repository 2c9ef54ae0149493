package com.brivato.football;

import com.brivato.football.bean.UserLoginModel;
import com.brivato.football.constant.ApiConstants;
import com.brivato.football.http.RetrofitUtils;
import com.brivato.football.utils.SPUtilHelper;
import com.brivato.football.utils.StringUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Accounts and money for the area-2 tests, straight through the stand-in server's api (the way the
 * login and register screens would leave them).
 */
public final class Area2Fixture {
    /** A match of the seed that starts two hours after the server starts. */
    public static final String MATCH = "1001";

    private Area2Fixture() {
    }

    private static ApiConstants api() {
        return RetrofitUtils.createApi(ApiConstants.class);
    }

    private static String json(String... kv) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put(kv[i], kv[i + 1]);
        return StringUtils.getRequestJsonString(map);
    }

    /** Logs the seed's demo account in (balance 1000, bonus 100, invite code DEMO01) and stores it. */
    public static UserLoginModel loginDemo() {
        return login("demo@example.com");
    }

    /** Logs in an account with the password every fixture account has, and stores it. */
    public static UserLoginModel login(String email) {
        try {
            UserLoginModel user = api().userLogin("805051", json("loginName", email, "loginPwd", "abc123")).execute().body().getData();
            SPUtilHelper.saveRegisterData(user);
            return user;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Registers an account with the given invite code (not stored as the login). */
    public static void register(String email, String inviteCode) {
        try {
            api().signUp("805041", json("email", email, "loginPwd", "abc123", "nickname", "", "countryCode", "IN",
                    "inviteCode", inviteCode, "mobile", "9876543210")).execute();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Bets as the stored login; true when the server took it. */
    public static boolean buy(String amount, String rid, String type) {
        try {
            return "0".equals(api().buy(SPUtilHelper.getUserToken(), amount, rid, type).execute().body().getErrorCode());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts a deposit as the stored login; returns its code, for the server to mark it paid. */
    public static String deposit(String amount) {
        try {
            String url = api().getRecharge(SPUtilHelper.getUserToken(), 1, amount, false).execute().body().getData().getUrl();
            return url.substring(url.lastIndexOf('/') + 1);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The invite code of the stored login. */
    public static String inviteCode() {
        try {
            return api().getUserInfoDetails("805121", json("userId", SPUtilHelper.getUserId(), "token", SPUtilHelper.getUserToken()))
                    .execute().body().getData().getInviteCode();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The usable balance of the stored login. */
    public static String usable() {
        try {
            return api().getUserMoney("650412", json("token", SPUtilHelper.getUserToken())).execute().body().getData().getUsableAmount();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
