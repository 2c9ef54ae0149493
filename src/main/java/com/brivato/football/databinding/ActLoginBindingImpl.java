/*
 * Resolves the login layout into its ten typed views. Each ID gets a slot from 1 to 10,
 * mapBindings fills an eleven-slot array, and the private constructor casts each slot and passes
 * it up. The root LinearLayout from slot 0 is kept as mboundView0 and its tag is cleared, then
 * setRootTag and invalidateAll run.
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

public class ActLoginBindingImpl extends ActLoginBinding {
    /**
     * Slot numbers follow the parent's alphabetical parameter order, so et_email is 1 and
     * tv_register is 10.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.et_email, 1);
        sViewsWithIds.put(R.id.et_password, 2);
        sViewsWithIds.put(R.id.iv_eye, 3);
        sViewsWithIds.put(R.id.rl_facebook, 4);
        sViewsWithIds.put(R.id.rl_google, 5);
        sViewsWithIds.put(R.id.rl_title, 6);
        sViewsWithIds.put(R.id.space, 7);
        sViewsWithIds.put(R.id.tv_forgot_password, 8);
        sViewsWithIds.put(R.id.tv_login, 9);
        sViewsWithIds.put(R.id.tv_register, 10);
    }

    private final LinearLayout mboundView0;

    public ActLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: ten IDs plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ActLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (EditText) bindings[1], (EditText) bindings[2], (ImageView) bindings[3], (RelativeLayout) bindings[4], (RelativeLayout) bindings[5], (View) bindings[6], (View) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10]);
        // This cast throws ClassCastException when the layout root is not a LinearLayout.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
