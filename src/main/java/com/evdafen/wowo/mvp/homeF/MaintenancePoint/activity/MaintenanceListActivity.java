/*
 * Shows a paged, pull-to-refresh list of repair shops fetched through the presenter, and opens a
 * shop's detail screen when a row is tapped. Every request goes through initHttp, which uses
 * isAddLast as a one-request-at-a-time flag. Pull-to-refresh resets to page 1, reaching the end of
 * the list advances offsetpage, and the footer's retry resends the current page.
 * repairShopModelSuccess either replaces the whole list, on page 1 by rebuilding the adapter
 * through initData, or appends a later page. It then tells the recycler view whether more pages
 * remain. initData shows the spinner and starts the first request until bean is set; after that it
 * builds or refreshes the adapter.
 */
package com.evdafen.wowo.mvp.homeF.MaintenancePoint.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.adapter.MaintenanceListAdapter;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.bean.MaintenanceListBean;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.contract.MaintenanceListContract;
import com.evdafen.wowo.mvp.homeF.MaintenancePoint.presenter.MaintenanceListPresenter;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.DefineLoadMoreView.DefineLoadMoreView;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.mvp.utils.customization.SwipeRefreshLayoutUtil;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class MaintenanceListActivity extends BaseActivity<MaintenanceListPresenter> implements MaintenanceListContract.View {

    /**
     * Passed unchanged as the first argument of every repairShopModel request.
     */
    private String httpType = "2";
    /**
     * Read once, when the activity object is created, so a stored value that changes later is not
     * seen by this instance.
     */
    private String userId = SpUtils.get("id", 0).toString();

    @BindView(R.id.out)
    ImageButton out;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.hot_discuss)
    SwipeRefreshLayout hotDiscuss;
    @BindView(R.id.activity_ll)
    LinearLayout activityLl;
    private MaintenanceListBean bean;
    private MaintenanceListAdapter mAdapter;
    @BindView(R.id.activity_maintenance_list)
    RelativeLayout activityMaintenanceList;
    @BindView(R.id.a_model_list_delete)
    LinearLayout aModelListDelete;
    @BindView(R.id.a_model_list_no)
    TextView aModelListNo;

    private LinearLayoutManager mLinearLayoutManager;
    @BindView(R.id.recycler_view)
    SwipeMenuRecyclerView recyclerView;
    /**
     * True when no request is in flight. initHttp sets it to false, and both presenter callbacks
     * set it back to true.
     */
    private boolean isAddLast = true;
    /**
     * Whether more pages may be loaded. It is passed to loadMoreFinish as the has-more flag.
     */
    boolean chargement_Interrupteur = true;
    /**
     * One-based page number sent with each request.
     */
    private int offsetpage = 1;
    private int pagesize = 20;
    /**
     * These flags stop setup from running twice. initData runs again after every page-1 success,
     * so without them the divider and the load-more footer would be added once per refresh.
     */
    private boolean isOneinitView = true;
    private boolean isOneinitData = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_maintenance_list;
    }

    @Override
    protected MaintenanceListPresenter loadPresenter() {
        return new MaintenanceListPresenter();
    }

    public static void startMaintenanceListActivity(Context context) {
        Intent intent = new Intent(context, MaintenanceListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        if (isOneinitView) {
            isOneinitView = false;
            SwipeRefreshLayoutUtil.initSwipeRefreshLayout(hotDiscuss);
            title.setText("维修店列表");
        }
    }

    @Override
    protected void initListener() {
    }

    private void initHttp() {
        // A call made while a request is in flight is dropped silently. Callers may already have
        // changed offsetpage by then.
        if (isAddLast) {
            isAddLast = false;
            mPresenter.repairShopModel(httpType, userId, "", offsetpage + "", pagesize + "");
        }
    }

    @Override
    protected void initData() {
        // No data yet: show the refresh spinner and send the first request. The list is built when
        // repairShopModelSuccess sets bean and calls initData again.
        if (bean == null) {
            hotDiscuss.setRefreshing(true);
            initHttp();
            initSf();
        } else {
            if (mAdapter == null) {
                mAdapter = new MaintenanceListAdapter(this, bean, new MaintenanceListAdapter.InfoHint() {
                    @Override
                    public void setOnClickListener(int iData) {
                        // The tapped position indexes the current bean's data list, which must be
                        // the list the adapter is showing.
                        MaintenanceDetailActivity.startMaintenanceDetailActivity(MaintenanceListActivity.this, bean.getData().get(iData).getId() + "", "");
                    }
                });
                if (isOneinitData) {
                    isOneinitData = false;
                    mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                    recyclerView.setLayoutManager(mLinearLayoutManager);
                    recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

                    // The footer's callback code 0 means retry and resends the current page; any
                    // other code is ignored.
                    DefineLoadMoreView loadMoreView = new DefineLoadMoreView(MaintenanceListActivity.this, new DefineLoadMoreView.InfoHint() {
                        @Override
                        public void setOnClickListener(int iData) {
                            switch (iData) {
                                case 0:
                                    initHttp();
                                    break;
                            }
                        }
                    });
                    recyclerView.addFooterView(loadMoreView);
                    recyclerView.setLoadMoreView(loadMoreView);
                    recyclerView.setLoadMoreListener(mLoadMoreListener);
                }
                recyclerView.setAdapter(mAdapter);
            } else {
                // Reached only when both bean and adapter already exist; the adapter's view of the
                // data is refreshed in place.
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    private void initSf() {
        hotDiscuss.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull while a request is in flight does not queue another one. The spinner is
                // just stopped.
                if (isAddLast) {
                    offsetpage = 1;
                    initHttp();
                } else {
                    hotDiscuss.setRefreshing(false);
                }
            }
        });
    }

    @OnClick({R.id.out, R.id.add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.out:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void otherViewClick(View view) {

    }

    @Override
    public void repairShopModelSuccess(MaintenanceListBean isData) {
        // Both flags are reset before the status check, so a non-OK reply also allows the next
        // request.
        hotDiscuss.setRefreshing(false);
        isAddLast = true;
        if (isData.getStatus().equals("OK")) {
            if (offsetpage > 1) {
                if (isData.getData() != null) {
                    mAdapter.AddFooterItem(isData);
                }
            } else {
                // Page 1 is assumed to be the last page until it returns items.
                chargement_Interrupteur = false;
                if (isData.getData() != null && isData.getData().size() > 0) {
                    chargement_Interrupteur = true;
                    // Clearing adapter and bean makes initData build a new adapter around the new
                    // list instead of only notifying the old one.
                    mAdapter = null;
                    bean = null;
                    bean = isData;
                    initData();
                } else {
                    // An empty first page returns here without calling loadMoreFinish, so the
                    // previous list stays on screen.
                    return;
                }
            }
            // A page shorter than pagesize is the last one. With pagesize 20, a page of 13 items
            // stops further loading, while a full page of 20 allows another load.
            if (isData.getData() != null && isData.getData().size() != pagesize) {
                chargement_Interrupteur = false;
            }
            // The first argument marks the result as empty when the list is null or has no items;
            // the second says whether more pages remain.
            recyclerView.loadMoreFinish(isData.getData() != null && isData.getData().size() > 0 ? false : true, chargement_Interrupteur);
        } else {
            // A non-OK status reports footer error code 1, while a transport failure reports code
            // 0.
            recyclerView.loadMoreError(1, isData.getError_msg());
            Customization.CustomizationToastError(isData.getError_msg());
        }
    }

    @Override
    public void repairShopModelFail(String Msg) {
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

    /**
     * Attached once, during list setup. The recycler view calls it when the user scrolls to the
     * end of the list.
     */
    private SwipeMenuRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeMenuRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            // Advances only when no request is pending. The page number is not rolled back here if
            // the request fails.
            if (isAddLast) {
                // After page 1 this becomes 2, and initHttp sends "2" as the page.
                offsetpage += 1;
                initHttp();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick handler, so those fields are null
        // before this line runs.
        ButterKnife.bind(this);
    }


}
