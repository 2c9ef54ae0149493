/*
 * Tests the splash screen's start-up checks, with RxJava's computation scheduler replaced by a
 * TestScheduler so its timed wait moves only when the test advances the clock. With the checks
 * passing, the clock is advanced until the splash starts MainActivity and finishes. With the
 * device's time zone blocked on the server, the region dialog appears and nothing is started, even
 * after the clock passes the wait, until "got it" finishes the splash. tearDown restores the
 * RxJava plugins.
 */
package com.brivato.football.main;

import static com.brivato.football.AppDriver.closeAll;
import static com.brivato.football.AppDriver.next;
import static com.brivato.football.AppDriver.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.brivato.football.R;
import com.brivato.football.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import stubserver.StubServer;

/** The start: splash checks, then the main screen; the region gate stops it with its dialog. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private StubServer server;
    /**
     * A TestScheduler fires nothing by itself; time passes only through advanceTimeBy.
     */
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void setUp() {
        server = TestServer.server();
        // The splash's 4 s wait runs on this clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
    }

    @After
    public void tearDown() {
        closeAll();
        // Resetting the plugins keeps later tests off this frozen clock.
        RxJavaPlugins.reset();
    }

    @Test
    public void checksPassThenTheMainScreenOpens() {
        SplashActivity splash = open(SplashActivity.class, null);
        TestServer.await(() -> {
            // The clock is advanced on every check because the timed wait may only be scheduled
            // after the server checks answer, and an advance made before that would not reach it.
            clock.advanceTimeBy(4, TimeUnit.SECONDS);
            return shadowOf(splash).peekNextStartedActivity() != null;
        });
        assertEquals(MainActivity.class.getName(), next(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void blockedTimeZoneStopsAtTheRegionDialog() {
        // The JVM's default zone ID is blocked, so the gate matches whatever zone the machine
        // running the test uses.
        server.blockTimeZone(TimeZone.getDefault().getID());
        SplashActivity splash = open(SplashActivity.class, null);
        TestServer.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(splash.getString(R.string.start_activity_tips_title),
                ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        // Ten seconds is well past the four-second wait, and with the main looper idled no screen
        // may open while the dialog is up.
        clock.advanceTimeBy(10, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(splash).getNextStartedActivity());
        dialog.findViewById(R.id.tv_got_it).performClick();
        assertTrue(splash.isFinishing());
    }
}
