// Stand-in for SmartRefreshLayout v1's RefreshLayout: the served 2.0.6 RefreshLayout under its old name.
package com.scwang.smartrefresh.layout.api;

import java.lang.reflect.Proxy;

public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {
    /** The given 2.x layout seen as a v1 layout. */
    static RefreshLayout of(com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
        if (layout instanceof RefreshLayout) return (RefreshLayout) layout;
        // Absent in v1; calls pass through to the 2.x layout.
        return (RefreshLayout) Proxy.newProxyInstance(RefreshLayout.class.getClassLoader(), new Class<?>[]{RefreshLayout.class},
                (proxy, method, args) -> method.invoke(layout, args));
    }
}
