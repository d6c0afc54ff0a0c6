/*
 * Extends SmartRefreshLayout with a touch-driven pull-up load for a SwipeRecyclerView placed
 * inside a RelativeLayout child. After layout the list is found by stepping through child indices,
 * and touch events record the down Y and latest Y. On finger up, loading starts when the list is
 * within five items of its end, the static flag CommentListFragment.isAddLast_CommentListFragment
 * is true, no error is set and the finger moved up by at least the touch slop. loadData clears the
 * error footer before calling onLoad, and setErr shows or hides that footer.
 */
package com.evdafen.wowo.mvp.homeF.Core.utils.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.homeF.Core.activity.SiteUtilsF.CommentListFragment;
import com.evdafen.wowo.mvp.utils.L;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

// 下拉刷新，上拉加载
public class RefreshRecyclerViewSmart extends SmartRefreshLayout {
    //执行刷新数据、上拉加载数据和消除监听的接口
    private OnLoadListener mOnLoadListener;
    private SwipeRecyclerView recyclerView;
    //存储出错控件
    private View mListViewErrFooter;
    //移动时的Y值
    private int mLastY;
    //按下时的Y值
    private int mYDown;
    private LinearLayoutManager mLinearLayoutManager;
    //在被判定为滚动之前用户手指可以移动的最大值
    private int mTouchSlop;
    private boolean isErr = false;//是否出错
    private boolean isErrView = false;//是否已添加出错脚布局


    //getListView 递归查找列表时当前检查的子视图下标
    private int rootChildIndex = 0;
    private int innerChildIndex = 0;


    public RefreshRecyclerViewSmart(Context context) {
        this(context, null);
    }


    public RefreshRecyclerViewSmart(Context context, AttributeSet attrs) {
        super(context, attrs);
        //ViewConfiguration.get(context).getScaledTouchSlop()取得系统内置滑动距离参数值
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        //用于初始化自定义控件视图
        mListViewErrFooter = LayoutInflater.from(context).inflate(R.layout.listview_err_footer, null, false);
    }


    //判断上拉控件是否显示完成，是判断滑动后是否到底的标准
    private boolean isBottom() {
        if (recyclerView != null && recyclerView.getAdapter() != null) {

            // The layout manager must be a LinearLayoutManager or a subclass, or the cast throws.
            // With 30 items, a last visible position of 25 gives 25 >= 25, which counts as the
            // bottom.
            mLinearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            return mLinearLayoutManager.findLastVisibleItemPosition() >= mLinearLayoutManager.getItemCount() - 5 && CommentListFragment.isAddLast_CommentListFragment;

        }
        return false;


    }


    //判断用户是否是上拉
    private boolean isPullUp() {
        L.e("");
        return (mYDown - mLastY) >= mTouchSlop;
    }


    //是否可以上拉刷新
    private boolean canLoad() {
        // There is no loading or no-more state here: only an error blocks loading, and only finger
        // up, not scrolling, triggers it.
        return isBottom() && !isErr && isPullUp();
    }


    //获取列表
    private void getListView() {
        int childs = getChildCount();
        //ViewGroup的方法，返回包含的孩子数目
        if (childs > 0) {
            // getChildAt returns null past the last child, and null is not a RelativeLayout, so
            // the index keeps advancing until it exceeds the count and is reset. With 2 children,
            // indices 0, 1 and 2 are tried and then the index returns to 0.
            View childView = getChildAt(rootChildIndex);
            //返回子View（包含在ViewGroup里的View）
            if (childView instanceof RelativeLayout) {

                int innerChilds = ((RelativeLayout) childView).getChildCount();

                if (innerChilds > 0) {
                    View innerChildView = ((RelativeLayout) childView).getChildAt(innerChildIndex);
                    if (innerChildView instanceof SwipeRecyclerView) {
                        recyclerView = (SwipeRecyclerView) innerChildView;
                    } else {
                        // When the RelativeLayout holds no SwipeRecyclerView, only the inner index
                        // cycles and the root index stays on that RelativeLayout, so later layouts
                        // search it again and never reach the other root children.
                        if (++innerChildIndex > innerChilds) {
                            innerChildIndex = 0;
                        } else {
                            getListView();
                        }
                    }
                }

            } else {
                if (++rootChildIndex > childs) {
                    rootChildIndex = 0;
                } else {
                    getListView();
                }
            }
        }
    }


    //加载数据
    private void loadData() {
        if (mOnLoadListener != null) {
            // Clearing the error first means a retry drag removes the error footer before new data
            // is requested.
            setErr(false);
            mOnLoadListener.onLoad();
        }
    }


    //分发触摸事件给子View
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //手指按下.获取到手指按下时的Y值
                mYDown = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                //移动时获取手指移动时的Y值
                mLastY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                //抬起，如果可以进行上拉数据刷新就刷新数据
                if (canLoad()) {
                    loadData();
                }
                break;
        }
        return super.dispatchTouchEvent(event);
        //调用ViewGroup的dispatchTouchEvent方法
    }


    //布局完成后的回调方法.一般设置一些参数放在这个方法里面
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        //调用ViewGroup的onLayout方法
        if (recyclerView == null) {
            getListView();
            //获取列表
        }
    }


    public void setErr(boolean err) {
        // Calls made before the list is found do nothing, and the flag is not stored either.
        if (recyclerView == null) {
            return;
        }
        isErr = err;

        if (isErr) {
            // isErrView keeps the same footer from being added twice or removed when it was never
            // added.
            if (!isErrView) {
                recyclerView.addFooterView(mListViewErrFooter);
                isErrView = true;
            }
        } else {

            if (isErrView) {
                recyclerView.removeFooterView(mListViewErrFooter);
                isErrView = false;
            }
        }

    }


    //设置监听
    public void setOnLoadListener(OnLoadListener onLoadListener) {
        mOnLoadListener = onLoadListener;
    }


    //自定义接口类
    //执行刷新数据、上拉加载数据和消除监听的接口
    public interface OnLoadListener {
        void onLoad();
    }


}
