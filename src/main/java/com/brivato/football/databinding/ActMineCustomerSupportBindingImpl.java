/*
 * Wires the customer-support screen's views into ActMineCustomerSupportBinding. The static id
 * table gives each view id an array slot, mapBindings fills a seven-slot array from the inflated
 * root, and the private constructor casts those slots into the parent's fields before tying the
 * binding to the root.
 */
package com.brivato.football.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.brivato.football.R;

public class ActMineCustomerSupportBindingImpl extends ActMineCustomerSupportBinding {
    /**
     * Each id's value is the array slot its view lands in. Slot 0 is left for the top view, so the
     * highest value plus one must equal the size passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.tv_email, 2);
        sViewsWithIds.put(R.id.tv_email_tip, 3);
        sViewsWithIds.put(R.id.tv_custom_tip, 4);
        sViewsWithIds.put(R.id.tv_email_copy, 5);
        sViewsWithIds.put(R.id.tv_custom_btn, 6);
    }


    public ActMineCustomerSupportBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActMineCustomerSupportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the table. R.id.tv_email maps to 2, so bindings[2] is cast to TextView
        // and becomes tvEmail; a view of another type in that slot throws ClassCastException.
        super(bindingComponent, root, 0, (View) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        // The top view's plain tag is cleared just above; this call then ties the binding to root.
        // invalidateAll schedules the first binding pass, with 0 local fields tracked.
        setRootTag(root);
        invalidateAll();
    }
}
