/*
 * Lists purchase requests from all users in pages, with pull-to-refresh, load-more and a search
 * header. The current keyword in Seek_Data goes with every request, so load-more pages stay within
 * a search result; tapping the header or refreshing clears it, and a keyword returned from
 * SeekAllActivity starts a new page-1 search. initData first sends the request; SuccessQetwanbuy
 * then stores a page-1 result and calls initData again to build the adapter, adding the layout,
 * footer and header only once. A single loading latch lets one list request be in flight, and
 * refresh and load-more both check it before changing the page number.
 */
package com.evdafen.wowo.mvp.homeF.TangXunLu.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MeCustomization;
import com.evdafen.wowo.mvp.homeF.Seek.activity.SeekAllActivity;
import com.evdafen.wowo.mvp.homeF.TangXunLu.adapter.QueryQiugouAdapter;
import com.evdafen.wowo.mvp.homeF.TangXunLu.bean.QueryQiugouBean;
import com.evdafen.wowo.mvp.homeF.TangXunLu.contract.QueryQiugouContract;
import com.evdafen.wowo.mvp.homeF.TangXunLu.presenter.QueryQiugouPresenter;
import com.evdafen.wowo.mvp.mvp.base.BaseFragment;
import com.evdafen.wowo.mvp.utils.DefineLoadMoreView.DefineLoadMoreView;
import com.evdafen.wowo.mvp.utils.ItemDecoration.MyDividerItemDecoration;
import com.evdafen.wowo.mvp.utils.L;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.mvp.utils.customization.SwipeRefreshLayoutUtil;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * 求购信息 列表
 */

public class QueryQiugouFragment extends BaseFragment<QueryQiugouPresenter> implements QueryQiugouContract.QueryQiugouView {

