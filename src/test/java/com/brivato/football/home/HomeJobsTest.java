/*
 * Runs the main screen against the seeded server with the demo account logged in. The tests check
 * what the home tab loads and where its taps lead. Each test starts from a fresh server and a
 * newly built MainActivity in openHome(). Started screens are read from the shadow's intent queue
 * rather than opened. The banner timing test swaps RxJava's io and computation schedulers for a
 * TestScheduler so its 3 s steps run on demand, and it resets them even when an assertion fails.
 */
package com.brivato.football.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brivato.football.AppDriver;
import com.brivato.football.R;
import com.brivato.football.TestServer;
import com.brivato.football.main.MainActivity;
import com.brivato.football.mine.InviteFriendsActivity;
import com.brivato.football.mine.NoticeDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/**
 * The home tab as the main screen opens it: banners, the two hot match lists, the group link and
 * the system notice popup, from the stand-in server's data.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    /**
     * Kept so a test can hand the running screen a new intent, as the team banner test does.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void openHome() {
        // The server is reset and the user logged in before the screen is built, so its first
        // requests carry the demo login.
        AppDriver.loggedIn();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
    }

    /** Taps the banner at this adapter position and returns the screen it starts. */
    private Intent tapBanner(RecyclerView banner, int position) {
        // Scrolling first gets that position bound; the await pumps the looper until layout has
        // created its view holder.
        banner.scrollToPosition(position);
        TestServer.await(() -> banner.findViewHolderForAdapterPosition(position) != null);
        banner.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.image).performClick();
        // Returns null when the tap started nothing.
        return shadowOf(main).getNextStartedActivity();
    }

    private int count(int id) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) main.findViewById(id)).getAdapter();
        // An adapter not yet set counts as an empty list, so await can poll before the data
        // arrives.
        return adapter == null ? 0 : adapter.getItemCount();
    }

    @Test
    public void bannersAndHotMatchesShowAndABannerOpensItsTarget() {
        RecyclerView banner = main.findViewById(R.id.banner);
        // Waits for four hot matches and at least one banner child. The correct-score list is then
        // read directly, without a wait of its own.
        TestServer.await(() -> count(R.id.rv_match) == 4 && banner.getChildCount() > 0);
        assertEquals(4, count(R.id.rv_corr_match));
        RecyclerView matches = main.findViewById(R.id.rv_match);
        assertEquals("Red Lions", ((TextView) matches.getChildAt(0).findViewById(R.id.tv_team_name1)).getText().toString());

        // From position 100 on, the seed's banners take turns: daily quest, the team, invite friends.
        assertEquals(InviteFriendsActivity.class.getName(), tapBanner(banner, 102).getComponent().getClassName());

        // A correct-score row opens its match.
        ((RecyclerView) main.findViewById(R.id.rv_corr_match)).getChildAt(0).performClick();
        Intent match = shadowOf(main).getNextStartedActivity();
        assertEquals("1", match.getStringExtra("type"));
        assertEquals(AppDriver.MATCH, match.getStringExtra("gid"));

        // The team banner opens the Team tab.
        controller.newIntent(tapBanner(banner, 101));
        assertEquals(2, ((ViewPager) main.findViewById(R.id.view_page)).getCurrentItem());
    }

    @Test
    public void bannerAutoScrollResumesAfterACancelledTouchAndStopsWithTheScreen() {
        TestScheduler clock = new TestScheduler();
        // Both handlers return the same TestScheduler, so whichever one the banner timer uses,
        // only advanceTimeBy moves it.
        RxJavaPlugins.setIoSchedulerHandler(s -> clock);
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        try {
            // Built after the handlers are set so its timer uses the test clock; the screen from
            // openHome() was built earlier and keeps the real schedulers.
            ActivityController<MainActivity> timed = Robolectric.buildActivity(MainActivity.class).setup();
            RecyclerView banner = timed.get().findViewById(R.id.banner);
            int[] scrolls = {0};
            // Replaces the real layout manager with one that only counts smoothScrollToPosition
            // calls, so each auto-scroll step is counted without animation.
            banner.setLayoutManager(new LinearLayoutManager(timed.get(), RecyclerView.HORIZONTAL, false) {
                @Override
                public void smoothScrollToPosition(RecyclerView view, RecyclerView.State state, int position) {
                    scrolls[0]++;
                }
            });
            // Moves the clock 3 s on every pass until the first scroll, since the banner data
            // arrives from the server on no fixed pass.
            TestServer.await(() -> {
                clock.advanceTimeBy(3, TimeUnit.SECONDS);
                return scrolls[0] > 0;
            });
            // A press held down: the count must not change over the next 3 s.
            banner.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
            int held = scrolls[0];
            clock.advanceTimeBy(3, TimeUnit.SECONDS);
            // idle() runs whatever the timer posted to the main thread before the count is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(held, scrolls[0]);

            // A touch that ends in a cancel (the page scrolled) lets the banner move on.
            banner.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 10, 10, 0));
            clock.advanceTimeBy(3, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(held + 1, scrolls[0]);

            timed.pause().stop().destroy();
            // 9 s covers three steps; an unchanged count shows that destroying the screen stopped
            // the timer.
            clock.advanceTimeBy(9, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(held + 1, scrolls[0]);
        } finally {
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void groupLinkOpensTelegram() {
        View telegram = main.findViewById(R.id.iv_telegram);
        TestServer.await(telegram::hasOnClickListeners);
        telegram.performClick();

        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://t.me/example_group", intent.getDataString());
        assertEquals("org.telegram.messenger", intent.getPackage());

        // Without the Telegram app installed a toast says so.
        shadowOf(main.getApplication()).checkActivities(true);
        telegram.performClick();
        assertEquals("Telegram or WhatsApp is not installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void systemNoticePopupOpensItsDetail() {
        // The popup only appears once the notice answer arrives, so the test waits for a dialog
        // that is showing.
        TestServer.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog popup = ShadowDialog.getLatestDialog();
        assertEquals("Welcome", ((TextView) popup.findViewById(R.id.tv_title)).getText().toString());

        popup.findViewById(R.id.tv_open).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(NoticeDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("n1", detail.getStringExtra("code"));
        // Opening the detail also closes the popup.
        assertTrue(!popup.isShowing());
    }
}
