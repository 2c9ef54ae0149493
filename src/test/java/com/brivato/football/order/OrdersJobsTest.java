/*
 * Drives the Orders tab of MainActivity. setUp logs in, places one bet, clicks the second bottom
 * tab and keeps the Orders fragment's child fragments, one order list per state in state order.
 * list and count reach a state's RecyclerView at index state - 1. The lists reload when a
 * BetSuccessEvent is posted on EventBus, so tests post one after betting through AppDriver.
 */
package com.brivato.football.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brivato.football.AppDriver;
import com.brivato.football.R;
import com.brivato.football.TestServer;
import com.brivato.football.event.BetSuccessEvent;
import com.brivato.football.main.MainActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stubserver.StubServer;

/**
 * The Orders tab: one list per state, refreshed after a bet; a pending order cancelled with its
 * refund, and an order number copied.
 */
@RunWith(RobolectricTestRunner.class)
public class OrdersJobsTest {
    private StubServer server;
    private MainActivity main;
    private List<Fragment> states;

    @Before
    public void openOrders() {
        server = AppDriver.loggedIn();
        AppDriver.buy("100", AppDriver.MATCH + "_1_0", "1");
        // setup() takes the activity through resume, so the tab row has laid-out children to
        // click.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RecyclerView) main.findViewById(R.id.rv_tab)).getChildAt(1).performClick();
        // The Orders fragment is found by type, and its children are the per-state pages.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderFragment) states = f.getChildFragmentManager().getFragments();
        }
    }

    private RecyclerView list(int state) {
        // States are 1-based, and the page must already have created its view.
        return states.get(state - 1).getView().findViewById(R.id.rv_order);
    }

    /** Orders listed (not counting the empty view). */
    private int count(int state) {
        return ((BaseQuickAdapter<?, ?>) list(state).getAdapter()).getData().size();
    }

    @Test
    public void ordersOfEachStateAndRefreshedAfterABet() {
        // One bet from setUp is still pending, and two bets on match 1002 settle when the stub
        // finishes it, so state 1 keeps one order and state 2 gets two.
        AppDriver.buy("200", "1002_2_1", "1");
        AppDriver.buy("100", "1002_1_0_h", "1");
        server.finishMatch("1002", 2, 1, 1, 0);
        // Posting the event is what makes the pages reload.
        EventBus.getDefault().post(new BetSuccessEvent());
        TestServer.await(() -> count(1) == 1 && count(2) == 2);
        assertEquals(0, count(3));
        // The first-half bet is settled on the half-time score: both bets win.
        TextView result = list(2).getChildAt(0).findViewById(R.id.tv_game_starts);
        assertEquals("1:0", result.getText().toString());
        // 1000.00 - 400 staked = 600.00, so 2300.00 came back from the two wins.
        assertEquals("2900.00", AppDriver.usable());

        // A new bet shows in state 1 after the next event.
        AppDriver.buy("50", AppDriver.MATCH + "_2_0", "1");
        EventBus.getDefault().post(new BetSuccessEvent());
        TestServer.await(() -> count(1) == 2);
    }

    @Test
    public void pendingOrderCancelledWithRefundAndNumberCopied() {
        // Waits for the laid-out row as well as the data, since the row's views are clicked.
        TestServer.await(() -> count(1) == 1 && list(1).getChildCount() == 1);
        View row = list(1).getChildAt(0);
        // Clicking the number copies the bare code; the row shows it after the "Order No. "
        // prefix.
        row.findViewById(R.id.tv_order_num).performClick();
        ClipboardManager clipboard = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        String code = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertEquals(((TextView) row.findViewById(R.id.tv_order_num)).getText().toString(), "Order No. " + code);

        // Cancelling asks for confirmation in a dialog, and its confirm sends the request.
        row.findViewById(R.id.bt_cancel).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        TestServer.await(() -> count(1) == 0);
        // The 100 staked in setUp comes back.
        assertEquals("1000.00", AppDriver.usable());
        // Marking the third page visible makes it load the cancelled order.
        states.get(2).setUserVisibleHint(true);
        TestServer.await(() -> count(3) == 1);
    }
}
