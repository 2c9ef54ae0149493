/*
 * Binds invite-milestone rows: each item's target count and reward fill the description, reward
 * and progress texts and a progress bar. Its status chooses which one of three action views is
 * visible, and its position picks a level badge. Both the reward area and the invite button are
 * registered for child clicks.
 */
package com.brivato.football.mine.adapter;

import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brivato.football.R;
import com.brivato.football.bean.InviteBean;

import java.util.List;

public class FriendsAdapter extends BaseQuickAdapter<InviteBean, BaseViewHolder> {

    public FriendsAdapter(List<InviteBean> data) {
        super(R.layout.item_friends, data);
        addChildClickViewIds(R.id.rl_reward);
        addChildClickViewIds(R.id.tv_invite);
    }

    @Override
    protected void convert(BaseViewHolder helper, InviteBean item) {
        // The target count is turned into a String before formatting, so
        // act_invitation_active_members receives text here rather than a number.
        helper.setText(R.id.tv_desc, String.format(getContext().getString(R.string.act_invitation_active_members), String.valueOf(item.getNum())))
                .setText(R.id.tv_money_tip, String.format(getContext().getString(R.string.act_invitation_mission_rewards), item.getReward()))
                .setText(R.id.tv_progress_text, item.getCurrNum() + "/" + item.getNum())
                .setText(R.id.tv_money, "+" + item.getReward());
        ProgressBar pb = helper.getView(R.id.pb);
        // Max is set before progress because ProgressBar clamps progress to the max in force at
        // that moment; the other order could clamp against a previous item's target.
        pb.setMax(item.getNum());
        pb.setProgress(item.getCurrNum());
        int status = item.getStatus();
        // setGone(id, true) hides a view and false shows it, so each branch leaves exactly one of
        // rl_reward, tv_complete and tv_invite visible: status 1 shows tv_complete, status 2 shows
        // rl_reward.
        if (status == 1) {
            helper.setGone(R.id.rl_reward, true)
                    .setGone(R.id.tv_complete, false)
                    .setGone(R.id.tv_invite, true);
        } else if (status == 2) {
            helper.setGone(R.id.rl_reward, false)
                    .setGone(R.id.tv_complete, true)
                    .setGone(R.id.tv_invite, true);
        } else if (status == 3) {
            // Status 3 and every unknown status both show only tv_invite.
            helper.setGone(R.id.rl_reward, true)
                    .setGone(R.id.tv_complete, true)
                    .setGone(R.id.tv_invite, false);
        } else {
            helper.setGone(R.id.rl_reward, true)
                    .setGone(R.id.tv_complete, true)
                    .setGone(R.id.tv_invite, false);
        }
        // Badge lv(n+1) goes to position n, so position 0 gets lv1 and position 9 gets lv10; rows
        // past position 9 get no badge set here.
        int position = helper.getLayoutPosition();
        if (position == 0) {
            helper.setImageResource(R.id.iv_lv_icon, R.drawable.daily_quest_lv1);
        } else if (position == 1) {
            helper.setImageResource(R.id.iv_lv_icon, R.drawable.daily_quest_lv2);
        } else if (position == 2) {
            helper.setImageResource(R.id.iv_lv_icon, R.drawable.daily_quest_lv3);
        } else if (position == 3) {
            helper.setImageResource(R.id.iv_lv_icon, R.drawable.daily_quest_lv4);
        } else if (position == 4) {
            helper.setImageResource(R.id.iv_lv_icon, R.drawable.daily_quest_lv5);
        } else if (position == 5) {
            helper.setImageResource(R.id.iv_lv_icon, R.drawable.daily_quest_lv6);
        } else if (position == 6) {
            helper.setImageResource(R.id.iv_lv_icon, R.drawable.daily_quest_lv7);
        } else if (position == 7) {
            helper.setImageResource(R.id.iv_lv_icon, R.drawable.daily_quest_lv8);
        } else if (position == 8) {
            helper.setImageResource(R.id.iv_lv_icon, R.drawable.daily_quest_lv9);
        } else if (position == 9) {
            helper.setImageResource(R.id.iv_lv_icon, R.drawable.daily_quest_lv10);
        }
    }
}
