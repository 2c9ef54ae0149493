/*
 * Drives AppUtils.startCodeDown with a virtual clock and checks the button after each jump in
 * time. While counting, it is disabled and shows the seconds left with an "s". At the end it is
 * enabled again and reads "Resend". The computation scheduler is swapped for a TestScheduler and
 * main-thread work runs at once, so the countdown moves only when the test advances the clock.
 */
package com.brivato.football.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

/**
 * The send-code button: locked while the seconds count down, usable again at the end.
 */
@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {

    @After
    public void reset() {
        // Clears both scheduler hooks after each test, so the virtual clock set here does not
        // reach later tests in the same process.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void codeCountdownLocksTheButtonUntilItEnds() {
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        // The trampoline runs posted work on the calling thread, so the text is already updated
        // when advanceTimeBy returns.
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextView button = new TextView(activity);

        AppUtils.startCodeDown(activity, 60, button);
        // A zero advance still runs the work due at time zero, the first tick, which shows 60s.
        clock.advanceTimeBy(0, TimeUnit.SECONDS);
        assertFalse(button.isEnabled());
        assertEquals("60s", button.getText().toString());
        // After 59 more seconds the count is 60 - 59 = 1.
        clock.advanceTimeBy(59, TimeUnit.SECONDS);
        assertEquals("1s", button.getText().toString());
        assertFalse(button.isEnabled());
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        assertTrue(button.isEnabled());
        assertEquals("Resend", button.getText().toString());
    }
}
