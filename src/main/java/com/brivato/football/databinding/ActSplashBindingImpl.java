/*
 * Resolves the one video view under a root view and gives it to the abstract parent. mapBindings
 * builds a two-slot array from the id table. The private constructor casts slot 1 to
 * FullScreenVideoView and keeps slot 0 as the root FrameLayout, then clears its tag, registers the
 * root and invalidates.
 */
package com.brivato.football.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import com.brivato.football.R;
import com.brivato.football.view.FullScreenVideoView;

public class ActSplashBindingImpl extends ActSplashBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.video, 1);
    }

    private final FrameLayout mboundView0;

    public ActSplashBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 2 is the root slot plus the single video slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ActSplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FullScreenVideoView) bindings[1]);
        // The root is cast to FrameLayout here, not LinearLayout as in the other bindings; a root
        // of another type throws at this cast.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
