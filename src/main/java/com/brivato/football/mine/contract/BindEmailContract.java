/*
 * Pairs a view and presenter for binding an email: the presenter asks for a verification code and
 * then submits the captcha with the address, and the view is told of each outcome.
 */
package com.brivato.football.mine.contract;

import com.brivato.football.base.BasePresenter;
import com.brivato.football.base.BaseView;
import com.brivato.football.bean.IsSuccessModes;
import com.brivato.football.bean.SendVerificationCode;

public interface BindEmailContract {

    interface BindEmailView extends BaseView{
        void sendCodeSuccess(SendVerificationCode sendVerificationCode);
        void sendCodeFailed();
        void bindEmailSuccess(IsSuccessModes isSuccessModes);
    }

    interface BindEmailPresenter extends BasePresenter{
        void sendCode(SendVerificationCode sendVerificationCode);
        void requestBindEmail(String captcha, String loginName);
    }
}
