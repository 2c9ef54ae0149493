package com.brivato.football.team.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.brivato.football.R;
import com.brivato.football.bean.TeamVipBean;
import com.brivato.football.utils.DateUtil;
import com.brivato.football.utils.ImgUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * One team member: avatar, nickname, account, level, join time, and whether the member is
 * activated (status "1").
 */
public class MyTeamVipAdapter extends BaseQuickAdapter<TeamVipBean, BaseViewHolder> {

    public MyTeamVipAdapter(List<TeamVipBean> list) {
        super(R.layout.item_my_team_vip, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeamVipBean item) {
        helper.setText(R.id.tv_name, item.getNickname())
                .setText(R.id.tv_email, item.getLoginName())
                .setText(R.id.tv_lv, "Lv" + item.getLevel())
                .setText(R.id.tv_time, DateUtil.format(item.getCreateTime(), "yyyy-MM-dd HH:mm"))
                .setText(R.id.tv_status, getContext().getString(TextUtils.equals(item.getStatus(), "1")
                        ? R.string.fra_team_vip_activated : R.string.fra_team_vip_unActivated));
        ImgUtils.loadNativeAvatar(getContext(), item.getPhoto(), (ImageView) helper.getView(R.id.iv_photo));
    }
}
