package com.brivato.football.mine.contract;

import com.brivato.football.bean.SystemParameterModel;

/**
 * Unlike the other contracts here, these two interfaces do not extend BasePresenter or BaseView.
 */
public interface DailyQuestShareContract {
    interface DailyQuestSharePresenter {
        void requestInviteUrl(String inviterId);
        void requestShareContent();
        void requestBonusPost(String taskCode);
        void requestUserInfo();
    }

    interface DailyQuestShareView {
        /**
         * The inviter id is handed back alongside the parameter model.
         */
        void inviteUrlSuccess(SystemParameterModel systemParameterModel, String inviterId);
        void shareContentSuccess(String content);
        void bonusPostSuccess();
    }
}
