/*
 * Resolves the twelve payout form views under a root view and hands them to the abstract parent.
 * mapBindings builds a slot array from the static id table. The private constructor casts slots 1
 * to 12 to the parent's parameter types, keeps slot 0 as the root LinearLayout, clears its tag,
 * registers the root and invalidates.
 */
package com.brivato.football.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.brivato.football.R;

public class ActWithdrawBindingImpl extends ActWithdrawBinding {
    /**
     * Slot numbers follow the parent constructor. For example, R.id.et_input_money goes to slot 2
     * and becomes etInputMoney, and R.id.tv_bank_icon goes to slot 8 and becomes the ImageView
     * tvBankIcon.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.et_input_money, 2);
        sViewsWithIds.put(R.id.tv_total_money, 3);
        sViewsWithIds.put(R.id.tv_balance, 4);
        sViewsWithIds.put(R.id.tv_profit, 5);
        sViewsWithIds.put(R.id.tv_card_name, 6);
        sViewsWithIds.put(R.id.tv_bank_num, 7);
        sViewsWithIds.put(R.id.tv_bank_icon, 8);
        sViewsWithIds.put(R.id.rl_card, 9);
        sViewsWithIds.put(R.id.iv_bind_bank, 10);
        sViewsWithIds.put(R.id.tv_all, 11);
        sViewsWithIds.put(R.id.tv_confirm, 12);
    }

    private final LinearLayout mboundView0;

    public ActWithdrawBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 is the root slot plus twelve mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private ActWithdrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[1], (EditText) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (ImageView) bindings[8], (RelativeLayout) bindings[9], (ImageView) bindings[10], (TextView) bindings[11], (TextView) bindings[12]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all fields and the root tag are set, so any refresh it triggers sees a
        // complete binding.
        invalidateAll();
    }
}
