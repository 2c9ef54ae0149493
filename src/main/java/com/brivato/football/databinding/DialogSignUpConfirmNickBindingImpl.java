/*
 * Concrete binding that looks up btn_cancel, btn_confirm and edt_nick under a FrameLayout root,
 * giving four slots with the root at 0, passes slots 1 to 3 to the parent, then untags the root
 * and requests the first rebind.
 */
package com.brivato.football.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.brivato.football.R;

public class DialogSignUpConfirmNickBindingImpl extends DialogSignUpConfirmNickBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // An id's number is its slot index, so the count of 4 in the public constructor is these
        // three ids plus the root at slot 0.
        sViewsWithIds.put(R.id.btn_cancel, 1);
        sViewsWithIds.put(R.id.btn_confirm, 2);
        sViewsWithIds.put(R.id.edt_nick, 3);
    }

    private final FrameLayout mboundView0;

    public DialogSignUpConfirmNickBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DialogSignUpConfirmNickBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (EditText) bindings[3]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
