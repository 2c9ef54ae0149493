/*
 * Holds a RecyclerView tab strip and a ViewPager from one layout as final fields, set once by the
 * protected constructor that a subclass calls with views it has already resolved.
 */
package com.brivato.football.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

public abstract class ActivityMainBinding extends BaseBinding {
    public final RecyclerView rvTab;
    public final ViewPager viewPage;

    protected ActivityMainBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView rvTab, ViewPager viewPage) {
        super(bindingComponent, root, localFieldCount);
        this.rvTab = rvTab;
        this.viewPage = viewPage;
    }
}
