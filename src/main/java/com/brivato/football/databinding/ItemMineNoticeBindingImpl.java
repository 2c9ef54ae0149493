/*
 * Binds a layout where only the root matters. With the id table empty, mapBindings fills one slot,
 * and that root view has its tag cleared before setRootTag.
 */
package com.brivato.football.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.brivato.football.R;

public class ItemMineNoticeBindingImpl extends ItemMineNoticeBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
    }


    public ItemMineNoticeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private ItemMineNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
