/*
 * Builds the bank-card view holder from an inflated root. sViewsWithIds gives each view ID a slot,
 * mapBindings fills an array of those slots, and the private constructor casts each slot to its
 * declared type and passes it up. Slot 0 holds the root LinearLayout, which is kept separately.
 */
package com.brivato.football.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.brivato.football.R;

public class ActBindBankCardBindingImpl extends ActBindBankCardBinding {
    /**
     * Slots run from 1 to 9 and must equal the indices read in the private constructor. Slot 0 is
     * reserved for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.edt_name, 2);
        sViewsWithIds.put(R.id.edt_card, 3);
        sViewsWithIds.put(R.id.et_ifsc, 4);
        sViewsWithIds.put(R.id.et_phone, 5);
        sViewsWithIds.put(R.id.ll_bank, 6);
        sViewsWithIds.put(R.id.iv_logo, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.tv_add_card, 9);
    }

    private final LinearLayout mboundView0;

    public ActBindBankCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size of 10 is one more than the highest slot, 9. Adding a view means a new
        // slot 10 and a size of 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActBindBankCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If a view's actual class differs from its cast type, ClassCastException is thrown here,
        // during construction.
        super(bindingComponent, root, 0, (View) bindings[1], (EditText) bindings[2], (EditText) bindings[3], (EditText) bindings[4], (EditText) bindings[5], (LinearLayout) bindings[6], (ImageView) bindings[7], (TextView) bindings[8], (TextView) bindings[9]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
