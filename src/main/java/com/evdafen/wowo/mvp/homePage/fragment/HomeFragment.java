/*
 * Drives the home screen: a pull-to-refresh list of custom ad items with a header of banners,
 * narrow ad tiles and category shortcuts, labelled with the user's current city. On start,
 * initData shows the page-1 response cached in the local DB under HOMEFRAGMENT_DATA, or an empty
 * list, and initHttp asks the presenter for page `page` with `limit` items. indexAdSuccess caches
 * page 1 and rebuilds the adapter through initData, or appends later pages, while the isAddLast
 * flag lets only one request run at a time. Location results reach the UI as messages to
 * myHandler, which relabels the city and reloads page 1. After the first good fix, a background
 * thread reports the position every five minutes until onDestroy clears isUpLocWwwStop.
 */
package com.evdafen.wowo.mvp.homePage.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.baidu.location.BDLocation;
import com.mob.moblink.ActionListener;
import com.mob.moblink.MobLink;
import com.mob.moblink.Scene;
import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.CustomizationPublic.MeCustomization;
import com.evdafen.wowo.mvp.MyF.activity.limousine.LimousineActivity;
import com.evdafen.wowo.mvp.MyF.activity.vip.mVipUserActivity;
import com.evdafen.wowo.mvp.chooser.Share.popShareApp;
import com.evdafen.wowo.mvp.chooser.bean.shareData;
import com.evdafen.wowo.mvp.homeF.BedCar.BedCarAllActivity;
import com.evdafen.wowo.mvp.homeF.Core.activity.SiteAllActivity;
import com.evdafen.wowo.mvp.homeF.Core.activity.popSearch;
import com.evdafen.wowo.mvp.homeF.Core.bean.DOSearch;
import com.evdafen.wowo.mvp.homeF.Core.utils.Glide.GlideShow;
import com.evdafen.wowo.mvp.homeF.Core.utils.Site.SiteType;
import com.evdafen.wowo.mvp.homeF.Core.utils.ViewThanHW;
import com.evdafen.wowo.mvp.homeF.Core.utils.view.BannerViewPager.BannerViewPager;
import com.evdafen.wowo.mvp.homeF.forum.ForumAllActivity;
import com.evdafen.wowo.mvp.homePage.activity.CityActivity;
import com.evdafen.wowo.mvp.homePage.activity.HomeActivity;
import com.evdafen.wowo.mvp.homePage.activity.UpListActivity;
import com.evdafen.wowo.mvp.homePage.adapter.homeF.HomeAdapter;
import com.evdafen.wowo.mvp.homePage.bean.AdIndexNewerBean;
import com.evdafen.wowo.mvp.homePage.contract.F.FHomeContract;
import com.evdafen.wowo.mvp.homePage.presenter.F.Presenter;
import com.evdafen.wowo.mvp.http.UrlHelper;
import com.evdafen.wowo.mvp.mvp.base.BaseFragment;
import com.evdafen.wowo.mvp.mvp.db.DbDatafromJson;
import com.evdafen.wowo.mvp.utils.DB.WxtxDBUtils;
import com.evdafen.wowo.mvp.utils.Dialog.DialogUtil;
import com.evdafen.wowo.mvp.utils.L;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.utils.Time;
import com.evdafen.wowo.mvp.utils.ToastUtil;
import com.evdafen.wowo.mvp.utils.customization.GetCity;
import com.evdafen.wowo.mvp.view.upmarqueeview.UPMarqueeView;
import com.evdafen.wowo.utils.baidu.service.LocationUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.xutils.common.util.DensityUtil;
import org.xutils.x;

/**
 * Implements the presenter's view contract, so the presenter calls back into the *Success and
 * *Fail methods below after each request it was asked to make.
 */
public class HomeFragment extends BaseFragment<Presenter> implements FHomeContract.View {

    /**
     * Key of the local DB row holding the last page-1 response; indexAdSuccess writes it and
     * initData reads it back to paint the list before the network answers.
     */
    public static String HOMEFRAGMENT_DATA = "HomeFragment_data";
    public static String HOMEFRAGMENT_DATA_Popup = "HOMEFRAGMENT_DATA_Popup";
    /**
     * Key of a DB flag checked once by the background thread in initView; a stored value of "2"
     * opens the share popup and is then overwritten with -1, so the popup shows only once per
     * stored "2".
     */
    public static String ADtype_CACHE_NAME = "AdActivity_ADtype";

