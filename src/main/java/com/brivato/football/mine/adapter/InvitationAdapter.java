/*
 * Binds invite-reward rows with target, reward and progress texts, then styles the reward button
 * by status: 1 received, 2 completed, 3 unfinished, each with its own label, background and reward
 * text color. Only status 2 enables rl_reward_bg, so only then does a tap on it reach the
 * child-click listener.
 */
package com.brivato.football.mine.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brivato.football.R;
import com.brivato.football.bean.InviteBean;

import java.util.List;

public class InvitationAdapter extends BaseQuickAdapter<InviteBean, BaseViewHolder> {

    public InvitationAdapter(List<InviteBean> data) {
        super(R.layout.item_invitation, data);
        addChildClickViewIds(R.id.rl_reward_bg);
    }

    @Override
    protected void convert(BaseViewHolder helper, InviteBean item) {
        helper.setText(R.id.tv_people_num, String.format(getContext().getString(R.string.act_invitation_active_members), item.getNum()))
                .setText(R.id.tv_rewards, String.format(getContext().getString(R.string.act_invitation_mission_rewards), item.getReward()))
                .setText(R.id.tv_progress, item.getCurrNum() + "/" + item.getNum());
        View rlRewardBg = helper.getView(R.id.rl_reward_bg);
        // Every branch sets label, background, text color and enabled state together, so a reused
        // row never keeps styling from a previous item.
        if (item.getStatus() == 1) {
            helper.setText(R.id.tv_type, getContext().getString(R.string.act_invitation_received));
            rlRewardBg.setBackgroundResource(R.drawable.shape_solid_aaaaaa_r9);
            rlRewardBg.setEnabled(false);
            helper.setTextColorRes(R.id.tv_rewards, R.color.color_AAA);
        } else if (item.getStatus() == 2) {
            helper.setText(R.id.tv_type, getContext().getString(R.string.act_invitation_completed));
            rlRewardBg.setBackgroundResource(R.drawable.gradient_93ce16_86be15_r9);
            rlRewardBg.setEnabled(true);
            helper.setTextColorRes(R.id.tv_rewards, R.color.color_ff1919);
        } else if (item.getStatus() == 3) {
            helper.setText(R.id.tv_type, getContext().getString(R.string.act_invitation_unfinished));
            rlRewardBg.setBackgroundResource(R.drawable.gradient_0a519e_023e7b_r9);
            helper.setTextColorRes(R.id.tv_rewards, R.color.color_ff1919);
            rlRewardBg.setEnabled(false);
        } else {
            // Any status outside 1 to 3 gets an empty label, grey styling and a disabled button.
            helper.setText(R.id.tv_type, "");
            rlRewardBg.setBackgroundResource(R.drawable.shape_solid_aaaaaa_r9);
            helper.setTextColorRes(R.id.tv_rewards, R.color.color_AAA);
            rlRewardBg.setEnabled(false);
        }
    }
}
