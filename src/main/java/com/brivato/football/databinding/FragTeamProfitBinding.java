/*
 * Abstract binding holding a SmartRefreshLayout and a RecyclerView, refreshLayout and
 * rvProfitList, as final public fields, which its constructor assigns in parameter order after
 * BaseBinding is initialised.
 */
package com.brivato.football.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** Hand-written in the shape the data-binding compiler generates. */
public abstract class FragTeamProfitBinding extends BaseBinding {
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView rvProfitList;

    protected FragTeamProfitBinding(Object bindingComponent, View root, int localFieldCount,
            SmartRefreshLayout refreshLayout,
            RecyclerView rvProfitList) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rvProfitList = rvProfitList;
    }
}
