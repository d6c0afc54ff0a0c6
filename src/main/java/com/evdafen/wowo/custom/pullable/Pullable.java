/*
 * Contract a view implements to report which pull directions it currently allows.
 */
package com.evdafen.wowo.custom.pullable;

public interface Pullable
{
    /**
     * 判断是否可以加载更多
     */
    boolean canPullUp();

    /**
     * 判断是否可以下拉刷新
     */
    boolean canPullDown();
}
