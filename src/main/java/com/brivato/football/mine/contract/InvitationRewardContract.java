/*
 * Declares the invitation reward flow: the presenter loads the invite list and claims a reward for
 * one InviteBean, and the view gets the list, or a bean of the same kind, back on success.
 */
package com.brivato.football.mine.contract;

import com.brivato.football.base.BasePresenter;
import com.brivato.football.base.BaseView;
import com.brivato.football.bean.InviteBean;

import java.util.List;

public interface InvitationRewardContract {

    interface InvitationRewardView extends BaseView{
        void receiveRewardSuccess(InviteBean inviteBean);
        void inviteListSuccess(List<InviteBean> list);
    }

    interface InvitationRewardPresenter extends BasePresenter{
        void requestReceiveReward(InviteBean inviteBean);
        void requestInviteList();
    }

}
