/*
 * Shows a paged list of nearby campsites: it asks CampsiteListPresenter for page offsetpage of 40
 * items around the position read from MyLocationServiceService, and gets the answer back in
 * CampsiteListSuccess or CampsiteListFail. The isAddLast flag allows one request at a time;
 * initHttp clears it and both callbacks set it again. Pull-to-refresh goes back to page 1, and
 * reaching the end of the list moves to the next page. A first-page result rebuilds the data and
 * calls initData again, whose second branch creates the adapter and, on the first pass only, the
 * layout manager, divider and load-more footer.
 */
package com.evdafen.wowo.mvp.homeF.CampsiteManage.activity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MeCustomization;
import com.evdafen.wowo.mvp.MyF.adapter.collectAdapter;
import com.evdafen.wowo.mvp.MyF.bean.AdapterData;
import com.evdafen.wowo.mvp.homeF.CampsiteManage.contract.CampsiteListContract;
import com.evdafen.wowo.mvp.homeF.CampsiteManage.presenter.CampsiteListPresenter;
import com.evdafen.wowo.mvp.homeF.WoWo.activity.nestWorld.F.NestWorldFb;
import com.evdafen.wowo.mvp.homeF.WoWo.bean.NestWorldFbBean;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.DefineLoadMoreView.DefineLoadMoreView;
import com.evdafen.wowo.mvp.utils.customization.LoadingSample;
import com.evdafen.wowo.mvp.utils.customization.SwipeRefreshLayoutUtil;
import com.evdafen.wowo.service.MyLocationServiceService;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

/**
 * Describe:预定营地列表
 */
public class CampsiteListActivity extends BaseActivity<CampsiteListPresenter> implements CampsiteListContract.View {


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
    com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView recyclerView;
    @BindView(R.id.hot_discuss)
    SwipeRefreshLayout hotDiscuss;
    @BindView(R.id.a_model_list_delete)
    LinearLayout aModelListDelete;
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
    @BindView(R.id.activity_campsite_list)
    RelativeLayout activityCampsiteList;

