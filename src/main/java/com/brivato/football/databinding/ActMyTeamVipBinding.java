/*
 * Exposes the VIP team screen's title area, TabLayout and ViewPager as public final fields, which
 * are stored once by the constructor.
 */
package com.brivato.football.databinding;

import android.view.View;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

/** Hand-written in the shape the data-binding compiler generates. */
public abstract class ActMyTeamVipBinding extends BaseBinding {
    public final View rlTitle;
    public final TabLayout tabLayout;
    public final ViewPager viewPage;

    /**
     * The impl passes slots 1 to 3 in this order; the tab and pager views are kept separately and
     * are not linked here.
     */
    protected ActMyTeamVipBinding(Object bindingComponent, View root, int localFieldCount,
            View rlTitle,
            TabLayout tabLayout,
            ViewPager viewPage) {
        super(bindingComponent, root, localFieldCount);
        this.rlTitle = rlTitle;
        this.tabLayout = tabLayout;
        this.viewPage = viewPage;
    }
}
