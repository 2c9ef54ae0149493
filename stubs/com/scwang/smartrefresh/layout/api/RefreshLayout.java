package com.scwang.smartrefresh.layout.api;

/**
 * Stand-in for SmartRefreshLayout 1.x's {@code RefreshLayout} (1.x is not served): the 1.x name of the
 * served kernel 2.x interface {@link com.scwang.smart.refresh.layout.api.RefreshLayout}.
 */
public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {
}
