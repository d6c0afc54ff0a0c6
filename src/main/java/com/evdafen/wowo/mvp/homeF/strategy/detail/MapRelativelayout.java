/*
 * Holds two optional parents set by the caller and, on every touch event dispatched to it, asks
 * both to stop or resume intercepting before handing the event on as usual.
 */
package com.evdafen.wowo.mvp.homeF.strategy.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.evdafen.wowo.mvp.homeF.strategy.GodSwipeRecyclerView;

/**
 * 放地图的容器：手指在地图上时，外层滚动视图和列表不拦截事件，地图可自由拖动
 */
public class MapRelativelayout extends RelativeLayout {
    private ViewGroup scrollView;
    private GodSwipeRecyclerView recyclerView;

    public MapRelativelayout(Context context) {
        super(context);
    }

    public MapRelativelayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollView(ViewGroup scrollView) {
        this.scrollView = scrollView;
    }

    public void setGodSwipeRecyclerView(GodSwipeRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // False only for ACTION_UP and ACTION_CANCEL, so DOWN and MOVE keep the parents from
        // intercepting, and the end of a gesture hands control back to them.
        boolean touching = ev.getAction() != MotionEvent.ACTION_UP && ev.getAction() != MotionEvent.ACTION_CANCEL;
        if (scrollView != null) scrollView.requestDisallowInterceptTouchEvent(touching);
        if (recyclerView != null) recyclerView.requestDisallowInterceptTouchEvent(touching);
        return super.dispatchTouchEvent(ev);
    }
}
