/*
 * Moves its first child vertically by translation to show pull-to-refresh and pull-to-load-more.
 * Interception starts once a move passes the touch slop in a direction the child cannot scroll any
 * further. onTouchEvent then follows the finger at half speed, and on release the child either
 * springs back or, past the threshold, is held at the threshold while the listener is called. The
 * busy flag blocks all touch handling until refreshFinish or loadmoreFinish clears it and moves
 * the child back to zero.
 */
package com.evdafen.wowo.custom.pullable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.FrameLayout;

/**
 * Wraps one list: pulling it down past a threshold asks the listener to refresh, pulling it up at
 * the end asks it to load more. The list stays pulled until refreshFinish/loadmoreFinish.
 */
public class PullToRefreshLayout extends FrameLayout {

    public interface OnRefreshListener {
        void onRefresh(PullToRefreshLayout pullToRefreshLayout);

        void onLoadMore(PullToRefreshLayout pullToRefreshLayout);
    }

    private final int touchSlop;
    /**
     * 60dp in pixels, for example 180px at density 3. Because the drag is halved, the finger must
     * travel about 360px to reach it.
     */
    private final float threshold;
    private OnRefreshListener listener;
    private float downY, offset;
    /**
     * Set when the listener is called and cleared only by the two finish methods; while it is set,
     * both touch methods return false.
     */
    private boolean busy;

    public PullToRefreshLayout(Context context) {
        this(context, null);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = 60 * getResources().getDisplayMetrics().density;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    private View content() {
        return getChildAt(0);
    }

    /**
     * Here down means pulling down at the top of the content. A Pullable child decides for itself;
     * otherwise list positions or canScrollVertically decide.
     */
    private boolean canPull(boolean down) {
        View v = content();
        if (v instanceof Pullable) {
            return down ? ((Pullable) v).canPullDown() : ((Pullable) v).canPullUp();
        }
        if (v instanceof AbsListView) {
            AbsListView l = (AbsListView) v;
            // An empty list can be pulled in either direction.
            if (l.getChildCount() == 0) return true;
            // Pulling down needs item 0 visible with its top not above the top padding. Pulling up
            // needs the last item visible with its bottom inside the bottom padding.
            return down ? l.getFirstVisiblePosition() == 0 && l.getChildAt(0).getTop() >= l.getPaddingTop()
                    : l.getLastVisiblePosition() == l.getCount() - 1 && l.getChildAt(l.getChildCount() - 1).getBottom() <= l.getHeight() - l.getPaddingBottom();
        }
        // Direction -1 asks whether the view can still scroll up. Without a child, nothing can be
        // pulled.
        return v != null && !v.canScrollVertically(down ? -1 : 1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (busy || content() == null) return false;
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getY() - downY;
            // downY comes from the ACTION_DOWN seen here. For example, dy +20 with a slop of 8
            // checks canPull(true).
            return Math.abs(dy) > touchSlop && canPull(dy > 0);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (busy || content() == null) return false;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // The offset is half the finger's travel from downY, which only
                // onInterceptTouchEvent records.
                move((ev.getY() - downY) / 2);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Without a listener the child always springs back, however far it was pulled.
                if (Math.abs(offset) >= threshold && listener != null) {
                    busy = true;
                    // signum keeps the direction. For example, an offset of -70 with a threshold
                    // of 60 settles at -60 and calls onLoadMore.
                    move(Math.signum(offset) * threshold);
                    if (offset > 0) listener.onRefresh(this);
                    else listener.onLoadMore(this);
                } else {
                    move(0);
                }
                return true;
            default:
                return true;
        }
    }

    private void move(float y) {
        offset = y;
        content().setTranslationY(y);
    }

    /** Ends a refresh; result 0 is success (the list goes back either way). */
    public void refreshFinish(int result) {
        busy = false;
        move(0);
    }

    /** Ends a load-more; result 0 is success (the list goes back either way). */
    public void loadmoreFinish(int result) {
        busy = false;
        move(0);
    }
}
