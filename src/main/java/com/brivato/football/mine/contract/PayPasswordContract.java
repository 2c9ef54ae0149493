package com.brivato.football.mine.contract;

import com.brivato.football.base.BasePresenter;
import com.brivato.football.base.BaseView;
import com.brivato.football.bean.SendVerificationCode;

/**
 * Contract for binding or changing the pay password, which needs a verification code.
 */
public interface PayPasswordContract {

    interface PayPasswordPresenter extends BasePresenter{
        void sendCode(SendVerificationCode sendVerificationCode);
        /**
         * The captcha comes from a code sent earlier through sendCode, and isSet is passed along
         * with the account and the new password.
         */
        void requestBindPayPassword(boolean isSet,String account, String tradePwd, String captcha);
    }

    interface PayPasswordView extends BaseView{
        void sendCodeSuccess(SendVerificationCode sendVerificationCode);
        void sendCodeFailed();
        void bindPayPasswordSuccess();
    }
}
