/*
 * Declares the share screen's presenter requests for an invite URL, share content, a bonus post
 * and user info, and the view callbacks for their results; neither interface extends the base
 * presenter or view types.
 */
package com.brivato.football.mine.contract;

import com.brivato.football.bean.SystemParameterModel;

public interface DailyQuestShareContract {
    interface DailyQuestSharePresenter {
        void requestInviteUrl(String inviteCode);
        void requestShareContent();
        void requestBonusPost(String type);
        void requestUserInfo();
    }

    interface DailyQuestShareView {
        /**
         * The invite code is handed back alongside the parameter model.
         */
        void inviteUrlSuccess(SystemParameterModel systemParameterModel, String inviteCode);
        void shareContentSuccess(String content);
        void bonusPostSuccess();
    }
}
