// Stand-in for SmartRefreshLayout v1's OnLoadMoreListener: accepted wherever the served 2.0.6 listener is.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener extends com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);

    /**
     * Not in v1: forwards 2.x calls, layout wrapped.
     */
    @Override
    default void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) { onLoadMore(RefreshLayout.of(refreshLayout)); }
}
