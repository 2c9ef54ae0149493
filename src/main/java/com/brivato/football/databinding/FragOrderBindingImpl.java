/*
 * Concrete binding for a LinearLayout root with three views looked up by id: mapBindings fills
 * four slots, slots 1 to 3 are cast to TextView, TabLayout and ViewPager for the parent, and slot
 * 0 is kept as the root, untagged and scheduled for a first rebind.
 */
package com.brivato.football.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;
import com.brivato.football.R;
import com.google.android.material.tabs.TabLayout;

public class FragOrderBindingImpl extends FragOrderBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each number is the slot a view takes; order_spinner goes in slot 1 and reaches the
        // parent as a TextView, so the layout must place a TextView there.
        sViewsWithIds.put(R.id.order_spinner, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.view_page, 3);
    }

    private final LinearLayout mboundView0;

    public FragOrderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TabLayout) bindings[2], (ViewPager) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
