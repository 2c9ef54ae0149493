/*
 * Abstract binding holding refreshLayout, a SmartRefreshLayout, and rvNotice, a RecyclerView, in
 * final public fields assigned by the constructor right after BaseBinding is initialised.
 */
package com.brivato.football.databinding;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/** Hand-written in the shape the data-binding compiler generates for frag_notice. */
public abstract class FragNoticeBinding extends BaseBinding {
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView rvNotice;

    protected FragNoticeBinding(Object bindingComponent, View root, int localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView rvNotice) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rvNotice = rvNotice;
    }
}
