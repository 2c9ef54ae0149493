/*
 * Only stores the NoticeActivity it is given. The class implements the contract's presenter type
 * with nothing beyond a constructor, so no request is made here.
 */
package com.brivato.football.mine.presenter;

import com.brivato.football.mine.NoticeActivity;
import com.brivato.football.mine.contract.NoticeContract;

/**
 * Presenter for NoticeActivity; the two tabs load through their own fragments.
 */
public class NoticePresenter implements NoticeContract.NoticePresenter {

    private NoticeActivity mView;

    public NoticePresenter(NoticeActivity mView) {
        this.mView = mView;
    }
}
