/*
 * Declares the invite-friends screen: the presenter loads the rules, user info and an invite URL
 * for a code, and the view receives the rules model, then the URL parameters together with the
 * code.
 */
package com.brivato.football.mine.contract;

import com.brivato.football.base.BasePresenter;
import com.brivato.football.base.BaseView;
import com.brivato.football.bean.MineInviteAllModel;
import com.brivato.football.bean.SystemParameterModel;

public interface InviteFriendsContract {

    interface InviteFriendsView extends BaseView{
        void rulesSuccess(MineInviteAllModel mineInviteAllModel);
        /**
         * The invite code comes back together with the parameter model.
         */
        void inviteUrlSuccess(SystemParameterModel systemParameterModel, String inviteCode);
    }

    interface InviteFriendsPresenter extends BasePresenter{
        void requestRules();
        /**
         * No view callback in this contract receives the user info result.
         */
        void requestUserInfo();
        void requestInviteUrl(String inviteCode);
    }
}
