/*
 * Gives a payout form layout typed access to twelve views. These are a title view, an amount
 * input, five TextViews for totals and card details, two ImageViews, a card row and two action
 * TextViews. A subclass resolves them and supplies them once through the protected constructor,
 * and callers read and write the views through the public final fields.
 */
package com.brivato.football.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class ActWithdrawBinding extends BaseBinding {
    public final View rlTitle;
    public final EditText etInputMoney;
    public final TextView tvTotalMoney;
    public final TextView tvBalance;
    public final TextView tvProfit;
    public final TextView tvCardName;
    public final TextView tvBankNum;
    /**
     * Typed as ImageView despite the tv prefix; the subclass casts slot 8 to ImageView.
     */
    public final ImageView tvBankIcon;
    public final RelativeLayout rlCard;
    public final ImageView ivBindBank;
    public final TextView tvAll;
    public final TextView tvConfirm;

    /**
     * Views are stored in this order without checks, so argument order alone decides which field
     * gets which view.
     */
    protected ActWithdrawBinding(Object bindingComponent, View root, int localFieldCount,
            View rlTitle,
            EditText etInputMoney,
            TextView tvTotalMoney,
            TextView tvBalance,
            TextView tvProfit,
            TextView tvCardName,
            TextView tvBankNum,
            ImageView tvBankIcon,
            RelativeLayout rlCard,
            ImageView ivBindBank,
            TextView tvAll,
            TextView tvConfirm) {
        super(bindingComponent, root, localFieldCount);
        this.rlTitle = rlTitle;
        this.etInputMoney = etInputMoney;
        this.tvTotalMoney = tvTotalMoney;
        this.tvBalance = tvBalance;
        this.tvProfit = tvProfit;
        this.tvCardName = tvCardName;
        this.tvBankNum = tvBankNum;
        this.tvBankIcon = tvBankIcon;
        this.rlCard = rlCard;
        this.ivBindBank = ivBindBank;
        this.tvAll = tvAll;
        this.tvConfirm = tvConfirm;
    }
}
