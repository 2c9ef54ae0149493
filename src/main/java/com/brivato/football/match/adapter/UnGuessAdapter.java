/*
 * Binds RateBean rows to item_un_guess, with the score as home:away and the rate scaled by 100
 * through Arith.
 */
package com.brivato.football.match.adapter;

import com.brivato.football.R;
import com.brivato.football.bean.RateBean;
import com.brivato.football.utils.Arith;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Anti-score odds: the score bet against and its rate as a percentage (0.035 reads 3.5%).
 */
public class UnGuessAdapter extends BaseQuickAdapter<RateBean, BaseViewHolder> {

    public UnGuessAdapter(List<RateBean> list) {
        super(R.layout.item_un_guess, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, RateBean item) {
        // Arith.mulStr multiplies the rate string by "100" and returns a string, to which a
        // percent sign is appended.
        helper.setText(R.id.tv_score, item.getHomeScore() + ":" + item.getAwayScore())
                .setText(R.id.tv_odds, Arith.mulStr(item.getRate(), "100") + "%");
    }
}
