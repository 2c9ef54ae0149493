/*
 * Drives the money screens end to end under Robolectric against the stub server that the logged-in
 * setup returns. The tests cover recharge, paged recharge and withdrawal histories, a withdrawal
 * from the Mine tab, and binding and picking a bank card. Each test opens a real activity, clicks
 * its views, waits with TestServer.await for the asynchronous answers and then checks the usable
 * balance through AppDriver. The helpers read an adapter's size, start a load-more and give a
 * RecyclerView a size so that it has child views to click.
 */
package com.brivato.football.money;

import static com.brivato.football.AppDriver.api;
import static com.brivato.football.AppDriver.bindCard;
import static com.brivato.football.AppDriver.deposit;
import static com.brivato.football.AppDriver.json;
import static com.brivato.football.AppDriver.next;
import static com.brivato.football.AppDriver.open;
import static com.brivato.football.AppDriver.usable;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brivato.football.AppDriver;
import com.brivato.football.R;
import com.brivato.football.TestServer;
import com.brivato.football.main.MainActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.time.Duration;
import java.util.Scanner;

import stubserver.StubServer;

/** Recharge, its history, withdraw, its history, bank cards. */
@RunWith(RobolectricTestRunner.class)
public class MoneyJobsTest {
    /**
     * Kept from setUp so that withdrawal tests can read back the last verification code the stub
     * issued for an email and biz type.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // Every test starts logged in against a fresh stub, and its balance checks start from
        // 1000.00.
        server = AppDriver.loggedIn();
    }

    private static int rows(RecyclerView list) {
        // Counts adapter items, not laid-out children, so the count is right before the list has
        // any size.
        return list.getAdapter().getItemCount();
    }

    private static void loadMore(SmartRefreshLayout refresh) {
        // autoLoadMore posts its work on the main looper, and idling that looper for three seconds
        // lets the load start before the caller waits on rows.
        refresh.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    private static void clickRow(RecyclerView list, int position) {
        // Robolectric lays nothing out on its own, so the list gets measured and placed at
        // 1080x1920 to create children; position is a child index and must fit on that screen.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(position).performClick();
    }

    @Test
    public void rechargeOnAChannelOpensItsPayPageUnpaid() throws Exception {
        RechargeActivity screen = open(RechargeActivity.class, null);
        EditText amount = screen.findViewById(R.id.et_input_money);
        TextView tips = screen.findViewById(R.id.tv_tips);
        // The screen fills in a default amount of 100 and a tips text; waiting for both makes sure
        // the minimum has loaded before it is tested.
        TestServer.await(() -> "100".equals(amount.getText().toString()) && tips.getText().length() > 0);

        // An amount of 50 is under the 100 minimum, so a toast names the minimum and no pay page
        // starts.
        amount.setText("50");
        screen.findViewById(R.id.tv_confirm).performClick();
        assertEquals(screen.getString(R.string.act_recgarge_tips, "100"), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());

        // 500 passes the check, and the pay page is started asynchronously; the one-slot array
        // carries the caught intent out of the lambda.
        amount.setText("500");
        screen.findViewById(R.id.tv_confirm).performClick();
        Intent[] pay = new Intent[1];
        TestServer.await(() -> (pay[0] = shadowOf(screen).getNextStartedActivity()) != null);
        assertEquals("com.brivato.football.web.WebViewActivity", pay[0].getComponent().getClassName());
        assertEquals("content_url", pay[0].getStringExtra("type"));
        // The code extra is a URL the stub serves; the \A delimiter reads the whole page, which
        // must show the amount and the unpaid state.
        try (Scanner page = new Scanner(new URL(pay[0].getStringExtra("code")).openStream()).useDelimiter("\\A")) {
            String html = page.next();
            assertTrue(html, html.contains("500") && html.contains("waiting for payment"));
        }
        // Opening the pay page credits nothing until payment.
        assertEquals("1000.00", usable());

        // The Paytm channel pays in its SDK, whose stand-in answers unpaid.
        RecyclerView channels = screen.findViewById(R.id.rv_card);
        // Unspecified measure specs plus a layout create view holders for the channel rows, so the
        // holder at adapter position 2 exists to be clicked.
        channels.measure(0, 0);
        channels.layout(0, 0, 1080, 1920);
        channels.findViewHolderForAdapterPosition(2).itemView.performClick();
        screen.findViewById(R.id.tv_confirm).performClick();
        // The outcome only shows as a log line under the RechargeActivity tag, so the test waits
        // for one starting with onTransactionCancel.
        TestServer.await(() -> ShadowLog.getLogsForTag("RechargeActivity").stream().anyMatch(l -> l.msg.startsWith("onTransactionCancel")));
        // A cancelled SDK payment opens no page and leaves the balance alone.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals("1000.00", usable());
    }

    @Test
    public void rechargeHistoryIsPaged() throws Exception {
        // Twelve deposits make one full page of 10 and a second page of 2.
        for (int i = 0; i < 12; i++) {
            deposit("100");
        }
        RechargeHistoryActivity screen = open(RechargeHistoryActivity.class, null);
        RecyclerView list = screen.findViewById(R.id.rv_history);
        TestServer.await(() -> rows(list) == 10);
        loadMore(screen.findViewById(R.id.refreshLayout));
        TestServer.await(() -> rows(list) == 12);
    }

    @Test
    public void withdrawAllTheUsableBalanceToACardFromTheMineTab() throws Exception {
        // Binds a card first, so the screen can show its last four digits, 2222.
        bindCard("6222000011112222");
        MainActivity main = AppDriver.mineTab().get();
        main.findViewById(R.id.tv_withdrawal).performClick();
        WithdrawActivity screen = next(main, WithdrawActivity.class);
        TextView total = screen.findViewById(R.id.tv_total_money);
        EditText amount = screen.findViewById(R.id.et_input_money);
        // The total and the card are filled separately; waiting on both keeps the checks below
        // from seeing a half-loaded screen.
        TestServer.await(() -> "1000.00".equals(total.getText().toString())
                && "2222".equals(((TextView) screen.findViewById(R.id.tv_bank_num)).getText().toString()));

        // 5000 is above the 1000.00 total, so the screen refuses it with a toast before it creates
        // the password overlay, and et_pay_password is not found.
        amount.setText("5000");
        screen.findViewById(R.id.tv_confirm).performClick();
        assertEquals(screen.getString(R.string.act_guess_no_money), ShadowToast.getTextOfLatestToast());
        assertNull(screen.findViewById(R.id.et_pay_password));

        // tv_all fills in the whole usable balance, confirming opens the overlay, and btn_send
        // asks the stub for a code for biz type 625291.
        screen.findViewById(R.id.tv_all).performClick();
        screen.findViewById(R.id.tv_confirm).performClick();
        screen.findViewById(R.id.btn_send).performClick();
        // The code is entered only after the stub has issued it, together with the trade password.
        TestServer.await(() -> server.lastCode("demo@example.com", "625291") != null);
        ((EditText) screen.findViewById(R.id.et_pay_password)).setText("123456");
        ((EditText) screen.findViewById(R.id.et_code)).setText(server.lastCode("demo@example.com", "625291"));
        screen.findViewById(R.id.root_view).findViewById(R.id.tv_confirm).performClick();
        // The screen finishes once the withdrawal succeeds; the whole 1000.00 went out, leaving
        // 0.00.
        TestServer.await(screen::isFinishing);
        assertEquals(screen.getString(R.string.act_withdraw_success), ShadowToast.getTextOfLatestToast());
        assertEquals("0.00", usable());
    }

    @Test
    public void withdrawHistoryIsPaged() throws Exception {
        // Eleven withdrawals of 10 fill a page of 10 plus 1, and leave 1000.00 - 110 = 890.00.
        String card = bindCard("6222000011112222");
        for (int i = 0; i < 11; i++) {
            withdraw(card);
        }
        WithdrawHistoryActivity screen = open(WithdrawHistoryActivity.class, null);
        RecyclerView list = screen.findViewById(R.id.rv_withdraw_history);
        SmartRefreshLayout refresh = screen.findViewById(R.id.refreshLayout);
        TestServer.await(() -> rows(list) == 10);
        loadMore(refresh);
        TestServer.await(() -> rows(list) == 11);
        assertEquals("890.00", usable());

        // All loaded, then a refresh with one more record: its second page loads again.
        withdraw(card);
        // The refresh shows only the first 10 again, and idling lets it settle before loading
        // more; the second page now brings 2, for 12 in all.
        refresh.autoRefresh();
        TestServer.await(() -> rows(list) == 10);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        loadMore(refresh);
        TestServer.await(() -> rows(list) == 12);
    }

    /**
     * Withdraws 10 through the API, first requesting the code and then selling with the code just
     * issued; execute runs each call synchronously, so the code exists before the sale reads it.
     */
    private void withdraw(String card) throws Exception {
        api().successRequest("630093", json("bizType", "625291", "kind", "C", "email", "demo@example.com")).execute();
        api().doAssetSale("625291", json("amount", "10", "tradePwd", "123456", "cardCode", card,
                "captcha", server.lastCode("demo@example.com", "625291"))).execute();
    }

