/*
 * Concrete binding for a FrameLayout root with two views looked up by id: mapBindings fills three
 * slots (the root, refreshLayout and rv_profit_list), slot 1 is cast to SmartRefreshLayout and
 * slot 2 to RecyclerView for the parent, and slot 0 is kept, untagged and registered before
 * invalidateAll schedules the first rebind.
 */
package com.brivato.football.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.brivato.football.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FragTeamProfitBindingImpl extends FragTeamProfitBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.rv_profit_list, 2);
    }

    private final FrameLayout mboundView0;

    public FragTeamProfitBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private FragTeamProfitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SmartRefreshLayout) bindings[1], (RecyclerView) bindings[2]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
