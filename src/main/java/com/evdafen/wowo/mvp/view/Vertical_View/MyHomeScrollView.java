/*
 * A NestedScrollView that reports its current vertical offset to one listener and lets the caller
 * decide whether drag moves are taken from child views.
 */
package com.evdafen.wowo.mvp.view.Vertical_View;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

public class MyHomeScrollView extends NestedScrollView {
    private OnScrollListener listener;
    private boolean isNeedScroll = true;

    public void setOnScrollListener(OnScrollListener listener) {
        this.listener = listener;
    }


    public MyHomeScrollView(Context context) {
        super(context);
    }

    public MyHomeScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyHomeScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void computeScroll() {
        // computeScroll runs on each drawing pass and scroll animation step, so the listener may
        // receive the same scrollY more than once.
        super.computeScroll();
        if (listener != null) {
            listener.onScroll(getScrollY());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // On a move, the flag is returned directly: true claims the gesture from the children,
        // false leaves moves to them. All other actions go to NestedScrollView, so its down and up
        // tracking continues.
        if (ev.getAction()== MotionEvent.ACTION_MOVE) {
            return isNeedScroll;
        }
        return super.onInterceptTouchEvent(ev);

    }


    /**
     * 设置是否能滚动
     *
     * @param isNeedScroll
     */

    public void setNeedScroll(boolean isNeedScroll) {
        // Takes effect on the next move event; no relayout is needed.
        this.isNeedScroll = isNeedScroll;
    }


    //滚动距离动态设置
    public interface OnScrollListener {
        void onScroll(int scrollY);
    }
}
