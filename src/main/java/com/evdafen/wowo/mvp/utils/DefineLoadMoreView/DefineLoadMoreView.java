/*
 * Footer view for SwipeRecyclerView's load-more flow that shows a status line and reports a state
 * code when tapped. The library's LoadMoreView callbacks update both the text and the iData code.
 * A tap on the inner layout hands that code to the InfoHint given to the constructor, so the
 * caller decides whether to load, retry or ignore. The callbacks set 3 while loading, 2 when more
 * can be loaded and 4 when nothing is left, matching the public constants, or pass through an
 * error code.
 */
package com.evdafen.wowo.mvp.utils.DefineLoadMoreView;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdafen.wowo.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * 自定义FooterView 加载更多视图
 */
public class DefineLoadMoreView extends LinearLayout implements SwipeRecyclerView.LoadMoreView, View.OnClickListener {

    private TextView mTvMessage;  //需要显示的提示文字
    private RelativeLayout a_layout_fotter_loadmore;  //底部加载布局
    private SwipeRecyclerView.LoadMoreListener mLoadMoreListener;

    /**
     * Starts at 2, the DEFINELOADMOREVIEW_OK value. onLoadError stores the caller's errorCode as
     * is, so error codes share this value space with the constants.
     */
    private int iData = 2 ;

    /**
     * No method here sets 0 or 1; they are left for callers to pass to onLoadError.
     */
    public static final int DEFINELOADMOREVIEW_NO_0=0;
    public static final int DEFINELOADMOREVIEW_NO_1=1;
    public static final int DEFINELOADMOREVIEW_OK=2;
    //正在加载中
    public static final int DEFINELOADMOREVIEW_LOADING=3;
    //没有更多数据了
    public static final int DEFINELOADMOREVIEW_NULL=4;


    public DefineLoadMoreView(Context context, final InfoHint infoHint) {
        super(context);

        // 宽度充满父布局，高度自适应
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);

        setBackgroundResource(R.drawable.model_item_btn);

        // Inflates into this view itself, so the findViewById calls below only find ids defined in
        // that layout.
        inflate(getContext(), R.layout.a_layout_fotter_loadmore, this);
        a_layout_fotter_loadmore=(RelativeLayout)findViewById(R.id.a_layout_fotter_loadmore);
        mTvMessage = (TextView) findViewById(R.id.tv_message);
        
        // The listener reads iData when tapped, so it reports the code from the latest callback,
        // not the one current at construction.
        a_layout_fotter_loadmore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                infoHint.setOnClickListener(iData);
            }
        });
    }


    /**
     * Forwards to the listener saved by onWaitToLoadMore and does nothing before that call.
     */
    @Override
    public void onClick(View v) {
        // 加载更多被点击了，执行onLoadmore()回调。
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore();
        }
    }

    @Override
    public void onLoading() {
        a_layout_fotter_loadmore.setVisibility(VISIBLE);
        mTvMessage.setVisibility(VISIBLE);
        mTvMessage.setText("正在努力加载，请稍后");
        iData = 3 ;
    }

    @Override
    public void onLoadFinish(boolean dataEmpty, boolean hasMore) {
        a_layout_fotter_loadmore.setVisibility(VISIBLE);
        // An empty result shows the no-more-data text even when hasMore is true.
        if (dataEmpty) {
            mTvMessage.setVisibility(VISIBLE);
            mTvMessage.setText("没有更多数据啦!");
            //没有数据了
            iData = 4 ;
        } else {
            if (hasMore) {
                mTvMessage.setVisibility(VISIBLE);
                mTvMessage.setText("点我加载更多");
                iData = 2 ;
            } else {
                mTvMessage.setVisibility(VISIBLE);
                mTvMessage.setText("没有更多数据啦!");
                iData = 4 ;
            }
        }
    }

    @Override
    public void onWaitToLoadMore(SwipeRecyclerView.LoadMoreListener loadMoreListener) {
        // Stores the listener but leaves iData unchanged, so a tap still reports the code from the
        // previous callback.
        mLoadMoreListener = loadMoreListener;
        a_layout_fotter_loadmore.setVisibility(VISIBLE);
        mTvMessage.setVisibility(VISIBLE);
        mTvMessage.setText("点我加载更多");
    }

    @Override
    public void onLoadError(int errorCode, String errorMessage) {
        a_layout_fotter_loadmore.setVisibility(VISIBLE);
        mTvMessage.setVisibility(VISIBLE);
        // The error message is shown with a retry suffix, and a tap then reports errorCode to
        // InfoHint.
        iData = errorCode ;
        mTvMessage.setText(errorMessage + " 重新加载");
    }

    public interface InfoHint {
        void  setOnClickListener(int iCode);
    }

}
