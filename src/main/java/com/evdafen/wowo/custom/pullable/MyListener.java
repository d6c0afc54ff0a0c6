/*
 * Implements the pull layout's listener by posting a delayed empty message for each refresh or
 * load-more request. After 5000 ms the handler calls refreshFinish(0) or loadmoreFinish(0) on the
 * same layout that raised the event.
 */
package com.evdafen.wowo.custom.pullable;

import android.os.Handler;
import android.os.Message;

/**
 * 模拟在下拉刷新或者上拉佳载的时候，5秒种之后的回调处理
 *
 */
public class MyListener implements PullToRefreshLayout.OnRefreshListener
{

    /**
     * Each call creates a new anonymous Handler with no Looper argument, so it binds to the
     * calling thread's Looper; the call must come from a thread that has one, such as the main
     * thread. Two refreshes in a row each schedule their own finish call.
     */
    @Override
    public void onRefresh(final PullToRefreshLayout pullToRefreshLayout)
    {
        // 下拉刷新操作
        new Handler()
        {
            @Override
            public void handleMessage(Message msg)
            {
                // 千万别忘了告诉控件刷新完毕
                pullToRefreshLayout.refreshFinish(0);
            }
        }.sendEmptyMessageDelayed(0, 5000);
    }

    /**
     * Same five-second delay as onRefresh, but it finishes the load-more state instead of the
     * refresh state.
     */
    @Override
    public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout)
    {
        // 加载操作
        new Handler()
        {
            @Override
            public void handleMessage(Message msg)
            {
                
                // 千万别忘了告诉控件加载完毕了哦！
                pullToRefreshLayout.loadmoreFinish(0);
            }
        }.sendEmptyMessageDelayed(0, 5000);
    }

}
