/*
 * Feeds hand-built reply envelopes straight into BaseResponseModelCallBack.onResponse, with no
 * server or network. It checks what each error code does to the stored login, the event bus and
 * the toast. Each test starts with a stored login whose token is tk and a subscriber on the
 * default EventBus. @After unregisters that subscriber so later tests on the same bus do not see
 * it.
 */
package com.brivato.football.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.brivato.football.bean.BaseBean;
import com.brivato.football.bean.UserLoginModel;
import com.brivato.football.event.LoginOutEvent;
import com.brivato.football.utils.SPUtilHelper;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * The reply envelope: "0" hands data on, "4" (login expired) drops the stored login and posts
 * LoginOutEvent(3), other codes show the server's message.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseResponseModelCallBackTest {

    public static class Events {
        /**
         * Events in the order they were posted; the tests read the size and the type of the first
         * one.
         */
        final List<LoginOutEvent> got = new ArrayList<>();

        @Subscribe
        public void onEvent(LoginOutEvent event) {
            got.add(event);
        }
    }

    private final Events events = new Events();
    private final List<String> successes = new ArrayList<>();

    @Before
    public void login() {
        // A minimal login with only a token and a user id, enough for getUserToken() to return tk.
        SPUtilHelper.saveRegisterData(new Gson().fromJson("{\"token\":\"tk\",\"userId\":\"u1\"}", UserLoginModel.class));
        EventBus.getDefault().register(events);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(events);
    }

    private void reply(String json) {
        // The TypeToken subclass keeps the generic type BaseBean<String>, so Gson parses data as a
        // string.
        BaseBean<String> bean = new Gson().fromJson(json, new TypeToken<BaseBean<String>>() {}.getType());
        // Only onSuccess records anything, and onFinish is left empty. onResponse is given a null
        // Call, since only the response is used here.
        new BaseResponseModelCallBack<String>(RuntimeEnvironment.getApplication()) {
            @Override
            protected void onSuccess(String body, String msg) {
                successes.add(body + "/" + msg);
            }

            @Override
            protected void onFinish() {
            }
        }.onResponse(null, Response.success(bean));
    }

    @Test
    public void successKeepsTheLogin() {
        reply("{\"errorCode\":\"0\",\"errorInfo\":\"MSG_SUCCESS\",\"data\":\"ok\"}");
        assertEquals("[ok/MSG_SUCCESS]", successes.toString());
        assertEquals("tk", SPUtilHelper.getUserToken());
        assertEquals(0, events.got.size());
    }

    @Test
    public void code4ClearsTheLoginAndPostsLoginOut3() {
        reply("{\"errorCode\":\"4\",\"errorInfo\":\"token expired\",\"data\":\"\"}");
        assertNull(SPUtilHelper.getRegisterData());
        // After the logout the token reads as an empty string, not null.
        assertEquals("", SPUtilHelper.getUserToken());
        assertEquals(1, events.got.size());
        assertEquals(3, events.got.get(0).getType());
        assertEquals(0, successes.size());
        // A login-expired reply shows no toast, unlike other error codes.
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void otherCodesShowTheServerMessage() {
        reply("{\"errorCode\":\"7\",\"errorInfo\":\"Balance too low\",\"data\":\"\"}");
        assertEquals("Balance too low", ShadowToast.getTextOfLatestToast());
        // Other error codes leave the stored login in place.
        assertNotNull(SPUtilHelper.getRegisterData());
        assertEquals(0, successes.size());
    }
}
