/*
 * Maps three view IDs to slots 1 to 3, lets mapBindings fill a four-slot array from the inflated
 * root, and passes the cast views to the parent constructor. The root in slot 0 is treated as a
 * plain View, so the cast accepts any root layout type.
 */
package com.brivato.football.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.brivato.football.R;

public class ActHelpConterBindingImpl extends ActHelpConterBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.rv_quest1, 2);
        sViewsWithIds.put(R.id.rl_server, 3);
    }


    public ActHelpConterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A size of 4 is the three mapped IDs plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActHelpConterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[1], (RecyclerView) bindings[2], (RelativeLayout) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
