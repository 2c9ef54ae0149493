/*
 * Binds GameBean rows to item_more_match. The text fields are set in one chain, and the team icons
 * are loaded through ImgUtils into the row's image views.
 */
package com.brivato.football.match.adapter;

import com.brivato.football.R;
import com.brivato.football.bean.GameBean;
import com.brivato.football.utils.DateUtil;
import com.brivato.football.utils.ImgUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * One row per match: league, teams with their icons, start time and the amount bet so far.
 */
public class MoreMatchAdapter extends BaseQuickAdapter<GameBean, BaseViewHolder> {

    public MoreMatchAdapter(List<GameBean> list) {
        super(R.layout.item_more_match, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, GameBean item) {
        // The start time is formatted with the pattern MM/dd HH:mm. The amount is shown as the
        // bean holds it.
        helper.setText(R.id.tv_match_name, item.getLeague())
                .setText(R.id.tv_team_name1, item.getHomeTeam())
                .setText(R.id.tv_team_name2, item.getAwayTeam())
                .setText(R.id.tv_time, DateUtil.format(item.getStartTime(), "MM/dd HH:mm"))
                .setText(R.id.tv_money, item.getAmount());
        // Icons are loaded on every bind, so a recycled row shows this match's teams.
        ImgUtils.loadImage(getContext(), item.getHomeIcon(), helper.getView(R.id.iv_team1));
        ImgUtils.loadImage(getContext(), item.getAwayIcon(), helper.getView(R.id.iv_team2));
    }
}
