/*
 * Exercises the main screen's Mine tab and the pages reached from it, with Robolectric, against
 * the stub server. mineTab builds a fresh MainActivity, clicks tab item 3 and returns the
 * MineFragment's view. It also stores the controller in main, which nextStarted reads, so
 * nextStarted works only after mineTab. Tests wait for server data to render, click rows or
 * overlays, then check started intents through nextStarted and classOf, shown dialogs, the data
 * stored by SPUtilHelper, or the server's copy fetched through AppDriver.
 */
package com.brivato.football.mine;

import static com.brivato.football.AppDriver.EMAIL;
import static com.brivato.football.AppDriver.text;
import static com.brivato.football.AppDriver.tip;
import static com.brivato.football.AppDriver.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivato.football.AppDriver;
import com.brivato.football.R;
import com.brivato.football.TestServer;
import com.brivato.football.login.LoginActivity;
import com.brivato.football.login.RegisterActivity;
import com.brivato.football.main.MainActivity;
import com.brivato.football.utils.SPUtilHelper;
import com.brivato.football.utils.ZSp;
import com.brivato.football.web.WebViewActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** The Mine tab of the main screen, its avatar and gift overlays, and the logout from the settings, the
 * agreement and about pages. */
@RunWith(RobolectricTestRunner.class)
public class MineTabJobsTest {
    private StubServer server;
    /**
     * Holds the MainActivity built by the latest mineTab call; a second call replaces it, so
     * nextStarted then reads that new activity's queue.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() {
        server = AppDriver.loggedIn();
    }

    /** The main screen with its Mine tab chosen; returns the tab's view. */
    private View mineTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        RecyclerView tabs = main.get().findViewById(R.id.rv_tab);
        // Adapter position 3 is the Mine tab; its holder exists only because setup has already
        // laid out the tab list.
        tabs.findViewHolderForAdapterPosition(3).itemView.performClick();
        // Found by type among all fragments; get() throws if no MineFragment was added.
        return main.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).findFirst().get().getView();
    }

    private Class<?> nextStarted() {
        Intent i = shadowOf(main.get()).getNextStartedActivity();
        // There are three outcomes: null when nothing was started, Object.class for an intent with
        // no component, and otherwise the named class. This tells "nothing started" apart from an
        // implicit intent.
        return i == null ? null : i.getComponent() == null ? Object.class : classOf(i);
    }

    private static Class<?> classOf(Intent i) {
        try {
            return Class.forName(i.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // Rethrown as an AssertionError, so an unknown class fails the test without a throws
            // clause.
            throw new AssertionError(e);
        }
    }

    @Test
    public void accountSummaryLoggedInThenKycCardAndLoggedOutLoginRegister() {
        View tab = mineTab();
        // The total appearing marks the user info as loaded, and the reads below rely on that same
        // load.
        TestServer.await(() -> text(tab, R.id.tv_total_money).equals("₹1000.00"));
        assertEquals("demo", text(tab, R.id.tv_name));
        assertEquals(EMAIL, text(tab, R.id.tv_email));
        assertEquals("₹100.00", text(tab, R.id.tv_balance));
        assertEquals("1", text(tab, R.id.tv_message_num));
        assertEquals(View.GONE, tab.findViewById(R.id.ll_kyc).getVisibility());

        // the system notice popup, once: its open button shows the notice
        Dialog advert = ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(R.id.tv_open) != null).findFirst().get();
        advert.findViewById(R.id.tv_open).performClick();
        Intent notice = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(NoticeActivity.REQ_CODE_805305, notice.getStringExtra("tag"));
        assertEquals(NoticeDetailActivity.class, classOf(notice));

        tab.findViewById(R.id.rl_cash_bonus).performClick();
        Dialog tips = ShadowDialog.getLatestDialog();
        assertEquals("Bonus can be used on selected odds.", text(tips.getWindow().getDecorView(), R.id.dialog_tips_content_msg));
        View ok = tips.findViewById(R.id.tv_confirm);
        assertEquals(View.VISIBLE, ok.getVisibility());
        ok.performClick();
        assertFalse(tips.isShowing());

        // The server rejects this user's KYC; pausing and resuming makes the tab fetch again and
        // show the card with the failure text.
        server.reviewKyc(EMAIL, false);
        main.pause().resume();
        TestServer.await(() -> tab.findViewById(R.id.ll_kyc).getVisibility() == View.VISIBLE);
        assertEquals(main.get().getString(R.string.frag_mine_kyc_review_fail), text(tab, R.id.tv_kyc_type));

        // Clearing the stored register data logs out locally, and the fresh tab built next shows
        // the logged-out layout.
        SPUtilHelper.saveRegisterData(null);
        View out = mineTab();
        assertEquals(View.VISIBLE, out.findViewById(R.id.ll_login).getVisibility());
        assertEquals(main.get().getString(R.string.frag_mine_login_or_register), text(out, R.id.tv_name));
        out.findViewById(R.id.tv_register).performClick();
        // nextStarted takes intents off the queue in order, so each click is checked on its own.
        assertEquals(RegisterActivity.class, nextStarted());
        // a logged-out withdraw stops at the login screen, whatever the last user left stored
        out.findViewById(R.id.tv_withdrawal).performClick();
        assertEquals(LoginActivity.class, nextStarted());
        // An empty queue proves the withdraw click started only the login screen.
        assertNull(nextStarted());
    }

    @Test
    public void profileMenuLabelsFromTheUserInfo() {
        View tab = mineTab();
        TestServer.await(() -> text(tab, R.id.tv_total_money).equals("₹1000.00"));
        RecyclerView rows = tab.findViewById(R.id.rv_mine);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        // Robolectric does not launch started activities, so the captured intent is replayed into
        // a new profile activity.
        PersonalProfileActivity p = Robolectric.buildActivity(PersonalProfileActivity.class, intent).setup().get();
        View root = p.getWindow().getDecorView();
        assertEquals(p.getString(R.string.act_personal_profile_motify_binding_email), text(root, R.id.tv_email_desc));
        assertEquals(EMAIL, text(root, R.id.tv_email));
        assertEquals(p.getString(R.string.act_personal_profile_reset_trading_password), text(root, R.id.tv_pay_password));
        assertEquals(p.getString(R.string.act_personal_bank_card_name), text(root, R.id.tv_card_name));

        root.findViewById(R.id.rl_bind_email).performClick();
        assertEquals(ModifyEmailActivity.class, classOf(shadowOf(p).getNextStartedActivity()));
        root.findViewById(R.id.rl_pay_password).performClick();
        Intent pay = shadowOf(p).getNextStartedActivity();
        assertEquals(PayPasswordActivity.class, classOf(pay));
        assertTrue(pay.getBooleanExtra("tradepwd_flag", false));
    }

    @Test
    public void nicknameChangedAndAnEmptyOneRefused() {
        NickNameActivity a = Robolectric.buildActivity(NickNameActivity.class).setup().get();
        View root = a.getWindow().getDecorView();
        assertEquals("demo", text(root, R.id.et_name));
        // The close icon empties the field, so the confirm click below meets an empty name and
        // shows the hint as a tip.
        root.findViewById(R.id.iv_close).performClick();
        root.findViewById(R.id.tv_confirm).performClick();
        assertEquals(a.getString(R.string.sign_up_confirm_input_nick_hint), tip());

        // Typed with spaces on both sides; the stored nickname comes back trimmed as "Ace".
        type(a, R.id.et_name, " Ace ");
        root.findViewById(R.id.tv_confirm).performClick();
        TestServer.await(() -> {
            // Idles a second on each poll so the delayed finish gets to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return a.isFinishing();
        });
        assertEquals("Ace", SPUtilHelper.getRegisterData().getNickname());
        // A fresh login proves the server kept the new name, not only local storage.
        assertEquals("Ace", AppDriver.login(EMAIL, AppDriver.PWD).getNickname());
    }

    @Test
    public void userAgreementAndAboutUsShowTheServersHtml() {
        View tab = mineTab();
        RecyclerView rows = tab.findViewById(R.id.rv_mine);
        String[] pages = {"User Agreement", "About us"};
        // The agreement is row 2 and about is the last row, so the count is read from the adapter.
        int[] at = {2, rows.getAdapter().getItemCount() - 1};
        for (int i = 0; i < 2; i++) {
            rows.findViewHolderForAdapterPosition(at[i]).itemView.performClick();
            WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, shadowOf(main.get()).getNextStartedActivity()).setup().get();
            WebView view = web.findViewById(R.id.webview);
            // Copied into an effectively final local for the lambda.
            String page = pages[i];
            TestServer.await(() -> shadowOf(view).getLastLoadDataWithBaseURL() != null
                    && shadowOf(view).getLastLoadDataWithBaseURL().data.contains(page));
        }
    }

    @Test
    public void newUserGiftReceivedRefreshesTheBonusBalance() {
        // A user registered without an invite code replaces the stored one; the background and the
        // switch set to "1" enable the gift overlay.
        SPUtilHelper.saveRegisterData(AppDriver.register("new@example.com", ""));
        ZSp.saveString("new_user_bonus_bg", "http://127.0.0.1/img/bonus.png");
        ZSp.saveString("new_user_bonus_switch", "1");
        View tab = mineTab();
        // The overlay sits in the activity's window, not in the tab, so it is looked up on the
        // activity.
        TestServer.await(() -> main.get().findViewById(R.id.tv_receive) != null);
        assertEquals("₹0.00", text(tab, R.id.tv_balance));
        main.get().findViewById(R.id.tv_receive).performClick();
        // Receiving the gift raises the bonus balance from 0.00 to 50.00, and the overlay removes
        // itself.
        TestServer.await(() -> text(tab, R.id.tv_balance).equals("₹50.00"));
        assertNull(main.get().findViewById(R.id.tv_receive));
    }

    @Test
    public void avatarPickedFromThePresets() {
        View tab = mineTab();
        tab.findViewById(R.id.iv_photo).performClick();
        RecyclerView portraits = main.get().findViewById(R.id.rv_portrait);
        // Confirming without a pick saves portrait1, the first preset.
        main.get().findViewById(R.id.tv_got_it).performClick();
        assertEquals("portrait1", AppDriver.userInfo().getPhoto());

        // Idles so the portrait list lays out before position 4 is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        portraits.findViewHolderForAdapterPosition(4).itemView.performClick();
        main.get().findViewById(R.id.tv_got_it).performClick();
        TestServer.await(() -> main.get().findViewById(R.id.rv_portrait) == null);
        // Position 4, the fifth preset, is saved as portrait5, and the overlay is gone.
        assertEquals("portrait5", AppDriver.userInfo().getPhoto());
    }

    @Test
    public void settingsShowTheVersionAndLogOutToTheLoggedOutMineTab() {
        View tab = mineTab();
        // Settings is built alongside the tab from mineTab, so the logout can be checked on that
        // still-live tab.
        SettingActivity s = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TestServer.await(() -> text(s.getWindow().getDecorView(), R.id.tv_version).equals("Latest version 1.2.1.29"));
        s.findViewById(R.id.rl_language).performClick();
        assertEquals(LanguageActivity.class, classOf(shadowOf(s).getNextStartedActivity()));

        s.findViewById(R.id.tv_out_login).performClick();
        // Logout waits for the confirm dialog's button.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        TestServer.await(s::isFinishing);
        assertNull(SPUtilHelper.getRegisterData());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.ll_login).getVisibility());
        // The logged-out tab shows the login block and hides the money block.
        assertEquals(View.GONE, tab.findViewById(R.id.ll_money).getVisibility());
    }
}
