/*
 * Binds home-screen match rows from GameBean items: league, teams, icons, start time, amount and a
 * countdown label. Rows can be refreshed partially with a "time" payload, which rewrites only the
 * countdown text instead of rebinding the whole row.
 */
package com.brivato.football.home.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brivato.football.R;
import com.brivato.football.bean.GameBean;
import com.brivato.football.utils.DateUtil;
import com.brivato.football.utils.ImgUtils;

import java.util.List;

public class MatchAdapter extends BaseQuickAdapter<GameBean,BaseViewHolder> {
    public MatchAdapter(List<GameBean> data) {
        super(R.layout.item_home_match,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GameBean item) {
        // A null amount is shown as empty text.
        helper.setText(R.id.tv_match_name, item.getLeague())
                .setText(R.id.tv_team_name1, item.getHomeTeam())
                .setText(R.id.tv_team_name2, item.getAwayTeam())
                .setText(R.id.tv_time, DateUtil.format(item.getStartTime(),"MM/dd HH:mm"))
                .setText(R.id.tv_money, item.getAmount() == null ? "":item.getAmount())

        ;

        ImgUtils.loadImage(getContext(),item.getHomeIcon(),helper.getView(R.id.iv_team1));
        ImgUtils.loadImage(getContext(),item.getAwayIcon(),helper.getView(R.id.iv_team2));

        // With no show time set, the countdown label falls back to the start time formatted as
        // hours, minutes and seconds.
        if (TextUtils.isEmpty(item.getShowTime())) {
            helper.setText(R.id.tv_count_down,DateUtil.format(item.getStartTime(),"HH:mm:ss"));
        } else {
            helper.setText(R.id.tv_count_down,item.getShowTime());
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        // An empty payload list means a full bind through convert. Otherwise only the first
        // payload is checked, and any payload other than "time" leaves the row unchanged.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            Object obj = payloads.get(0);
            if (obj instanceof String && TextUtils.equals((CharSequence) obj, "time")) {
                holder.setText(R.id.tv_count_down, getData().get(position).getShowTime());
            }
        }
    }
}
