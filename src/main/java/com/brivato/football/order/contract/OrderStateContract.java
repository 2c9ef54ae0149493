/*
 * Declares how the order status screen and its presenter talk: the presenter loads pages of orders
 * and cancels one by id, and the view takes the list or the cancel confirmation.
 */
package com.brivato.football.order.contract;

import com.brivato.football.base.BasePresenter;
import com.brivato.football.base.BaseView;
import com.brivato.football.bean.BasePageBean;
import com.brivato.football.bean.OrderBean;

public interface OrderStateContract {
    interface OrderStatePresenter extends BasePresenter {
        /**
         * The time range and history flag are passed as strings and forwarded without change.
         */
        void requestOrderList(int page, String orderType, String startTime, String endTime, String isHistory);

        void requestCancelOrder(String id);
    }

    interface OrderStateView extends BaseView {
        void orderList(BasePageBean<OrderBean> bean);

        void cancelOrderSuccess();
    }
}
