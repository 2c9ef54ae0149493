/*
 * Presenter for the order screen that only keeps a reference to its fragment.
 */
package com.brivato.football.order.presenter;

import com.brivato.football.order.OrderFragment;
import com.brivato.football.order.contract.OrderContract;

public class OrderPresenter implements OrderContract.OrderPresenter {

    private OrderFragment mView;

    public OrderPresenter(OrderFragment view) {
        mView = view;
    }
}
