/*
 * Declares what the main screen asks its presenter for. Two single config values are delivered to
 * the view, and one config is stored by the presenter itself.
 */
package com.brivato.football.main.contract;

import com.brivato.football.base.BasePresenter;
import com.brivato.football.base.BaseView;

/**
 * Main screen: the new-user bonus settings kept for the Mine tab.
 */
public interface MainContract {

    interface MainView extends BaseView {
        /**
         * Receives the bonus overlay's image (config new_user_bonus_bg).
         */
        void GiftSuccess(String s);

        /**
         * Receives the bonus switch (config new_user_bonus_switch).
         */
        void giftSwitchSuccess(String s);
    }

    interface MainPresenter extends BasePresenter {
        /**
         * Answered through GiftSuccess with the config's value.
         */
        void requestGift();

        /**
         * Answered through giftSwitchSuccess with the config's value.
         */
        void requestGiftSwitch();

        /**
         * Loads the schemes pay pages open outside the WebView and stores them itself; the view
         * gets no callback.
         */
        void requestNativeSchemas();
    }
}
