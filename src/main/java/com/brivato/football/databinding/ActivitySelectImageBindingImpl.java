/*
 * Concrete binding whose only bound view is a FrameLayout root: the public constructor maps the
 * view tree into a one-slot array, and the private one keeps slot 0, tags the root and schedules
 * the first rebind.
 */
package com.brivato.football.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;

public class ActivitySelectImageBindingImpl extends ActivitySelectImageBinding {
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private final FrameLayout mboundView0;

    public ActivitySelectImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private ActivitySelectImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Fails with ClassCastException if the inflated root is not a FrameLayout.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
