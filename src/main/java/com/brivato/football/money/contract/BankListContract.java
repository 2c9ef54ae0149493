/*
 * Declares the bank list screen's pair. requestBankList takes no arguments, and the view receives
 * the loaded banks as a List of MineBankModel through bankListSuccess.
 */
package com.brivato.football.money.contract;

import com.brivato.football.base.BasePresenter;
import com.brivato.football.base.BaseView;
import com.brivato.football.bean.MineBankModel;

import java.util.List;

public interface BankListContract {

    interface BankListView extends BaseView {
        void bankListSuccess(List<MineBankModel> list);
    }

    interface BankListPresenter extends BasePresenter {
        void requestBankList();
    }
}
