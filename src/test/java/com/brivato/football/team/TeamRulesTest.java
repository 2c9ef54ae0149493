/*
 * Calls MyTeamPresenter and TeamProfitFrgPresenter directly through fragment subclasses that only
 * store the answers, and checks the figures the server works out. Before each test a fresh server
 * gets a tree of a under the main account and b under a, with a paid 1500 deposit, and then the
 * main account logs in. Each check waits with TestServer.await until its answer has been stored.
 */
package com.brivato.football.team;

import static org.junit.Assert.assertEquals;

import com.brivato.football.AppDriver;
import com.brivato.football.TestServer;
import com.brivato.football.bean.BasePageBean;
import com.brivato.football.bean.ProfitItemBean;
import com.brivato.football.bean.TeamInfoBean;
import com.brivato.football.bean.TeamProfitBean;
import com.brivato.football.team.presenter.MyTeamPresenter;
import com.brivato.football.team.presenter.TeamProfitFrgPresenter;
import com.brivato.football.utils.DateUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Call;

import stubserver.StubServer;

/**
 * The team's figures come from the invite tree and its deposits: members per tier, experience and
 * level, profit of today and in total; the profit list holds the items of its kind between two
 * dates, both ends included.
 */
@RunWith(RobolectricTestRunner.class)
public class TeamRulesTest {

    /**
     * Stores team info and team profit, and no-ops call tracking and dialogs, so the presenter
     * works without the fragment on screen.
     */
    public static class Team extends MyTeamFragment {
        TeamInfoBean info;
        TeamProfitBean profit;

        @Override
        public void teamInfoSuccess(TeamInfoBean bean) {
            info = bean;
        }

        @Override
        public void teamProfitSuccess(TeamProfitBean bean) {
            profit = bean;
        }

        @Override
        public void addCall(Call call) {
        }

        @Override
        public void showLoadingDialog() {
        }

        @Override
        public void disMissLoadingDialog() {
        }
    }

    /**
     * Stores the profit page, so list() can count its items.
     */
    public static class Profits extends TeamProfitFragment {
        BasePageBean<ProfitItemBean> page;

        @Override
        public void teamProfitListSuccess(BasePageBean<ProfitItemBean> basePageBean) {
            page = basePageBean;
        }

        @Override
        public void addCall(Call call) {
        }

        @Override
        public void showLoadingDialog() {
        }

        @Override
        public void disMissLoadingDialog() {
        }
    }

    @Before
    public void teamWithADeposit() {
        StubServer server = TestServer.server();
        AppDriver.register("a@example.com", "DEMO01");
        AppDriver.logIn("a@example.com");
        // b joins with a's invite code, putting b at tier 2 under the main account.
        AppDriver.register("b@example.com", AppDriver.userInfo().getInviteCode());
        // The deposit is made as b, the user logged in last, and is marked paid so it counts.
        server.markPaid(AppDriver.deposit("1500"));
        AppDriver.logIn(AppDriver.EMAIL);
    }

    @Test
    public void figuresFollowTheInviteTreeAndItsDeposits() {
        Team view = new Team();
        MyTeamPresenter presenter = new MyTeamPresenter(view);
        // Both requests run at once, and the wait needs both answers.
        presenter.requestTeamInfo();
        presenter.requestTeamProfit();
        TestServer.await(() -> view.info != null && view.profit != null);

        // One member at tier 1 (a), one at tier 2 (b) and none deeper.
        assertEquals("1", view.info.getOneNum());
        assertEquals("1", view.info.getTwoNum());
        assertEquals("0", view.info.getThreeNum());
        // The 1500 deposit counts as experience, which puts the team at level 2 with a cap of
        // 5000.
        assertEquals(1500, view.info.getCurrentExp());
        assertEquals(2, view.info.getLevel());
        assertEquals("5000", view.info.getMaxExp());
        // 75.00 is 5% of the 1500 deposit, all of it from today, so today and the total match and
        // yesterday is 0.00.
        assertEquals("75.00", view.profit.getToday());
        assertEquals("0.00", view.profit.getYesterday());
        assertEquals("75.00", view.profit.getTotal());
    }

    @Test
    public void profitListHoldsItsKindBetweenTheDates() {
        String today = DateUtil.getCurrentDate();
        String yesterday = DateUtil.getDayOfDay(-1);
        // list takes the end date first; today to today holds the one item of kind 2.
        assertEquals(1, list(today, today, "2"));
        // A range from a week ago up to yesterday leaves out today's item.
        assertEquals(0, list(yesterday, DateUtil.getDayOfDay(-7), "2"));
        // Kind 1 has no item, even over two days.
        assertEquals(0, list(today, yesterday, "1"));
    }

    /**
     * A fresh view per call, so page stays null until this request answers.
     */
    private int list(String end, String start, String type) {
        Profits view = new Profits();
        new TeamProfitFrgPresenter(view).requestTeamProfitList(end, start, 1, type);
        TestServer.await(() -> view.page != null);
        return view.page.getList().size();
    }
}
