/*
 * Builds ActNickNameBinding from an inflated nickname layout. Four ids map to slots 1 to 4,
 * mapBindings gathers the views into a five-slot array, and the private constructor casts each
 * slot into the parent's fields.
 */
package com.brivato.football.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.brivato.football.R;

public class ActNickNameBindingImpl extends ActNickNameBinding {
    /**
     * Slot 0 is missing from the table because it holds the top view; the values here must match
     * the constructor's casts.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.et_name, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.tv_confirm, 4);
    }


    public ActNickNameBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size is 5: the highest slot, 4, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActNickNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // R.id.iv_close maps to 3, so bindings[3] is cast to ImageView and becomes ivClose.
        super(bindingComponent, root, 0, (View) bindings[1], (EditText) bindings[2], (ImageView) bindings[3], (TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        // Runs after the top view's tag is cleared; invalidateAll then queues the first pass with
        // 0 local fields.
        setRootTag(root);
        invalidateAll();
    }
}
