/*
 * Tests the forgot-password screen against the test server, and the guest support chat reached
 * from it. fill opens the screen, asks for a code for the seed account, waits until the server has
 * recorded that code, and types either it or a given wrong code into the form, with the new
 * password in both password fields. The success test then reads the success tip, runs the main
 * looper on for three seconds, and logs in on screen with the new password. The chat test counts
 * how often the Zendesk messaging view is shown before and after the guest dialog is confirmed,
 * and checks the tags it was given. tearDown closes every activity a test opened.
 */
package com.brivato.football.login;

import static com.brivato.football.AppDriver.closeAll;
import static com.brivato.football.AppDriver.logInOnScreen;
import static com.brivato.football.AppDriver.open;
import static com.brivato.football.AppDriver.tip;
import static com.brivato.football.AppDriver.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;

import com.brivato.football.R;
import com.brivato.football.TestServer;
import com.brivato.football.utils.SPUtilHelper;
import com.brivato.football.view.EditClearSendCodeLayout;
import com.brivato.football.view.EditPwdLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

import stubserver.StubServer;
import zendesk.android.Zendesk;
import zendesk.android.messaging.Messaging;

/** Password reset with the emailed code, and the guest's support chat. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordActivityTest {
    private StubServer server;

    @Before
    public void setUp() {
        // Each test gets a fresh server, so codes and passwords changed by one test don't leak
        // into the next.
        server = TestServer.server();
    }

    @After
    public void tearDown() {
        closeAll();
    }

    /** Asks for a code for the seed account and fills the form with code and new password. */
    private ForgotPasswordActivity fill(String code, String password) {
        ForgotPasswordActivity f = open(ForgotPasswordActivity.class, null);
        type(f, R.id.edt_email, "demo@example.com");
        EditClearSendCodeLayout codeField = f.findViewById(R.id.edt_code);
        codeField.getSendCodeBtn().performClick();
        // The code exists only after the send request reaches the server, so it is looked up by
        // email and business type once it appears.
        TestServer.await(() -> server.lastCode("demo@example.com", "805063") != null);
        // A null code means the real emailed one; mBinding.edit is the inner EditText of the
        // custom send-code field.
        codeField.mBinding.edit.setText(code != null ? code : server.lastCode("demo@example.com", "805063"));
        ((EditPwdLayout) f.findViewById(R.id.edt_password)).mBinding.edit.setText(password);
        ((EditPwdLayout) f.findViewById(R.id.edt_re_password)).mBinding.edit.setText(password);
        return f;
    }

    @Test
    public void resetWithTheEmailedCodeThenLogInWithTheNewPassword() {
        ForgotPasswordActivity f = fill(null, "xyz789");
        f.findViewById(R.id.tv_confirm).performClick();
        TestServer.await(() -> f.getString(R.string.forgot_found_success).equals(tip()));
        // Idling the main looper for three seconds runs the delayed work that follows the tip,
        // after which the screen is expected to finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        TestServer.await(f::isFinishing);
        logInOnScreen("xyz789");
        // "U1" is the seed account's user id, so a stored "U1" proves the new password logged in
        // that account.
        assertEquals("U1", SPUtilHelper.getUserId());
    }

    @Test
    public void wrongCodeIsRefused() {
        ForgotPasswordActivity f = fill("000000", "xyz789");
        f.findViewById(R.id.tv_confirm).performClick();
        // The refusal text is the server's message, not a string resource, so it is compared
        // literally.
        TestServer.await(() -> "The verification code is wrong".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(f.isFinishing());
    }

    @Test
    public void guestChatGetsTheGuestTags() {
        ForgotPasswordActivity f = open(ForgotPasswordActivity.class, null);
        Messaging chat = Zendesk.getInstance().getMessaging();
        // The count is read first because the messaging object may already have been shown in this
        // run, so only the difference is asserted.
        int shown = chat.getShowCount();
        f.findViewById(R.id.ll_service).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_email)).setText("guest@example.com");
        dialog.findViewById(R.id.btn_confirm).performClick();
        // Three tags are expected: "guest", the typed email and an empty third tag.
        assertEquals(Arrays.asList("guest", "guest@example.com", ""), chat.getConversationTags());
        assertEquals(shown + 1, chat.getShowCount());
        assertFalse(dialog.isShowing());
    }
}
