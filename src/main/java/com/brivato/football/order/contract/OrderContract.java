/*
 * Declares the order screen's presenter and view roles; the view receives a page of game records.
 */
package com.brivato.football.order.contract;

import com.brivato.football.base.BasePresenter;
import com.brivato.football.base.BaseView;
import com.brivato.football.bean.BasePageBean;
import com.brivato.football.bean.GameBean;

public interface OrderContract {
    interface OrderPresenter extends BasePresenter{
    }
    interface OrderView extends BaseView{
        void orderList(BasePageBean<GameBean> s);
    }
}
