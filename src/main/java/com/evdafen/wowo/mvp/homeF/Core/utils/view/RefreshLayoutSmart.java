/*
 * Extends SmartRefreshLayout with a pull-up load trigger for the first ListView among its
 * descendants. dispatchTouchEvent records the finger's raw Y on down and move. On up it asks
 * canLoad whether the list shows its last item and the finger rose by at least the touch slop, and
 * if so it clears the error state and calls the OnLoadListener. setErr adds or removes an inflated
 * error footer on the list, and while the error flag is set no load fires.
 */
package com.evdafen.wowo.mvp.homeF.Core.utils.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ListView;

import com.evdafen.wowo.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

// 下拉刷新，上拉加载（内含 ListView）
public class RefreshLayoutSmart extends SmartRefreshLayout {
    private OnLoadListener mOnLoadListener;
    private ListView listView;
    /**
     * Inflated once with no parent, so the same view can be added as a footer and removed again
     * repeatedly.
     */
    private final View mListViewErrFooter;
    private final int mTouchSlop;
    private int mYDown, mLastY;
    private boolean isErr;

    public interface OnLoadListener {
        void onLoad();
    }

    public RefreshLayoutSmart(Context context) {
        this(context, null);
    }

    public RefreshLayoutSmart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mListViewErrFooter = LayoutInflater.from(context).inflate(R.layout.listview_err_footer, null, false);
    }

    /**
     * Depth-first search that returns the first ListView in child order, the view itself included,
     * or null when there is none.
     */
    private static ListView find(View v) {
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView l = find(((ViewGroup) v).getChildAt(i));
                if (l != null) return l;
            }
        }
        return null;
    }

    //列表已滑到底、手指上拉超过阈值且未出错时加载
    private boolean canLoad() {
        // Example: with 20 items and last visible position 19, a finger that went down at y=800
        // and last moved to y=760 gives 40, which loads when the slop is 40 or less. mLastY is
        // only updated on ACTION_MOVE.
        return listView != null && listView.getAdapter() != null && !isErr
                && listView.getLastVisiblePosition() >= listView.getAdapter().getCount() - 1
                && (mYDown - mLastY) >= mTouchSlop;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mYDown = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                mLastY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                if (canLoad() && mOnLoadListener != null) {
                    setErr(false);
                    mOnLoadListener.onLoad();
                }
                break;
        }
        // The event always reaches SmartRefreshLayout as well, so its refresh gesture keeps
        // working beside the load check.
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // The list is looked up on layout, once children exist; after one is found it is never
        // searched again.
        if (listView == null) listView = find(this);
    }

    public void setErr(boolean err) {
        // Without a list yet, or with no change, only the flag is stored, so the footer is never
        // added twice or removed when absent.
        if (listView == null || isErr == err) {
            isErr = err;
            return;
        }
        isErr = err;
        if (err) listView.addFooterView(mListViewErrFooter);
        else listView.removeFooterView(mListViewErrFooter);
    }

    public void setOnLoadListener(OnLoadListener onLoadListener) {
        mOnLoadListener = onLoadListener;
    }
}
