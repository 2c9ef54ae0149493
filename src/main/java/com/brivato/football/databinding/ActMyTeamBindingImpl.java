/*
 * Builds ActMyTeamBinding from an inflated team layout whose top view is a NestedScrollView. The
 * static table numbers 31 view ids 1 to 31, mapBindings fills a 32-slot array from the root, and
 * the private constructor casts every slot into the parent's fields in the same order.
 */
package com.brivato.football.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.brivato.football.R;

public class ActMyTeamBindingImpl extends ActMyTeamBinding {
    /**
     * The ids are numbered in the same alphabetical order as the parent's fields, so slot n feeds
     * the n-th view parameter. A new id needs the next free number, a cast and a parent parameter
     * in matching positions.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_lv1_icon, 1);
        sViewsWithIds.put(R.id.iv_lv2_icon, 2);
        sViewsWithIds.put(R.id.iv_lv3_icon, 3);
        sViewsWithIds.put(R.id.iv_lv4_icon, 4);
        sViewsWithIds.put(R.id.iv_lv5_icon, 5);
        sViewsWithIds.put(R.id.progress, 6);
        sViewsWithIds.put(R.id.rl_all, 7);
        sViewsWithIds.put(R.id.rl_open_all_profit, 8);
        sViewsWithIds.put(R.id.rl_title, 9);
        sViewsWithIds.put(R.id.rl_today, 10);
        sViewsWithIds.put(R.id.rl_vip1, 11);
        sViewsWithIds.put(R.id.rl_vip2, 12);
        sViewsWithIds.put(R.id.rl_vip3, 13);
        sViewsWithIds.put(R.id.rl_yesterday, 14);
        sViewsWithIds.put(R.id.rv_benefits, 15);
        sViewsWithIds.put(R.id.tv_level, 16);
        sViewsWithIds.put(R.id.tv_lv1_exp, 17);
        sViewsWithIds.put(R.id.tv_lv1_num, 18);
        sViewsWithIds.put(R.id.tv_lv2_exp, 19);
        sViewsWithIds.put(R.id.tv_lv2_num, 20);
        sViewsWithIds.put(R.id.tv_lv3_exp, 21);
        sViewsWithIds.put(R.id.tv_lv3_num, 22);
        sViewsWithIds.put(R.id.tv_lv4_exp, 23);
        sViewsWithIds.put(R.id.tv_lv5_exp, 24);
        sViewsWithIds.put(R.id.tv_next_lv, 25);
        sViewsWithIds.put(R.id.tv_rules, 26);
        sViewsWithIds.put(R.id.tv_team_benefits_tips, 27);
        sViewsWithIds.put(R.id.tv_team_tips, 28);
        sViewsWithIds.put(R.id.tv_today_money, 29);
        sViewsWithIds.put(R.id.tv_total_money, 30);
        sViewsWithIds.put(R.id.tv_yesterday_money, 31);
    }

    /**
     * The top view from slot 0, typed as NestedScrollView. The cast throws ClassCastException if
     * the layout's top view is any other type.
     */
    private final NestedScrollView mboundView0;

    public ActMyTeamBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size must be one more than the highest slot: 31 plus 1 gives 32.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, null, sViewsWithIds));
    }

    private ActMyTeamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, bindings[6] holds R.id.progress and is cast to ProgressBar, bindings[15]
        // holds R.id.rv_benefits and is cast to RecyclerView, and bindings[31] holds
        // R.id.tv_yesterday_money and becomes tvYesterdayMoney.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[5], (ProgressBar) bindings[6], (View) bindings[7], (View) bindings[8], (View) bindings[9], (View) bindings[10], (View) bindings[11], (View) bindings[12], (View) bindings[13], (View) bindings[14], (RecyclerView) bindings[15], (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[19], (TextView) bindings[20], (TextView) bindings[21], (TextView) bindings[22], (TextView) bindings[23], (TextView) bindings[24], (TextView) bindings[25], (TextView) bindings[26], (TextView) bindings[27], (TextView) bindings[28], (TextView) bindings[29], (TextView) bindings[30], (TextView) bindings[31]);
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Clears the plain tag on the top view. setRootTag then links this binding to root, and
        // invalidateAll queues the first pass with zero tracked local fields.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
