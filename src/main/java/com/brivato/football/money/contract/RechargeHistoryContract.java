/*
 * Requests one page of the user's recharge records and delivers it as a BasePageBean of
 * MineChargeRecordModel. The presenter fixes the page size at ten records.
 */
package com.brivato.football.money.contract;

import com.brivato.football.base.BasePresenter;
import com.brivato.football.base.BaseView;
import com.brivato.football.bean.BasePageBean;
import com.brivato.football.bean.MineChargeRecordModel;

public interface RechargeHistoryContract {

    interface RechargeHistoryView extends BaseView {
        void rechargeHistorySuccess(BasePageBean<MineChargeRecordModel> bean);
    }

    interface RechargeHistoryPresenter extends BasePresenter {
        /**
         * page is 1-based.
         */
        void requestRechargeHistory(int page);
    }
}
