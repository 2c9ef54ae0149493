/*
 * Binds withdrawal records to rows with a "-" amount, the fee, a masked card number, an apply time
 * and a status label. Two separate checks on the status code choose the time and the label.
 * Statuses "0" through "5" all show the time in the same gray. The label has its own text only for
 * "1", "3" and "5", and every other code shows the failed text.
 */
package com.brivato.football.money.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.brivato.football.R;
import com.brivato.football.bean.MineWithdrawBankRecordModel;
import com.brivato.football.utils.DateUtil;
import com.brivato.football.utils.StringUtils;

import java.util.List;

public class WithdrawHistoryAdapter extends BaseQuickAdapter<MineWithdrawBankRecordModel, BaseViewHolder> {

    public WithdrawHistoryAdapter(List<MineWithdrawBankRecordModel> list) {
        super(R.layout.item_withdraw_history, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineWithdrawBankRecordModel item) {

        // The card number goes through StringUtils.toPrivacyCard before display, and the fee and
        // card lines fill localized format strings.
        helper.setText(R.id.tv_money, "-" + item.getAmount())
                .setText(R.id.tv_fee, String.format(getContext().getString(R.string.act_withdraw_fee), item.getFee()))
                .setText(R.id.tv_card, String.format(getContext().getString(R.string.act_withdraw_bank_card), StringUtils.toPrivacyCard(item.getPayCardNo())));

        // All three branches set the same gray and format, so only codes outside "0" to "5" leave
        // the time blank.
        if (item.getStatus().equals("1") ||
                item.getStatus().equals("3")) {
            helper.setTextColor(R.id.tv_dateTime, ContextCompat.getColor(getContext(), R.color.gray_999999));
            helper.setText(R.id.tv_dateTime, DateUtil.format(item.getApplyDatetimeLong(), "yyyy-MM-dd HH:mm"));
        } else if (item.getStatus().equals("5")) {
            helper.setTextColor(R.id.tv_dateTime, ContextCompat.getColor(getContext(), R.color.gray_999999));
            helper.setText(R.id.tv_dateTime, DateUtil.format(item.getApplyDatetimeLong(), "yyyy-MM-dd HH:mm"));
        } else if (item.getStatus().equals("4") ||
                item.getStatus().equals("0") ||
                item.getStatus().equals("2")) {
            helper.setTextColor(R.id.tv_dateTime, ContextCompat.getColor(getContext(), R.color.gray_999999));
            helper.setText(R.id.tv_dateTime, DateUtil.format(item.getApplyDatetimeLong(), "yyyy-MM-dd HH:mm"));
        }else {
            helper.setText(R.id.tv_dateTime, "");
        }


        // For example, status "2" shows a time from the block above and the audit failed label
        // from the final else here. Status "9" shows no time but still gets the failed label.
        if (TextUtils.equals(item.getStatus(), "1")) {
            helper.setTextColor(R.id.tv_status, Color.parseColor("#E15151"));
            helper.setText(R.id.tv_status, R.string.act_withdraw_history_under_review);
        } else if (TextUtils.equals(item.getStatus(), "5")) {
            helper.setText(R.id.tv_status, R.string.act_withdraw_history_arrival);
            helper.setTextColor(R.id.tv_status, Color.parseColor("#1BA75B"));
        }else if (TextUtils.equals(item.getStatus(), "3")) {
            helper.setTextColor(R.id.tv_status, Color.parseColor("#E15151"));
            helper.setText(R.id.tv_status, R.string.act_withdraw_history_transferring);
        }else {
            // This fallback covers "0", "2", "4" and any unknown code alike.
            helper.setText(R.id.tv_status, R.string.act_withdraw_history_audit_failed);
            helper.setTextColor(R.id.tv_status,ContextCompat.getColor(getContext(), R.color.gray_999999));
        }



    }
}
