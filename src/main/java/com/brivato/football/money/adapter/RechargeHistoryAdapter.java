/*
 * Binds recharge records to rows with a "+" amount, an order line built from the record code, and
 * a status label whose text and color depend on the status code. Statuses "1" to "4" each get
 * their own label and show the apply time. Any other status clears both the status and the time.
 */
package com.brivato.football.money.adapter;

import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brivato.football.R;
import com.brivato.football.bean.MineChargeRecordModel;
import com.brivato.football.utils.DateUtil;

import java.util.List;

public class RechargeHistoryAdapter extends BaseQuickAdapter<MineChargeRecordModel, BaseViewHolder> {
    public RechargeHistoryAdapter(List<MineChargeRecordModel> list) {
        super(R.layout.item_history, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineChargeRecordModel item) {
        // The order line fills the record code into a localized format string.
        helper.setText(R.id.tv_money,"+"+item.getAmount())
                .setText(R.id.tv_name,String.format(getContext().getString(R.string.act_withdraw_history_order_num),item.getCode()));

        // Status "1" uses a fixed red color and "3" a fixed green, while "2" and "4" share the
        // gray resource. All four show the apply time as year-month-day hours:minutes.
        if (item.getStatus().equals("1")){
            helper.setTextColor(R.id.tv_status, Color.parseColor("#E15151"));
            helper.setText(R.id.tv_status,R.string.activity_mine_charge_record_status1);

            helper.setText(R.id.tv_time,DateUtil.format(item.getApplyDatetimeLong(), "yyyy-MM-dd HH:mm"));
        }else if (item.getStatus().equals("2")){
            helper.setTextColor(R.id.tv_status, ContextCompat.getColor(getContext(), R.color.gray_A4A4A4));
            helper.setText(R.id.tv_status,R.string.activity_mine_charge_record_status2);
            helper.setText(R.id.tv_time,DateUtil.format(item.getApplyDatetimeLong(), "yyyy-MM-dd HH:mm"));
        }
        else if (item.getStatus().equals("3")){
            helper.setTextColor(R.id.tv_status, Color.parseColor("#49C87E"));
            helper.setText(R.id.tv_status,R.string.activity_mine_charge_record_status3);
            helper.setText(R.id.tv_time,DateUtil.format(item.getApplyDatetimeLong(), "yyyy-MM-dd HH:mm"));
        }
        else if (item.getStatus().equals("4")){
            helper.setTextColor(R.id.tv_status, ContextCompat.getColor(getContext(), R.color.gray_A4A4A4));
            helper.setText(R.id.tv_status,R.string.activity_mine_charge_record_status4);
            helper.setText(R.id.tv_time,DateUtil.format(item.getApplyDatetimeLong(), "yyyy-MM-dd HH:mm"));
        }else {
            // Any other status, including an unexpected code, shows an empty status and time.
            helper.setText(R.id.tv_status, "")
                    .setText(R.id.tv_time,"");
        }


    }
}
