/*
 * Drives the invite page, the daily quest screen and the video task screen with Robolectric
 * against the stub server that setUp gets from AppDriver.loggedIn. Each test builds an activity,
 * waits with TestServer.await until the server's reply shows on screen, then clicks views and
 * checks the clipboard, started intents, dialogs or the quest state that bonus() reads back from
 * the server. finishQuestTasks drives all five tasks through the API so that quests() opens the
 * screen in its completed state. row then reaches into an item of a laid-out list on that screen.
 */
package com.brivato.football.mine;

import static com.brivato.football.AppDriver.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.brivato.football.AppDriver;
import com.brivato.football.R;
import com.brivato.football.TestServer;
import com.brivato.football.bean.BonusBean;
import com.brivato.football.utils.SPUtilHelper;
import com.google.android.youtube.player.YouTubePlayerView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** The invite page, the daily quests, their share task and their video task. */
@RunWith(RobolectricTestRunner.class)
public class InviteQuestJobsTest {

    /**
     * Set before every test; the tests use it for baseUrl, markPaid and deposits on the same
     * logged-in user.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = AppDriver.loggedIn();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the gallery decodes the saved poster
    public void inviteLinkFromTheInviteCodeCopiedSharedAndPosterSaved() {
        InviteFriendsActivity a = Robolectric.buildActivity(InviteFriendsActivity.class).setup().get();
        View root = a.getWindow().getDecorView();
        // The code arrives from the server asynchronously, so the test waits for it before reading
        // either field.
        TestServer.await(() -> text(root, R.id.tv_code).equals("DEMO01"));
        // The expected link is built from the stub server's base URL, so the check follows
        // whatever address the server has, plus the code and the en_US language.
        String url = server.baseUrl() + "invite?inviteCode=DEMO01&language=en_US";
        assertEquals(url, text(root, R.id.tv_url));

        // Each copy button replaces the primary clip, so the later code copy proves it overwrote
        // the link.
        a.findViewById(R.id.ll_copy_invite_url).performClick();
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(url, cm.getPrimaryClip().getItemAt(0).getText().toString());
        a.findViewById(R.id.ll_invite_code_copy).performClick();
        assertEquals("DEMO01", cm.getPrimaryClip().getItemAt(0).getText().toString());

        // The share button gets its listener only after some later load, so a click before this
        // wait could do nothing.
        TestServer.await(() -> a.findViewById(R.id.tv_share).hasOnClickListeners());
        a.findViewById(R.id.tv_share).performClick();
        // The started activity wraps the real share intent in its EXTRA_INTENT extra, so the text
        // is read from that inner intent.
        Intent share = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Your invite code: " + url, share.getStringExtra(Intent.EXTRA_TEXT));

        // Both storage permissions are granted before the save click, so the save path is checked
        // with them already held.
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        a.findViewById(R.id.tv_post).performClick();
        Dialog poster = ShadowDialog.getLatestDialog();
        // The poster dialog must already hold a QR drawable before it is saved.
        assertNotNull(((ImageView) poster.findViewById(R.id.iv_qr)).getDrawable());
        // The poster is saved as a PNG, put in the gallery and handed to the share chooser.
        poster.findViewById(R.id.tv_save).performClick();
        // The save finishes after the click returns, so the test polls until an activity start is
        // queued.
        TestServer.await(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent image = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", image.getType());
        // A content URI into the media store shows that the PNG went into the gallery and was not
        // shared by file path.
        assertTrue(image.getParcelableExtra(Intent.EXTRA_STREAM).toString().startsWith("content://media/"));
    }

    /** Does the stored user's five daily tasks through the app's calls: share, video, a friend signed up with
     * the invite code, a deposit paid, three bets. */
    private void finishQuestTasks() {
        // Read once, so all the calls below act on the same stored user.
        String token = SPUtilHelper.getUserToken();
        // The two posts stand for the share and video tasks named in the javadoc.
        AppDriver.call(AppDriver.api().getBonusPost(token, "1"));
        AppDriver.call(AppDriver.api().getBonusPost(token, "2"));
        // Registering with DEMO01, the logged-in user's code from the first test, counts as a
        // friend signing up.
        AppDriver.register("friend@example.com", "DEMO01");
        // The deposit is created and then marked paid on the server, so the deposit task counts
        // it.
        server.markPaid(AppDriver.deposit("100"));
        // Three bets match the three-bet task; fewer would leave that row unfinished and the get
        // button disabled.
        for (int i = 0; i < 3; i++) {
            AppDriver.buy("10", "1001_0_0", "1");
        }
    }

    /** The daily quest as the server now has it for the stored user. */
    private static BonusBean bonus() {
        // Fetches anew on each call, so await conditions that call it see the server's latest
        // state.
        return AppDriver.call(AppDriver.api().getBonus(SPUtilHelper.getUserToken()));
    }

