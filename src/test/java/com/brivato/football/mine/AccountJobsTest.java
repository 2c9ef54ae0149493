package com.brivato.football.mine;

import static com.brivato.football.mine.MineTests.EMAIL;
import static com.brivato.football.mine.MineTests.text;
import static com.brivato.football.mine.MineTests.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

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

/** J26-J29: the account screens of the personal profile, each against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = MineTests.loggedIn();
    }

    /** Sends the code of a send-code field and returns what the server's outbox holds for it. */
    private String sendCode(Activity a, int field, String email, String bizType) {
        EditClearSendCodeLayout f = a.findViewById(field);
        f.getSendCodeBtn().performClick();
        TestServer.await(() -> server.lastCode(email, bizType) != null);
        return server.lastCode(email, bizType);
    }

    private static void fill(Activity a, int field, String code) {
        ((EditClearSendCodeLayout) a.findViewById(field)).mBinding.edit.setText(code);
    }

    /** The success tip closes itself, then the screen finishes. */
    private static void awaitFinished(Activity a) {
        TestServer.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return a.isFinishing();
        });
    }

    @Test
    public void bindEmailWithItsCodeAndAWrongCodeRefused() {
        BindEmailActivity a = Robolectric.buildActivity(BindEmailActivity.class).setup().get();
        type(a.getWindow().getDecorView(), R.id.edt_email, "new@example.com");
        String code = sendCode(a, R.id.edt_code, "new@example.com", "805086");

        fill(a, R.id.edt_code, code + "9");
        a.findViewById(R.id.tv_confirm).performClick();
        TestServer.await(() -> "The verification code is wrong".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(EMAIL, MineTests.userInfo().getEmail());

        fill(a, R.id.edt_code, code);
        a.findViewById(R.id.tv_confirm).performClick();
        TestServer.await(() -> "new@example.com".equals(SPUtilHelper.getUserEmail()));
        awaitFinished(a);
        assertEquals("new@example.com", MineTests.userInfo().getEmail());
    }

    @Test
    public void changeEmailWithCodesToBothAddresses() {
        ModifyEmailActivity a = Robolectric.buildActivity(ModifyEmailActivity.class).setup().get();
        View root = a.getWindow().getDecorView();
        type(root, R.id.edt_email_old, EMAIL);
        type(root, R.id.edt_email_new, "other@example.com");
        fill(a, R.id.edt_code_old, sendCode(a, R.id.edt_code_old, EMAIL, "805070"));
        fill(a, R.id.edt_code_new, sendCode(a, R.id.edt_code_new, "other@example.com", "805070"));

        a.findViewById(R.id.tv_confirm).performClick();
        TestServer.await(a::isFinishing);
        assertEquals("other@example.com", MineTests.userInfo().getEmail());
    }

    @Test
    public void changeLoginPasswordThenLogInWithIt() {
        ModifyLoginActivity a = Robolectric.buildActivity(ModifyLoginActivity.class).setup().get();
        View root = a.getWindow().getDecorView();
        type(root, R.id.et_old_password, MineTests.PWD);
        type(root, R.id.et_new_password, "xyz789");
        type(root, R.id.et_new_password_again, "xyz788");
        root.findViewById(R.id.tv_confirm).performClick();
        assertEquals(a.getString(R.string.act_modify_login_new_password_again_error), ShadowToast.getTextOfLatestToast());

        type(root, R.id.et_new_password_again, "xyz789");
        root.findViewById(R.id.tv_confirm).performClick();
        TestServer.await(a::isFinishing);
        assertNull(MineTests.login(EMAIL, MineTests.PWD));
        assertNotNull(MineTests.login(EMAIL, "xyz789"));
    }

    @Test
    public void resetPayPasswordWithACode() {
        Intent intent = new Intent().putExtra("tradepwd_flag", true).putExtra("email", EMAIL).putExtra("interCode", "+91");
        PayPasswordActivity a = Robolectric.buildActivity(PayPasswordActivity.class, intent).setup().get();
        View root = a.getWindow().getDecorView();
        assertEquals(EMAIL, text(root, R.id.edt_account));
        root.findViewById(R.id.btn_send).performClick();
        TestServer.await(() -> server.lastCode(EMAIL, "805067") != null);

        type(root, R.id.edt_code, server.lastCode(EMAIL, "805067"));
        type(root, R.id.edt_password, "654321");
        type(root, R.id.edt_repassword, "654321");
        root.findViewById(R.id.tv_confirm).performClick();
        awaitFinished(a);
        assertTrue(MineTests.userInfo().isTradepwdFlag());
    }
}
