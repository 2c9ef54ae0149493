/*
 * Exposes the match-list screen's refresh container, title area and match RecyclerView as public
 * final fields. They are stored once by the constructor a subclass calls.
 */
package com.brivato.football.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** Hand-written in the shape the data-binding compiler generates. */
public abstract class ActMoreMatchBinding extends BaseBinding {
    public final SmartRefreshLayout refreshLayout;
    public final View rlTitle;
    public final RecyclerView rvMatch;

    /**
     * The parameter order matches ActMoreMatchBindingImpl's slots 1 to 3; localFieldCount passes
     * straight to BaseBinding.
     */
    protected ActMoreMatchBinding(Object bindingComponent, View root, int localFieldCount,
            SmartRefreshLayout refreshLayout,
            View rlTitle,
            RecyclerView rvMatch) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rlTitle = rlTitle;
        this.rvMatch = rvMatch;
    }
}
