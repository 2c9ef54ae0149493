/*
 * Concrete binding for a FrameLayout root and no looked-up views: the id table stays empty, so
 * mapBindings fills a single slot, which is cast to FrameLayout, untagged, recorded on the root
 * and scheduled for rebind.
 */
package com.brivato.football.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import com.brivato.football.R;

public class FragHomeBindingImpl extends FragHomeBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    private final FrameLayout mboundView0;

    public FragHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private FragHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
