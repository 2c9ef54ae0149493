/*
 * Turns an inflated root into fifteen typed references. The static table gives each view ID a slot
 * from 1 to 15, mapBindings fills a sixteen-slot array, and the private constructor casts the
 * slots in order and hands them to the parent. The root at slot 0 only has its tag cleared and is
 * not stored.
 */
package com.brivato.football.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.brivato.football.R;

public class ActDailyQuestBindingImpl extends ActDailyQuestBinding {
    /**
     * Each slot here must equal the index the private constructor reads for that view. For
     * example, tv_tips is slot 7 and arrives as the seventh view argument, tvTips.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.rv_daily, 2);
        sViewsWithIds.put(R.id.rv_friends, 3);
        sViewsWithIds.put(R.id.tv_usdt, 4);
        sViewsWithIds.put(R.id.tv_friend_num, 5);
        sViewsWithIds.put(R.id.tv_revenue, 6);
        sViewsWithIds.put(R.id.tv_tips, 7);
        sViewsWithIds.put(R.id.bt_get, 8);
        sViewsWithIds.put(R.id.bt_refresh, 9);
        sViewsWithIds.put(R.id.rl_team, 10);
        sViewsWithIds.put(R.id.ll_refresh, 11);
        sViewsWithIds.put(R.id.tv_refresh_desc, 12);
        sViewsWithIds.put(R.id.iv_bg1, 13);
        sViewsWithIds.put(R.id.iv_bg2, 14);
        sViewsWithIds.put(R.id.wb_intro, 15);
    }


    public ActDailyQuestBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A size of 16 is the highest slot, 15, plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private ActDailyQuestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[1], (RecyclerView) bindings[2], (RecyclerView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (RelativeLayout) bindings[10], (LinearLayout) bindings[11], (TextView) bindings[12], (ImageView) bindings[13], (ImageView) bindings[14], (WebView) bindings[15]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
