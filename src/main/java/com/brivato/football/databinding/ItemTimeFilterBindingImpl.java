/*
 * Finds the time label under a FrameLayout root: the table puts it in slot 1, mapBindings fills a
 * two-slot array, and the private constructor casts slot 0 to the root and slot 1 to tvTime.
 */
package com.brivato.football.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.brivato.football.R;

public class ItemTimeFilterBindingImpl extends ItemTimeFilterBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_time, 1);
    }

    private final FrameLayout mboundView0;

    public ItemTimeFilterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 2 is the slot count, the root plus the one mapped id; it must grow with the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ItemTimeFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
