/*
 * Abstract binding exposing orderSpinner (a TextView), tabLayout (a TabLayout) and viewPage (a
 * ViewPager) as final public fields; the constructor sets up BaseBinding first and then assigns
 * the three views in parameter order.
 */
package com.brivato.football.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

/** Hand-written in the shape the data-binding compiler generates. */
public abstract class FragOrderBinding extends BaseBinding {
    public final TextView orderSpinner;
    public final TabLayout tabLayout;
    public final ViewPager viewPage;

    protected FragOrderBinding(Object bindingComponent, View root, int localFieldCount,
            TextView orderSpinner,
            TabLayout tabLayout,
            ViewPager viewPage) {
        super(bindingComponent, root, localFieldCount);
        this.orderSpinner = orderSpinner;
        this.tabLayout = tabLayout;
        this.viewPage = viewPage;
    }
}
