/*
 * Extends SwipeRefreshLayout with pull-up loading for a ListView that must be its first child.
 * After layout the list is found and this class becomes its scroll listener, while touch events
 * record the finger's down Y and latest Y. On finger up or any scroll, loading starts when the
 * list is near its end, the finger moved up by at least the touch slop, nothing is loading and
 * more data remains. A footer is then shown and onLoad runs, and the caller ends loading through
 * either setLoading method, which also manages the no-more and error footers.
 */
package com.evdafen.wowo.mvp.homeF.Core.utils.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evdafen.wowo.R;

// 下拉刷新，上拉加载
public class RefreshLayout extends SwipeRefreshLayout implements AbsListView.OnScrollListener {
    private OnLoadListener mOnLoadListener;
    //执行刷新数据、上拉加载数据和消除监听的接口
    private ListView mListView;
    //使用ListView控件
    private View mListViewFooter;
    //存储上拉控件
    private View mListViewMoreFooter;
    //存储没有更多控件
    private View mListViewErrFooter;
    //存储出错控件
    private int mYDown;
    //按下时的Y值
    private int mLastY;
    //移动时的Y值
    private int mTouchSlop;
    //在被判定为滚动之前用户手指可以移动的最大值
    private boolean isLoading = false;
    //是否在上拉加载状态
    private boolean isMore = true;
    //是否还有更多
    private boolean isErr = false;//是否出错


    public RefreshLayout(Context context) {
        this(context, null);
    }


    /**
     * The three footers are inflated once with no parent, so the same views are added and removed
     * later instead of being recreated.
     */
    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        //ViewConfiguration.get(context).getScaledTouchSlop()取得系统内置滑动距离参数值
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        //用于初始化自定义控件视图
        mListViewFooter = LayoutInflater.from(context).inflate(R.layout.listview_footer, null, false);
        mListViewMoreFooter = LayoutInflater.from(context).inflate(R.layout.listview_more_footer, null, false);
        mListViewErrFooter = LayoutInflater.from(context).inflate(R.layout.listview_err_footer, null, false);
    }


    //判断上拉控件是否显示完成，是判断滑动后是否到底的标准
    private boolean isBottom() {
        // With an adapter count of 20, a last visible position of 16, 17, 18 or 19 counts as the
        // bottom, and with no list or adapter the answer is false.
        if (mListView != null && mListView.getAdapter() != null) {
            //mListView.getLastVisiblePosition()判断最后显示位置是否=ListView的数量-1(数量从1开始)
            //数量多时显示在倒数后面一个item，所以再加三个条件
            return (mListView.getLastVisiblePosition() == (mListView.getAdapter().getCount() - 1))
                    || mListView.getLastVisiblePosition() == mListView.getAdapter().getCount() - 2
                    || mListView.getLastVisiblePosition() == mListView.getAdapter().getCount() - 3
                    || mListView.getLastVisiblePosition() == mListView.getAdapter().getCount() - 4;
        }


        return false;
    }


    //判断用户是否是上拉
    private boolean isPullUp() {
        // Moving up makes the down Y larger than the latest Y: down at 800 and latest at 760 give
        // 40. Both values are 0 after loading ends, so this fails until a new gesture is recorded.
        return (mYDown - mLastY) >= mTouchSlop;
    }


    //是否可以上拉刷新
    private boolean canLoad() {
        // isMore changes only through the four-argument setLoading, so once it reports no more
        // data this stays false until a later call sets it back.
        return isBottom() && !isLoading && isPullUp() && isMore;
    }


    //获取列表
    private void getListView() {
        // Only the child at index 0 is checked, and any other child type leaves mListView null
        // until a later layout.
        int childs = getChildCount();
        //ViewGroup的方法，返回包含的孩子数目
        if (childs > 0) {
            View childView = getChildAt(0);
            //返回子View（包含在ViewGroup里的View）
            if (childView instanceof ListView) {
                mListView = (ListView) childView;
                mListView.setOnScrollListener(this);
            }
        }
    }


    //加载数据
    private void loadData() {
        // Loading is marked before onLoad runs, so scroll callbacks that fire while data arrives
        // cannot start a second load.
        if (mOnLoadListener != null) {
            setLoading(true);
            mOnLoadListener.onLoad();
        }
    }


    //设置是否在上拉刷新状态
    public void setLoading(boolean loading) {
        // mListView must already have been found by onLayout, because both branches use it
        // directly.
        isLoading = loading;
        if (isLoading) {
            mListView.addFooterView(mListViewFooter);
            //ListView控件添加或删除脚布局(就是正在刷新的状态什么的)
        } else {
            mListView.removeFooterView(mListViewFooter);
            mYDown = 0;
            mLastY = 0;
        }
    }


    /**
     * An error adds only the error footer and leaves the others as they were. Otherwise the error
     * footer is removed and the loading and no-more footers follow loading and resMore: loading
     * false with resMore false shows only the no-more footer, and canLoad then stays false.
     */
    public void setLoading(int page, boolean loading, boolean resMore, boolean err) {
        isLoading = loading;
        isMore = resMore;
        isErr = err;

        if (isErr) {
            mListView.addFooterView(mListViewErrFooter);
        } else {
            mListView.removeFooterView(mListViewErrFooter);
            mYDown = 0;
            mLastY = 0;


            if (isLoading) {
                //ListView控件添加或删除脚布局(就是正在刷新的状态什么的)
                mListView.addFooterView(mListViewFooter);

            } else {
                mListView.removeFooterView(mListViewFooter);
                mYDown = 0;
                mLastY = 0;


                if (isMore) {
                    mListView.removeFooterView(mListViewMoreFooter);
                    mYDown = 0;
                    mLastY = 0;
                } else {
                    mListView.addFooterView(mListViewMoreFooter);
                }
            }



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
        if (mListView == null) {
            getListView();
            //获取列表
        }
    }


    //列表滚动状态发生变化的回调方法
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }


    //列表滚动的回调方法
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Scroll events reuse the Y values of the last gesture, so a fling into the end after an
        // upward swipe can start a load without a new touch.
        if (canLoad()) {//是否可以上拉刷新
            loadData();//加载数据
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
