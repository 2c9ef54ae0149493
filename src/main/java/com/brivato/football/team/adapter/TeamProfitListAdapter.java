/*
 * Binds ProfitItemBean rows into item_team_profit_list for the paged profit tabs. It differs from
 * TeamProfitAdapter only in layout, view ids and date format.
 */
package com.brivato.football.team.adapter;

import com.brivato.football.R;
import com.brivato.football.bean.ProfitItemBean;
import com.brivato.football.utils.DateUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * One profit item of the dated profit list: member, amount and time.
 */
public class TeamProfitListAdapter extends BaseQuickAdapter<ProfitItemBean, BaseViewHolder> {

    public TeamProfitListAdapter(List<ProfitItemBean> list) {
        super(R.layout.item_team_profit_list, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProfitItemBean item) {
        // Shows the full date with the year (yyyy-MM-dd HH:mm), since this list spans a chosen
        // date range; the amount text is shown unchanged.
        helper.setText(R.id.tv_profit_name, item.getNickname())
                .setText(R.id.tv_profit, item.getAmount())
                .setText(R.id.tv_profit_time, DateUtil.format(item.getCreateTime(), "yyyy-MM-dd HH:mm"));
    }
}
