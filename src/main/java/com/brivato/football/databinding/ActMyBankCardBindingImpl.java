/*
 * Builds ActMyBankCardBinding from an inflated layout with a LinearLayout at its top. The id table
 * puts three views in slots 1 to 3, mapBindings gathers them, and the private constructor casts
 * them into the parent's fields, keeping slot 0 as mboundView0.
 */
package com.brivato.football.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.brivato.football.R;

public class ActMyBankCardBindingImpl extends ActMyBankCardBinding {
    /**
     * The slot numbers here must line up with the casts below; slot 0 is reserved for the top
     * view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.rv_my_card, 2);
        sViewsWithIds.put(R.id.tv_add_card, 3);
    }

    /**
     * The top view from slot 0. It must be a LinearLayout, or the cast throws ClassCastException.
     */
    private final LinearLayout mboundView0;

    public ActMyBankCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 4 is the highest slot, 3, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActMyBankCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // R.id.rv_my_card maps to 2, so bindings[2] is cast to RecyclerView and becomes rvMyCard.
        super(bindingComponent, root, 0, (View) bindings[1], (RecyclerView) bindings[2], (TextView) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the binding to root after the top view's tag is cleared; invalidateAll then queues
        // the first pass.
        setRootTag(root);
        invalidateAll();
    }
}
