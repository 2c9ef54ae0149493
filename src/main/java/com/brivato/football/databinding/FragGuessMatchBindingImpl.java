/*
 * Concrete binding for a NestedScrollView root with six views looked up by id: mapBindings returns
 * a seven-slot array, slots 1 to 6 go to the parent, and slot 0 is kept as the root, untagged and
 * scheduled for a rebind.
 */
package com.brivato.football.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.brivato.football.R;

public class FragGuessMatchBindingImpl extends FragGuessMatchBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Seven slots are the root at index 0 plus these six ids at 1 to 6; adding a view needs a
        // new entry here, a larger count and a matching cast.
        sViewsWithIds.put(R.id.rv_score_home, 1);
        sViewsWithIds.put(R.id.rv_score_identical, 2);
        sViewsWithIds.put(R.id.rv_score_visiting, 3);
        sViewsWithIds.put(R.id.tv_title1, 4);
        sViewsWithIds.put(R.id.tv_title2, 5);
        sViewsWithIds.put(R.id.tv_title3, 6);
    }

    private final NestedScrollView mboundView0;

    public FragGuessMatchBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragGuessMatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (RecyclerView) bindings[2], (RecyclerView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6]);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
