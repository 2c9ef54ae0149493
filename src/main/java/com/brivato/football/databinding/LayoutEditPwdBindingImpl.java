/*
 * Finds the password row's views under its root: the table assigns slots 1 to 4, mapBindings fills
 * a five-slot array, and the private constructor casts them in that order.
 */
package com.brivato.football.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import com.brivato.football.R;

public class LayoutEditPwdBindingImpl extends LayoutEditPwdBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.edit, 1);
        sViewsWithIds.put(R.id.iv_pwdVisible, 2);
        sViewsWithIds.put(R.id.ll_pwdVisible, 3);
        sViewsWithIds.put(R.id.view_line, 4);
    }

    private final LinearLayout mboundView0;

    public LayoutEditPwdBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private LayoutEditPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 and the root are both LinearLayout, so swapping their indices would not throw; it
        // would silently put the wrong container in llPwdVisible.
        super(bindingComponent, root, 0, (EditText) bindings[1], (ImageView) bindings[2], (LinearLayout) bindings[3], (View) bindings[4]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
