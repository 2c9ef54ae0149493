/*
 * WithdrawPresenter fetches the account balances and the saved cards. It answers through
 * accountSuccess and myCardSuccess respectively.
 */
package com.brivato.football.money.contract;

import com.brivato.football.base.BasePresenter;
import com.brivato.football.base.BaseView;
import com.brivato.football.bean.AssetContractBean;
import com.brivato.football.bean.MineWithdrawBankCardModel;
import com.brivato.football.bean.MineWithdrawBankSaleModel;

import java.util.List;

/**
 * Contract for the withdraw screen: the account's balances and the saved cards.
 */
public interface WithdrawContract {

    interface WithdrawView extends BaseView {
        void accountSuccess(AssetContractBean bean);

        void withdrawSuccess(MineWithdrawBankSaleModel bean);

        void myCardSuccess(List<MineWithdrawBankCardModel> list);
    }

    interface WithdrawPresenter extends BasePresenter {
        void requestAccount();

        /**
         * status filters the cards exactly as in MyBankCardContract, since both presenters send
         * the same request.
         */
        void requestMyCard(String status);
    }
}
