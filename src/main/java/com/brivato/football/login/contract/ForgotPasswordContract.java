/*
 * Defines the reset flow in two calls. sendCode answers with sendCodeSuccess or sendCodeFailed;
 * requestResetPassword then submits the email, the code and the new password and answers with
 * resetPasswordSuccess.
 */
package com.brivato.football.login.contract;

import com.brivato.football.base.BasePresenter;
import com.brivato.football.base.BaseView;
import com.brivato.football.bean.IsSuccessModes;
import com.brivato.football.bean.SendVerificationCode;

/**
 * Password reset with a code sent to the email.
 */
public interface ForgotPasswordContract {

    interface ForgotPasswordView extends BaseView {
        /**
         * intervalStartAt is the number of seconds before another code may be sent.
         */
        void sendCodeSuccess(int intervalStartAt);

        void sendCodeFailed();

        void resetPasswordSuccess(IsSuccessModes data);
    }

    interface ForgotPasswordPresenter extends BasePresenter {
        void sendCode(SendVerificationCode sendVerificationCode);

        void requestResetPassword(String email, String code, String password);
    }
}
