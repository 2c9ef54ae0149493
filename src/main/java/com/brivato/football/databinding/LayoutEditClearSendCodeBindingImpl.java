/*
 * Finds the four child views of an input row under a LinearLayout root. The static table gives
 * them slots 1 to 4, mapBindings fills a five-slot array from root, and the private constructor
 * casts each slot to the type the parent field expects.
 */
package com.brivato.football.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.brivato.football.R;

public class LayoutEditClearSendCodeBindingImpl extends LayoutEditClearSendCodeBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The order here fixes the slot numbers that the private constructor reads back.
        sViewsWithIds.put(R.id.btn_send, 1);
        sViewsWithIds.put(R.id.edit, 2);
        sViewsWithIds.put(R.id.img_edit_clear, 3);
        sViewsWithIds.put(R.id.view_line, 4);
    }

    private final LinearLayout mboundView0;

    public LayoutEditClearSendCodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private LayoutEditClearSendCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (EditText) bindings[2], (ImageView) bindings[3], (View) bindings[4]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
