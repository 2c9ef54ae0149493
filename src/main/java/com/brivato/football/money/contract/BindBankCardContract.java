/*
 * Pairs the bind-card request with the view callback that receives the saved-card result. The
 * request carries card number, holder name, bank code and id, IFSC and mobile.
 */
package com.brivato.football.money.contract;

import com.brivato.football.base.BasePresenter;
import com.brivato.football.base.BaseView;
import com.brivato.football.bean.MineAddBankCardResult;

public interface BindBankCardContract {

    interface BindBankCardView extends BaseView {
        void bindBankCardSuccess(MineAddBankCardResult result);
    }

    interface BindBankCardPresenter extends BasePresenter {
        void requestBindBankCard(String bankcardNumber, String realName, String bankCode, String bankId, String ifsc, String mobile);
    }
}
