/*
 * Finds the tab strip RecyclerView and the ViewPager under a root view and passes them to the
 * abstract parent. mapBindings builds a slot array from the id table. The private constructor
 * casts slots 1 and 2, keeps slot 0 as the root LinearLayout, clears its tag, registers the root
 * and invalidates.
 */
package com.brivato.football.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.brivato.football.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 feeds rvTab and slot 2 feeds viewPage, matching the parent's parameter order.
        sViewsWithIds.put(R.id.rv_tab, 1);
        sViewsWithIds.put(R.id.view_page, 2);
    }

    private final LinearLayout mboundView0;

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 is the root slot plus two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (ViewPager) bindings[2]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called only after the fields and root tag are set, so any refresh it triggers sees a
        // finished binding.
        invalidateAll();
    }
}
