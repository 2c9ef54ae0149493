/*
 * Looks up the fifteen views of the form layout under a root view and passes them to the abstract
 * parent. mapBindings fills a slot array using the static id table. The private constructor then
 * casts each slot to the parent's parameter types, keeps slot 0 as the root LinearLayout, clears
 * that view's tag, registers the root and invalidates the bindings.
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

public class ActRegisterMessageBindingImpl extends ActRegisterMessageBinding {
    /**
     * Slot order mirrors the parent constructor. For example, R.id.et_phone goes to slot 1 and
     * becomes etPhone, and R.id.rl_locale goes to slot 6 and becomes rlLocale.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.et_phone, 1);
        sViewsWithIds.put(R.id.iv_country, 2);
        sViewsWithIds.put(R.id.iv_country_phone, 3);
        sViewsWithIds.put(R.id.iv_edit, 4);
        sViewsWithIds.put(R.id.rl_email, 5);
        sViewsWithIds.put(R.id.rl_locale, 6);
        sViewsWithIds.put(R.id.rl_password, 7);
        sViewsWithIds.put(R.id.rl_tips, 8);
        sViewsWithIds.put(R.id.rl_title, 9);
        sViewsWithIds.put(R.id.tv_country, 10);
        sViewsWithIds.put(R.id.tv_email, 11);
        sViewsWithIds.put(R.id.tv_nick_name, 12);
        sViewsWithIds.put(R.id.tv_password, 13);
        sViewsWithIds.put(R.id.tv_phone_area, 14);
        sViewsWithIds.put(R.id.tv_register, 15);
    }

    private final LinearLayout mboundView0;

    public ActRegisterMessageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 16 is the root slot 0 plus the fifteen id-mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private ActRegisterMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 is cast to LinearLayout, not RelativeLayout, to match rlLocale's type; any cast
        // that disagrees with the layout throws here.
        super(bindingComponent, root, 0, (EditText) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4], (RelativeLayout) bindings[5], (LinearLayout) bindings[6], (RelativeLayout) bindings[7], (RelativeLayout) bindings[8], (View) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[15]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called only after the fields and root tag are in place, so any refresh it triggers works
        // on a complete binding.
        invalidateAll();
    }
}
