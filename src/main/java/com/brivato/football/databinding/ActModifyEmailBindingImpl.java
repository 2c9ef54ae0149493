/*
 * Builds ActModifyEmailBinding from an inflated email-change layout. A static table maps six view
 * ids to slots 1 to 6, mapBindings collects the views into an array, and the private constructor
 * casts each slot into the parent's fields.
 */
package com.brivato.football.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.brivato.football.R;
import com.brivato.football.view.EditClearSendCodeLayout;

public class ActModifyEmailBindingImpl extends ActModifyEmailBinding {
    /**
     * Slot numbers must match the casts in the private constructor. Renumbering an entry without
     * moving its cast hands the wrong view to the wrong field.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.edt_email_old, 2);
        sViewsWithIds.put(R.id.edt_email_new, 3);
        sViewsWithIds.put(R.id.edt_code_old, 4);
        sViewsWithIds.put(R.id.edt_code_new, 5);
        sViewsWithIds.put(R.id.tv_confirm, 6);
    }


    public ActModifyEmailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Size 7 covers slot 0 for the top view plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActModifyEmailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // R.id.edt_code_old maps to 4, so bindings[4] is cast to EditClearSendCodeLayout and
        // stored as edtCodeOld. A plain EditText in that slot would throw ClassCastException here.
        super(bindingComponent, root, 0, (View) bindings[1], (EditText) bindings[2], (EditText) bindings[3], (EditClearSendCodeLayout) bindings[4], (EditClearSendCodeLayout) bindings[5], (TextView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        // Runs after the top view's tag is cleared. invalidateAll then requests the first pass; no
        // observable local fields are tracked, since the count passed up is 0.
        setRootTag(root);
        invalidateAll();
    }
}
