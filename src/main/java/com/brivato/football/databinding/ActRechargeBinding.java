/*
 * Exposes the recharge screen's views as public final fields: a title area, two RecyclerViews, an
 * amount input, tip and confirm texts, and an image. The subclass locates each view and the
 * constructor stores it once.
 */
package com.brivato.football.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActRechargeBinding extends BaseBinding {
    public final View rlTitle;
    /**
     * There are two separate lists, rvCard and rvMoney, coming from slots 2 and 3 respectively.
     */
    public final RecyclerView rvCard;
    public final RecyclerView rvMoney;
    public final EditText etInputMoney;
    public final TextView tvTips;
    public final TextView tvConfirm;
    public final ImageView ivTelegram;

    /**
     * ActRechargeBindingImpl passes slots 1 to 7 in this order. ivTelegram is last, from slot 7,
     * and is the only ImageView.
     */
    protected ActRechargeBinding(Object bindingComponent, View root, int localFieldCount,
            View rlTitle,
            RecyclerView rvCard,
            RecyclerView rvMoney,
            EditText etInputMoney,
            TextView tvTips,
            TextView tvConfirm,
            ImageView ivTelegram) {
        super(bindingComponent, root, localFieldCount);
        this.rlTitle = rlTitle;
        this.rvCard = rvCard;
        this.rvMoney = rvMoney;
        this.etInputMoney = etInputMoney;
        this.tvTips = tvTips;
        this.tvConfirm = tvConfirm;
        this.ivTelegram = ivTelegram;
    }
}
