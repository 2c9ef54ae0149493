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
