/*
 * Concrete binding for a NestedScrollView root with eight views looked up by id: mapBindings
 * returns a nine-slot array, slots 1 to 8 are cast and handed to the parent in field order, and
 * slot 0 is kept as the root, untagged, registered with setRootTag and marked for a first rebind.
 */
package com.brivato.football.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.brivato.football.R;
import com.brivato.football.view.NoticeFlipperView;

public class FragHomeV1BindingImpl extends FragHomeV1Binding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 2 to 5 are cast only to View, so those fields accept any view class the layout
        // places under those ids.
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.iv_telegram, 2);
        sViewsWithIds.put(R.id.rl_guess, 3);
        sViewsWithIds.put(R.id.rl_notice, 4);
        sViewsWithIds.put(R.id.rl_un_guess, 5);
        sViewsWithIds.put(R.id.rv_corr_match, 6);
        sViewsWithIds.put(R.id.rv_match, 7);
        sViewsWithIds.put(R.id.tv_notice, 8);
    }

    private final NestedScrollView mboundView0;

    public FragHomeV1BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FragHomeV1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (View) bindings[2], (View) bindings[3], (View) bindings[4], (View) bindings[5], (RecyclerView) bindings[6], (RecyclerView) bindings[7], (NoticeFlipperView) bindings[8]);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
