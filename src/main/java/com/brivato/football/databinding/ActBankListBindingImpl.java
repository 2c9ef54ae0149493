/*
 * Binds the bank list layout. mapBindings walks the root and fills a three-slot array: slot 0
 * holds the root LinearLayout, and slots 1 and 2 hold the views listed in sViewsWithIds.
 */
package com.brivato.football.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.brivato.football.R;

public class ActBankListBindingImpl extends ActBankListBinding {
    /**
     * Maps each view id to its slot in the bindings array. The slot numbers must match the indexes
     * cast in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.rv_back, 2);
    }

    private final LinearLayout mboundView0;

    public ActBankListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActBankListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed on declares no observable fields for this layout.
        super(bindingComponent, root, 0, (View) bindings[1], (RecyclerView) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll marks every binding dirty, so the first binding pass runs in full.
        invalidateAll();
    }
}
