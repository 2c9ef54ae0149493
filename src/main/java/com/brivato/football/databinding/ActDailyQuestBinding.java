/*
 * Holds final references to fifteen views of one layout: two RecyclerViews, several TextViews
 * including two action labels, a RelativeLayout and a LinearLayout container, two background
 * ImageViews and a WebView. The protected constructor stores each argument in the field of the
 * same name after passing the shared arguments to BaseBinding. Nothing here reads or changes the
 * views.
 */
package com.brivato.football.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

/** Hand-written in the shape the data-binding compiler generates for act_daily_quest. */
public abstract class ActDailyQuestBinding extends BaseBinding {
    public final View rlTitle;
    public final RecyclerView rvDaily;
    public final RecyclerView rvFriends;
    public final TextView tvUsdt;
    public final TextView tvFriendNum;
    public final TextView tvRevenue;
    public final TextView tvTips;
    public final TextView btGet;
    public final TextView btRefresh;
    public final RelativeLayout rlTeam;
    public final LinearLayout llRefresh;
    public final TextView tvRefreshDesc;
    public final ImageView ivBg1;
    public final ImageView ivBg2;
    public final WebView wbIntro;

    /**
     * Seven parameters are TextView, and the RecyclerViews and ImageViews come in same-typed
     * pairs, so the compiler cannot catch a swapped argument. The subclass must pass them in
     * exactly this order.
     */
    protected ActDailyQuestBinding(Object bindingComponent, View root, int localFieldCount, View rlTitle, RecyclerView rvDaily, RecyclerView rvFriends, TextView tvUsdt, TextView tvFriendNum, TextView tvRevenue, TextView tvTips, TextView btGet, TextView btRefresh, RelativeLayout rlTeam, LinearLayout llRefresh, TextView tvRefreshDesc, ImageView ivBg1, ImageView ivBg2, WebView wbIntro) {
        super(bindingComponent, root, localFieldCount);
        this.rlTitle = rlTitle;
        this.rvDaily = rvDaily;
        this.rvFriends = rvFriends;
        this.tvUsdt = tvUsdt;
        this.tvFriendNum = tvFriendNum;
        this.tvRevenue = tvRevenue;
        this.tvTips = tvTips;
        this.btGet = btGet;
        this.btRefresh = btRefresh;
        this.rlTeam = rlTeam;
        this.llRefresh = llRefresh;
        this.tvRefreshDesc = tvRefreshDesc;
        this.ivBg1 = ivBg1;
        this.ivBg2 = ivBg2;
        this.wbIntro = wbIntro;
    }
}
