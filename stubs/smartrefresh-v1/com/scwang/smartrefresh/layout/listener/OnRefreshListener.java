// Stand-in for SmartRefreshLayout v1's OnRefreshListener: accepted wherever the served 2.0.6 listener is.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener extends com.scwang.smart.refresh.layout.listener.OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);

    /**
     * Not in v1: forwards 2.x calls, layout wrapped.
     */
    @Override
    default void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) { onRefresh(RefreshLayout.of(refreshLayout)); }
}
