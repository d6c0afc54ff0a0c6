/*
 * Shows a paged list of the user's campsites, fetched from the presenter 20 at a time.
 * Pull-to-refresh, the load-more listener, the footer retry and a REFRESH result all set
 * offsetpage and call initHttp. initHttp uses isAddLast so that only one request is pending at a
 * time. myResortListSuccess and myResortListFail clear that guard. A first-page response replaces
 * bean and rebuilds the adapter through initData, and later pages are appended to the existing
 * adapter.
 */
package com.evdafen.wowo.mvp.homeF.CampsiteManage.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MeCustomization;
import com.evdafen.wowo.mvp.homeF.CampsiteManage.adapter.CampsiteManageListAdapter;
import com.evdafen.wowo.mvp.homeF.CampsiteManage.bean.CampsiteManageListBean;
import com.evdafen.wowo.mvp.homeF.CampsiteManage.contract.CampsiteManageListContract;
import com.evdafen.wowo.mvp.homeF.CampsiteManage.presenter.CampsiteManageListPresenter;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.DefineLoadMoreView.DefineLoadMoreView;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.mvp.utils.customization.SwipeRefreshLayoutUtil;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class CampsiteManageListActivity extends BaseActivity<CampsiteManageListPresenter> implements CampsiteManageListContract.View{

    @BindView(R.id.out)
    ImageButton out;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.a_model_list_no)
    TextView aModelListNo;
    @BindView(R.id.activity_ll)
    LinearLayout activityLl;
    @BindView(R.id.recycler_view)
    SwipeMenuRecyclerView recyclerView;
    @BindView(R.id.hot_discuss)
    SwipeRefreshLayout hotDiscuss;
    @BindView(R.id.a_model_list_delete_no)
    LinearLayout aModelListDeleteNo;
    private LinearLayoutManager mLinearLayoutManager;
    private CampsiteManageListAdapter mAdapter;
    private CampsiteManageListBean bean;
    /**
     * One-based page number sent with each request; refresh and REFRESH results reset it to 1,
     * load-more increments it.
     */
    private int offsetpage = 1;
    private int pagesize = 20;
    /**
     * True while no request is pending; initHttp clears it and both response callbacks set it
     * again, so calls in between are dropped.
     */
    private boolean isAddLast = true;
    private boolean isAddLast2 = true;
    @BindView(R.id.activity_campsite_manage_list)
    LinearLayout activityCampsiteManageList;
    @BindView(R.id.activity_campsite_manage_list_hint)
    TextView activityCampsiteManageListHint;
    /**
     * Passed as the has-more flag to loadMoreFinish; it becomes false when a page is null or
     * shorter than pagesize, and true again on a non-null first page.
     */
    boolean chargement_Interrupteur = true;
    /**
     * initData runs again on every first-page response, so this flag keeps the layout manager,
     * divider and load-more footer from being attached more than once.
     */
    private boolean isOneinitData=true;

    private SwipeMenuRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeMenuRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            // The page is advanced only when no request is pending, so a pending page is never
            // skipped.
            if (!isAddLast) return;
            //页数增加
            offsetpage = offsetpage + 1;
            initHttp();
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_campsite_manage_list;
    }

    @Override
    protected CampsiteManageListPresenter loadPresenter() {
        return new CampsiteManageListPresenter();
    }

    @Override
    protected void initView() {
        title.setText("营地管理");
        SwipeRefreshLayoutUtil.initSwipeRefreshLayout(hotDiscuss);
    }

    @Override
    protected void initListener() {

    }
    private void initHttp() {
        if (isAddLast) {
            isAddLast = false;
            // Both values are sent as strings, e.g. size "20" and page "2".
            mPresenter.myResortList(pagesize+"", offsetpage+"");
        }
    }
    @Override
    protected void initData() {
        // A null bean means no data has arrived yet, so this first call starts loading and
        // installs the refresh listener instead of building the list.
        if (bean==null){
            hotDiscuss.setRefreshing(true);
            initHttp();
            initSf();
        }else {
            if (bean.getResortList().size() == 0) {
                activityCampsiteManageListHint.setVisibility(View.GONE);
            }
            // The adapter is null on the first build and after each first-page response clears it,
            // so a new adapter wraps the current bean.
            if (mAdapter == null) {
                mAdapter = new CampsiteManageListAdapter(this, bean, new CampsiteManageListAdapter.InfoHint() {
                    @Override
                    public void setOnClickListeneric(int Position) {
                        MeCustomization.setSkipDetailsCampsite(CampsiteManageListActivity.this,bean.getResortList().get(Position).getResortId(),0,bean.getResortList().get(Position).getResortName());

                    }

                    @Override
                    public void setOnClickListener(int Position) {
                        TuoguaGroupingManageActivity.startTuoguaManageActivity(CampsiteManageListActivity.this,bean.getResortList().get(Position).getResortId()+"");
                    }
                });
                if (isOneinitData) {
                    isOneinitData = false;
                    mLinearLayoutManager = new LinearLayoutManager(CampsiteManageListActivity.this, LinearLayoutManager.VERTICAL, false);
                    recyclerView.setLayoutManager(mLinearLayoutManager);// 布局管理器。
                    recyclerView.addItemDecoration(new DividerItemDecoration(CampsiteManageListActivity.this, DividerItemDecoration.VERTICAL));// 添加分割线。

                    DefineLoadMoreView loadMoreView = new DefineLoadMoreView(this, new DefineLoadMoreView.InfoHint() {
                        @Override
                        public void setOnClickListener(int iData) {
                            switch (iData){
                                // Code 0 from the footer resends the current page without changing
                                // offsetpage.
                                case 0://底部加载
                                    initHttp();
                                    break;
                            }

                        }
                    });
                    recyclerView.addFooterView(loadMoreView);

                    recyclerView.setLoadMoreView(loadMoreView);// 设置自定义的loadMoreView.
                    recyclerView.setLoadMoreListener(mLoadMoreListener);// 加载更多的监听。
                }
                recyclerView.setAdapter(mAdapter);// 为RecyclerView加入Adapter

            }

        }


    }


    private void initSf() {
        hotDiscuss.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh started while a request is pending only stops the spinner; offsetpage
                // is left as it is.
                if (!isAddLast) {
                    hotDiscuss.setRefreshing(false);
                    return;
                }
                offsetpage = 1;
                initHttp();
            }
        });
    }

    @Override
    protected void otherViewClick(View v) {
    }

    @Override
    public void myResortListSuccess(CampsiteManageListBean isData) {
        hotDiscuss.setRefreshing(false);
        isAddLast = true;
        if (isData.getStatus().equals("OK")) {
            // A page above 1 is a load-more response: a null list ends paging, otherwise the items
            // are appended.
            if (offsetpage > 1) {
                if (isData.getResortList() == null) {
                    chargement_Interrupteur = false;
                    recyclerView.loadMoreFinish(true, false);
                    return;
                }
                mAdapter.AddFooterItem(isData);
            } else {
                // If the first page has a null list, the flag stays false and the current list is
                // left unchanged.
                chargement_Interrupteur = false;
                if (isData.getResortList() == null) return;
                chargement_Interrupteur = true;
                // Dropping the adapter and bean before initData makes it build a fresh adapter
                // around this response.
                mAdapter= null;
                bean=null;
                bean=isData;
                initData();

            }
            if (isData.getResortList() != null) {
                // Paging stops when a page is short: with pagesize 20, a page of 13 sets has-more
                // to false, while exactly 20 keeps it true and allows one more request.
                if (isData.getResortList().size() != pagesize) {
                    chargement_Interrupteur = false;
                }
            }
            // The first argument marks the page as empty, so a page of 0 items passes true.
            recyclerView.loadMoreFinish(isData.getResortList().size() > 0 ? false : true, chargement_Interrupteur);
        } else {

            // A non-OK status reports error code 1 with the server message, while a failed request
            // uses code 0.
            recyclerView.loadMoreError(1, isData.getError_msg());
        }
    }

    @Override
    public void myResortListFail(String Msg) {
        hotDiscuss.setRefreshing(false);
        isAddLast = true;
        Customization.CustomizationToastError(Msg);
        recyclerView.loadMoreError(0, Msg);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Both ids route here, but only the back button has a case; it closes the screen.
     */
    @OnClick({R.id.out, R.id.add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.out:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result whose request code and result code both equal REFRESH reloads page 1, with
        // the spinner shown.
        if (requestCode == WoxingApplication.REFRESH && resultCode == WoxingApplication.REFRESH) {
            hotDiscuss.setRefreshing(true);
            offsetpage = 1;
            initHttp();
        }
    }
}
