/*
 * Binds daily-task rows: each row shows the task's progress line and subtitle, then a button label
 * and icon picked from the row's position in the list rather than from any field of the item. The
 * item's status decides whether the button is an active call to action or a disabled completed
 * marker.
 */
package com.brivato.football.mine.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brivato.football.R;
import com.brivato.football.bean.BonusItemListBean;

import java.util.List;

public class DailyAdapter extends BaseQuickAdapter<BonusItemListBean, BaseViewHolder> {

    public DailyAdapter(List<BonusItemListBean> data) {
        super(R.layout.item_daily, data);
        // Registers tv_go with the owner's child-click listener; the view is disabled for every
        // status except 0, and a disabled view delivers no click, so only open tasks report taps.
        addChildClickViewIds(R.id.tv_go);
    }

    @Override
    protected void convert(BaseViewHolder helper, BonusItemListBean item) {
        // Format arguments go in title, completed quantity, planned quantity order, e.g. a title
        // with 2 done of 5 fills the three slots of act_daily_share_progress with those values.
        helper.setText(R.id.tv_progress, String.format(getContext().getString(R.string.act_daily_share_progress), item.getTitle(), item.getCompletedQty(), item.getPlanQty()))
                .setText(R.id.tv_desc, item.getSubtitle());
        int position = helper.getLayoutPosition();
        int status = item.getStatus();
        TextView tvGo = helper.getView(R.id.tv_go);
        // Only status 0 counts as open; any other value, including unknown ones, falls into the
        // completed branch.
        if (status == 0) {
            tvGo.setEnabled(true);
            // The label follows list order, so positions 0 to 4 get share, watch, invite, recharge
            // and rent labels in that order; a sixth row gets empty text.
            if (position == 0) {
                tvGo.setText(getContext().getString(R.string.act_daily_share_now));
            } else if (position == 1) {
                tvGo.setText(getContext().getString(R.string.act_daily_watch_now));
            } else if (position == 2) {
                tvGo.setText(getContext().getString(R.string.act_daily_invite_now));
            } else if (position == 3) {
                tvGo.setText(getContext().getString(R.string.act_daily_recharge_now));
            }else if (position == 4) {
                tvGo.setText(getContext().getString(R.string.act_daily_rent_now));
            } else {
                tvGo.setText("");
            }
            tvGo.setBackgroundResource(R.drawable.gradient_5088ff_70c2f1_r100);
        } else {
            tvGo.setEnabled(false);
            tvGo.setText(getContext().getString(R.string.act_daily_completed));
            tvGo.setBackgroundResource(R.drawable.shape_solid_aaaaaa_r100);
        }
        // Icons also follow position; rows past position 4 set no icon in this method.
        if (position == 0) {
            helper.setImageResource(R.id.iv_icon, R.drawable.daily_quest_share);
        } else if (position == 1) {
            helper.setImageResource(R.id.iv_icon, R.drawable.daily_quest_viode);
        } else if (position == 2) {
            helper.setImageResource(R.id.iv_icon, R.drawable.daily_quest_friend);
        } else if (position == 3) {
            helper.setImageResource(R.id.iv_icon, R.drawable.daily_quest_recharge);
        } else if (position == 4) {
            helper.setImageResource(R.id.iv_icon, R.drawable.fra_mining_ai);
        }
    }
}
