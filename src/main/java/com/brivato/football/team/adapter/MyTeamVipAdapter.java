/*
 * Binds TeamVipBean rows into item_my_team_vip for a VIP tier list; the library calls convert once
 * for each row it shows.
 */
package com.brivato.football.team.adapter;

import com.brivato.football.R;
import com.brivato.football.bean.TeamVipBean;
import com.brivato.football.utils.DateUtil;
import com.brivato.football.utils.ImgUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.math.BigDecimal;
import java.util.List;

/**
 * One team member: avatar, nickname, email, tier, join time, and whether the member is activated
 * (has deposited).
 */
public class MyTeamVipAdapter extends BaseQuickAdapter<TeamVipBean, BaseViewHolder> {

    public MyTeamVipAdapter(List<TeamVipBean> list) {
        super(R.layout.item_my_team_vip, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamVipBean item) {
        // The tier shows as "VIP" plus the level, so level 2 gives "VIP2". Activation is the sign
        // of rechargeAmount read as a BigDecimal: "0.00" is not activated and "10" is. Text that
        // is not a number makes the BigDecimal constructor throw.
        helper.setText(R.id.tv_name, item.getNickname())
                .setText(R.id.tv_email, item.getEmail())
                .setText(R.id.tv_lv, "VIP" + item.getLevel())
                .setText(R.id.tv_time, DateUtil.format(item.getCreateTime(), "yyyy-MM-dd HH:mm"))
                .setText(R.id.tv_status, getContext().getString(new BigDecimal(item.getRechargeAmount()).signum() > 0
                        ? R.string.fra_team_vip_activated : R.string.fra_team_vip_unActivated));
        // A preset portrait name loads a bundled drawable; any other value loads as a URL.
        ImgUtils.loadNativeAvatar(getContext(), item.getPhoto(), helper.getView(R.id.iv_photo));
    }
}
