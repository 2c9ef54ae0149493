/*
 * Calls the recharge and withdraw presenters directly, without the screens' own checks in between.
 * Each test shows that one server refusal reaches the user as a toast and leaves the balance and
 * the screen alone. setUp logs in against a fresh stub server, and each test waits for the toast
 * carrying the server's reason.
 */
package com.brivato.football.money;

import static com.brivato.football.AppDriver.bindCard;
import static com.brivato.football.AppDriver.open;
import static com.brivato.football.AppDriver.usable;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.brivato.football.AppDriver;
import com.brivato.football.TestServer;
import com.brivato.football.bean.IsSuccessModes;
import com.brivato.football.bean.MineWithdrawBankSaleModel;
import com.brivato.football.bean.SendVerificationCode;
import com.brivato.football.money.contract.WithdrawLayoutContract;
import com.brivato.football.money.presenter.RechargePresenter;
import com.brivato.football.money.presenter.WithdrawLayoutPresenter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** The server's refusals the money jobs rest on, through the presenters. */
@RunWith(RobolectricTestRunner.class)
public class MoneyRulesTest {
    /**
     * Kept so the withdrawal test can read the verification code the stub issued.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppDriver.loggedIn();
    }

    @Test
    public void rechargeBelowTheMinimumIsRefused() {
        RechargeActivity screen = open(RechargeActivity.class, null);
        // The 50 goes straight to the server, so the toast awaited carries the server's minimum,
        // not a screen check.
        new RechargePresenter(screen).requestRecharge(1, "50", false);
        TestServer.await(() -> "The minimum deposit is 100".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void withdrawalWithAWrongCodeIsRefused() throws Exception {
        String card = bindCard("6222000011112222");
        List<Object> answers = new ArrayList<>();
        // Both callbacks append to answers, so its size counts successes of either kind.
        WithdrawLayoutPresenter presenter = new WithdrawLayoutPresenter(new WithdrawLayoutContract.WithdrawLayoutView() {
            @Override
            public void sendCodeSuccess(IsSuccessModes modes) {
                answers.add(modes);
            }

            @Override
            public void withdrawSuccess(MineWithdrawBankSaleModel modes) {
                answers.add(modes);
            }
        }, open(WithdrawActivity.class, null));
        // The code is sent first and its success awaited, so the stub has a code to compare
        // against.
        presenter.sendCode(new SendVerificationCode("demo@example.com", "625291", "C", "91"));
        TestServer.await(() -> answers.size() == 1);
        // Appending a 9 makes the code differ from the one issued.
        presenter.requestWithdraw("100", "123456", server.lastCode("demo@example.com", "625291") + "9", card);
        TestServer.await(() -> "The verification code is wrong".equals(ShadowToast.getTextOfLatestToast()));
        // Only the code request succeeded, with no withdrawSuccess, and the balance stays at
        // 1000.00.
        assertEquals(1, answers.size());
        assertTrue(((IsSuccessModes) answers.get(0)).isSuccess());
        assertEquals("1000.00", usable());
    }
}
