/*
 * Requests one page of the user's withdraw records, ten per page in the presenter. The page is
 * handed to the view as a BasePageBean of MineWithdrawBankRecordModel.
 */
package com.brivato.football.money.contract;

import com.brivato.football.base.BasePresenter;
import com.brivato.football.base.BaseView;
import com.brivato.football.bean.BasePageBean;
import com.brivato.football.bean.MineWithdrawBankRecordModel;

public interface WithdrawHistoryContract {

    interface WithdrawHistoryView extends BaseView {
        void historySuccess(BasePageBean<MineWithdrawBankRecordModel> bean);
    }

    interface WithdrawHistoryPresenter extends BasePresenter {
        /**
         * page is 1-based.
         */
        void requestHistory(int page);
    }
}
