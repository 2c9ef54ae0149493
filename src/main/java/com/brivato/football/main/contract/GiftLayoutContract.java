/*
 * Pairs the bonus overlay's view, which receives the string returned on taking the bonus, with the
 * presenter that requests it.
 */
package com.brivato.football.main.contract;

import com.brivato.football.base.BasePresenter;

/**
 * New-user bonus overlay.
 */
public interface GiftLayoutContract {

    interface GiftLayoutView {
        /**
         * str is the response data, passed on unchanged.
         */
        void receiveSuccess(String str);
    }

    interface GiftLayoutPresenter extends BasePresenter {
        /**
         * Takes the bonus with operation opr; isShowLoading shows the host's loading dialog meanwhile.
         */
        void requestReceive(String opr, boolean isShowLoading);
    }
}