    @Test
    public void cardAddedWithItsBankThenPickedForAWithdrawal() {
        // Opened with no card bound, so the bind icon leads on to the bind screen.
        WithdrawActivity withdraw = open(WithdrawActivity.class, null);
        withdraw.findViewById(R.id.iv_bind_bank).performClick();
        BindBankCardActivity bind = next(withdraw, BindBankCardActivity.class);
        bind.findViewById(R.id.ll_bank).performClick();
        BankListActivity banks = next(bind, BankListActivity.class);
        RecyclerView bankList = banks.findViewById(R.id.rv_back);
        // Waits for more than one bank, so row 1 exists.
        TestServer.await(() -> rows(bankList) > 1);
        // Picking row 1 closes the bank list and writes that bank's name into the bind screen.
        clickRow(bankList, 1);
        assertTrue(banks.isFinishing());
        assertEquals("HDFC Bank", ((TextView) bind.findViewById(R.id.tv_name)).getText().toString());
        ((EditText) bind.findViewById(R.id.edt_name)).setText("Demo User");
        ((EditText) bind.findViewById(R.id.edt_card)).setText("6222000033334444");
        ((EditText) bind.findViewById(R.id.et_phone)).setText("9876543210");
        bind.findViewById(R.id.tv_add_card).performClick();
        // The bind screen finishes once the card has been added.
        TestServer.await(bind::isFinishing);

        withdraw.findViewById(R.id.rl_card).performClick();
        MyBankCardActivity cards = next(withdraw, MyBankCardActivity.class);
        RecyclerView cardList = cards.findViewById(R.id.rv_my_card);
        // The card bound above is the only one, and picking it closes the list.
        TestServer.await(() -> rows(cardList) == 1);
        clickRow(cardList, 0);
        assertTrue(cards.isFinishing());
        // The withdraw screen now shows the picked card's bank and last digits 4444, and it stays
        // open.
        assertEquals("HDFC Bank", ((TextView) withdraw.findViewById(R.id.tv_card_name)).getText().toString());
        assertEquals("4444", ((TextView) withdraw.findViewById(R.id.tv_bank_num)).getText().toString());
        assertFalse(withdraw.isFinishing());
    }
}
