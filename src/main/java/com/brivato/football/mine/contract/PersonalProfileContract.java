/*
 * Declares loading the personal profile's cards: the presenter requests a user's cards by user id
 * and the view receives a list of withdrawal bank card models.
 */
package com.brivato.football.mine.contract;

import com.brivato.football.base.BasePresenter;
import com.brivato.football.base.BaseView;
import com.brivato.football.bean.MineWithdrawBankCardModel;

import java.util.List;

public interface PersonalProfileContract {

    interface PersonalProfilePresenter extends BasePresenter {
        void requestMyCard(String userId);
    }

    interface PersonalProfileView extends BaseView {
        void myCardSuccess(List<MineWithdrawBankCardModel> mineWithdrawBankCardModels);
    }

}
