/*
 * Gives tests one set of static helpers for two jobs: making API calls through the app's own
 * Retrofit interface with the stored token, and building, tracking and reading Robolectric
 * screens. json() adds the stored token to every request body. The money and card helpers
 * therefore act as whichever login SPUtilHelper holds, so logIn() or loggedIn() must come first.
 * Screens built by open() stay in OPENED until closeAll() destroys them. next() and mineTab() pump
 * the main looper through TestServer.await() until a screen starts another or an answer has been
 * bound.
 */
package com.brivato.football;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.brivato.football.bean.BaseBean;
import com.brivato.football.bean.UserInfoModel;
import com.brivato.football.bean.UserLoginModel;
import com.brivato.football.constant.ApiConstants;
import com.brivato.football.http.RetrofitUtils;
import com.brivato.football.login.LoginActivity;
import com.brivato.football.main.MainActivity;
import com.brivato.football.utils.SPUtilHelper;
import com.brivato.football.utils.StringUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import stubserver.StubServer;

/**
 * Drives the app in tests: accounts and money straight through the stand-in server's api (the way the screens
 * would leave them), and screens opened as the app starts them, and read; closeAll() in a tear-down destroys them.
 */
public final class AppDriver {
    /** The seed's demo account: balance 1000, bonus 100, invite code DEMO01. */
    public static final String EMAIL = "demo@example.com";
    /** The password of the demo account and of every account registered here. */
    public static final String PWD = "abc123";
    /** A match of the seed that starts two hours after the server starts. */
    public static final String MATCH = "1001";
    /**
     * Controllers of every screen open() builds, in build order. The list is static, so a test
     * that skips closeAll() leaves its screens here for the next test. mineTab() builds its
     * controller directly, so its screen is never added.
     */
    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    private AppDriver() {
    }

    public static ApiConstants api() {
        return RetrofitUtils.createApi(ApiConstants.class);
    }

    /** The request json of these keys and values, with the stored login's token. */
    public static String json(String... kv) {
        Map<String, String> map = new HashMap<>();
        // Reads the arguments as key, value pairs, two at a time. An odd count throws
        // ArrayIndexOutOfBoundsException on the last key. A repeated key keeps its later value:
        // json("a","1","a","2") sends a=2.
        for (int i = 0; i < kv.length; i += 2) map.put(kv[i], kv[i + 1]);
        // Put in last, so a "token" pair passed in kv is always replaced by the stored one.
        map.put("token", SPUtilHelper.getUserToken());
        return StringUtils.getRequestJsonString(map);
    }

    /** The data of the server's answer, null when it refuses. */
    public static <T> T call(Call<BaseBean<T>> call) {
        try {
            // A refusal comes back as a body whose data is null. A response with no body at all
            // would throw NullPointerException here instead.
            return call.execute().body().getData();
        } catch (IOException e) {
            // Network failures become test failures rather than checked exceptions, so callers
            // need no try block.
            throw new AssertionError(e);
        }
    }

    /** The server's login answer, or null when it refuses. */
    public static UserLoginModel login(String email, String pwd) {
        return call(api().userLogin("805051", json("loginName", email, "loginPwd", pwd)));
    }

    /** Logs an account in and stores it as the app stores a login. */
    public static void logIn(String email) {
        // A refused login passes null on to saveRegisterData as the login to store.
        SPUtilHelper.saveRegisterData(login(email, PWD));
    }

    /** The server reset to its seed (TestServer.server()), with the demo account logged in. */
    public static StubServer loggedIn() {
        // The server is reset first, so the login below is made against the seed state.
        StubServer server = TestServer.server();
        logIn(EMAIL);
        return server;
    }

    /** A new account made through the app's sign-up call (not stored as the login). */
    public static UserLoginModel register(String email, String inviteCode) {
        // Sent with a fixed mobile number, country and an empty nickname. The answer is returned
        // but not saved, so the stored login stays as it was.
        return call(api().signUp("805041", json("email", email, "loginPwd", PWD, "nickname", "", "countryCode", "IN",
                "inviteCode", inviteCode, "mobile", "9876543210")));
    }

