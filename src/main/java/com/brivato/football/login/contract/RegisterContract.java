/*
 * The view answers third-party sign-ups and the Facebook switch as the login contract does. The
 * presenter also builds the agreement text and checks the form locally before anything is sent.
 * checkMessage stops at the first failing input, so the user sees one tip at a time.
 */
package com.brivato.football.login.contract;

import android.text.SpannableStringBuilder;
import android.widget.EditText;
import android.widget.ImageView;

import com.brivato.football.base.BasePresenter;
import com.brivato.football.base.BaseView;
import com.brivato.football.bean.UserLoginModel;

/**
 * First registration step: email, password, invite code and agreement, or a Google / Facebook
 * sign-up.
 */
public interface RegisterContract {

    interface RegisterView extends BaseView {
        void otherLoginSuccess(UserLoginModel userLoginModel, String type);

        void hideFacebookSuccess(String isHide);
    }

    interface RegisterPresenter extends BasePresenter {
        /**
         * The agreement text: startText in grey, endText in the project colour.
         */
        SpannableStringBuilder setProtocolText(String startText, String endText);

        /**
         * Shows a tip for the first failing input and returns false; true when all pass.
         */
        boolean checkMessage(EditText mEtUser, EditText mEtPwd, EditText mEtCode, ImageView ivProtocol);

        void requestOtherLogin(String type, String id);

        void requestHideFacebook();
    }
}
