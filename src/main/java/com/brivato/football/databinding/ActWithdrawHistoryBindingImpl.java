/*
 * Finds the three views of the refreshable history list under a root view and passes them to the
 * abstract parent. mapBindings builds a slot array from the id table. The private constructor
 * casts slots 1 to 3, keeps slot 0 as the root LinearLayout, clears its tag, registers the root
 * and invalidates.
 */
package com.brivato.football.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.brivato.football.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActWithdrawHistoryBindingImpl extends ActWithdrawHistoryBinding {
    /**
     * Slot 0 is kept for the root, so ids start at 1 in the parent's parameter order;
     * R.id.rv_withdraw_history is slot 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_title, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.rv_withdraw_history, 3);
    }

    private final LinearLayout mboundView0;

    public ActWithdrawHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 is one root slot plus three mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActWithdrawHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (View) bindings[1], (SmartRefreshLayout) bindings[2], (RecyclerView) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
