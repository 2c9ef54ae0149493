/*
 * Resolves the eleven form views under a root view and feeds them to the abstract parent. The
 * public constructor asks mapBindings for a slot array, using the static id-to-slot table. The
 * private constructor casts slots 1 to 11 into the parent's parameters, keeps slot 0 as the root
 * LinearLayout, then clears its tag, registers the root and invalidates.
 */
package com.brivato.football.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.brivato.football.R;

public class ActRegisterBindingImpl extends ActRegisterBinding {
    /**
     * Slot numbers follow the parent constructor's argument order. For example, R.id.et_code goes
     * to slot 1 and ends up in etCode, and R.id.tv_register goes to slot 11 and ends up in
     * tvRegister.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.et_code, 1);
        sViewsWithIds.put(R.id.et_email, 2);
        sViewsWithIds.put(R.id.et_password, 3);
        sViewsWithIds.put(R.id.iv_eye, 4);
        sViewsWithIds.put(R.id.iv_select, 5);
        sViewsWithIds.put(R.id.rl_facebook, 6);
        sViewsWithIds.put(R.id.rl_google, 7);
        sViewsWithIds.put(R.id.rl_title, 8);
        sViewsWithIds.put(R.id.space, 9);
        sViewsWithIds.put(R.id.tv_protocol, 10);
        sViewsWithIds.put(R.id.tv_register, 11);
    }

    private final LinearLayout mboundView0;

    public ActRegisterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 is the root slot 0 plus the eleven mapped views at slots 1 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ActRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type the layout really declares at that id, or a
        // ClassCastException is thrown while the binding is built.
        super(bindingComponent, root, 0, (EditText) bindings[1], (EditText) bindings[2], (EditText) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5], (RelativeLayout) bindings[6], (RelativeLayout) bindings[7], (View) bindings[8], (View) bindings[9], (TextView) bindings[10], (TextView) bindings[11]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, after every field and the root tag are set, so any work it
        // starts sees a fully built binding.
        invalidateAll();
    }
}
