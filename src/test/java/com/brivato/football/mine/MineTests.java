package com.brivato.football.mine;

import android.view.View;
import android.widget.TextView;

import com.brivato.football.TestServer;
import com.brivato.football.bean.BaseBean;
import com.brivato.football.bean.BonusBean;
import com.brivato.football.bean.UserInfoModel;
import com.brivato.football.bean.UserLoginModel;
import com.brivato.football.constant.ApiConstants;
import com.brivato.football.http.RetrofitUtils;
import com.brivato.football.utils.SPUtilHelper;
import com.brivato.football.utils.StringUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;


import stubserver.StubServer;

/** What the Mine tests share: the stand-in server with the seed user logged in as the app stores a login. */
final class MineTests {
    static final String EMAIL = "demo@example.com";
    static final String PWD = "abc123";

    private MineTests() {
    }

    static StubServer loggedIn() {
        StubServer server = TestServer.server();
        SPUtilHelper.saveRegisterData(login(EMAIL, PWD));
        return server;
    }

    /** The server's login answer, or null when it refuses. */
    static UserLoginModel login(String email, String pwd) {
        Map<String, String> map = new HashMap<>();
        map.put("loginName", email);
        map.put("loginPwd", pwd);
        return call(RetrofitUtils.createApi(ApiConstants.class).userLogin("805051", StringUtils.getRequestJsonString(map)));
    }

    /** A new account made through the app's sign-up call (what the registration screens send). */
    static UserLoginModel register(String email) {
        return register(email, "");
    }

    static UserLoginModel register(String email, String inviteCode) {
        Map<String, String> map = new HashMap<>();
        map.put("email", email);
        map.put("loginPwd", PWD);
        map.put("nickname", "");
        map.put("countryCode", "IN");
        map.put("inviteCode", inviteCode);
        map.put("mobile", "9000000000");
        return call(RetrofitUtils.createApi(ApiConstants.class).signUp("805041", StringUtils.getRequestJsonString(map)));
    }

    /** Does the stored user's five daily tasks through the app's calls: share, video, a friend signed up with
     * the invite code, a deposit paid, three bets. */
    static void finishQuestTasks(StubServer server) {
        ApiConstants api = RetrofitUtils.createApi(ApiConstants.class);
        String token = SPUtilHelper.getUserToken();
        call(api.getBonusPost(token, "1"));
        call(api.getBonusPost(token, "2"));
        register("friend@example.com", "DEMO01");
        String url = call(api.getRecharge(token, 1, "100", false)).getUrl();
        server.markPaid(url.substring(url.lastIndexOf('/') + 1));
        for (int i = 0; i < 3; i++) {
            call(api.buy(token, "10", "1001_0_0", "1"));
        }
    }

    /** The stored user's details as the server now has them. */
    static UserInfoModel userInfo() {
        Map<String, String> map = new HashMap<>();
        map.put("token", SPUtilHelper.getUserToken());
        return call(RetrofitUtils.createApi(ApiConstants.class).getUserInfoDetails("805121", StringUtils.getRequestJsonString(map)));
    }

    /** The daily quest as the server now has it for the stored user. */
    static BonusBean bonus() {
        return call(RetrofitUtils.createApi(ApiConstants.class).getBonus(SPUtilHelper.getUserToken()));
    }

    static <T> T call(retrofit2.Call<BaseBean<T>> call) {
        try {
            return call.execute().body().getData();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static void type(View root, int id, String s) {
        ((TextView) root.findViewById(id)).setText(s);
    }
}
