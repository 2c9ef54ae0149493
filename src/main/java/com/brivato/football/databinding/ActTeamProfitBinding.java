/*
 * Gives a tabbed paging layout typed access to its title view, TabLayout, a start and an end time
 * TextView and a ViewPager. A subclass resolves the views and supplies them once through the
 * protected constructor.
 */
package com.brivato.football.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

/** Hand-written in the shape the data-binding compiler generates. */
public abstract class ActTeamProfitBinding extends BaseBinding {
    public final View rlTitle;
    public final TabLayout tabLayout;
    public final TextView tvEndTime;
    public final TextView tvStartTime;
    public final ViewPager viewPage;

    /**
     * Note that tvEndTime comes before tvStartTime; a subclass must pass the views in this exact
     * order.
     */
    protected ActTeamProfitBinding(Object bindingComponent, View root, int localFieldCount,
            View rlTitle,
            TabLayout tabLayout,
            TextView tvEndTime,
            TextView tvStartTime,
            ViewPager viewPage) {
        super(bindingComponent, root, localFieldCount);
        this.rlTitle = rlTitle;
        this.tabLayout = tabLayout;
        this.tvEndTime = tvEndTime;
        this.tvStartTime = tvStartTime;
        this.viewPage = viewPage;
    }
}
