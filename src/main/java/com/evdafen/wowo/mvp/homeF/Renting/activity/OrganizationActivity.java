/*
 * Shows a paged, pull-to-refresh list of rental vehicles for one rental ID and date range, topped
 * by a header card with the provider's details and a map navigation popup. The launcher puts
 * rentId and the two times into the intent, initView reads them once, and initData's first run
 * shows the spinner and asks the presenter for page offsetpage. The presenter answers through
 * Success or Fail, which both clear the in-flight flag; a first-page Success stores the bean,
 * drops the adapter and calls initData again so it builds the list, while later pages are appended
 * to the existing adapter.
 */
package com.evdafen.wowo.mvp.homeF.Renting.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MeCustomization;
import com.evdafen.wowo.mvp.chooser.YueBan.popNavigation;
import com.evdafen.wowo.mvp.homeF.Renting.adapter.OrganizationAdapter;
import com.evdafen.wowo.mvp.homeF.Renting.bean.OrganizationBean;
import com.evdafen.wowo.mvp.homeF.Renting.contract.OrganizationContract;
import com.evdafen.wowo.mvp.homeF.Renting.presenter.OrganizationPresenter;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.DefineLoadMoreView.DefineLoadMoreView;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.utils.customization.Customization;
import com.evdafen.wowo.mvp.utils.customization.SwipeRefreshLayoutUtil;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zhy.android.percent.support.PercentLinearLayout;
import com.zhy.android.percent.support.PercentRelativeLayout;

public class OrganizationActivity extends BaseActivity<OrganizationPresenter> implements OrganizationContract.View {

    @BindView(R.id.out_percent)
    ImageView outPercent;
    @BindView(R.id.title_percent)
    TextView titlePercent;
    @BindView(R.id.add_percent)
    TextView addPercent;
    @BindView(R.id.recycler_view)
    SwipeMenuRecyclerView recyclerView;
    @BindView(R.id.hot_discuss)
    SwipeRefreshLayout hotDiscuss;
    @BindView(R.id.a_model_list_delete)
    PercentLinearLayout aModelListDelete;
    @BindView(R.id.activity_organization)
    PercentRelativeLayout activityOrganization;

    private LinearLayoutManager mLinearLayoutManager;
    private OrganizationAdapter mAdapter;
    private OrganizationBean bean;

    /**
     * Filled from the launching intent in initView and sent unchanged with every page request; the
     * two times are also passed on to the details screen.
     */
    private String rentId = "";
    private String rentStartTime;
    private String rentEndTime;
    /**
     * Fallback coordinates, overwritten in initView by the values stored under "Latitude" and
     * "Longitude" (with the same fallbacks when nothing is stored); each request sends longitude
     * before latitude.
     */
    private String Mylatitude = "39.9";
    private String Mylongitude = "116.4";

    /**
     * True while no page request is outstanding; initHttp clears it and Success or Fail set it
     * back, so at most one request runs at a time.
     */
    private boolean isAddLast = true;
    /**
     * Whether the footer should offer more pages; it ends false after an empty first page, a null
     * later page, or any page whose car count differs from pagesize.
     */
    boolean chargement_Interrupteur = true;

    /**
     * One-based page number: pull-to-refresh resets it to 1, and each accepted load-more raises it
     * by one.
     */
    private int offsetpage = 1;
    /**
     * A page with exactly this many cars means more may follow, e.g. 20 cars keeps load-more on, 7
     * turns it off.
     */
    private int pagesize = 20;

