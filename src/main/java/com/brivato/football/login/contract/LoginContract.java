/*
 * Each presenter request answers through one view method. requestLogin answers through
 * loginSuccess, requestOtherLogin through otherLoginSuccess with its type echoed back, and
 * requestHideFacebook through hideFacebookSuccess. A screen can therefore match each reply to the
 * request that caused it.
 */
package com.brivato.football.login.contract;

import com.brivato.football.base.BasePresenter;
import com.brivato.football.base.BaseView;
import com.brivato.football.bean.UserLoginModel;

/**
 * Login by email and password or by a Google / Facebook token.
 */
public interface LoginContract {

    interface LoginView extends BaseView {
        /**
         * The login is stored before this is called.
         */
        void loginSuccess();

        /**
         * type is the one passed to requestOtherLogin: "0" Google, "1" Facebook.
         */
        void otherLoginSuccess(UserLoginModel userLoginModel, String type);

        /**
         * Receives the fb_switch value; "1" shows the Facebook button.
         */
        void hideFacebookSuccess(String isHide);
    }

    interface LoginPresenter extends BasePresenter {
        void requestHideFacebook();

        void requestLogin(String email, String password);

        /**
         * type "0" Google (id is the ID token), "1" Facebook (id is the access token).
         */
        void requestOtherLogin(String type, String id);
    }
}
