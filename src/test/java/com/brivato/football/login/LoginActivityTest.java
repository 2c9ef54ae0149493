/*
 * Covers the login screen: email login against the test server, the screen's own check for an
 * empty email, and the Google and Facebook routes. The third-party tests skip the external SDKs
 * and call LoginPresenter.requestOtherLogin directly with a provider type and a token, then follow
 * the intent it starts. A new third-party user is expected to go to RegisterMessageActivity, and
 * finishing that screen is expected to clear the new-user flag. tearDown closes all activities so
 * screens from one test don't stay around for the next.
 */
package com.brivato.football.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.brivato.football.AppDriver.closeAll;
import static com.brivato.football.AppDriver.logInOnScreen;
import static com.brivato.football.AppDriver.next;
import static com.brivato.football.AppDriver.open;
import static com.brivato.football.AppDriver.text;
import static com.brivato.football.AppDriver.tip;
import static com.brivato.football.AppDriver.type;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.brivato.football.R;
import com.brivato.football.TestServer;
import com.brivato.football.bean.UserLoginModel;
import com.brivato.football.login.presenter.LoginPresenter;
import com.brivato.football.main.MainActivity;
import com.brivato.football.utils.SPUtilHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Email login, Google and Facebook sign-in from the login screen. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Before
    public void setUp() {
        TestServer.server();
    }

    @After
    public void tearDown() {
        closeAll();
    }

    @Test
    public void registeredAccountLogsInAndIsStored() {
        logInOnScreen("abc123");
        UserLoginModel login = SPUtilHelper.getRegisterData();
        assertEquals("U1", login.getUserId());
        assertEquals("demo@example.com", login.getEmail());
        // Only the token's leading "T" is checked, since the rest of it is not fixed by this test.
        assertTrue(SPUtilHelper.getUserToken().startsWith("T"));
    }

    @Test
    public void emptyEmailIsRefusedByTheScreenAndWrongPasswordByTheServer() {
        LoginActivity a = open(LoginActivity.class, null);
        type(a, R.id.et_password, "abc123");
        a.findViewById(R.id.tv_login).performClick();
        // The empty email is refused before any request, so the tip can be read at once with no
        // wait.
        assertEquals(a.getString(R.string.act_login_email), tip());

        type(a, R.id.et_email, "demo@example.com");
        type(a, R.id.et_password, "abc124");
        a.findViewById(R.id.tv_login).performClick();
        // This refusal comes from the server, so the test waits for its toast.
        TestServer.await(() -> "Wrong email or password".equals(ShadowToast.getTextOfLatestToast()));
        // A failed login must not leave any registration data stored.
        assertNull(SPUtilHelper.getRegisterData());
        assertFalse(a.isFinishing());
    }

    @Test
    public void googleButtonOpensADeclaredSignInScreen() {
        LoginActivity a = open(LoginActivity.class, null);
        // With checkActivities on, starting an intent that resolves to no declared activity fails,
        // so the Google button must target a declared screen.
        shadowOf(a.getApplication()).checkActivities(true);
        a.findViewById(R.id.rl_google).performClick();
        Intent signIn = next(a);
        assertNotNull(a.getPackageManager().resolveActivity(signIn, 0));

        // Cancelled there, the sign-in ends as a failure the screen hears of.
        shadowOf(a).receiveResult(signIn, Activity.RESULT_CANCELED, null);
        // The cancel is only visible as a log line under tag "test" with the message
        // "loginFailure==".
        assertTrue(ShadowLog.getLogsForTag("test").stream().anyMatch(l -> "loginFailure==".equals(l.msg)));
    }

    @Test
    public void googleNewUserGoesOnToRegistration() {
        LoginActivity a = open(LoginActivity.class, null);
        // Google sign-in and Firebase don't run here: enter where their ID token reaches the app.
        new LoginPresenter(a).requestOtherLogin("0", "google-id-token");
        Intent intent = next(a);
        assertEquals(RegisterMessageActivity.class.getName(), intent.getComponent().getClassName());
        // other=true and the stored token tell the registration screen that the user came from a
        // third-party login.
        assertTrue(intent.getBooleanExtra("other", false));
        assertEquals(SPUtilHelper.getUserToken(), intent.getStringExtra("token"));
        // A new-user flag of "1" is what sent the user on to registration rather than straight in.
        assertEquals("1", SPUtilHelper.getRegisterData().getNewUserFlag());
    }

    @Test
    public void facebookShownBySwitchAndNewUserFinishesRegistration() {
        LoginActivity a = open(LoginActivity.class, null);
        TestServer.await(() -> a.findViewById(R.id.rl_facebook).getVisibility() == View.VISIBLE);
        // The Facebook SDK doesn't run here: enter where its access token reaches the app.
        new LoginPresenter(a).requestOtherLogin("1", "facebook-access-token");
        // The intent the presenter started is used to open the registration screen, as the real
        // navigation would.
        RegisterMessageActivity m = open(RegisterMessageActivity.class, next(a));
        // A third-party user sets no password, so the password row is gone.
        assertEquals(View.GONE, m.findViewById(R.id.rl_password).getVisibility());
        TestServer.await(() -> "India".equals(text(m, R.id.tv_country)));
        type(m, R.id.et_phone, "9123456789");
        m.findViewById(R.id.tv_register).performClick();
        assertEquals(MainActivity.class.getName(), next(m).getComponent().getClassName());
        // Completing the registration turns the new-user flag from "1" to "0".
        assertEquals("0", SPUtilHelper.getRegisterData().getNewUserFlag());
    }
}
