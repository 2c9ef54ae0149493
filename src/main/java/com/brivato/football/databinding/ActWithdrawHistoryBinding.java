/*
 * Holds the title view, SmartRefreshLayout and RecyclerView of a refreshable history list layout,
 * set once through the protected constructor a subclass calls.
 */
package com.brivato.football.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActWithdrawHistoryBinding extends BaseBinding {
    public final View rlTitle;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView rvWithdrawHistory;

    /**
     * Stores the three views in parameter order with no null checks.
     */
    protected ActWithdrawHistoryBinding(Object bindingComponent, View root, int localFieldCount,
            View rlTitle,
            SmartRefreshLayout refreshLayout,
            RecyclerView rvWithdrawHistory) {
        super(bindingComponent, root, localFieldCount);
        this.rlTitle = rlTitle;
        this.refreshLayout = refreshLayout;
        this.rvWithdrawHistory = rvWithdrawHistory;
    }
}
