package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Stand-in for SmartRefreshLayout 1.x's {@code OnRefreshLoadMoreListener} (1.x is not served).
 * {@link com.scwang.smartrefresh.layout.SmartRefreshLayout} hands the kernel 2.x callbacks on to it.
 */
public interface OnRefreshLoadMoreListener {

    void onRefresh(RefreshLayout refreshLayout);

    void onLoadMore(RefreshLayout refreshLayout);
}
