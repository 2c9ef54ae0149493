/*
 * Builds ActModifyLoginBinding from an inflated layout. The id table assigns five views to slots 1
 * to 5, mapBindings gathers them into a six-slot array, and the private constructor casts each
 * slot into the parent's fields before linking the binding to the root.
 */
package com.brivato.football.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.brivato.football.R;

public class ActModifyLoginBindingImpl extends ActModifyLoginBinding {
    /**
     * The value stored for each id is that view's slot; slot 0 is never assigned here because it
     * holds the top view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.et_old_password, 2);
        sViewsWithIds.put(R.id.et_new_password, 3);
        sViewsWithIds.put(R.id.et_new_password_again, 4);
        sViewsWithIds.put(R.id.tv_confirm, 5);
    }


    public ActModifyLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size is 6: the five ids above plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActModifyLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.et_new_password_again maps to 4, so bindings[4] is cast to EditText
        // and becomes etNewPasswordAgain.
        super(bindingComponent, root, 0, (View) bindings[1], (EditText) bindings[2], (EditText) bindings[3], (EditText) bindings[4], (TextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        // Comes after the top view's tag is cleared. invalidateAll then queues the first pass with
        // zero tracked local fields.
        setRootTag(root);
        invalidateAll();
    }
}
