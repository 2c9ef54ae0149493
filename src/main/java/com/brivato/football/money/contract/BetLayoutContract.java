/*
 * Declares the two sides of the bet overlay. BetLayoutPresenter loads the preset amounts and the
 * user's balance and places a buy. Each result comes back on its own BetLayoutView callback, and a
 * refused buy goes to buyFailure.
 */
package com.brivato.football.money.contract;

import com.brivato.football.base.BasePresenter;
import com.brivato.football.bean.MoneyBean;
import com.brivato.football.bean.UserMoneyBean;

import java.util.List;

/**
 * Contract for the bet overlay: the preset amounts, the balances and the purchase.
 */
public interface BetLayoutContract {

    /**
     * This interface does not extend BaseView, so the presenter takes the host BaseActivity
     * separately for its calls and the loading dialog.
     */
    interface BetLayoutView {
        void buySuccess(String msg);

        /**
         * The purchase was refused; msg is the server's text.
         */
        void buyFailure(String code, String msg);

        void userMoneySuccess(UserMoneyBean userMoneyBean);

        void moneyListSuccess(List<MoneyBean> list);
    }

    interface BetLayoutPresenter extends BasePresenter {
        void requestMoneyList();

        void requestUserMoney();

        void requestBuy(String amount, String rid, String type);
    }
}
