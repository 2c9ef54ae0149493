package com.brivato.football.mine.contract;

import com.brivato.football.base.BasePresenter;
import com.brivato.football.base.BaseView;
import com.brivato.football.bean.SendVerificationCode;

/**
 * Contract for changing the account email, with a code sent before the reset.
 */
public interface ModifyEmailContract {

    interface ModifyEmailPresenter extends BasePresenter{
        void sendCode(SendVerificationCode sendVerificationCode);
        void requestResetEmail(String oldEmail, String oldCaptcha, String newEmail, String newCaptcha);
    }

    interface ModifyEmailView extends BaseView{
        /**
         * Unlike the bind email flow, a successful send reports only the int tag of its request.
         */
        void sendCodeSuccess(int tag);
        void sendCodeFailed();
        void resetEmailSuccess();
    }

}
