/*
 * Maps six view IDs to slots 1 to 6, lets mapBindings fill a seven-slot array from the inflated
 * root, and passes the views, cast in slot order, to the parent constructor. The root at slot 0 is
 * cast to View and its tag is cleared, but it is not stored.
 */
package com.brivato.football.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.databinding.DataBindingComponent;
import com.brivato.football.R;

public class ActLanguageBindingImpl extends ActLanguageBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.rl_chines, 2);
        sViewsWithIds.put(R.id.rl_english, 3);
        sViewsWithIds.put(R.id.rl_hindi, 4);
        sViewsWithIds.put(R.id.iv_chines_select, 5);
        sViewsWithIds.put(R.id.iv_english_select, 6);
    }


    public ActLanguageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the six IDs plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActLanguageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[1], (RelativeLayout) bindings[2], (RelativeLayout) bindings[3], (RelativeLayout) bindings[4], (ImageView) bindings[5], (ImageView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
