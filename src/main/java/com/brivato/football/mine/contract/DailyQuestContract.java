/*
 * Defines the daily-quest screen's view and presenter: the presenter loads bonus data, claims
 * rewards, joins the bonus, fills placeholder items and loads the invite list, and the view has a
 * matching success callback for each server result.
 */
package com.brivato.football.mine.contract;

import android.text.SpannableStringBuilder;

import com.brivato.football.base.BasePresenter;
import com.brivato.football.base.BaseView;
import com.brivato.football.bean.BonusBean;
import com.brivato.football.bean.BonusItemListBean;
import com.brivato.football.bean.InviteBean;

import java.util.List;

public interface DailyQuestContract {

    interface MiningAiView extends BaseView {
        void bonusSuccess(BonusBean bonusBean);
        void receiveSuccess();
        void bonusJoinSuccess();
        void inviteListSuccess(List<InviteBean> list);
    }

    interface MiningAiPresenter extends BasePresenter{
        /**
         * Unlike the other presenter methods, this one returns styled text to the caller instead
         * of calling back the view.
         */
        SpannableStringBuilder setMoneyText(String str);
        void requestBonus();
        void requestReceive();
        void requestReceiveItem(String code);
        void requestBonusJoin();
        void placeholderData(List<BonusItemListBean> list);
        void requestInviteList();
    }

}
