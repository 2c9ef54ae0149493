/*
 * Each request on RechargePresenter has a matching RechargeView callback. Amounts go to
 * moneyListSuccess, channels to bankListSuccess, the group link to telegramUrlSuccess and the
 * apply to rechargeSuccess. The requests are independent and may be made in any order.
 */
package com.brivato.football.money.contract;

import com.brivato.football.base.BasePresenter;
import com.brivato.football.base.BaseView;
import com.brivato.football.bean.MineChargeByMoneyModel;
import com.brivato.football.bean.MineChargeChannelModel;
import com.brivato.football.bean.RechargeBean;

import java.util.List;

/**
 * Contract for the recharge screen: preset amounts, pay channels, the group link and the apply.
 */
public interface RechargeContract {

    interface RechargeView extends BaseView {
        void moneyListSuccess(MineChargeByMoneyModel bean);

        void bankListSuccess(List<MineChargeChannelModel> list);

        void rechargeSuccess(RechargeBean bean);

        void telegramUrlSuccess(String url);
    }

    interface RechargePresenter extends BasePresenter {
        void requestMoneyList();

        /**
         * Loads the pay channels.
         */
        void requestBankList();

        void requestTelegramUrl();

        /**
         * natives is true only for the "DOI" channel.
         */
        void requestRecharge(int id, String count, boolean natives);
    }
}
