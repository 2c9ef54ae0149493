/*
 * Runs the profile's account screens against the test server, each from a session that
 * AppDriver.loggedIn sets up. sendCode clicks a field's send button, waits until the server has a
 * code for that email and business type, and returns it; fill types a code into a send-code field.
 * Bind email and change email check the stored user info after confirming, and bind email also
 * checks that a wrong code changes nothing. Change password checks the local mismatch toast, then
 * logs in with the old and new passwords through AppDriver. payPassword drives the pay-password
 * screen with the extras the profile passes, first to set a password and then to reset it.
 */
package com.brivato.football.mine;

import static com.brivato.football.AppDriver.EMAIL;
import static com.brivato.football.AppDriver.text;
import static com.brivato.football.AppDriver.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.brivato.football.AppDriver;
import com.brivato.football.R;
import com.brivato.football.TestServer;
import com.brivato.football.utils.SPUtilHelper;
import com.brivato.football.view.EditClearSendCodeLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubserver.StubServer;

/** The account screens of the personal profile, each against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    private StubServer server;

    @Before
    public void setUp() {
        // The server is kept so the tests can read the codes it records.
        server = AppDriver.loggedIn();
    }

    /** Sends the code of a send-code field and returns what the server's outbox holds for it. */
    private String sendCode(Activity a, int field, String email, String bizType) {
        EditClearSendCodeLayout f = a.findViewById(field);
        f.getSendCodeBtn().performClick();
        TestServer.await(() -> server.lastCode(email, bizType) != null);
        // The code is read again after the wait because the lambda's result is a boolean, not the
        // code.
        return server.lastCode(email, bizType);
    }

    private static void fill(Activity a, int field, String code) {
        ((EditClearSendCodeLayout) a.findViewById(field)).mBinding.edit.setText(code);
    }

    /** The success tip closes itself, then the screen finishes. */
    private static void awaitFinished(Activity a) {
        // Each check idles the main looper one second, so the success tip can close itself and the
        // screen can then finish.
        TestServer.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return a.isFinishing();
        });
    }

    @Test
    public void bindEmailWithItsCodeAndAWrongCodeRefused() {
        BindEmailActivity a = Robolectric.buildActivity(BindEmailActivity.class).setup().get();
        type(a, R.id.edt_email, "new@example.com");
        String code = sendCode(a, R.id.edt_code, "new@example.com", "805086");

        // Appending "9" makes a code that cannot match the one sent.
        fill(a, R.id.edt_code, code + "9");
        a.findViewById(R.id.tv_confirm).performClick();
        TestServer.await(() -> "The verification code is wrong".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // After the refusal, the account must still have its old email.
        assertEquals(EMAIL, AppDriver.userInfo().getEmail());

        fill(a, R.id.edt_code, code);
        a.findViewById(R.id.tv_confirm).performClick();
        TestServer.await(() -> "new@example.com".equals(SPUtilHelper.getUserEmail()));
        awaitFinished(a);
        assertEquals("new@example.com", AppDriver.userInfo().getEmail());
    }

    @Test
    public void changeEmailWithCodesToBothAddresses() {
        ModifyEmailActivity a = Robolectric.buildActivity(ModifyEmailActivity.class).setup().get();
        type(a, R.id.edt_email_old, EMAIL);
        type(a, R.id.edt_email_new, "other@example.com");
        // Each field sends a code to its own address; both use the same business type.
        fill(a, R.id.edt_code_old, sendCode(a, R.id.edt_code_old, EMAIL, "805070"));
        fill(a, R.id.edt_code_new, sendCode(a, R.id.edt_code_new, "other@example.com", "805070"));

        a.findViewById(R.id.tv_confirm).performClick();
        TestServer.await(a::isFinishing);
        assertEquals("other@example.com", AppDriver.userInfo().getEmail());
    }

    @Test
    public void changeLoginPasswordThenLogInWithIt() {
        ModifyLoginActivity a = Robolectric.buildActivity(ModifyLoginActivity.class).setup().get();
        View root = a.getWindow().getDecorView();
        type(a, R.id.et_old_password, AppDriver.PWD);
        type(a, R.id.et_new_password, "xyz789");
        // The mismatch is caught on the screen, so its toast can be read at once with no server
        // wait.
        type(a, R.id.et_new_password_again, "xyz788");
        root.findViewById(R.id.tv_confirm).performClick();
        assertEquals(a.getString(R.string.act_modify_login_new_password_again_error), ShadowToast.getTextOfLatestToast());

        type(a, R.id.et_new_password_again, "xyz789");
        root.findViewById(R.id.tv_confirm).performClick();
        TestServer.await(a::isFinishing);
        // AppDriver.login returning null means the old password no longer works.
        assertNull(AppDriver.login(EMAIL, AppDriver.PWD));
        assertNotNull(AppDriver.login(EMAIL, "xyz789"));
    }

    /** The pay password screen as the profile opens it; sends its code, fills it in with the password and confirms. */
    private void payPassword(String email, boolean isSet, String bizType) {
        // tradepwd_flag false opens the screen to set a password, true to reset one; each uses its
        // own business type for its code.
        Intent intent = new Intent().putExtra("tradepwd_flag", isSet).putExtra("email", email).putExtra("interCode", "+91");
        PayPasswordActivity a = Robolectric.buildActivity(PayPasswordActivity.class, intent).setup().get();
        View root = a.getWindow().getDecorView();
        // The account field shows the email passed in the extras.
        assertEquals(email, text(root, R.id.edt_account));
        root.findViewById(R.id.btn_send).performClick();
        TestServer.await(() -> server.lastCode(email, bizType) != null);
        type(a, R.id.edt_code, server.lastCode(email, bizType));
        type(a, R.id.edt_password, "654321");
        type(a, R.id.edt_repassword, "654321");
        root.findViewById(R.id.tv_confirm).performClick();
        awaitFinished(a);
    }

    @Test
    public void payPasswordSetThenResetWithCodes() {
        // A newly registered account is stored first, so the set and the reset both apply to an
        // account whose pay password has not been set before.
        SPUtilHelper.saveRegisterData(AppDriver.register("new@example.com", ""));
        payPassword("new@example.com", false, "805066");
        assertTrue(AppDriver.userInfo().isTradepwdFlag());
        payPassword("new@example.com", true, "805067");
        // No code is expected to remain under the reset's business type once the reset has gone
        // through.
        assertNull(server.lastCode("new@example.com", "805067"));
    }
}
