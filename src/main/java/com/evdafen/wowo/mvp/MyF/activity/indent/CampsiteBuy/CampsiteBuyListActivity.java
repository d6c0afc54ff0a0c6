/*
 * Shows a paged list of campsite orders for the siteId passed in the starting intent, with
 * pull-to-refresh and load-more. initData first asks the presenter for page 1, and the presenter
 * answers through findCampsiteBuySuccess or findCampsiteBuyFail. A first-page success stores the
 * result, drops the adapter and calls initData again, which now builds the adapter and the list.
 * Later pages are appended to the existing adapter. isAddLast is cleared while a request is out
 * and set again by either callback, so only one request runs at a time.
 */
package com.evdafen.wowo.mvp.MyF.activity.indent.CampsiteBuy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.adapter.indent.indentHomeAdapter;
import com.evdafen.wowo.mvp.MyF.bean.indent.maintainCar.MyIndentListBean;
import com.evdafen.wowo.mvp.MyF.contract.indent.CampsiteBuyListContract;
import com.evdafen.wowo.mvp.MyF.presenter.indent.CampsiteBuyListPresenter;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.mvp.utils.customization.SwipeRefreshLayoutUtil;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class CampsiteBuyListActivity extends BaseActivity<CampsiteBuyListPresenter> implements CampsiteBuyListContract.View {
    @BindView(R.id.out)
    ImageButton out;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.hot_discuss)
    SwipeRefreshLayout hotDiscuss;
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    /**
     * page counts from 1. limit is the page size sent to the presenter, and it is also compared
     * with the number of items returned.
     */
    private int page = 1;
    private int limit = 10;
    private LinearLayoutManager mLinearLayoutManager;
    private boolean isAddLast = true;
    boolean chargement_Interrupteur = true;
    private indentHomeAdapter mAdapter;//适配器
    private MyIndentListBean bean;
    private boolean isOneInitView = true;
    private boolean isOneinitData = true;

    private Integer siteId;

    /**
     * Starts the activity for a result with request code WoxingApplication.REFRESH. siteId travels
     * as an Integer extra and is read back with getInt in initView.
     */
    public static void startCampsiteBuyListActivity(Activity activity,Integer siteId) {
        Intent intent = new Intent(activity, CampsiteBuyListActivity.class);
        intent.putExtra("siteId", siteId);
        activity.startActivityForResult(intent, WoxingApplication.REFRESH);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public CampsiteBuyListPresenter loadPresenter() {
        return new CampsiteBuyListPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_campsite_buy_list;
    }

    @Override
    public void initView() {
        // Guarded so the extras are read and the refresh layout is set up only once, even if
        // initView is called again.
        if (isOneInitView) {
            isOneInitView = false;
            siteId = this.getIntent().getExtras().getInt("siteId");
            title.setText("营地订单");
            SwipeRefreshLayoutUtil.initSwipeRefreshLayout(hotDiscuss);
        }

    }

    @Override
    public void initListener() {

    }

    @Override
    public void initData() {
        //没有数据时先请求第一页
        if (bean == null) {
            hotDiscuss.setRefreshing(true);
            initHttp();
            hotDiscuss.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    hotDiscuss.setRefreshing(true);
                    page = 1;
                    initHttp();
                }
            });
        } else {
            // The adapter is rebuilt only after a first-page success has set it to null and stored
            // a new bean.
            if (mAdapter == null) {
                mAdapter = new indentHomeAdapter(this, 4, null, null, null,null, bean, new indentHomeAdapter.InfoHint() {
                    @Override
                    public void setOnClickListener(int position) {
                        // The click position indexes straight into bean's items.
                        CampsiteBuyDetailActivity.startCampsiteBuyDetailActivity(CampsiteBuyListActivity.this,bean.getItems().get(position).getId(),null);
                    }

                    @Override
                    public void setOnClickListenerPraise(int s, int type) {
                    }
                });
                // The layout manager and load-more listener are installed on the first build only;
                // later rebuilds just swap in the new adapter.
                if (isOneinitData) {
                    isOneinitData = false;
                    mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                    recyclerView.setLayoutManager(mLinearLayoutManager);
                    recyclerView.setLoadMoreListener(mLoadMoreListener);
                }
                recyclerView.setAdapter(mAdapter);
            }
        }
    }

    private SwipeRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            // Ignores load-more while a request is in flight, so page is not incremented twice for
            // one pending request.
            if (isAddLast) {
                page++;
                initHttp();
            }
        }
    };

    private void initHttp() {
        // Both callbacks set this back to true; a call made while it is false is skipped.
        if (isAddLast) {
            isAddLast = false;//加载还未完成。新内容还无法加入
            hideLoading();
            mPresenter.findCampsiteBuy(siteId, page, limit);
        }
    }

    @OnClick({R.id.out, R.id.add})
    public void onViewClicked(View view) {
        // Only out has a case here; a click on add reaches this method and does nothing.
        switch (view.getId()) {
            case R.id.out:
                onBackPressed();
                break;

        }
    }/**
     * 营地订单列表
     **/

    @Override
    public void findCampsiteBuySuccess(MyIndentListBean data) {
        hotDiscuss.setRefreshing(false);
        isAddLast = true;//加载已完成。新内容可以加入了
        // Load-more branch: a missing item list ends paging, with the list marked empty and having
        // no more pages.
        if (page > 1) {
            if (data == null || data.getItems() == null) {
                chargement_Interrupteur = false;//不能加载下一页了
                recyclerView.loadMoreFinish(true, false);
                return;
            }
            mAdapter.AddFooterItem5(data);
        } else {
            chargement_Interrupteur = false;//不能加载下一页了
            if (data == null || data.getItems() == null) {
                return;
            }
            chargement_Interrupteur = true;//允许加载下一页了
            mAdapter = null;//刷新全部，清除数据先
            bean = data;
            initData();
        }
        // A short page means the end of the data. With limit 10, a page of 7 items leaves
        // chargement_Interrupteur false, so the list reports there is nothing more to load.
        if (data != null && data.getItems().size() < limit) {
            chargement_Interrupteur = false;//不能加载下一页了
        }
        // The first argument tells the list whether this page was empty; the second tells it
        // whether more pages remain.
        recyclerView.loadMoreFinish(data.getItems().size() > 0 ? false : true, chargement_Interrupteur);
    }

    @Override
    public void findCampsiteBuyFail(String e) {
        hotDiscuss.setRefreshing(false);
        isAddLast = true;//加载已完成。新内容可以加入了
        Customization.CustomizationToastError(e);
        // Rolls page back so a retry asks for the same page. For example, a failed page 3 drops
        // back to 2, and the next load-more requests page 3 again.
        if (page > 1) {
            page--;
        }
        recyclerView.loadMoreError(0, e);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void otherViewClick(View view) {

    }

    @Override
    public void showLoading() {

    }
}
