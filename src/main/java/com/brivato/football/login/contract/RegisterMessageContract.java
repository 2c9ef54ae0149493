/*
 * Offers two ways to create the account, both answered by RegisterSuccess: requestRegister1 for
 * the email route and requestOtherRegister for a third-party login. requestCountry supplies the
 * default country through countrySuccess. The email route carries the email, password and invite
 * code of the first step; the third-party route carries userId and token instead.
 */
package com.brivato.football.login.contract;

import com.brivato.football.base.BasePresenter;
import com.brivato.football.base.BaseView;
import com.brivato.football.bean.CountryCodeMode;

/**
 * Second registration step: nickname, country and phone, then the account is created.
 */
public interface RegisterMessageContract {

    interface RegisterMessageView extends BaseView {
        /**
         * The default country the server picks for this device.
         */
        void countrySuccess(CountryCodeMode countryCodeMode);

        /**
         * The new account is stored (logged in) before this is called.
         */
        void RegisterSuccess();
    }

    interface RegisterMessagePresenter extends BasePresenter {
        void requestCountry();

        /**
         * Email sign-up; code is the invite code of the first step.
         */
        void requestRegister1(String email, String password, String nickName, String countryCode, String code, String phone);

        /**
         * Completes a new Google / Facebook account with the userId and token of its login.
         */
        void requestOtherRegister(String nickName, String countryCode, String userId, String token, String phone);
    }
}
