/*
 * Binds ProfitItemBean rows into item_team_profit for the short profit list on the team overview.
 */
package com.brivato.football.team.adapter;

import com.brivato.football.R;
import com.brivato.football.bean.ProfitItemBean;
import com.brivato.football.utils.DateUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * The latest team profits on the overview: member, amount and time.
 */
public class TeamProfitAdapter extends BaseQuickAdapter<ProfitItemBean, BaseViewHolder> {

    public TeamProfitAdapter(List<ProfitItemBean> list) {
        super(R.layout.item_team_profit, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProfitItemBean item) {
        // The amount is shown exactly as the server sends it. The time leaves out the year (MM/dd
        // HH:mm), unlike the dated list.
        helper.setText(R.id.tv_name, item.getNickname())
                .setText(R.id.tv_profit, item.getAmount())
                .setText(R.id.tv_time, DateUtil.format(item.getCreateTime(), "MM/dd HH:mm"));
    }
}