    /**
     * Rebuilt for each first-page result: it is set to null before initData runs, so that the
     * second branch creates a fresh adapter over aData.
     */
    private collectAdapter mAdapter;
    /**
     * Created by the first initData call; while it is null, initData starts the first request
     * instead of building the adapter.
     */
    private AdapterData aData;
    private LinearLayoutManager mLinearLayoutManager;//获取线性布局排版器
    /**
     * True while no request is in flight; initHttp ignores calls while it is false.
     */
    boolean isAddLast = true;
    /**
     * Counts from 1. onLoadMore increments it before the request, so a failed page keeps the
     * higher number and a footer retry asks for that same page again.
     */
    int offsetpage = 1;         //第几页
    /**
     * A page holding exactly this many items is taken to mean that more may follow.
     */
    private int pagesize = 40;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_campsite_list;
    }

    @Override
    protected CampsiteListPresenter loadPresenter() {
        return new CampsiteListPresenter();
    }

    @Override
    protected void initView() {
        // The setup runs only once, so later calls keep the same title and coordinates.
        if (isOneinitView) {
            isOneinitView = false;

            SwipeRefreshLayoutUtil.initSwipeRefreshLayout(hotDiscuss);

            // The location service's latitude and longitude replace the default strings, converted
            // by concatenation with an empty string.
            Mylatitude = MyLocationServiceService.latitude + "";
            Mylongitude = MyLocationServiceService.longitude + "";

            title.setText("预定营地");
        }
    }


    @Override
    protected void initListener() {
    }

    private void initHttp() {


        if (isAddLast) {
            isAddLast = false;
            // Coordinates, page and size are sent as strings; range stays empty and type stays
            // "20".
            mPresenter.get_nearly_wowo(Mylongitude, Mylatitude, range, offsetpage + "", pagesize + "", type);
        }
    }

    private boolean isOneinitData = true;

    @Override
    protected void initData() {
        // First call: there is no data yet, so it shows the loading view, requests page 1 and
        // hooks up pull-to-refresh; the adapter is built only on a later call, after the data
        // arrives.
        if (aData == null) {
            aData = new AdapterData();

            showLoading();
            initHttp();//初始化列表数据
            initSf();
        } else {

            if (mAdapter == null) {
                mAdapter = new collectAdapter(this, aData,
                        WoxingApplication.MANUAL_CHANGE_LOCATION_CITY_LONGITUDE,
                        WoxingApplication.MANUAL_CHANGE_LOCATION_CITY_LATITUDE,
                        new collectAdapter.InfoHint() {
                            @Override
                            public void setOnClickListener(int position) {
                                // Subtypes 0, 1, 3 and 4 open the same detail screen, 20 opens the
                                // campsite screen with its name, and any other subtype does
                                // nothing.
                                switch (aData.getCollect().get(position).getSubtype()) {
                                    case 0:
                                    case 1:
                                    case 3:
                                    case 4:
                                        MeCustomization.setSkipDetailsWoWo(CampsiteListActivity.this, aData.getCollect().get(position).getId(), aData.getCollect().get(position).getSubtype());
                                        break;
                                    case 20:
                                        MeCustomization.setSkipDetailsCampsite(CampsiteListActivity.this, aData.getCollect().get(position).getId(), 20, aData.getCollect().get(position).getName());
                                        break;
                                }
                            }
                        });

                // The layout manager, divider, footer and load-more listener are attached once;
                // later rebuilds only set the new adapter, so the divider is never added twice.
                if (isOneinitData) {
                    isOneinitData = false;
                    //4.设置线性存放布局模式
                    mLinearLayoutManager = new LinearLayoutManager(this);
                    mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL); //设置线性布局方向--垂直
                    recyclerView.setLayoutManager(mLinearLayoutManager);

                    recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

                    DefineLoadMoreView loadMoreView = new DefineLoadMoreView(this,
                            new DefineLoadMoreView.InfoHint() {
                                @Override
                                public void setOnClickListener(int iData) {
                                    // A footer tap that reports 0 sends the request again for the
                                    // current offsetpage.
                                    switch (iData) {
                                        case 0:
                                            initHttp();
                                            break;
                                    }
                                }
                            });

                    recyclerView.addFooterView(loadMoreView);
                    recyclerView.setLoadMoreView(loadMoreView);// 设置LoadMoreView更新监听。

                    //添加滚动事件监听
                    recyclerView.setLoadMoreListener(mLoadMoreListener);// 加载更多的监听
                }
                recyclerView.setAdapter(mAdapter); //给RecyclerView绑定适配器


            }
        }
    }

    private void initSf() {
        hotDiscuss.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh while a request is running is dropped; the spinner stops when that
                // request's callback calls setRefreshing(false).
                if (!isAddLast) return;
                offsetpage = 1;
                initHttp();
            }
        });
    }

    /**
     * Tells the footer whether more pages may exist; it is passed as the second argument of
     * loadMoreFinish.
     */
    boolean chargement_Interrupteur = true;

    /**
     * 加载更多的监听
     */
    private SwipeMenuRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeMenuRecyclerView.LoadMoreListener() {

        @Override
        public void onLoadMore() {
            // Skipped while a request is running, so the page number advances only once per
            // request.
            if (!isAddLast) return;
            offsetpage += 1;
            initHttp();
        }
    };
    /**
     * Defaults that stay in use until initView copies the service location in.
     */
    private String Mylatitude = "39.9";         //我的纬度
    private String Mylongitude = "116.4";       //我的经度
    private String range = "";
    private String type = "20";                  //wowo类型
    private boolean isOneinitView = true;

    @Override
    protected void otherViewClick(View view) {

    }

    @Override
    public void CampsiteListSuccess(NestWorldFbBean isData) {
        // The guard is reopened first so the next refresh or load-more can start, and the loading
        // overlay is cleared whatever the status.
        isAddLast = true;
        hotDiscuss.setRefreshing(false);
        LoadingSample.statusOk(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv);

        if (isData.getStatus().equals("OK")) {
            // Later pages are appended to the current adapter. Page 1 clears the old items,
            // refills aData and rebuilds the adapter through initData.
            if (offsetpage > 1) {
                mAdapter.AddFooterItem(isData);
            } else {
                chargement_Interrupteur = false;
                // A first page without a list returns here, before loadMoreFinish is called.
                if (isData.getAlllist() == null)
                    return;
                chargement_Interrupteur = true;
                mAdapter = null;
                aData.getCollect().clear();
                NestWorldFb.setAdapterData(isData, aData);
                initData();     //初始化列表控件
            }
            // For example, 40 items keep load-more on, while 25 items or a null list switch it
            // off.
            if (isData.getAlllist() == null || isData.getAlllist().size() != pagesize)
                chargement_Interrupteur = false;

            // Empty or missing result flags the data as empty.
            recyclerView.loadMoreFinish(isData.getAlllist() != null && isData.getAlllist().size() > 0 ? false : true, chargement_Interrupteur);
        } else {
            // A non-OK status sends the server's error_msg to the footer with code 1; request
            // failures use code 0.
            recyclerView.loadMoreError(1, isData.getError_msg());
        }
    }

    @Override
    public void CampsiteListFail(String Msg) {
        hideLoading();
        isAddLast = true;
        hotDiscuss.setRefreshing(false);
        recyclerView.loadMoreError(0, Msg);
    }

    @Override
    public void showLoading() {
        LoadingSample.statusLoading(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv, 0, 0);
    }

    @Override
    public void hideLoading() {
        LoadingSample.statusOk(aLoadingAll, aLoadingAllLl2, aLoadingAllLl2Pb, aLoadingAllLl2Tv);
    }

    @OnClick({R.id.out, R.id.add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.out:
                onBackPressed();
                break;
        }
    }
}
