/*
 * Resolves the twelve header-and-tabs views under a root view and gives them to the abstract
 * parent. mapBindings builds a slot array from the static id table. The private constructor casts
 * slots 1 to 12 into the parent's parameters, keeps slot 0 as the root LinearLayout, clears its
 * tag, registers the root and invalidates.
 */
package com.brivato.football.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;
import com.brivato.football.R;
import com.google.android.material.tabs.TabLayout;

public class ActUnguessBindingImpl extends ActUnguessBinding {
    /**
     * Slot order matches the parent constructor. For example, R.id.iv_bg goes to slot 1 and
     * becomes ivBg, and R.id.view_page goes to slot 12 and becomes viewPage.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.iv_team1, 2);
        sViewsWithIds.put(R.id.iv_team2, 3);
        sViewsWithIds.put(R.id.rl_title, 4);
        sViewsWithIds.put(R.id.tab_layout, 5);
        sViewsWithIds.put(R.id.tv_charge, 6);
        sViewsWithIds.put(R.id.tv_half_score, 7);
        sViewsWithIds.put(R.id.tv_team_name1, 8);
        sViewsWithIds.put(R.id.tv_team_name2, 9);
        sViewsWithIds.put(R.id.tv_team_score1, 10);
        sViewsWithIds.put(R.id.tv_team_score2, 11);
        sViewsWithIds.put(R.id.view_page, 12);
    }

    private final LinearLayout mboundView0;

    public ActUnguessBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 is the root slot plus twelve mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private ActUnguessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every slot is cast to the type its parent parameter expects; a layout type mismatch
        // throws ClassCastException during construction.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (View) bindings[4], (TabLayout) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (ViewPager) bindings[12]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
