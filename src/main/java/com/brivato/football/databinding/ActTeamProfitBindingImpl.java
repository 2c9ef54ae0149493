/*
 * Finds the five views of the tabbed paging layout under a root view and passes them to the
 * abstract parent. mapBindings fills a slot array from the id table. The private constructor casts
 * slots 1 to 5, keeps slot 0 as the root LinearLayout, clears its tag, registers the root and
 * invalidates.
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

public class ActTeamProfitBindingImpl extends ActTeamProfitBinding {
    /**
     * Slots mirror the parent's parameters, with end time before start time: R.id.tv_end_time is
     * slot 3 and becomes tvEndTime, and R.id.tv_start_time is slot 4 and becomes tvStartTime.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.tv_end_time, 3);
        sViewsWithIds.put(R.id.tv_start_time, 4);
        sViewsWithIds.put(R.id.view_page, 5);
    }

    private final LinearLayout mboundView0;

    public ActTeamProfitBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 is the root slot plus five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActTeamProfitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[1], (TabLayout) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (ViewPager) bindings[5]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