    /** The quest screen with its rows laid out. */
    private static DailyQuestActivity quests() {
        DailyQuestActivity a = Robolectric.buildActivity(DailyQuestActivity.class).setup().get();
        // The usdt figure showing 2000 marks the quest data as loaded; the 100 ms idle then lets
        // the lists lay out their rows, since row() gets null holders otherwise.
        TestServer.await(() -> text(a.getWindow().getDecorView(), R.id.tv_usdt).equals("2000"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return a;
    }

    private static View row(DailyQuestActivity a, int list, int position, int child) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so this
        // throws a NullPointerException if it is called before the list has loaded that position.
        return ((RecyclerView) a.findViewById(list)).findViewHolderForAdapterPosition(position).itemView.findViewById(child);
    }

    @Test
    public void dailyQuestClaimedWhenAllTasksAreDoneThenRefreshedAndAMilestoneTaken() {
        finishQuestTasks();
        DailyQuestActivity a = quests();
        View get = a.findViewById(R.id.bt_get);
        assertTrue(get.isEnabled());
        // Position 4 is the fifth task row; with all five tasks done it shows the completed label.
        assertEquals(a.getString(R.string.act_daily_completed), ((TextView) row(a, R.id.rv_daily, 4, R.id.tv_go)).getText().toString());

        get.performClick();
        // Claiming moves the server's join status to 3.
        TestServer.await(() -> bonus().getJoinStatus() == 3);
        // A fresh screen is built so it reads status 3 and shows the refresh bar.
        a = quests();
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_refresh).getVisibility());
        assertEquals(a.getString(R.string.act_daily_completed), text(a.getWindow().getDecorView(), R.id.tv_tips));
        a.findViewById(R.id.bt_refresh).performClick();
        // The lambdas below need an effectively final variable, and a was reassigned above.
        DailyQuestActivity q = a;
        TestServer.await(() -> q.findViewById(R.id.ll_refresh).getVisibility() == View.GONE);
        assertFalse(q.findViewById(R.id.bt_get).isEnabled());
        // After the refresh the server is back at status 1, with the get button disabled until the
        // tasks are done again.
        assertEquals(1, bonus().getJoinStatus());

        // the first invite milestone (one friend) is claimable, then taken
        View reward = row(q, R.id.rv_friends, 0, R.id.rl_reward);
        assertEquals(View.VISIBLE, reward.getVisibility());
        reward.performClick();
        TestServer.await(() -> row(q, R.id.rv_friends, 0, R.id.tv_complete).getVisibility() == View.VISIBLE);
    }

    @Test
    public void shareThroughWhatsAppCompletesTheShareTask() {
        DailyQuestActivity a = quests();
        // The first daily row's go button opens the share overlay.
        row(a, R.id.rv_daily, 0, R.id.tv_go).performClick();
        TestServer.await(() -> text(a.getWindow().getDecorView(), R.id.tv_url).endsWith("inviteCode=DEMO01&language=en_US"));
        String url = text(a.getWindow().getDecorView(), R.id.tv_url);
        // Waits for the "test" log line with the share message, so the message is loaded before
        // the click builds its text.
        TestServer.await(() -> ShadowLog.getLogsForTag("test").stream().anyMatch(l -> l.msg.startsWith("share_post_msg=")));
        // A positive width proves each share button was laid out, not only inflated.
        for (int id : new int[]{R.id.ll_whatsapp, R.id.tv_telegram, R.id.facebook}) assertTrue(a.findViewById(id).getWidth() > 0);
        View dialog = a.findViewById(R.id.rl_dialog);
        assertEquals(((View) dialog.getParent()).getHeight(), dialog.getBottom()); // the card sits at the bottom of the dimmed overlay
        a.findViewById(R.id.ll_whatsapp).performClick();
        Intent sent = shadowOf(a).getNextStartedActivity();
        // The intent names the messenger's package directly and is not wrapped in a chooser.
        assertEquals("com.whatsapp", sent.getComponent().getPackageName());
        assertEquals("Join me and guess football scores!\n" + url, sent.getStringExtra(Intent.EXTRA_TEXT));
        // Completion comes back from the server, so the row's label is polled.
        TestServer.await(() -> ((TextView) row(a, R.id.rv_daily, 0, R.id.tv_go)).getText().toString().equals(a.getString(R.string.act_daily_completed)));
        // The overlay is gone from the window, so its share button can no longer be found.
        assertNull(a.findViewById(R.id.ll_whatsapp));
    }

    @Test
    public void videoTaskCountsDownThenIsPosted() {
        // Fixes the cued video's length at 2000 ms, so the countdown ends within the await.
        YouTubePlayerView.setCuedVideoDurationMillis(2000);
        // The "ext" extra carries the video id the activity cues.
        Intent intent = new Intent().putExtra("ext", "dQw4w9WgXcQ");
        YouTubeVideoActivity a = Robolectric.buildActivity(YouTubeVideoActivity.class, intent).setup().get();
        View time = a.findViewById(R.id.tv_time);
        // While counting down, the label ends in "S" and the button stays disabled.
        TestServer.await(() -> text(a.getWindow().getDecorView(), R.id.tv_time).endsWith("S"));
        assertFalse(time.isEnabled());

        // The button enables only when the countdown reaches zero.
        TestServer.await(time::isEnabled);
        assertEquals(a.getString(R.string.act_daily_determine), text(a.getWindow().getDecorView(), R.id.tv_time));
        time.performClick();
        // Clicking posts the task and finishes the activity.
        TestServer.await(a::isFinishing);
        // The second bonus item now has status 1 on the server.
        assertEquals(1, bonus().getBonusItemList().get(1).getStatus());
    }
}
