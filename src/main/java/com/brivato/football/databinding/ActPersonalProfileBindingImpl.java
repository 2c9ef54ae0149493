/*
 * Builds ActPersonalProfileBinding from an inflated profile layout. The static table numbers ten
 * view ids 1 to 10, mapBindings fills an eleven-slot array from the root, and the private
 * constructor casts every slot into the matching parent field before linking the binding to root.
 */
package com.brivato.football.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.brivato.football.R;

public class ActPersonalProfileBindingImpl extends ActPersonalProfileBinding {
    /**
     * The slot numbers follow the parent's field order. R.id.modify_login_password maps to 4, the
     * third RelativeLayout slot after rl_nick_name and rl_bind_email.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.rl_nick_name, 2);
        sViewsWithIds.put(R.id.rl_bind_email, 3);
        sViewsWithIds.put(R.id.modify_login_password, 4);
        sViewsWithIds.put(R.id.rl_pay_password, 5);
        sViewsWithIds.put(R.id.rl_my_card, 6);
        sViewsWithIds.put(R.id.tv_card_name, 7);
        sViewsWithIds.put(R.id.tv_email, 8);
        sViewsWithIds.put(R.id.tv_email_desc, 9);
        sViewsWithIds.put(R.id.tv_pay_password, 10);
    }


    public ActPersonalProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size is 11: ten ids plus slot 0 for the top view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ActPersonalProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 to 6 are cast to RelativeLayout and slots 7 to 10 to TextView. For example,
        // bindings[9] holds R.id.tv_email_desc and becomes tvEmailDesc; a mismatched view type
        // throws ClassCastException.
        super(bindingComponent, root, 0, (View) bindings[1], (RelativeLayout) bindings[2], (RelativeLayout) bindings[3], (RelativeLayout) bindings[4], (RelativeLayout) bindings[5], (RelativeLayout) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10]);
        ((View) bindings[0]).setTag(null);
        // Runs after the top view's tag is cleared. invalidateAll then queues the first binding
        // pass, with no observable local fields tracked because the count passed up is 0.
        setRootTag(root);
        invalidateAll();
    }
}
