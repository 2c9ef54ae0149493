/*
 * Carries the overlay's two withdraw requests, and each one answers through its own view callback.
 * sendCode asks the server for a verification code. requestWithdraw submits the amount, trade
 * password, captcha and card code.
 */
package com.brivato.football.money.contract;

import com.brivato.football.base.BasePresenter;
import com.brivato.football.bean.IsSuccessModes;
import com.brivato.football.bean.MineWithdrawBankSaleModel;
import com.brivato.football.bean.SendVerificationCode;

/**
 * Contract for the withdraw overlay. The view is not an activity; the presenter uses the host
 * activity for the loading dialog and calls.
 */
public interface WithdrawLayoutContract {

    interface WithdrawLayoutView {
        void sendCodeSuccess(IsSuccessModes modes);

        void withdrawSuccess(MineWithdrawBankSaleModel modes);
    }

    interface WithdrawLayoutPresenter extends BasePresenter {
        void sendCode(SendVerificationCode sendVerificationCode);

        void requestWithdraw(String amount, String tradePwd, String captcha, String cardCode);
    }
}
