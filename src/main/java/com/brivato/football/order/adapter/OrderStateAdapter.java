/*
 * Binds order records to rows whose layout depends on a status key passed in by the host. Keys
 * "1", "2" and "3" choose which of the cancel button, money text and cancel label is visible,
 * along with the background and copy icon. Fields common to all keys are then filled, and a type
 * flag on each order picks the icon and how the rate is shown.
 */
package com.brivato.football.order.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brivato.football.R;
import com.brivato.football.bean.OrderBean;
import com.brivato.football.utils.Arith;
import com.brivato.football.utils.DateUtil;
import com.brivato.football.utils.ImgUtils;

import java.util.List;

public class OrderStateAdapter extends BaseQuickAdapter<OrderBean, BaseViewHolder> {

    /**
     * Status key fixed for the adapter's lifetime. Only "1", "2" and "3" change visibility and
     * styling.
     */
    private final String mType;

    public OrderStateAdapter(List<OrderBean> list, String mType) {
        super(R.layout.item_order_state, list);
        this.mType = mType;
        // Registering these ids makes BaseQuickAdapter report taps on the cancel button and the
        // order number to the host's child click listener instead of the row click.
        addChildClickViewIds(R.id.bt_cancel);
        addChildClickViewIds(R.id.tv_order_num);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean item) {

        View money = helper.getView(R.id.tv_money);
        View tv_cancel = helper.getView(R.id.tv_cancel);
        View bt_cancel = helper.getView(R.id.bt_cancel);
        TextView tv_order_num = helper.getView(R.id.tv_order_num);
        TextView tv_match_type = helper.getView(R.id.tv_match_type);
        LinearLayout ll_bg = helper.getView(R.id.ll_bg);

        // Key "1" is the only state that shows the cancel button and uses the profit caption.
        if (TextUtils.equals(mType, "1")) {
            bt_cancel.setVisibility(View.VISIBLE);
            money.setVisibility(View.GONE);
            tv_cancel.setVisibility(View.GONE);
            tv_order_num.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ContextCompat.getDrawable(getContext(), R.drawable.copy_blue), null);
            ll_bg.setBackgroundResource(R.drawable.shape_solid_330a519e_rbottom8);
            helper.setText(R.id.tv_game_starts_desc, getContext().getString(R.string.frag_order_profit));
            Arith.mulStr(item.getAmount(), item.getRate());
        } else if (TextUtils.equals(mType, "2")) {
            bt_cancel.setVisibility(View.GONE);
            money.setVisibility(View.VISIBLE);
            tv_cancel.setVisibility(View.GONE);
            tv_order_num.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ContextCompat.getDrawable(getContext(), R.drawable.copy_blue), null);
            ll_bg.setBackgroundResource(R.drawable.shape_solid_330a519e_rbottom8);

            helper.setText(R.id.tv_game_starts_desc, getContext().getString(R.string.frag_order_score_result));

        } else if (TextUtils.equals(mType, "3")) {
            bt_cancel.setVisibility(View.GONE);
            money.setVisibility(View.GONE);
            tv_cancel.setVisibility(View.VISIBLE);
            ll_bg.setBackgroundResource(R.drawable.shape_solid_dddddd_rbottom8);
            tv_order_num.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ContextCompat.getDrawable(getContext(), R.drawable.copy_grey), null);
        }

        // The view ids do not match their content. tv_betting_score gets the order time,
        // tv_profit_rate gets the home:away score, and tv_profit gets the match start time.
        helper.setText(R.id.tv_order_num, String.format(getContext().getString(R.string.frag_order_bill_number), item.getCode()))
                .setText(R.id.tv_whole, item.getLeague())
                .setText(R.id.tv_betting_amount, item.getAmount())
                .setText(R.id.tv_money, item.getProfit())
                .setText(R.id.tv_match_type, item.getLeagueSimp())
                .setText(R.id.tv_betting_score, DateUtil.format(item.getTime(), "MM/dd HH:mm:ss"))
                .setText(R.id.tv_profit_rate, item.getHomeScore() + ":" + item.getAwayScore())
                .setText(R.id.tv_profit, DateUtil.format(item.getStartTime(), "MM/dd HH:mm"))
                .setText(R.id.tv_team_name1, item.getHomeTeam())
                .setText(R.id.tv_team_name2, item.getAwayTeam());
        // For key "2" this shows the home and away results. For other keys it shows amount times
        // rate, e.g. amount "100" and rate "1.5" give the product 150, formatted by Arith.mulStr.
        if (TextUtils.equals(mType, "2")) {
            helper.setText(R.id.tv_game_starts, item.getHomeResult() + ":" + item.getAwayResult());
        } else {
            helper.setText(R.id.tv_game_starts, String.valueOf(Arith.mulStr(item.getAmount(), item.getRate())));
        }
        // Type 1 shows the rate as given. Any other type shows it multiplied by 100 with a percent
        // sign, so a rate of 0.05 reads as 5 followed by %.
        if (item.getType() == 1) {
            ImgUtils.loadImage(getContext(), R.drawable.corr_icon, helper.getView(R.id.iv_icon));
            helper.setText(R.id.tv_purchase_time, item.getRate());
        } else {
            ImgUtils.loadImage(getContext(), R.drawable.anti_icon, helper.getView(R.id.iv_icon));
            helper.setText(R.id.tv_purchase_time, Arith.mulStr(item.getRate(), "100") + "%");
        }

        // Team icons are loaded on every bind, so a recycled row gets the new order's images.
        ImgUtils.loadImage(getContext(), item.getHomeIcon(), helper.getView(R.id.iv_team1));
        ImgUtils.loadImage(getContext(), item.getAwayIcon(), helper.getView(R.id.iv_team2));

    }
}