    /**
     * Guards so the intent is read once and the list's layout manager, divider, footer and header
     * are attached once, even though initData runs again after every first-page load.
     */
    private boolean isOneinitView = true;
    private boolean isOneinitData = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_organization;
    }

    @Override
    protected OrganizationPresenter loadPresenter() {
        return new OrganizationPresenter();
    }

    /**
     * The extra keys must match the ones initView reads back.
     */
    public static void startOrganizationActivity(Context context, String rentId, String rentStartTime, String rentEndTime) {
        Intent intent = new Intent(context,
                OrganizationActivity.class);
        intent.putExtra("rentId", rentId);
        intent.putExtra("rentStartTime", rentStartTime);
        intent.putExtra("rentEndTime", rentEndTime);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        if (isOneinitView) {
            isOneinitView = false;
            Intent intent = getIntent();
            Bundle bundle = intent.getExtras();
            rentId = bundle.getString("rentId");
            rentStartTime = bundle.getString("rentStartTime");
            rentEndTime = bundle.getString("rentEndTime");

            Mylatitude = SpUtils.get("Latitude", "39.9").toString();
            Mylongitude = SpUtils.get("Longitude", "116.4").toString();

            titlePercent.setText("房车租赁列表");

            SwipeRefreshLayoutUtil.initSwipeRefreshLayout(hotDiscuss);
        }
    }

    @Override
    protected void initListener() {

    }


    private void initHttp() {
        // A load-more or refresh fired while a request is still in flight is dropped, not queued.
        if (isAddLast) {
            isAddLast = false;
            // Page number and page size are sent as decimal strings, e.g. offsetpage 3 becomes
            // "3".
            mPresenter.issuerBusiness(rentId,
                    rentStartTime,
                    rentEndTime,
                    Mylongitude,
                    Mylatitude,
                    "" + offsetpage,
                    "" + pagesize);
        }
    }


    @Override
    protected void initData() {
        // bean stays null until a first-page Success stores a result, so this branch is the
        // initial load.
        if (bean == null) {
            //菊花状态
            hotDiscuss.setRefreshing(true);
            //控件添加数据
            initHttp();
            //初始化下拉刷新
            initSf();
        } else {
            // Success sets mAdapter to null before calling initData, so each first-page result
            // rebuilds the adapter around the new bean.
            if (mAdapter == null) {
                //初始化列表适配器
                mAdapter = new OrganizationAdapter(this, bean, new OrganizationAdapter.InfoHint() {

                    // position indexes the rent-car list of the bean field; the clicked car's id
                    // is passed as text along with the stored rental times.
                    @Override
                    public void setOnClickListener(int position) {
                        //房车租赁详情
                        DetailsRentingActivity.startDetailsRentingActivity(OrganizationActivity.this,
                                "" + bean.getData().getRentCars().get(position).getId(),
                                rentStartTime,
                                rentEndTime);
                    }
                });

                // The header card is filled from the bean on this first build only; later
                // refreshes replace the adapter but keep the same header view and its text.
                if (isOneinitData) {
                    isOneinitData = false;
                    //线性布局管理器
                    mLinearLayoutManager = new LinearLayoutManager(this,
                            LinearLayoutManager.VERTICAL,
                            false);
                    //初始化列表条
                    recyclerView.setLayoutManager(mLinearLayoutManager);
                    recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
                    //加载更多监听器
                    DefineLoadMoreView loadMoreView = new DefineLoadMoreView(this, new DefineLoadMoreView.InfoHint() {
                        @Override
                        public void setOnClickListener(int type) {
                            // Only type 0 triggers a request, and it reuses the current
                            // offsetpage, so after a failed page the footer retries that same page
                            // instead of skipping ahead.
                            switch (type) {
                                case 0:
                                    initHttp();
                                    break;

                            }
                        }
                    });
                    recyclerView.addFooterView(loadMoreView); // 添加为Footer。
                    recyclerView.setLoadMoreView(loadMoreView); // 设置LoadMoreView更新视图。
                    recyclerView.setLoadMoreListener(mLoadMoreListener); // 加载更多的监听。

                    View headerView = getLayoutInflater().inflate(R.layout.activity_renting_top, recyclerView, false);
                    initViewData(headerView);
                    //添加头布局
                    recyclerView.addHeaderView(headerView);
                }
                //添加适配器
                recyclerView.setAdapter(mAdapter);
            }
        }
    }

    /**
     * Fills the header card from the provider info in bean; the banner image is loaded only when
     * its URL text is non-empty.
     */
    private void initViewData(View headerView) {
        ImageView activity_renting_top_iv = headerView.findViewById(R.id.activity_renting_top_iv);
        TextView activity_renting_top_name = headerView.findViewById(R.id.activity_renting_top_name);
        TextView activity_renting_top_size = headerView.findViewById(R.id.activity_renting_top_size);
        TextView activity_renting_top_address = headerView.findViewById(R.id.activity_renting_top_address);
        TextView activity_renting_top_navigation = headerView.findViewById(R.id.activity_renting_top_navigation);

        String Banner = bean.getData().getUserRentInfo().getBanner();
        if (!TextUtils.isEmpty(Banner)) {
            MeCustomization.MwCustomizationImgCircle(bean.getData().getUserRentInfo().getBanner(),
                    this,
                    activity_renting_top_iv);
        }

        activity_renting_top_name.setText(bean.getData().getUserRentInfo().getCarName());
        activity_renting_top_size.setText("发布房车" + bean.getData().getUserRentInfo().getCarNumber() + "辆");
        activity_renting_top_address.setText(bean.getData().getUserRentInfo().getAddress());
        activity_renting_top_navigation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Coordinates are read from the bean field at tap time, not when the header was
                // built, so they follow the latest first-page result.
                double Longitude = bean.getData().getUserRentInfo().getLongitude();
                double Latitude = bean.getData().getUserRentInfo().getLatitude();
                popNavigation popupWindow = new popNavigation(OrganizationActivity.this,
                        Longitude,
                        Latitude,
                        new popNavigation.InfoHint() {
                            @Override
                            public void setOnClickListener(String Appname) {

                            }
                        });
                popupWindow.showAtLocation(v, Gravity.NO_GRAVITY, 0, 0);
            }
        });
    }

    //加载更多
    private SwipeMenuRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeMenuRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            // The page number advances only when no request is still running.
            if (!isAddLast) {
                return;
            }
            offsetpage = offsetpage + 1;
            initHttp();
        }
    };

    private void initSf() {
        hotDiscuss.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh during a running request only hides the spinner, leaving the page
                // number where the running request set it.
                if (!isAddLast) {
                    hotDiscuss.setRefreshing(false);
                    return;
                }
                // Refresh restarts from page 1; its Success then replaces both the adapter and the
                // stored bean.
                offsetpage = 1;
                initHttp();
            }
        });
    }


    @Override
    protected void otherViewClick(View view) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @OnClick({R.id.out_percent, R.id.add_percent})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.out_percent:
                this.onBackPressed();
                break;
        }
    }

    @Override
    public void Success(OrganizationBean bean) {
        // The spinner and in-flight flag are cleared before the status check, so even an error
        // result lets the next refresh or load-more through.
        hotDiscuss.setRefreshing(false);
        isAddLast = true;
        if (bean.getStatus().equals("OK")) {
            // offsetpage still holds the page that was requested, which tells a load-more result
            // apart from a first-page one.
            if (offsetpage > 1) {
                // A null data block on a later page is taken as the end of the list: the footer
                // shows no more items and load-more stops.
                if (bean.getData() == null) {
                    chargement_Interrupteur = false;
                    recyclerView.loadMoreFinish(true, false);
                    return;
                }
                mAdapter.AddFooterItem(bean);
            } else {
                // Set false first so an empty first page leaves load-more off and the list
                // untouched.
                chargement_Interrupteur = false;
                if (bean.getData() == null) {
                    return;
                }
                chargement_Interrupteur = true;
                mAdapter = null;
                this.bean = null;
                this.bean = bean;
                initData();
            }
            // Example: with pagesize 20, a page of 20 cars leaves chargement_Interrupteur as it
            // was, while a page of 13 sets it false and the footer stops offering more.
            if (bean.getData().getRentCars() != null) {
                if (bean.getData().getRentCars().size() != pagesize) {
                    chargement_Interrupteur = false;
                }
            }
            // The first argument tells the footer the page had no cars (null or zero); the second
            // whether to keep offering more.
            recyclerView.loadMoreFinish(bean.getData().getRentCars() == null || bean.getData().getRentCars().size() <= 0, chargement_Interrupteur);
        } else {
            //显示加载错误
            recyclerView.loadMoreError(1, bean.getError_msg());
        }
    }

    /**
     * Network or parsing failures arrive here: the error is toasted and shown in the footer with
     * code 0, against code 1 for a non-OK status in Success, and offsetpage is not rolled back.
     */
    @Override
    public void Fail(String msg) {
        hotDiscuss.setRefreshing(false);
        isAddLast = true;
        Customization.CustomizationToastError(msg);
        recyclerView.loadMoreError(0, msg);
    }
}
