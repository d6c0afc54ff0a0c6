/*
 * Shows a paged list of rent-car orders for the one site passed in through the launching intent.
 * Pages come from the presenter and are shown in a SwipeRecyclerView with pull-to-refresh and
 * load-more. initView reads the site, initData sends the first request, and once Success stores a
 * first page in bean, initData builds the adapter; later pages are appended to that adapter.
 * isAddLast is shared by initHttp, the load-more listener, Success and Fail so that only one
 * request is pending at a time, and page holds the page number sent with it.
 */
package com.evdafen.wowo.mvp.MyF.activity.indent.rentCar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.adapter.indent.indentRentingHomeAdapter;
import com.evdafen.wowo.mvp.MyF.bean.indent.maintainCar.MyIndentListBean;
import com.evdafen.wowo.mvp.MyF.contract.indent.CarOrderListContract;
import com.evdafen.wowo.mvp.MyF.presenter.indent.CarOrderListPresenter;
import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.mvp.utils.customization.SwipeRefreshLayoutUtil;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class CarOrderListActivity extends BaseActivity<CarOrderListPresenter> implements CarOrderListContract.View {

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
    SwipeRecyclerView recyclerView;
    @BindView(R.id.hot_discuss)
    SwipeRefreshLayout hotDiscuss;
    @BindView(R.id.a_model_list_delete_no)
    LinearLayout aModelListDeleteNo;
    @BindView(R.id.a_loading_all_ll0_tv)
    TextView aLoadingAllLl0Tv;
    @BindView(R.id.a_loading_all_ll0)
    LinearLayout aLoadingAllLl0;
    @BindView(R.id.a_loading_all_ll1_pb)
    ProgressBar aLoadingAllLl1Pb;
    @BindView(R.id.a_loading_all_ll1_tv)
    TextView aLoadingAllLl1Tv;
    @BindView(R.id.a_loading_all_ll1)
    LinearLayout aLoadingAllLl1;
    @BindView(R.id.a_loading_all_ll2_pb)
    ProgressBar aLoadingAllLl2Pb;
    @BindView(R.id.a_loading_all_ll2_tv)
    TextView aLoadingAllLl2Tv;
    @BindView(R.id.a_loading_all_ll2)
    LinearLayout aLoadingAllLl2;
    @BindView(R.id.a_loading_all)
    RelativeLayout aLoadingAll;
    @BindView(R.id.activity_overdue_car)
    RelativeLayout activityOverdueCar;
    @BindView(R.id.activity_overdue_car_hint)
    TextView activityOverdueCarHint;

    private indentRentingHomeAdapter mAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * True while no request is pending: initHttp clears it, and Success or Fail set it back.
     */
    private boolean isAddLast = true;
    /**
     * hasMore flag handed to loadMoreFinish; cleared when a page returns fewer than limit items.
     */
    boolean chargement_Interrupteur = true;
    /**
     * Page number sent with each request; 1 means a first page, which rebuilds the list, and
     * anything higher is appended.
     */
    private int page = 1;// 起始页码
    /**
     * Items asked for per page; a shorter page means the list has ended.
     */
    private int limit = 10;
    /**
     * Latest first-page response; the adapter and the row click handler read their items from it.
     */
    private MyIndentListBean bean;
    private VOSite voSite;

    @Override
    public CarOrderListPresenter loadPresenter() {
        return new CarOrderListPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_overdue_car;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initListener() {

    }

    /**
     * Does nothing while a request is in flight. Load-more only raises page when the gate is open,
     * so a load-more is never dropped here with page raised.
     */
    private void initHttp() {
        if (isAddLast) {
            // Closing the gate before the call means a refresh or load-more fired during the
            // request is ignored until Success or Fail reopens it.
            isAddLast = false;
            hideLoading();
            mPresenter.findRvrentOrder(voSite.getSiteId(), page, limit);
        }

    }

    private void initSf() {
        hotDiscuss.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes Success treat the response as a first page and build a new
                // adapter.
                page = 1;
                initHttp();
            }
        });
    }

    /**
     * Lets the body of initView run once, even if initView is called again.
     */
    private boolean isOneinitView = true;

    public static void startCarOrderListActivity(Activity activity, VOSite voSite) {
        Intent intent = new Intent(activity,
                CarOrderListActivity.class);
        intent.putExtra("voSite", voSite);
        // Started for result with the REFRESH request code.
        activity.startActivityForResult(intent, WoxingApplication.REFRESH);
    }

    /**
     * 上拉加载
     */
    private SwipeRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            if (isAddLast) {
                // For example, after a first page of 10 items page becomes 2, and Success appends
                // that response instead of replacing the list.
                page++;
                initHttp();
            }
        }
    };

    @Override
    public void initView() {
        if (isOneinitView) {
            isOneinitView = false;
            // Relies on the extras holding a VOSite under "voSite", as startCarOrderListActivity
            // puts it; the title is built from its sub-site name.
            voSite = (VOSite) getIntent().getExtras().getSerializable("voSite");
            title.setText(voSite.getSubSite().getName() + "订单");
            SwipeRefreshLayoutUtil.initSwipeRefreshLayout(hotDiscuss);
            activityOverdueCarHint.setVisibility(View.GONE);
        }
    }

    @Override
    public void otherViewClick(View view) {

    }


    private boolean isOneinitData = true;

    @Override
    public void initData() {
        // With no first page yet, this shows the spinner, requests page 1 and registers the
        // refresh listener; this branch only runs before a first page has been stored.
        if (bean == null) {
            hotDiscuss.setRefreshing(true);
            initHttp();
            initSf();
        } else {
            if (bean == null) {
                return;
            }

            // Success sets mAdapter to null before calling here, so each new first page gets a
            // fresh adapter over the new bean.
            if (mAdapter == null) {
                mAdapter = new indentRentingHomeAdapter(this, bean, null, 1, new indentRentingHomeAdapter.InfoHint() {
                    @Override
                    public void setOnClickListener(int position) {
                        Intent intent = new Intent(CarOrderListActivity.this, IndentRentingDetailsActivityKt.class);
                        intent.putExtra("orderid", bean.getItems().get(position).getId());
                        startActivityForResult(intent, WoxingApplication.REFRESH);
                    }
                });
                // The layout manager and load-more listener are attached once; later rebuilds only
                // swap the adapter.
                if (isOneinitData) {
                    isOneinitData = false;
                    //RecyclerView的布局和加载更多只在首次初始化时设置
                    mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                    recyclerView.setLayoutManager(mLinearLayoutManager);
                    recyclerView.useDefaultLoadMore();
                    recyclerView.setLoadMoreListener(mLoadMoreListener);
                }
                recyclerView.setAdapter(mAdapter);

            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void Success(MyIndentListBean bean) {
        // Stops the refresh spinner and reopens the request gate before handling the page.
        hotDiscuss.setRefreshing(false);
        isAddLast = true;
        // A page above 1 is a load-more result; its items are appended, and a null item list is
        // skipped.
        if (page > 1) {
            if (bean.getItems() != null) mAdapter.AddFooterItem(bean);
        } else {
            // First page: with null items this returns before loadMoreFinish, leaving the current
            // list in place.
            chargement_Interrupteur = false;
            if (bean.getItems() == null) {
                return;
            }
            chargement_Interrupteur = true;
            mAdapter = null;
            this.bean = bean;
            initData();
        }

        // With limit 10, a page of 7 items ends loading; a full page of 10 keeps hasMore true, so
        // another load-more can follow.
        if (bean.getItems() != null && bean.getItems().size() < limit) {
            chargement_Interrupteur = false;//没有更多数据了
        }

        /**
         * loadMoreFinish(boolean isEmpty, boolean hasMore)该方法会把isLoadingMore还原成false，并且根据isEmpty来显示提示或数据，
         * 根据hasMore来显示没有更多数据
         */
        recyclerView.loadMoreFinish(bean.getItems() == null || bean.getItems().size() <= 0, chargement_Interrupteur);
    }

    @Override
    public void Fail(String msg) {
        hotDiscuss.setRefreshing(false);
        // Reopening the gate lets a later refresh or load-more send a request again; the message
        // is shown as an error toast.
        isAddLast = true;
        Customization.CustomizationToastError(msg);
    }

    @OnClick({R.id.out, R.id.add})
    public void onViewClicked(View view) {
        // Only the out view is handled, and it goes back.
        switch (view.getId()) {
            case R.id.out:
                onBackPressed();
                break;
        }
    }
}
