/*
 * Builds ActPayPasswrodBinding from an inflated layout. Seven ids map to slots 1 to 7, mapBindings
 * fills an eight-slot array from the root, and the private constructor casts every slot into the
 * parent's fields, then links the binding to root.
 */
package com.brivato.football.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.brivato.football.R;

public class ActPayPasswrodBindingImpl extends ActPayPasswrodBinding {
    /**
     * Each id's value is its slot. The four edt_ ids take slots 2 to 5, matching the EditText
     * casts below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.edt_account, 2);
        sViewsWithIds.put(R.id.edt_code, 3);
        sViewsWithIds.put(R.id.edt_password, 4);
        sViewsWithIds.put(R.id.edt_repassword, 5);
        sViewsWithIds.put(R.id.btn_send, 6);
        sViewsWithIds.put(R.id.tv_confirm, 7);
    }


    public ActPayPasswrodBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size is 8: the highest slot, 7, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActPayPasswrodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // R.id.btn_send maps to 6, so bindings[6] is cast to TextView and becomes btnSend;
        // R.id.tv_confirm maps to slot 7.
        super(bindingComponent, root, 0, (View) bindings[1], (EditText) bindings[2], (EditText) bindings[3], (EditText) bindings[4], (EditText) bindings[5], (TextView) bindings[6], (TextView) bindings[7]);
        ((View) bindings[0]).setTag(null);
        // The top view's tag is cleared before this; invalidateAll then requests the first pass
        // with 0 local fields.
        setRootTag(root);
        invalidateAll();
    }
}
