/*
 * Drives the Team screens against a fresh stub server in each test: the team overview on
 * MainActivity's third tab, MyTeamVipActivity with one page per tier, and TeamProfitActivity over
 * a date range. Each test builds an invite tree by registering users with an invite code through
 * AppDriver, then logs in as AppDriver.EMAIL to look at it. The assertions wait with
 * TestServer.await on adapter data or texts filled asynchronously. pick works the time drawer
 * dialog that both date fields open.
 */
package com.brivato.football.team;

import static com.brivato.football.AppDriver.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brivato.football.AppDriver;
import com.brivato.football.R;
import com.brivato.football.TestServer;
import com.brivato.football.main.MainActivity;
import com.brivato.football.utils.DateUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;

import stubserver.StubServer;

/**
 * The Team tab with members registered by invite, the members of each VIP tier, and the profit
 * list over a date range chosen in the time drawer.
 */
@RunWith(RobolectricTestRunner.class)
public class TeamJobsTest {

    private static int rows(RecyclerView rv) {
        // Gives -1 while there is no adapter, so a wait for 0 rows cannot pass before the list
        // exists.
        return rv.getAdapter() == null ? -1 : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
    }

    @Test
    public void teamOverviewCountsMembersRegisteredByInvite() {
        // A fresh server without the logged-in setup, so users can register before anyone logs in.
        TestServer.server();
        // Both register with DEMO01 before the main account logs in, and the overview counts them
        // as its two tier-1 members.
        AppDriver.register("a@example.com", "DEMO01");
        AppDriver.register("b@example.com", "DEMO01");
        AppDriver.logIn(AppDriver.EMAIL);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RecyclerView) main.findViewById(R.id.rv_tab)).getChildAt(2).performClick();

        // Member counts and total profit load separately, so the wait covers both.
        TestServer.await(() -> "2 people".equals(text(main, R.id.tv_lv1_num)) && !text(main, R.id.tv_total_money).isEmpty());
        assertEquals("0 people", text(main, R.id.tv_lv2_num));
        assertEquals("Level 1", text(main, R.id.tv_level));
        assertEquals("0.00", text(main, R.id.tv_total_money));
        // The tier-1 row opens the tier screen with type 1.
        main.findViewById(R.id.rl_vip1).performClick();
        Intent vip = shadowOf(main).getNextStartedActivity();
        assertEquals(MyTeamVipActivity.class.getName(), vip.getComponent().getClassName());
        assertEquals(1, vip.getIntExtra("type", 0));
    }

    @Test
    public void vipTiersListTheirMembers() {
        TestServer.server();
        // a joins with DEMO01 and b with a's own invite code, so under the main account a is tier
        // 1 and b is tier 2.
        AppDriver.register("a@example.com", "DEMO01");
        AppDriver.logIn("a@example.com");
        AppDriver.register("b@example.com", AppDriver.userInfo().getInviteCode());
        AppDriver.logIn(AppDriver.EMAIL);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyTeamVipActivity.class).putExtra("type", 1);
        MyTeamVipActivity vip = Robolectric.buildActivity(MyTeamVipActivity.class, intent).setup().get();
        // Tier pages come from the fragment manager in order: index 0 is tier 1 and index 1 is
        // tier 2.
        Fragment tier1 = vip.getSupportFragmentManager().getFragments().get(0);
        Fragment tier2 = vip.getSupportFragmentManager().getFragments().get(1);

        RecyclerView list1 = tier1.getView().findViewById(R.id.rv_team_vip);
        TestServer.await(() -> rows(list1) == 1);
        assertEquals("a", ((TextView) list1.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());

        ((ViewPager) vip.findViewById(R.id.view_page)).setCurrentItem(1);
        // The pager was switched to the second page, so tier 2's list loads.
        RecyclerView list2 = tier2.getView().findViewById(R.id.rv_team_vip);
        TestServer.await(() -> rows(list2) == 1);
        assertEquals("b", ((TextView) list2.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void profitListFollowsTheChosenRangeAndRefusesAStartAfterTheEnd() {
        // a joins the main account, has a paid 500 deposit and a 100 bet whose match is settled,
        // and the main account then sees one profit item of 10.00.
        StubServer server = TestServer.server();
        AppDriver.register("a@example.com", "DEMO01");
        AppDriver.logIn("a@example.com");
        server.markPaid(AppDriver.deposit("500"));
        AppDriver.buy("100", AppDriver.MATCH + "_1_0", "1");
        server.finishMatch(AppDriver.MATCH, 1, 0, 0, 0);
        AppDriver.logIn(AppDriver.EMAIL);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeamProfitActivity.class).putExtra("date", TeamProfitActivity.ALL);
        TeamProfitActivity profit = Robolectric.buildActivity(TeamProfitActivity.class, intent).setup().get();
        String today = DateUtil.format(new Date(), DateUtil.DATE_YMD);
        // Opened with ALL, the range ends today.
        assertEquals(today, text(profit, R.id.tv_end_time));
        RecyclerView bets = profit.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rv_profit_list);
        TestServer.await(() -> rows(bets) == 1);
        assertEquals("10.00", ((TextView) bets.getChildAt(0).findViewById(R.id.tv_profit)).getText().toString());

        // End a week ago: today's commission leaves the list.
        pick(profit, R.id.tv_end_time, 1);
        // The week choice sets the end to 7 days back.
        assertEquals(DateUtil.getDayOfDay(-7), text(profit, R.id.tv_end_time));
        TestServer.await(() -> rows(bets) == 0);

        // A start after that end is refused.
        String start = text(profit, R.id.tv_start_time);
        pick(profit, R.id.tv_start_time, 0);
        assertEquals(start, text(profit, R.id.tv_start_time));
        assertEquals(profit.getString(R.string.fra_team_time_toast), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void yesterdaysProfitIsYesterdayAlone() {
        AppDriver.loggedIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeamProfitActivity.class).putExtra("date", TeamProfitActivity.YESTERDAY);
        TeamProfitActivity profit = Robolectric.buildActivity(TeamProfitActivity.class, intent).setup().get();
        // YESTERDAY opens with yesterday as both start and end.
        assertEquals(DateUtil.getDayOfDay(-1), text(profit, R.id.tv_start_time));
        assertEquals(DateUtil.getDayOfDay(-1), text(profit, R.id.tv_end_time));
    }

    /** Opens the time drawer from a date and confirms one of its quick choices (0: 1 day back, 1: 1 week). */
    private static void pick(TeamProfitActivity profit, int date, int choice) {
        // Waits for all four choices to be laid out, since one is clicked by child index.
        profit.findViewById(date).performClick();
        Dialog drawer = ShadowDialog.getLatestDialog();
        RecyclerView choices = drawer.findViewById(R.id.rv_time);
        TestServer.await(() -> choices.getChildCount() == 4);
        choices.getChildAt(choice).performClick();
        drawer.findViewById(R.id.tv_confirm).performClick();
    }
}
