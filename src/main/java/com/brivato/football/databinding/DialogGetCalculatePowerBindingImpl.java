/*
 * Concrete binding that resolves a LinearLayout root and three TextViews from the view tree by id,
 * hands the TextViews to the abstract parent in slot order, then clears the root's plain tag and
 * schedules the first rebind.
 */
package com.brivato.football.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.brivato.football.R;

public class DialogGetCalculatePowerBindingImpl extends DialogGetCalculatePowerBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id maps to its slot in the bindings array; slots 1 to 3 must match the casts and
        // the parameter order in the private constructor.
        sViewsWithIds.put(R.id.tv_content, 1);
        sViewsWithIds.put(R.id.tv_got_it, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
    }

    private final LinearLayout mboundView0;

    public DialogGetCalculatePowerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DialogGetCalculatePowerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
