/*
 * Declares nickname editing: the presenter submits the new nickname and the view is notified once
 * the change succeeds.
 */
package com.brivato.football.mine.contract;

import com.brivato.football.base.BasePresenter;
import com.brivato.football.base.BaseView;

public interface NickNameContract {
    interface NickNameView extends BaseView{
        void modifyNickSuccess();
    }

    interface NickNamePresenter extends BasePresenter{
        void requestModifyNick(String nickname);
    }
}