    /**
     * Builds a two-line text view from an ad entry's title and subtitle; it is inflated with a
     * null parent, so the caller must attach it and supply layout params.
     */
    public View AdBView(Context context, AdIndexNewerBean.ADBean data) {
        LinearLayout group = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.fragment_ad_b, null);
        TextView textView01 = group.findViewById(R.id.home_news1);
        TextView textView02 = group.findViewById(R.id.home_news2);
        textView01.setText(data.getTitle());
        textView02.setText(data.getSubTitle());
        return group;
    }

    /**
     * Views bound by ButterKnife in onCreateView and released in onDestroyView; they are null
     * before binding and after unbinding, which is why setHomeCity and the handler check for null.
     */
    @BindView(R.id.home_city)
    TextView homeCity;
    @BindView(R.id.home_city_ic_iv)
    ImageView homeCityIcIv;
    @BindView(R.id.home_click_share)
    LinearLayout homeClickShare;
    @BindView(R.id.home_click_location)
    LinearLayout homeClickLocation;
    @BindView(R.id.home_click_seek)
    RelativeLayout homeClickSeek;
    @BindView(R.id.home_click_seek_voice)
    ImageView homeClickSeekVoice;
    @BindView(R.id.h_main)
    RelativeLayout hMain;
    @BindView(R.id.hot_discuss)
    SmartRefreshLayout hotDiscuss;
    @BindView(R.id.imageView6)
    ImageView imageView6;
    @BindView(R.id.home_image)
    ImageView homeImage;
    @BindView(R.id.home_set_top_px)
    RelativeLayout homeSetTopPx;
    @BindView(R.id.recycler_view_home)
    SwipeRecyclerView recyclerView;

    Intent intent;
    /**
     * Default city shown until a location fix, the saved preference or the city picker replaces it
     * through setHomeCity or onActivityResult.
     */
    private String city = "北京市";
    /**
     * Province id sent with every list request and location report; GetCity derives it from the
     * city name, and initHttp falls back to 1 when it is null.
     */
    private Integer province_id = 1;
    /**
     * Request gate: initHttp only sends while this is true and clears it, and both indexAdSuccess
     * and indexAdFail set it back, so calls made while a request is pending are dropped.
     */
    private boolean isAddLast = true;
    /**
     * True while more pages may exist; it becomes false when a page brings fewer than `limit`
     * items and is handed to the adapter so the list footer can reflect it.
     */
    private boolean chargement_Interrupteur = true;
    /**
     * Autoplay setting passed to both banner views on setup and again in onStart after onStop
     * paused them.
     */
    private int time_banner = 3;
    /**
     * First-setup flags for the two banners: the first initBanner call skips removeView, and every
     * later rebuild clears the old pages first.
     */
    private boolean isOnebanner = true;
    private boolean isOnebanner2 = true;
    /**
     * Makes the status-bar margin and the delayed DB check in initView run only once per fragment
     * instance.
     */
    private boolean isOneinitView = true;
    private boolean isOneinitView_getGPS = true;
    /**
     * Set when a location attempt fails and cleared when a city update arrives; initView reads it
     * to decide whether the location icon is shown.
     */
    boolean isLoc_No = false;
    private BannerViewPager banner;
    private BannerViewPager ad_group_bj;
    private RelativeLayout ad_group_bj_l;
    private LinearLayout ad_group_btn_bj;
    private ImageView ad_narrow1;
    private ImageView ad_narrow2;
    private ImageView ad_narrow3;
    private TextView ad_gone;
    private TextView ad_gone01;
    private TextView ad_gone02;
    private TextView ad_gone03;
    private RelativeLayout ad_group;
    private static boolean isFirstEnter = true;
    /**
     * Loop condition of the periodic location thread; it is volatile because that thread reads it
     * while onDestroy writes it on the main thread.
     */
    private volatile boolean isUpLocWwwStop = true;
    /**
     * True until the first successful fix, which starts the periodic location thread and sends one
     * location report.
     */
    private boolean isUpLocWwwOne = true;
    /**
     * Retry budget for failed location attempts, counted down by the HomeFragment_Loc_No handler
     * branch.
     */
    private int getLoc_Mix = 5;
    private boolean DialogUtil_isT = true;
    private UPMarqueeView upView;
    private boolean OneDw = true;
    /**
     * Next page to request: reset to 1 on refresh or city change and raised by one after each
     * successful response, so a load-more after the first page asks for page 2.
     */
    private int page = 1;
    private int limit = 10;
    private boolean isOneinitData = true;
    private boolean isOneNewbieGuide = true;
    /**
     * The page-1 response that the header and the adapter are built from; null means nothing has
     * been shown yet, and initData uses that to choose between setup and rendering.
     */
    private AdIndexNewerBean bean1;
    private HomeAdapter mAdapter;

    @Override
    public Presenter loadPresenter() {
        return new Presenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initListener() {
    }

    /**
     * Request code for the storage-permission flow; mRequestSdkCode has the same value, so
     * requests sent from initPermission come back to this branch of onRequestPermissionsResult.
     */
    private static final int startadPopUpActivity = 1001;

    /**
     * Message codes for myHandler: open the share popup, reload after a location or city change,
     * handle a failed fix, and refresh the city label.
     */
    private static final int HomeFragment_REDUCE = 0;
    private static final int HomeFragment_initHttp = 100;
    private static final int HomeFragment_Loc_No = 121;
    private static final int HomeFragment_City = 10002;
    /**
     * A Handler built with no arguments binds to the looper of the thread creating the fragment,
     * so the background thread in initView, the periodic location thread and the location
     * callbacks post here instead of touching views directly.
     */
    Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Posted by the delayed DB check in initView; the share popup needs the activity
                // and the root view, both read here on the handler's thread.
                case HomeFragment_REDUCE:
                    Activity mActivity = getActivity();
                    View views = getView();
                    homeClicShare(mActivity, views);

                    break;
                // A new position or city is known: relabel the city, then start over from page 1
                // with the new coordinates.
                case HomeFragment_initHttp:
                    setHomeCity();

                    page = 1;
                    initHttp();
                    break;
                // Location failed: show the location icon, fall back to the saved address and
                // still reload page 1 with it. With getLoc_Mix starting at 5, the first four
                // failures each trigger another attempt and the fifth brings the count to 0, which
                // stops retrying.
                case HomeFragment_Loc_No:
                    isLoc_No = true;
                    if (homeCityIcIv != null) {
                        homeCityIcIv.setVisibility(View.VISIBLE);
                    }
                    getSpUtilsAddress();
                    setHomeCity();
                    getLoc_Mix--;//手机定位获取
                    if (getLoc_Mix > 0) {
                        getLoc(getContext(), false);
                    }
                    page = 1;
                    initHttp();
                    break;
                // A city is available, so the failure mark is cleared before the label is redrawn.
                case HomeFragment_City:
                    isLoc_No = false;
                    setHomeCity();
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Runs the one-time setup on first call, then picks the location icon state on every call.
     */
    @Override
    public void initView() {
        if (isOneinitView) {
            isOneinitView = false;
            // Pushes the top bar down by the system status-bar height, which is looked up by
            // resource name and also stored on WoxingApplication for other screens.
            Resources resources = this.getActivity().getResources();
            int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
            WoxingApplication.home_marginTop = resources.getDimensionPixelSize(resourceId);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) homeSetTopPx.getLayoutParams();
            layoutParams.topMargin = WoxingApplication.home_marginTop;
            homeSetTopPx.setLayoutParams(layoutParams);

            // Waits one second off the main thread before reading the DB flag; the popup itself is
            // opened through myHandler because views may only be touched on the handler's thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    DbDatafromJson keyNameLS = DbDatafromJson.getDataString(ADtype_CACHE_NAME, db);
                    if (keyNameLS != null) {
                        String data = keyNameLS.getData();
                        if (!TextUtils.isEmpty(data)) {
                            if (data.equals("2")) {
                                DbDatafromJson.setDataString(ADtype_CACHE_NAME, -1, db);
                                Message message = new Message();
                                message.what = HomeFragment_REDUCE;
                                myHandler.sendMessage(message);
                            }
                        }
                    }
                }
            }).start();
            WxtxDBUtils.addDb(getActivity());
        }

        // With GPS off and no failure recorded yet, only the icon is shown; otherwise the icon is
        // hidden and, the first time only, the saved address is shown at once while a fresh fix is
        // requested.
        if (!LocationUtils.getInstance().isGPS(this.getContext()) && !isLoc_No) {
            homeCityIcIv.setVisibility(View.VISIBLE);
        } else {
            homeCityIcIv.setVisibility(View.INVISIBLE);
            if (isOneinitView_getGPS) {
                isOneinitView_getGPS = false;
                getSpUtilsAddress();
                setHomeCity();
                getLoc(getContext(), false);
            }
            // Posted even when no new fix was asked for, so the label is redrawn from the current
            // global city each time initView runs.
            Message message = new Message();
            message.what = HomeFragment_City;
            myHandler.sendMessage(message);
        }
    }

    /**
     * Runs in two passes. With bean1 null it registers the refresh listeners and loads the cached
     * page 1, or an empty bean through sterNoData; either path then calls initData again, and
     * because bean1 is now set that call builds the adapter and header. With bean1 set it renders:
     * it makes a new adapter when mAdapter is null, otherwise it only notifies the old one.
     */
    @Override
    public void initData() {

        // The installation id is fetched once; getInstallationIdSuccess stores it, so later runs
        // find it in preferences and skip the request.
        String InstallationId = SpUtils.get("InstallationId", "").toString();
        if (TextUtils.isEmpty(InstallationId)) {
            mPresenter.getInstallationId();
        }

        if (bean1 == null) {
            // Pull-to-refresh restarts at page 1, while load-more sends the current `page`, which
            // indexAdSuccess has already moved past the last page received.
            hotDiscuss.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    page = 1;
                    initHttp();
                }
            });
            hotDiscuss.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    initHttp();
                }
            });
            DbDatafromJson dataFromJsonFind = DbDatafromJson.getDataString(HOMEFRAGMENT_DATA, db);
            if (dataFromJsonFind != null) {

                // A cached row that fails to parse counts as no cache, so the empty list is shown
                // instead.
                bean1 = WoxingApplication.fromJson(dataFromJsonFind.getData(), AdIndexNewerBean.class);
                if (bean1 != null) {
                    // The recursive call sees bean1 set and builds the list from the cache before
                    // page 1 is requested from the server.
                    initData();
                    page = 1;
                    initHttp();
                } else {
                    sterNoData();
                }
            } else {
                sterNoData();
            }
        } else {

            // indexAdSuccess sets mAdapter to null for every new page 1, so a new adapter is made
            // from the fresh custom list instead of reusing the one built from older data.
            if (mAdapter == null) {
                mAdapter = new HomeAdapter(getContext(), new HomeAdapter.InfoHint() {
                    @Override
                    public void setOnClickListener(int ShowPosition) {
                        // The list position is looked up in the adapter's own data, so items
                        // appended by AddFooterItem open their own ad too.
                        startVOAd(getActivity(), mAdapter.getData().get(ShowPosition));
                    }
                });
                mAdapter.setData(bean1.getCustomList());
                mAdapter.setChargement_Interrupteur(this.chargement_Interrupteur);
                // The header is created and attached only once, because addHeaderView keeps adding
                // headers; later adapters reuse the same header views through the stored fields.
                if (isOneinitData) {
                    isOneinitData = false;
                    recyclerView.setLayoutManager(new LinearLayoutManager(this.getActivity(), LinearLayoutManager.VERTICAL, false));

                    LayoutInflater inflater = this.getActivity().getLayoutInflater();
                    View headerView = inflater.inflate(R.layout.fragment_home_top, recyclerView, false);
                    // The twelve shortcut tiles use the fragment itself as click listener, so
                    // their ids are handled in onClick next to the ButterKnife-bound ids.
                    headerView.findViewById(R.id.home_click_11).setOnClickListener(this);
                    headerView.findViewById(R.id.home_click_12).setOnClickListener(this);
                    headerView.findViewById(R.id.home_click_13).setOnClickListener(this);
                    headerView.findViewById(R.id.home_click_14).setOnClickListener(this);
                    headerView.findViewById(R.id.home_click_21).setOnClickListener(this);
                    headerView.findViewById(R.id.home_click_22).setOnClickListener(this);
                    headerView.findViewById(R.id.home_click_23).setOnClickListener(this);
                    headerView.findViewById(R.id.home_click_24).setOnClickListener(this);
                    headerView.findViewById(R.id.home_click_31).setOnClickListener(this);
                    headerView.findViewById(R.id.home_click_32).setOnClickListener(this);
                    headerView.findViewById(R.id.home_click_33).setOnClickListener(this);
                    headerView.findViewById(R.id.home_click_34).setOnClickListener(this);
                    banner = headerView.findViewById(R.id.banner);
                    upView = headerView.findViewById(R.id.up_view);

                    ad_group = headerView.findViewById(R.id.ad_group);
                    ad_group_bj_l = headerView.findViewById(R.id.ad_group_bj_l);
                    ad_group_bj = headerView.findViewById(R.id.ad_group_bj);
                    ad_group_btn_bj = headerView.findViewById(R.id.ad_group_btn_bj);
                    ad_narrow1 = headerView.findViewById(R.id.ad_narrow1);
                    ad_narrow2 = headerView.findViewById(R.id.ad_narrow2);
                    ad_narrow3 = headerView.findViewById(R.id.ad_narrow3);
                    ad_gone = headerView.findViewById(R.id.ad_gone);
                    ad_gone01 = headerView.findViewById(R.id.ad_gone01);
                    ad_gone02 = headerView.findViewById(R.id.ad_gone02);
                    ad_gone03 = headerView.findViewById(R.id.ad_gone03);

                    // Sizes the banner to a 360:180 dp ratio at full screen width; ViewThanHW
                    // receives the design width and height, the target width and the views.
                    ViewThanHW.RelativeLayout(DensityUtil.dip2px(360), DensityUtil.dip2px(180), x.app().getResources().getDisplayMetrics().widthPixels, 0, getActivity(), banner);

                    // Width of each of the three narrow tiles: screen width minus 30 dp, divided
                    // by three. At 1080 px and density 3, 30 dp is 90 px, so each tile gets (1080
                    // - 90) / 3 = 330 px.
                    int ww = (x.app().getResources().getDisplayMetrics().widthPixels - DensityUtil.dip2px(30)) / 3;

                    ViewThanHW.ImageView(DensityUtil.dip2px(110), DensityUtil.dip2px(82.5f), ww, 0, ad_narrow1, ad_narrow2, ad_narrow3);

                    ViewThanHW.ViewGroup(DensityUtil.dip2px(340), DensityUtil.dip2px(124), x.app().getResources().getDisplayMetrics().widthPixels - DensityUtil.dip2px(20), 0, ad_group_bj);
                    next_step();
                    recyclerView.addHeaderView(headerView);
                }
                // A new adapter is set on every rebuild, while the header attached above stays in
                // place.
                recyclerView.setAdapter(mAdapter);
            } else {
                mAdapter.notifyDataSetChanged();
            }
            // When the first page is shown, the banners and ad tiles are refilled from bean1; on
            // the very first build this runs again after the call made inside the header setup.
            if (page == 1) {
                next_step();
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
    public void otherViewClick(View view) {

    }

    Unbinder unbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the ButterKnife bindings; the fields go back to null, so code running after this,
        // such as handler messages, must not rely on them.
        unbinder.unbind();
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the periodic location loop, which checks the flag after each five-minute sleep, so
        // the thread stops at its next wake-up.
        isUpLocWwwStop = false;
    }

    @Override
    public void getInstallationIdSuccess(String installationId) {
        SpUtils.put("InstallationId", installationId);
    }

    @Override
    public void getInstallationIdFail(String errorMsg) {
    }

    /**
     * Reopens the request gate and stops whichever indicator matches the request: the refresh
     * header for page 1, the load-more footer otherwise.
     */
    @Override
    public void indexAdFail(String errorMsg) {
        isAddLast = true;
        if (page == 1) {
            hotDiscuss.finishRefresh(100, false, true);
        } else {
            hotDiscuss.finishLoadMore(100, false, true);
        }
    }

    /**
     * Handles one page. A list shorter than `limit` marks the end: 7 items against a limit of 10
     * sets chargement_Interrupteur false, so the indicator reports no more data. A null list
     * leaves it true. Page 1 is cached, replaces bean1 and rebuilds the whole list; later pages
     * are appended. Either way `page` then goes up by one.
     */
    @Override
    public void indexAdSuccess(AdIndexNewerBean bean) {
        // The gate opens before the null check, so a null response still allows the next request.
        isAddLast = true;
        if (bean == null) {
            return;
        }
        chargement_Interrupteur = true;
        if (bean.getCustomList() != null && bean.getCustomList().size() < limit) {
            chargement_Interrupteur = false;
        }
        if (mAdapter != null) {
            mAdapter.setChargement_Interrupteur(chargement_Interrupteur);
        }
        if (page == 1) {
            DbDatafromJson.setDataString(HOMEFRAGMENT_DATA, bean, db);
            mAdapter = null;
            bean1 = bean;
            initData();
            hotDiscuss.finishRefresh(100, true, !chargement_Interrupteur);
            page++;
        } else {
            mAdapter.AddFooterItem(bean.getCustomList());
            hotDiscuss.finishLoadMore(100, true, !chargement_Interrupteur);
            if (bean.getCustomList() != null && bean.getCustomList().size() < limit) {
                hotDiscuss.finishLoadMoreWithNoMoreData();
            }
            page++;
        }
    }

    @Override
    public void saveLocationSuccess(Object data) {
    }

    @Override
    public void saveLocationFail(String errorMsg) {
    }

    @Override
    @OnClick({R.id.home_click_location, R.id.home_click_seek, R.id.home_click_seek_voice, R.id.home_click_share})
    public void onClick(View view) {
        switch (view.getId()) {
            // Opens the city picker with request code 2002; onActivityResult reads the chosen city
            // and coordinates from its result.
            case R.id.home_click_location:
                intent = new Intent(getActivity(), CityActivity.class);
                intent.putExtra("which", 1);
                startActivityForResult(intent, 2002);
                break;
            case R.id.home_click_share:
                Activity mActivity = getActivity();
                View views = getView();
                homeClicShare(mActivity, views);
                break;

            case R.id.home_click_11:
                SiteAllActivity.startSiteAllActivity(null, getActivity(), SiteType.首页窝窝.getCode());
                break;
            case R.id.home_click_12:
                // Tiles 12, 23 and 31 also store their site type in index, which sterActivityData
                // reads when the permission flow finishes.
                index = SiteType.约伴.getCode();
                SiteAllActivity.startSiteAllActivity(null, getActivity(), SiteType.约伴.getCode());
                break;
            case R.id.home_click_13:
                SiteAllActivity.startSiteAllActivity(null, getActivity(), SiteType.自驾营地.getCode());
                break;
            case R.id.home_click_14:
                SiteAllActivity.startSiteAllActivity(null, getActivity(), SiteType.房车租赁.getCode());
                break;
            case R.id.home_click_21:
                SiteAllActivity.startSiteAllActivity(null, getActivity(), SiteType.维修联盟.getCode());
                break;
            case R.id.home_click_22:
                SiteAllActivity.startSiteAllActivity(null, getActivity(), SiteType.厂家车.getCode());
                break;
            case R.id.home_click_23:
                index = SiteType.二手车.getCode();
                SiteAllActivity.startSiteAllActivity(null, getActivity(), SiteType.二手车.getCode());
                break;
            case R.id.home_click_24:
                Intent intents = new Intent(getActivity(), BedCarAllActivity.class);
                startActivity(intents);
                break;
            case R.id.home_click_31:
                index = SiteType.活动.getCode();
                SiteAllActivity.startSiteAllActivity(null, getActivity(), SiteType.活动.getCode());
                break;
            case R.id.home_click_32:
                MeCustomization.setSkipDetailsHtml(UrlHelper.rv_look_firm, getActivity());

                break;
            case R.id.home_click_33:
                Intent ForumAll = new Intent(getActivity(), ForumAllActivity.class);
                startActivity(ForumAll);
                break;
            case R.id.home_click_34:
                Intent LimousineActivityIntent = new Intent(getActivity(), LimousineActivity.class);
                startActivity(LimousineActivityIntent);
                break;
            case R.id.home_click_seek:
                new popSearch(getActivity(), getView(), null, getFragmentManager(), false, new popSearch.InfoHint() {
                    @Override
                    public void setOnClickListener(DOSearch dosearch) {
                    }
                }).showAtLocation(getView(), Gravity.NO_GRAVITY, 0, 0);
                break;
        }
    }

    /**
     * Requests one fix. With isUpLocWww true (the periodic thread) it only reports the position to
     * the server and stops, leaving the city label alone. Otherwise the fix becomes the current
     * location: globals and preferences are updated and a reload is posted. The first successful
     * fix of either kind also starts the periodic thread and sends one report.
     */
    private void getLoc(Context mContext, boolean isUpLocWww) {
        LocationUtils.getInstance().start(mContext, false, new LocationUtils.InfoHint() {
            @Override
            public void success(BDLocation location) {
                try {
                    if (isUpLocWww || isUpLocWwwOne) {
                        if (isUpLocWwwOne) {
                            isUpLocWwwOne = false;
                            startUpLocWww();
                        }
                        // The province comes from the city field as it was before this fix, since
                        // the global city is only replaced further down.
                        province_id = GetCity.getProvinceIdCity(city);
                        mPresenter.saveLocation(location.getLongitude(), location.getLatitude(), province_id);
                        if (isUpLocWww) {
                            LocationUtils.getInstance().stop();
                            return;
                        }
                    }
                    WoxingApplication.MANUAL_CHANGE_LOCATION_CITY_MAP = location.getCity();
                    WoxingApplication.MANUAL_CHANGE_LOCATION_PLACE_NAME = location.getStreet();
                    WoxingApplication.MANUAL_CHANGE_LOCATION_CITY_LATITUDE_MAP = location.getLatitude();
                    WoxingApplication.MANUAL_CHANGE_LOCATION_CITY_LONGITUDE_MAP = location.getLongitude();

                    // Saved to preferences so getSpUtilsAddress can restore this position after a
                    // failed fix or a restart.
                    SpUtils.put("City", location.getCity());
                    SpUtils.put("Street", location.getStreet());
                    SpUtils.put("Latitude", location.getLatitude());
                    SpUtils.put("Longitude", location.getLongitude());
                    // Stops the location client after one result, so each getLoc call gives a
                    // single fix.
                    LocationUtils.getInstance().stop();
                    Message message = new Message();
                    message.what = HomeFragment_initHttp;
                    myHandler.sendMessage(message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Failures go through myHandler, which owns the retry count and the fallback address.
            @Override
            public void fail(String errorinfo) {
                Message message = new Message();
                message.what = HomeFragment_Loc_No;
                myHandler.sendMessage(message);
                ToastUtil.setToastContextShort("手机定位获取失败", mContext);
                LocationUtils.getInstance().stop();
            }
        });

    }

    /**
     * Restores the last saved address into the globals, with fixed defaults when nothing is saved.
     * Coordinates go through toString and Double.valueOf, so a stored number and the default
     * strings "39.9" and "116.4" give the same kind of value.
     */
    private static void getSpUtilsAddress() {

        WoxingApplication.MANUAL_CHANGE_LOCATION_CITY_MAP = SpUtils.get("City", "北京市").toString();
        WoxingApplication.MANUAL_CHANGE_LOCATION_PLACE_NAME = SpUtils.get("Street", "北京市天安门").toString();
        WoxingApplication.MANUAL_CHANGE_LOCATION_CITY_LATITUDE_MAP = Double.valueOf(SpUtils.get("Latitude", "39.9").toString());
        WoxingApplication.MANUAL_CHANGE_LOCATION_CITY_LONGITUDE_MAP = Double.valueOf(SpUtils.get("Longitude", "116.4").toString());
    }

    /**
     * Sends one list request for `page` and `limit` unless one is already pending. Missing values
     * fall back to province 1 and latitude 39.9 / longitude 116.4, the same defaults used by
     * getSpUtilsAddress and onActivityResult.
     */
    private void initHttp() {
        if (isAddLast) {
            isAddLast = false;
            if (province_id == null) {
                province_id = 1;
            }
            if (WoxingApplication.MANUAL_CHANGE_LOCATION_CITY_LONGITUDE_MAP == null || WoxingApplication.MANUAL_CHANGE_LOCATION_CITY_LATITUDE_MAP == null) {
                WoxingApplication.MANUAL_CHANGE_LOCATION_CITY_LONGITUDE_MAP = 116.4;
                WoxingApplication.MANUAL_CHANGE_LOCATION_CITY_LATITUDE_MAP = 39.9;
            }
            mPresenter.indexAd(WoxingApplication.MANUAL_CHANGE_LOCATION_CITY_LATITUDE_MAP, WoxingApplication.MANUAL_CHANGE_LOCATION_CITY_LONGITUDE_MAP, province_id, page, limit);

        }
    }

    /**
     * Refills the header from bean1: the top banner from the image list, the text view's
     * visibility, then the wide banner and narrow tiles in sterADGroup. Exceptions are printed and
     * swallowed, so a header problem does not stop the list from showing.
     */
    private void next_step() {
        try {
            if (bean1 == null) return;

            // The banner is only set up when images exist; otherwise it keeps whatever it showed
            // before.
            if (banner != null && bean1.getImageList() != null && bean1.getImageList().size() > 0) {

                int imagelistSIZE = bean1.getImageList().size();
                String[] bannerUrls = new String[imagelistSIZE];
                for (int i = 0; i < bean1.getImageList().size(); i++) {
                    bannerUrls[i] = bean1.getImageList().get(i).getImage();
                }
                List<String> mBannerList = Arrays.asList(bannerUrls);
                // The first setup has nothing to remove; each later refresh clears the old pages
                // before initBanner adds the new ones.
                if (isOnebanner) {
                    isOnebanner = false;
                } else {
                    banner.removeView();
                }
                banner.initBanner(mBannerList, true)
                        .addPageMargin(-20, 20)
                        .addPoint(6)
                        .addStartTimer(time_banner)
                        .addPointBottom(0).finishConfig()
                        .addBannerListener(new BannerViewPager.OnClickBannerListener() {
                            @Override
                            public void onBannerClick(int ShowPosition) {
                                // The banner position points into the image list of the bean1
                                // current at click time, so the index matches the URLs built from
                                // that same list.
                                startVOAd(getActivity(), bean1.getImageList().get(ShowPosition));
                            }
                        });
            }

            if (upView != null) {
                if (bean1.getTextList2() != null && bean1.getTextList2().size() > 0) {

                    upView.setVisibility(View.GONE);
                } else {
                    upView.setVisibility(View.GONE);
                }
            }

            sterADGroup();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes the city from the global location, derives its province id and shows it; an empty
     * city, or views that are no longer bound, leave both the label and province_id unchanged.
     */
    private void setHomeCity() {
        city = WoxingApplication.MANUAL_CHANGE_LOCATION_CITY_MAP;
        if (homeCity != null && !TextUtils.isEmpty(city)) {
            province_id = GetCity.getProvinceIdCity(city);
            homeCity.setText(city);
            if (city.length() <= 4) {
                homeCity.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            } else {
                homeCity.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            }
        }
    }

    /**
     * Asks for a share id for a registration scene that carries the user's unique token and, once
     * it arrives asynchronously, opens the share popup over the given view; on error only a log
     * call runs and no popup appears.
     */
    public static void homeClicShare(Activity activitysss, View v) {

        HashMap<String, Object> params = new HashMap<>();
        params.put("UniqueToken", WoxingApplication.getUserUniqueToken());

        Scene scene = new Scene();
        scene.path = "/app/registered";
        scene.params = params;
        MobLink.getMobID(scene, new ActionListener() {
            @Override
            public void onResult(Object data) {
                shareSh(activitysss, v, data.toString());
            }

            @Override
            public void onError(Throwable throwable) {
                L.e("");

            }
        });

    }

    /**
     * Fills the share item with fixed text and icon, then builds the link from SHARE_APP_URI plus
     * "?mobid=" and the id returned for the scene.
     */
    private static void shareSh(Activity activitysss, View v, String callback) {
        shareData bean = new shareData();
        bean.setName("旅途驿站");
        bean.setAddress(" 点击注册下载旅途驿站APP！");
        bean.setUrl("http://travelhub.example/app_icon.png");
        bean.setUniqueToken("");
        bean.setSiteType(0);
        bean.setWwwUrl(UrlHelper.SHARE_APP_URI + "?mobid=" + callback);


        popShareApp popUmengShare = new popShareApp(activitysss, bean, new popShareApp.InfoHint() {

            @Override
            public void setOnClickListener(String DialogCount) {

            }
        });
        //显示窗口
        popUmengShare.showAtLocation(v, Gravity.NO_GRAVITY, 0, 0); //设置layout在PopupWindow中显示的位置
    }

    /**
     * Handles only the city picker (request 2002) with the REFRESH result; missing extras fall
     * back to province 1 and the default coordinates, and the posted message relabels the city and
     * reloads page 1.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2002 && resultCode == WoxingApplication.REFRESH) {
            city = data.getStringExtra("city");
            province_id = data.getIntExtra("province_id", 1);
            WoxingApplication.MANUAL_CHANGE_LOCATION_CITY_MAP = city;
            WoxingApplication.MANUAL_CHANGE_LOCATION_CITY_LONGITUDE_MAP = data.getDoubleExtra("longitudeHome", 116.4);
            WoxingApplication.MANUAL_CHANGE_LOCATION_CITY_LATITUDE_MAP = data.getDoubleExtra("latitudeHome", 39.9);
            Message message = new Message();
            message.what = HomeFragment_initHttp;
            myHandler.sendMessage(message);
        }
    }


    /**
     * Builds and shows the dialog only while mPermissionDialog is null; once it exists, calls do
     * not show it again.
     */
    private void showPermissionDialog() {

        if (mPermissionDialog == null) {
            mPermissionDialog = new AlertDialog.Builder(getActivity())
                    .setMessage("已禁用权限，是否确定授予权限")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            mPermissionDialog.cancel();
                            // The package URI opens this app's own page in system settings, where
                            // the user can grant the denied permission.
                            Uri packageURI = Uri.parse("package:" + mPackName);
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                            startActivity(intent);
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Choosing cancel still continues with sterActivityData, so the chosen
                            // site list opens without the permission.
                            try {
                                mPermissionDialog.cancel();
                                sterActivityData();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }).setOnKeyListener(new DialogInterface.OnKeyListener() {
                        @Override
                        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                            // Back dismisses the dialog on key down; returning false leaves the
                            // key event to normal handling.
                            if (keyCode == KeyEvent.KEYCODE_BACK
                                    && event.getAction() == KeyEvent.ACTION_DOWN) {
                                dialog.dismiss();
                            }
                            return false;
                        }
                    }).create();
            mPermissionDialog.setCanceledOnTouchOutside(false);
            mPermissionDialog.show();
        }
    }

    /**
     * Starts a thread that wakes every 5 * 60 * 1000 = 300000 ms and, while the flag is set and
     * the home activity is started, asks getLoc for a report-only fix. An interrupt ends the loop.
     */
    private void startUpLocWww() {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    while (isUpLocWwwStop) {
                        Thread.sleep(5 * 60 * 1000L);
                        if (isUpLocWwwStop && HomeActivity.isOnStart) {
                            getLoc(HomeFragment.this.getContext(), true);
                        }
                    }
                } catch (InterruptedException exception) {
                    exception.printStackTrace();
                }
            }
        });
        thread.start();
        thread.checkAccess();

    }


    /**
     * The banners only run timers when they were set up with a non-empty list, so the same checks
     * guard pausing here and restarting in onStart.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (banner != null && bean1 != null && bean1.getImageList() != null && bean1.getImageList().size() > 0) {
            banner.stopTimer();
        }
        if (ad_group_bj != null && bean1 != null && bean1.getWideList() != null && bean1.getWideList().size() > 0) {
            ad_group_bj.stopTimer();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (banner != null && bean1 != null && bean1.getImageList() != null && bean1.getImageList().size() > 0) {
            banner.addStartTimer(time_banner);
        }
        if (ad_group_bj != null && bean1 != null && bean1.getWideList() != null && bean1.getWideList().size() > 0) {
            ad_group_bj.addStartTimer(time_banner);
        }
    }

    /**
     * Two request codes share one pattern: no results (a cancelled request) returns early, any
     * denied entry opens the settings dialog, and full approval continues the matching action.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (startadPopUpActivity == requestCode) {
            if (grantResults.length == 0) {
                L.e("");
                return;
            }

            boolean isPermission = false;
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {//选择拒绝
                    isPermission = true;
                }
            }

            if (isPermission) {
                showPermissionDialog();
            } else {
                sterActivityData();
            }
        }
        // Code 108 is the location permission path; when granted, a normal, non-periodic fix is
        // requested.
        if (108 == requestCode) {
            if (grantResults.length == 0) {
                L.e("");
                return;
            }

            boolean isPermission = false;
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {//选择拒绝
                    isPermission = true;
                }
            }

            if (isPermission) {
                showPermissionDialog();
            } else {
                getLoc(HomeFragment.this.getContext(), false);
            }
        }
    }

    /**
     * Storage permissions checked by initPermission; mPermissionList collects the ones still
     * missing on each check.
     */
    String[] permissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    List<String> mPermissionList = new ArrayList<>();
    private final int mRequestSdkCode = 1001;
    private AlertDialog mPermissionDialog;
    /**
     * Site type of the last tile that set it, consumed by sterActivityData.
     */
    private Integer index = null;
    private String mPackName = "com.evdafen.wowo";

    private void getPermission() {
        initPermission();
    }

    /**
     * Rebuilds the list of missing permissions on each call. If any are missing, a dialog explains
     * why and its positive button requests them with code 1001; if all are granted, it continues
     * straight to sterActivityData.
     */
    private void initPermission() {
        mPermissionList.clear();//清空没有通过的权限
        //逐个判断你要的权限是否已经通过
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(getActivity(), permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(permissions[i]);//添加还未授予的权限
            }
        }
        //申请权限
        if (mPermissionList.size() > 0) {//有权限没有通过，需要申请
            DialogUtil.getAlertDialog(getContext(), "写入城市列表需要需获取sd卡权限！", new DialogUtil.AlertDialogListener() {
                @Override
                public void positiveButtonClick(DialogInterface dialog, int which) {
                    try {
                        requestPermissions(permissions, mRequestSdkCode);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void negativeButtonClick(DialogInterface dialog, int which) {

                }
            });

        } else {
            sterActivityData();

        }
    }

    /**
     * Opens the site list for the stored index when it is one of the three tile types that set it;
     * any other value does nothing, and exceptions are printed and swallowed.
     */
    private void sterActivityData() {
        try {
            WxtxDBUtils.addDb(getActivity());
            if (index.equals(SiteType.约伴.getCode())) {
                SiteAllActivity.startSiteAllActivity(null, getActivity(), SiteType.约伴.getCode());
            } else if (index.equals(SiteType.二手车.getCode())) {
                SiteAllActivity.startSiteAllActivity(null, getActivity(), SiteType.二手车.getCode());
            } else if (index.equals(SiteType.活动.getCode())) {
                SiteAllActivity.startSiteAllActivity(null, getActivity(), SiteType.活动.getCode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the header ad block. The wide banner shows only when its list has entries, using the
     * same clear-then-rebuild rule as the top banner. The three narrow tiles are first all hidden,
     * then one is shown per existing entry, up to three.
     */
    private void sterADGroup() {

        if (ad_group_bj != null) {
            if (bean1.getWideList() != null && bean1.getWideList().size() > 0) {
                ad_group_bj_l.setVisibility(View.VISIBLE);

                int imagelistSIZE = bean1.getWideList().size();
                String[] bannerUrls = new String[imagelistSIZE];
                for (int i = 0; i < bean1.getWideList().size(); i++) {
                    bannerUrls[i] = bean1.getWideList().get(i).getImage();
                }
                List<String> mBannerList = Arrays.asList(bannerUrls);
                if (isOnebanner2) {
                    isOnebanner2 = false;
                } else {
                    ad_group_bj.removeView();
                }
                ad_group_bj.initBanner(mBannerList, false).addPoint(6).addStartTimer(time_banner).addPointBottom(0).finishConfig().addBannerListener(
                        new BannerViewPager.OnClickBannerListener() {
                            @Override
                            public void onBannerClick(int ShowPosition) {
                                startVOAd(getActivity(), bean1.getWideList().get(ShowPosition));
                            }
                        }
                );

            } else {
                ad_group_bj_l.setVisibility(View.GONE);
            }
        }

        if (bean1.getMiddleNarrowList() != null && bean1.getMiddleNarrowList().size() != 0) {
            ad_group_btn_bj.setVisibility(View.VISIBLE);
            // INVISIBLE keeps each tile's space, so with two entries tiles 1 and 2 show and tile 3
            // stays blank without shifting the others; entries past the third are ignored.
            ad_narrow1.setVisibility(View.INVISIBLE);
            ad_narrow2.setVisibility(View.INVISIBLE);
            ad_narrow3.setVisibility(View.INVISIBLE);

            ad_gone.setVisibility(View.GONE);
            ad_gone01.setVisibility(View.GONE);
            ad_gone02.setVisibility(View.GONE);
            ad_gone03.setVisibility(View.GONE);
            // Each tile checks its index against the list size and for a null entry before loading
            // the rounded image and wiring the click to that entry.
            if (bean1.getMiddleNarrowList() != null && bean1.getMiddleNarrowList().size() > 0 && bean1.getMiddleNarrowList().get(0) != null) {
                ad_narrow1.setVisibility(View.VISIBLE);
                ad_gone01.setVisibility(View.VISIBLE);
                GlideShow.Round(bean1.getMiddleNarrowList().get(0).getImage(), getContext(), ad_narrow1);
                ad_narrow1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        L.e("");
                        startVOAd(getActivity(), bean1.getMiddleNarrowList().get(0));
                    }
                });
            }
            if (bean1.getMiddleNarrowList() != null && bean1.getMiddleNarrowList().size() > 1 && bean1.getMiddleNarrowList().get(1) != null) {
                ad_narrow2.setVisibility(View.VISIBLE);
                ad_gone02.setVisibility(View.VISIBLE);
                GlideShow.Round(bean1.getMiddleNarrowList().get(1).getImage(), getContext(), ad_narrow2);
                ad_narrow2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startVOAd(getActivity(), bean1.getMiddleNarrowList().get(1));
                    }
                });
            }
            if (bean1.getMiddleNarrowList() != null && bean1.getMiddleNarrowList().size() > 2 && bean1.getMiddleNarrowList().get(2) != null) {
                ad_narrow3.setVisibility(View.VISIBLE);
                ad_gone03.setVisibility(View.VISIBLE);
                GlideShow.Round(bean1.getMiddleNarrowList().get(2).getImage(), getContext(), ad_narrow3);
                ad_narrow3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startVOAd(getActivity(), bean1.getMiddleNarrowList().get(2));
                    }
                });
            }

            // When Time.getTimeDifference gives a positive value for the date in
            // WoxingApplication.AD_time, all four labels are hidden again even though their tiles
            // are shown.
            long timeDifference = Time.getTimeDifference(Time.dateToStampyyyy_MM_dd(WoxingApplication.AD_time));
            if (timeDifference > 0) {
                ad_gone.setVisibility(View.GONE);
                ad_gone01.setVisibility(View.GONE);
                ad_gone02.setVisibility(View.GONE);
                ad_gone03.setVisibility(View.GONE);
            }
        } else {
            ad_group_btn_bj.setVisibility(View.GONE);
        }
    }

    /**
     * Used when nothing is cached: it starts the page-1 request first, then installs an empty bean
     * so the recursive initData builds the header and an empty list right away.
     */
    private void sterNoData() {
        initHttp();
        bean1 = new AdIndexNewerBean();
        bean1.setCustomList(new ArrayList<>());
        initData();
    }

    private SwipeRecyclerView.LoadMoreListener mLoadMoreListener = new SwipeRecyclerView.LoadMoreListener() {
        @Override
        public void onLoadMore() {
            initHttp();
        }
    };

    /**
     * Opens the target of an ad entry by jump type: the site types send the target parsed as an
     * integer, 101 opens a web page, 103 opens the VIP screen with type 8 and 110 opens the list
     * screen. Unknown types do nothing, and exceptions such as a non-numeric target are printed
     * and swallowed.
     */
    public static void startVOAd(Activity mActivity, AdIndexNewerBean.ADBean data) {
        try {
            switch (data.getJumpType()) {
                // 跳转到对应类型的站点
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                case 13:
                case 14:
                case 15:
                    startSiteUtils.startSite(mActivity, data.getJumpType(), Integer.valueOf(data.getJumpTarget()), -1);
                    break;

                case 101://第三方链接、
                    String jumpTarget = data.getJumpTarget();
                    // Only links to the app's own host get the user token; the separator depends
                    // on an existing query, so a URL without '?' gets "?a_u=" and one that has a
                    // query gets "&a_u=".
                    if (isTravelhubHost(jumpTarget)) {
                        if (!jumpTarget.contains("?")) {
                            jumpTarget = jumpTarget + "?a_u=" + WoxingApplication.getUserUniqueToken();
                        } else {
                            jumpTarget = jumpTarget + "&a_u=" + WoxingApplication.getUserUniqueToken();
                        }
                    }
                    MeCustomization.setSkipDetailsHtml(jumpTarget, mActivity);
                    break;
                case 103://VIP中心
                    Intent intent = new Intent(mActivity, mVipUserActivity.class);
                    intent.putExtra("type", 8);
                    mActivity.startActivity(intent);
                    break;
                case 110:
                    UpListActivity.startUpListActivity(mActivity, false);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Accepts only http or https URLs whose host ends in the two fixed labels. The host is
     * lower-cased and split on dots, so "A.B.C" becomes a, b, c, and b and c are compared. Hosts
     * with a single label, or URLs without scheme or host, are rejected.
     */
    public static boolean isTravelhubHost(String url) {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        if (scheme == null || host == null) {
            return false;
        }
        if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
            return false;
        }
        String[] labels = host.toLowerCase(Locale.ROOT).split("\\.");
        return labels.length >= 2 && "travelhub".equals(labels[labels.length - 2]) && "example".equals(labels[labels.length - 1]);
    }

}
