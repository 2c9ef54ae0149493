/*
 * Builds ActRechargeBinding from an inflated recharge layout whose top view is a LinearLayout.
 * Seven ids map to slots 1 to 7, mapBindings gathers them into an eight-slot array, and the
 * private constructor casts each slot into the parent's fields and keeps slot 0 as mboundView0.
 */
package com.brivato.football.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.brivato.football.R;

public class ActRechargeBindingImpl extends ActRechargeBinding {
    /**
     * Each value is the slot its view occupies; slot 0 is reserved for the top view, so a new id
     * takes 8 and raises the array size to 9.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.rv_card, 2);
        sViewsWithIds.put(R.id.rv_money, 3);
        sViewsWithIds.put(R.id.et_input_money, 4);
        sViewsWithIds.put(R.id.tv_tips, 5);
        sViewsWithIds.put(R.id.tv_confirm, 6);
        sViewsWithIds.put(R.id.iv_telegram, 7);
    }

    /**
     * The top view from slot 0, typed as LinearLayout. The cast throws ClassCastException if the
     * layout's top view is another type.
     */
    private final LinearLayout mboundView0;

    public ActRechargeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size is 8: the highest slot, 7, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActRechargeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // R.id.et_input_money maps to 4, so bindings[4] is cast to EditText and becomes
        // etInputMoney; slots 2 and 3 are both cast to RecyclerView.
        super(bindingComponent, root, 0, (View) bindings[1], (RecyclerView) bindings[2], (RecyclerView) bindings[3], (EditText) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (ImageView) bindings[7]);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The plain tag is cleared before setRootTag links this binding to root; invalidateAll
        // then queues the first pass with 0 local fields.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
