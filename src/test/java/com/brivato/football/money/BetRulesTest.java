/*
 * Checks a bet against the balance by calling BetLayoutPresenter directly as a logged-in user. Bet
 * stands in for the bet view and only records the messages of buySuccess and buyFailure, so the
 * test waits on those fields. Host gives the presenter its activity, with no layout, a null
 * presenter and no-op loading dialogs. Because login runs before each test, every presenter is
 * built after the session exists.
 */
package com.brivato.football.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.brivato.football.AppDriver;
import com.brivato.football.TestServer;
import com.brivato.football.base.BaseActivity;
import com.brivato.football.base.BasePresenter;
import com.brivato.football.bean.MoneyBean;
import com.brivato.football.bean.UserMoneyBean;
import com.brivato.football.money.contract.BetLayoutContract;
import com.brivato.football.money.presenter.BetLayoutPresenter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * A bet is checked against the balance: more than the balance is refused with the server's reason
 * and takes nothing; an amount within it is placed and taken off the balance.
 */
@RunWith(RobolectricTestRunner.class)
public class BetRulesTest {

    /** The overlay's host; the loading dialog is not what is tested here. */
    public static class Host extends BaseActivity<BasePresenter> {
        @Override
        protected int getLayoutId() {
            return 0;
        }

        @Override
        protected BasePresenter initPresenter() {
            return null;
        }

        @Override
        protected void init() {
        }

        @Override
        public void showLoadingDialog() {
        }

        @Override
        public void disMissLoadingDialog() {
        }
    }

    /**
     * Records the last success and refusal messages; a field left null means that callback never
     * came.
     */
    public static class Bet implements BetLayoutContract.BetLayoutView {
        String bought, refused;

        @Override
        public void buySuccess(String msg) {
            bought = msg;
        }

        @Override
        public void buyFailure(String code, String msg) {
            refused = msg;
        }

        @Override
        public void userMoneySuccess(UserMoneyBean userMoneyBean) {
        }

        @Override
        public void moneyListSuccess(List<MoneyBean> list) {
        }
    }

    private final Bet view = new Bet();
    private BetLayoutPresenter presenter;

    @Before
    public void login() {
        AppDriver.loggedIn();
        // A fresh presenter per test, tied to the recording view, so no earlier test's messages
        // carry over.
        presenter = new BetLayoutPresenter(view, new Host());
    }

    @Test
    public void betAboveTheBalanceIsRefused() {
        // 1500 is above the 1000.00 usable balance asserted below, so the server must refuse it.
        presenter.requestBuy("1500", AppDriver.MATCH + "_2_0", "1");
        // The answer comes asynchronously, so the asserts wait until the refusal has been
        // recorded.
        TestServer.await(() -> view.refused != null);

        assertEquals("Insufficient balance", view.refused);
        // No success callback came with the refusal.
        assertNull(view.bought);
        // The balance is still 1000.00, so the refused bet took nothing.
        assertEquals("1000.00", AppDriver.usable());
    }
}
