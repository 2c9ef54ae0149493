/*
 * Finds the six settings views under a root view and passes them to the abstract parent. A slot
 * array comes from mapBindings and the static id table; slots 1 to 6 are cast to the parent's
 * parameters. Slot 0, the root, is not kept in a field and is used only to clear its tag.
 */
package com.brivato.football.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.brivato.football.R;

public class ActSettingBindingImpl extends ActSettingBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots follow parameter order. For example, R.id.rl_title goes to slot 1 and becomes
        // rlTitle, and R.id.tv_version goes to slot 6 and becomes tvVersion.
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.rl_contact, 2);
        sViewsWithIds.put(R.id.rl_language, 3);
        sViewsWithIds.put(R.id.rl_version_check, 4);
        sViewsWithIds.put(R.id.tv_out_login, 5);
        sViewsWithIds.put(R.id.tv_version, 6);
    }


    public ActSettingBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 is one root slot plus six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[1], (RelativeLayout) bindings[2], (RelativeLayout) bindings[3], (RelativeLayout) bindings[4], (TextView) bindings[5], (TextView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        // Runs after the root's tag is cleared and before invalidateAll, the same order the other
        // bindings use.
        setRootTag(root);
        invalidateAll();
    }
}