    /** The stored login's details as the server now has them. */
    public static UserInfoModel userInfo() {
        return call(api().getUserInfoDetails("805121", json()));
    }

    /** The usable balance of the stored login. */
    public static String usable() {
        // Throws NullPointerException when the server refuses, because call() then returns null.
        return call(api().getUserMoney("650412", json())).getUsableAmount();
    }

    /** Bets as the stored login. */
    public static void buy(String amount, String rid, String type) {
        // Here the token is its own argument rather than part of a json body. The answer's data is
        // dropped, so a refused bet shows only in later balance checks.
        call(api().buy(SPUtilHelper.getUserToken(), amount, rid, type));
    }

    /** Starts a deposit as the stored login; returns its code, for the server to mark it paid. */
    public static String deposit(String amount) {
        String url = call(api().getRecharge(SPUtilHelper.getUserToken(), 1, amount, false)).getUrl();
        // The code is the URL's last path segment: a URL ending in /pay/R1 gives R1. A URL with no
        // '/' comes back whole, since lastIndexOf gives -1 and substring(0) is the full string.
        return url.substring(url.lastIndexOf('/') + 1);
    }

    /** Binds a card for the stored login; returns its code. */
    public static String bindCard(String number) {
        call(api().getBankCardResult("802010", json("bankcardNumber", number, "realName", "Demo User", "bankCode", "SBI", "bankId", "1", "ifsc", "SBIN0001", "mobile", "9876543210")));
        // Returns the first card in the list, so with several cards bound it need not be the one
        // just added.
        return call(api().getAssetCardList("802016", json())).get(0).getCode();
    }

    /** The screen built from the intent (null: the screen's own) and set up. */
    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() takes the screen through create, start and resume, so it is laid out before it
        // is returned.
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        OPENED.add(c);
        return c.get();
    }

    /** Destroys the screens, which unregisters them from the EventBus the next test shares. */
    public static void closeAll() {
        // Pause and stop run before destroy, so the screens' lifecycle callbacks fire in the order
        // a device would use.
        for (ActivityController<?> c : OPENED) c.pause().stop().destroy();
        OPENED.clear();
    }

    /** Waits for the screen a to start another one. */
    public static Intent next(Activity a) {
        // A one-slot array, because the lambda can only write into an effectively final holder.
        Intent[] next = new Intent[1];
        // getNextStartedActivity also removes the intent from the shadow's queue, so a second call
        // sees the one after it.
        TestServer.await(() -> (next[0] = shadowOf(a).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The screen from started next, opened from the intent it sent. */
    public static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = next(from);
        // Fails at once when the screen went somewhere else, comparing class names taken from the
        // intent's component.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return open(screen, intent);
    }

    /** The main screen on its Mine tab, once the tab has shown the user's email. */
    public static ActivityController<MainActivity> mineTab() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Hands the running screen a second intent with index 3, the way a repeated start would
        // reach it; the Mine tab is expected at that index.
        main.newIntent(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("index", 3));
        TextView email = main.get().findViewById(R.id.tv_email);
        // The email text appearing is the sign that the user info answer has arrived and been
        // bound.
        TestServer.await(() -> EMAIL.equals(email.getText().toString()));
        // Drops the screens started while loading, so a later next() sees only those started by
        // the test's own taps.
        shadowOf(main.get()).clearNextStartedActivities();
        return main;
    }

    public static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** The text of the tip (UITipDialog) shown last, or null while the last dialog is another one. */
    public static String tip() {
        // getLatestDialog is whichever dialog was created last, showing or not. A dialog without
        // tv_tips gives null.
        TextView tip = ShadowDialog.getLatestDialog().findViewById(R.id.tv_tips);
        return tip == null ? null : tip.getText().toString();
    }

    /** Logs the demo account in with this password through the login screen. */
    public static void logInOnScreen(String password) {
        LoginActivity a = open(LoginActivity.class, null);
        type(a, R.id.et_email, EMAIL);
        type(a, R.id.et_password, password);
        a.findViewById(R.id.tv_login).performClick();
        // The login screen finishing is taken as the sign the login worked. A refused password
        // leaves it open, and await fails after about 10 s.
        TestServer.await(a::isFinishing);
    }
}
