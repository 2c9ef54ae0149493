/*
 * Opens GuessMatchActivity for AppDriver.MATCH with a type extra, taps the first odds cell of a
 * list, types amounts into the bet overlay, and checks the expected profit, the usable balance and
 * the order handed to MainActivity. open, tapOdds and text share no state, and there is no
 * @Before, so the test logs in itself.
 */
package com.brivato.football.money;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brivato.football.AppDriver;
import com.brivato.football.R;
import com.brivato.football.TestServer;
import com.brivato.football.main.MainActivity;
import com.brivato.football.match.GuessMatchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * A bet from a match's odds: the overlay takes the amount, the server takes it off the balance and
 * the main screen shows the Orders tab with the new order; an amount above the balance is refused on
 * the overlay.
 */
@RunWith(RobolectricTestRunner.class)
public class BetJobTest {

    private static GuessMatchActivity open(String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GuessMatchActivity.class)
                .putExtra("type", type).putExtra("gid", AppDriver.MATCH);
        return Robolectric.buildActivity(GuessMatchActivity.class, intent).setup().get();
    }

    /** Taps the first odds of the first page and waits for the overlay's preset amounts (4 and All). */
    private static void tapOdds(GuessMatchActivity match, int list) {
        View page = match.getSupportFragmentManager().getFragments().get(0).getView();
        RecyclerView rv = page.findViewById(list);
        // Clicking before both the odds rows and the match detail are loaded could open no
        // overlay.
        TestServer.await(() -> rv.getChildCount() > 0 && match.getMatchDetailBean() != null);
        rv.getChildAt(0).performClick();
        RecyclerView amounts = match.findViewById(R.id.rv_money);
        // Five items are the four presets and All from the javadoc.
        TestServer.await(() -> amounts.getAdapter().getItemCount() == 5);
    }

    private static String text(GuessMatchActivity match, int id) {
        TextView view = match.findViewById(id);
        // Returns null when the overlay's view is not in the window.
        return view == null ? null : view.getText().toString();
    }

    @Test
    public void betIsTakenOffTheBalanceAndShownInOrders() {
        // Logs in here, since there is no setup method.
        AppDriver.loggedIn();
        // Main is built before the bet so a running activity can receive the intent below.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        GuessMatchActivity match = open("1");
        tapOdds(match, R.id.rv_score_home);

        // The first key of ".5" alone counts as 0.
        ((EditText) match.findViewById(R.id.tv_bet_money)).setText(".");
        assertEquals("0", text(match, R.id.tv_expected_profit));
        ((EditText) match.findViewById(R.id.tv_bet_money)).setText("300");
        // A 300 stake shows 1800 expected profit, six times the stake for this odds cell.
        assertEquals("1800", text(match, R.id.tv_expected_profit));
        match.findViewById(R.id.tv_confirm).performClick();
        TestServer.await(() -> {
            // Idles inside the poll so the server reply and the follow-up start get to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return shadowOf(match).peekNextStartedActivity() != null;
        });
        // The 300 stake leaves 700.00 usable.
        assertEquals("700.00", AppDriver.usable());

        // MainActivity is singleTask: the running one gets the intent.
        main.newIntent(shadowOf(match).getNextStartedActivity());
        // Page 1 is the Orders tab.
        assertEquals(1, ((ViewPager) main.get().findViewById(R.id.view_page)).getCurrentItem());
        RecyclerView pending = main.get().findViewById(R.id.rv_order);
        TestServer.await(() -> pending.getAdapter().getItemCount() == 1);

        // An anti-score bet above the balance: refused on the overlay, nothing taken.
        GuessMatchActivity anti = open("2");
        tapOdds(anti, R.id.rv_un_guess);
        ((EditText) anti.findViewById(R.id.tv_bet_money)).setText("5000");
        anti.findViewById(R.id.tv_confirm).performClick();
        // The refusal appears as a tip on the overlay and not as a server error.
        TestServer.await(() -> anti.findViewById(R.id.tv_tips).getVisibility() == View.VISIBLE);
        assertEquals("Insufficient balance", text(anti, R.id.tv_tips));
        // The usable balance stays at 700.00, so nothing was taken.
        assertEquals("700.00", AppDriver.usable());
    }
}
