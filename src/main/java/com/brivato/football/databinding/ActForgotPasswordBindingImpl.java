/*
 * Resolves the password reset layout into its typed views. IDs map to slots 1 to 8, mapBindings
 * fills a nine-slot array, the slots are cast and passed to the parent constructor, and the slot-0
 * root is kept as a LinearLayout. Construction then clears the root's tag, calls setRootTag and
 * calls invalidateAll.
 */
package com.brivato.football.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.brivato.football.R;
import com.brivato.football.view.EditClearSendCodeLayout;
import com.brivato.football.view.EditPwdLayout;

public class ActForgotPasswordBindingImpl extends ActForgotPasswordBinding {
    /**
     * Slots follow the parent's alphabetical parameter order, so edt_code is 1 and tv_connect is
     * 8.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.edt_code, 1);
        sViewsWithIds.put(R.id.edt_email, 2);
        sViewsWithIds.put(R.id.edt_password, 3);
        sViewsWithIds.put(R.id.edt_re_password, 4);
        sViewsWithIds.put(R.id.ll_service, 5);
        sViewsWithIds.put(R.id.rl_title, 6);
        sViewsWithIds.put(R.id.tv_confirm, 7);
        sViewsWithIds.put(R.id.tv_connect, 8);
    }

    private final LinearLayout mboundView0;

    public ActForgotPasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActForgotPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (EditClearSendCodeLayout) bindings[1], (EditText) bindings[2], (EditPwdLayout) bindings[3], (EditPwdLayout) bindings[4], (LinearLayout) bindings[5], (View) bindings[6], (TextView) bindings[7], (TextView) bindings[8]);
        // If the root layout is not a LinearLayout, this cast throws ClassCastException.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