    @BindView(R.id.recycler_view)
    SwipeMenuRecyclerView recyclerView;
    @BindView(R.id.a_model_list_no)
    TextView aModelListNo;
    @BindView(R.id.a_model_list_delete_no)
    LinearLayout aModelListDeleteNo;
    @BindView(R.id.hot_discuss)
    SwipeRefreshLayout hotDiscuss;
    @BindView(R.id.activity_ll)
    LinearLayout activityLl;
    @BindView(R.id.activity_main)
    LinearLayout activityMain;
    /**
     * Set in onCreateView and used in onDestroyView to clear the bound views.
     */
    Unbinder unbinder;
    private LinearLayoutManager mLinearLayoutManager;
    private QueryQiugouAdapter mAdapter;
    private QueryQiugouBean bean;
    /**
     * Read once when the fragment is created, from the stored "id" preference with 0 as default.
     */
    private String userId = SpUtils.get("id", 0).toString();
    /**
     * Loading latch: initHttp clears it when sending, and SuccessQetwanbuy or FailQetwanbuy sets
     * it again, so calls made while a request is pending send nothing.
     */
    private boolean isAddLast = true;
    private boolean chargement_Interrupteur = true;//是否能加载更多
    /**
     * 页码
     */
    private int offsetpage = 1;
    private int pagesize = 20;
    /**
     * Search keyword, sent as the third request argument; the empty string is used when no search
     * is active.
     */
    private String Seek_Data = "";
    /**
     * Guards the one-time setup in initData, so page-1 reloads do not add another divider, footer
     * or search header.
     */
    private boolean isOneinitData = true;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_query_qiugou;
    }

    @Override
    protected QueryQiugouPresenter loadPresenter() {
        return new QueryQiugouPresenter();
    }

    @Override
    protected void initView() {

        SwipeRefreshLayoutUtil.initSwipeRefreshLayout(hotDiscuss);

    }
    @Override
    protected void initListener() {
    }
    private void initHttp() {//数据加载

        if (isAddLast) { //防止重复点击，重复调用接口
            isAddLast = false;

            // Page size and page number go as strings together with the current keyword.
            mPresenter.getwanbuy("" + pagesize, "" + offsetpage, Seek_Data);
            L.i(getClass(), "" + pagesize, "" + offsetpage,Seek_Data);
        }
    }

    @Override
    protected void initData() {
        // First entry, before any reply: start the spinner, request page 1 and install the refresh
        // listener.
        if (bean == null) {

            hotDiscuss.setRefreshing(true);

            initHttp();

            initSf();

        } else {
            if (bean.getWb() != null) {

                if (mAdapter == null) {
                    mAdapter = new QueryQiugouAdapter(this.getActivity(), bean, new QueryQiugouAdapter.InfoHint() {

                        @Override
                        public void setOnClickListener(int iData) {
                            // Tapping a row opens user details for that item's userid, using the
                            // row position as the index into bean's list.
                            MeCustomization.setSkipDetailsMyUser(bean.getWb().get(iData).getUserid(), getActivity());
                        }

                        @Override
                        public void setOnClickListenerAttention(int iData) {
                        }
                    });

                    if (isOneinitData){
                        isOneinitData = false;

                        mLinearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);//布局管理器

                        recyclerView.setLayoutManager(mLinearLayoutManager);//给RecyclerView应用LinearLayoutManager布局管理器

                        recyclerView.addItemDecoration(new MyDividerItemDecoration(
                                getActivity(), LinearLayoutManager.VERTICAL, R.drawable.a_inset_recyclerview_divider,0));//添加分割线

                        /**
                         * 首先这个方法是设置自定义上拉加载更多功能
                         */
                        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(this.getActivity(), new DefineLoadMoreView.InfoHint() {
                            @Override
                            public void setOnClickListener(int iData) {

                                // Footer code 0 re-sends the request without touching offsetpage,
                                // so it asks again for the page last requested.
                                switch (iData) {
                                    case 0:
                                        initHttp();
                                        break;
                                }
                            }
                        });

                        recyclerView.addFooterView(loadMoreView); // 添加为Footer。
                        recyclerView.setLoadMoreView(loadMoreView); // 设置LoadMoreView更新监听。
                        recyclerView.setLoadMoreListener(mLoadMoreListener); // 加载更多的监听。

                        // Inflated with recyclerView as the layout parent but not attached;
                        // addHeaderView below places it above the rows.
                        View headerView = this.getActivity().getLayoutInflater().inflate(R.layout.a_model_seek_header, recyclerView, false);
                        headerView.findViewById(R.id.a_model_seek_header).setBackgroundResource(R.color.seek_bjs);
                        ((TextView) headerView.findViewById(R.id.a_model_seek_header_tv)).setText("搜索求购信息");
                        headerView.findViewById(R.id.a_model_seek_header).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The keyword is cleared before the search screen opens. The reply
                                // comes back through onActivityResult under RETURN_CODE, with type
                                // 1 sent as an extra.
                                Seek_Data = "";
                                Intent intent = new Intent(getActivity(), SeekAllActivity.class);
                                intent.putExtra("type",1);
                                startActivityForResult(intent, WoxingApplication.RETURN_CODE);
                            }
                        });
                        recyclerView.addHeaderView(headerView);
                    }

                    recyclerView.setAdapter(mAdapter);
                }
            }
        }
    }

    //下拉刷新
    private void initSf() {
        //下拉刷新
        hotDiscuss.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh while a request is pending is refused: the spinner stops and the page
                // and keyword stay unchanged, so the pending reply still matches offsetpage.
                if (!isAddLast) {
                    hotDiscuss.setRefreshing(false);
                    return;
                }

                offsetpage = 1;

                // A refresh always returns to the list with no keyword.
                Seek_Data = "";

                initHttp();
            }
        });
    }

    /**
     * 这个方法是处理上拉加载更多的事件
     */
    private SwipeMenuRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeMenuRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {

            // The page advances only when the guard lets the request through.
            if (isAddLast) {
                offsetpage++;
                initHttp();
            }
        }
    };

    @Override
    protected void otherViewClick(View view) {
    }

    @Override
    public void SuccessQetwanbuy(QueryQiugouBean isData) {
        // Any reply, whatever its status, stops the spinner and reopens the loading latch.
        hotDiscuss.setRefreshing(false);
        isAddLast = true;
        if (isData.getStatus().equals("OK")) {
            // Page 2 onward is appended to the current adapter; page 1 replaces everything.
            if (offsetpage > 1) {
                mAdapter.AddFooterItem(isData);

            } else {
                // An empty page 1 leaves the previous list in place and returns before the footer
                // update.
                chargement_Interrupteur = false;
                if (isData.getWb() == null){return;}

                chargement_Interrupteur = true;
                // Clearing both forces initData to build a new adapter over the new response.
                mAdapter = null;
                bean = null;
                bean = isData;

                initData();
            }

            if (isData.getWb() != null){
                // A short page ends paging; for example, 20 requested and 7 returned sets has-more
                // to false.
                if (isData.getWb().size() != pagesize) {
                    chargement_Interrupteur = false;
                }
            }
            // The first argument is true only for a zero-item result; the second says whether more
            // can be loaded.
            recyclerView.loadMoreFinish(isData.getWb().size() > 0 ? false : true, chargement_Interrupteur);
        } else {
            // Server status error, reported to the footer with code 1; FailQetwanbuy uses 0.
            recyclerView.loadMoreError(1, isData.getError_msg());

        }
    }

    @Override
    public void FailQetwanbuy(String Msg) {
        hotDiscuss.setRefreshing(false);
        isAddLast = true;
        Customization.CustomizationToastError(Msg);
        // offsetpage is left as it was, so a footer retry asks again for the page that failed.
        recyclerView.loadMoreError(0, Msg);

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Binding needs the view that the base class inflated, so it follows super.onCreateView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the fragment's view is gone.
        unbinder.unbind();
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a result whose request and result codes both equal RETURN_CODE is handled as a
        // search reply.
        if (requestCode == WoxingApplication.RETURN_CODE && resultCode == WoxingApplication.RETURN_CODE) {

            Seek_Data = data.getStringExtra("return");
            // A non-empty keyword restarts at page 1 with that keyword, though initHttp sends
            // nothing if a request is still pending; an empty keyword starts no request.
            if (!TextUtils.isEmpty(Seek_Data)){
                hotDiscuss.setRefreshing(true);

                offsetpage = 1;

                initHttp();
            }
        }
    }
}
