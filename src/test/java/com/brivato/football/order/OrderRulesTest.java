/*
 * Drives OrderStatePresenter through an Orders fragment subclass that records the last page and
 * whether a cancel succeeded. list() clears the recorded page, asks for page 1 of one state and
 * waits, so each call sees only its own answer. The test places two bets, cancels the first
 * pending order, then checks the refund and how the orders spread over the state lists.
 */
package com.brivato.football.order;

import static org.junit.Assert.assertEquals;

import com.brivato.football.AppDriver;
import com.brivato.football.TestServer;
import com.brivato.football.bean.BasePageBean;
import com.brivato.football.bean.OrderBean;
import com.brivato.football.order.presenter.OrderStatePresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Call;

/**
 * Each orders page lists one state; cancelling a pending order moves it to the cancelled page and
 * gives its amount back.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderRulesTest {

    /**
     * Stores the answers and no-ops call tracking and dialogs, so the presenter runs against a
     * fragment never put on screen.
     */
    public static class Orders extends OrderStateFragment {
        BasePageBean<OrderBean> page;
        boolean cancelled;

        @Override
        public void orderList(BasePageBean<OrderBean> bean) {
            page = bean;
        }

        @Override
        public void cancelOrderSuccess() {
            cancelled = true;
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

    private final Orders view = new Orders();
    private final OrderStatePresenter presenter = new OrderStatePresenter(view);

    private BasePageBean<OrderBean> list(String state) {
        // Without this reset the wait would pass at once on the previous page.
        view.page = null;
        presenter.requestOrderList(1, state, "", "", "");
        TestServer.await(() -> view.page != null);
        return view.page;
    }

    @Test
    public void cancelledPendingOrderIsRefundedAndListedAsCancelled() {
        AppDriver.loggedIn();
        AppDriver.buy("100", AppDriver.MATCH + "_1_0", "1");
        AppDriver.buy("200", AppDriver.MATCH + "_0_0", "1");
        // 1000.00 - 100 - 200 = 700.00.
        assertEquals("700.00", AppDriver.usable());
        // Both bets are pending in state 1; the first row is the one cancelled.
        OrderBean first = list("1").getList().get(0);
        assertEquals(2, view.page.getTotal());

        presenter.requestCancelOrder(first.getId());
        TestServer.await(() -> view.cancelled);

        // 700.00 + 200 = 900.00, so the first order listed was the 200 bet.
        assertEquals("900.00", AppDriver.usable());
        assertEquals(1, list("1").getList().size());
        // The cancelled order shows up in state 3 under the same code.
        BasePageBean<OrderBean> cancelled = list("3");
        assertEquals(1, cancelled.getList().size());
        assertEquals(first.getCode(), cancelled.getList().get(0).getCode());
        // State 2 stays empty: cancelling puts nothing there.
        assertEquals(0, list("2").getList().size());
    }
}
