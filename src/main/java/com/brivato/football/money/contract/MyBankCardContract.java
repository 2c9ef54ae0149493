/*
 * Lists the user's saved withdraw cards. The presenter asks with a status filter, and the view
 * receives the resulting card list.
 */
package com.brivato.football.money.contract;

import com.brivato.football.base.BasePresenter;
import com.brivato.football.base.BaseView;
import com.brivato.football.bean.MineWithdrawBankCardModel;

import java.util.List;

public interface MyBankCardContract {

    interface MyBankCardView extends BaseView {
        void myCardSuccess(List<MineWithdrawBankCardModel> list);
    }

    interface MyBankCardPresenter extends BasePresenter {
        void requestMyCard(String status);
    }
}
