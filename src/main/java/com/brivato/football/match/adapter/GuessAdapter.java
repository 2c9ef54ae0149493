/*
 * Binds each RateBean to item_guess as a home:away score, coloured by the column the adapter was
 * made for, with its rate shown as given.
 */
package com.brivato.football.match.adapter;

import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.brivato.football.R;
import com.brivato.football.bean.RateBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * One column of correct-score odds. mType is the column: "1" home ahead, "2" level, "3" away
 * ahead; it picks the colour of the score.
 */
public class GuessAdapter extends BaseQuickAdapter<RateBean, BaseViewHolder> {

    private final String mType;

    public GuessAdapter(List<RateBean> list, String type) {
        super(R.layout.item_guess, list);
        mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, RateBean item) {
        int color;
        if (TextUtils.equals(mType, "1")) {
            color = R.color.project_color;
        } else if (TextUtils.equals(mType, "2")) {
            color = R.color.gray_999999;
        } else {
            color = R.color.color_e15151;
        }
        // The rate is shown raw here, while UnGuessAdapter turns it into a percentage.
        helper.setText(R.id.tv_score, item.getHomeScore() + ":" + item.getAwayScore())
                .setTextColor(R.id.tv_score, ContextCompat.getColor(getContext(), color))
                .setText(R.id.tv_odds, item.getRate());
    }
}
