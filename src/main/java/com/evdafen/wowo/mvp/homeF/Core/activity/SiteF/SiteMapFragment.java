/*
 * Shows sites from the presenter on a Baidu map, with one marker and one ViewPager page per site,
 * and reloads them whenever the shared search object SiteAllActivity.doSearch is posted on
 * EventBus. Filters, range and search centre live in that static object, so any change is made by
 * editing it and posting it; onShowMessageEvent(DOSearch) then resets paging and calls initHttp,
 * or the path query in route mode. Results arrive in activityListSuccess, which replaces or
 * appends to bean and builds markers and pages from the same index, so marker titles, page
 * positions and list positions stay aligned. Route mode goes from searchButtonProcess to the
 * driving-route listener, which posts the route's points back through doSearch. initView must run
 * before initData, because it registers for events and reads the arguments that initData's first
 * request depends on.
 */
package com.evdafen.wowo.mvp.homeF.Core.activity.SiteF;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.overlayutil.DrivingRouteOverlay;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteLine;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.IntegralRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.SuggestAddrInfo;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.bumptech.glide.Glide;
import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.activity.money.Utils.PayUtils;
import com.evdafen.wowo.mvp.chooser.popModel;
import com.evdafen.wowo.mvp.homeF.Core.activity.SiteAllActivity;
import com.evdafen.wowo.mvp.homeF.Core.adapter.SiteF.MapAdapter;
import com.evdafen.wowo.mvp.homeF.Core.bean.DOSearch;
import com.evdafen.wowo.mvp.homeF.Core.bean.PathPoint;
import com.evdafen.wowo.mvp.homeF.Core.bean.PathPointList;
import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.homeF.Core.bean.WoWoMessageEvent;
import com.evdafen.wowo.mvp.homeF.Core.contract.SiteF.SiteListContract;
import com.evdafen.wowo.mvp.homeF.Core.presenter.SiteF.SiteMapPresenter;
import com.evdafen.wowo.mvp.homeF.Core.utils.Site.SiteType;
import com.evdafen.wowo.mvp.homeF.Core.utils.getBitmapDescriptor;
import com.evdafen.wowo.mvp.homeF.Core.utils.view.XLHRatingBar;
import com.evdafen.wowo.mvp.homePage.bean.AdIndexNewerBean;
import com.evdafen.wowo.mvp.mvp.base.BaseFragment;
import com.evdafen.wowo.mvp.utils.Distance;
import com.evdafen.wowo.mvp.utils.KeypadTools;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.utils.ToastUtil;
import com.evdafen.wowo.mvp.view.MyViewPager;
import com.evdafen.wowo.mvvm.utils.ToastUtils;
import com.evdafen.wowo.utils.baidu.service.MapUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the View of SiteListContract: the presenter, returned by loadPresenter, reports list, ad
 * and other results through the callback methods below.
 */
public class SiteMapFragment extends BaseFragment<SiteMapPresenter> implements SiteListContract.View {
    @BindView(R.id.m_map_View)
    MapView mMapView;
    @BindView(R.id.fa_a_ww_map_hint)
    Button faAWwMapHint;
    @BindView(R.id.fl_google_map)
    FrameLayout flGoogleMap;
    @BindView(R.id.fl_baodu_map)
    FrameLayout flBaoduMap;
    @BindView(R.id.viewPager_data)
    MyViewPager viewPagerData;
    @BindView(R.id.viewPager_data_lb)
    TextView viewPagerDataLb;
    @BindView(R.id.map_ll)
    RelativeLayout mapLl;
    @BindView(R.id.nest_click_moon)
    CheckBox nestClickMoon;
    @BindView(R.id.nest_click_traffic)
    CheckBox nestClickTraffic;
    @BindView(R.id.nest_click_scope)
    ImageButton nestClickScope;
    @BindView(R.id.nest_tv_scope)
    TextView nestTvScope;
    @BindView(R.id.nest_click_location)
    ImageButton nestClickLocation;
    @BindView(R.id.nest_im_centre)
    ImageView nestImCentre;
    @BindView(R.id.activity_query_changjia_map)
    RelativeLayout activityQueryChangjiaMap;
    @BindView(R.id.a_top_s)
    CheckBox aTops;
    @BindView(R.id.a_top_d)
    CheckBox aTopd;
    @BindView(R.id.a_top_w)
    CheckBox aTopw;
    @BindView(R.id.a_m_s)
    CheckBox ams;
    @BindView(R.id.a_m_d)
    CheckBox amd;
    @BindView(R.id.a_m_w)
    CheckBox amw;
    @BindView(R.id.a_model_map)
    LinearLayout aModelMap;
    @BindView(R.id.a_m_lx)
    CheckBox amlx;
    @BindView(R.id.rb_give_score)
    XLHRatingBar rbGiveScore;
    @BindView(R.id.ll_btn_give_score)
    LinearLayout llBtnGiveScore;
    @BindView(R.id.a_m_lx_ll)
    RelativeLayout amlxll;
    @BindView(R.id.click_refresh_ib)
    ImageButton clickRefreshIb;
    @BindView(R.id.click_refresh_ll)
    RelativeLayout clickRefreshLl;
    @BindView(R.id.click_refresh_range)
    RelativeLayout clickRefreshRange;
    @BindView(R.id.ad_top_ic)
    ImageView adTopIc;
    @BindView(R.id.ad_top_ic_out)
    ImageView adTopIcOut;


    /**
     * Whether another page should be requested after the current one; activityListSuccess sets it
     * from the page size. Being static, it is shared by every instance of this fragment.
     */
    private static boolean chargement_Interrupteur = true;
    /**
     * Request guard: initHttp sends only while this is true and sets it false, and
     * activityListSuccess and activityListFail set it back, so one list request is pending at a
     * time.
     */
    private boolean isAddLast = true;
    public BaiduMap mBaiduMap;
    /**
     * Starting location read from SpUtils, falling back to the given string when nothing is
     * stored; used for the own-location marker and by the queries that take the fragment's
     * coordinates rather than doSearch's.
     */
    private Double latitude = Double.valueOf(SpUtils.get("Latitude", "39.9").toString());
    private Double longitude = Double.valueOf(SpUtils.get("Longitude", "116.4").toString());
    /**
     * Stays null unless acType is 1000 to 1003, when it is read from the arguments and sent with
     * every query.
     */
    private Integer otherUserId = null;
    private boolean type = true;
    /**
     * Sent as the hide flag in queries; only acType 1002 replaces the default 0 with the argument
     * value.
     */
    private Integer isHide = 0;
    /**
     * Status list sent with most queries; initHttp overwrites it for acType 1 to 4, and initView
     * fills it from the arguments for acType 1001.
     */
    private Integer[] status = {1, 3};
    private String queryTime;
    private String sort;
    private String order;
    private Integer provinceId;
    /**
     * 1-based page index; every new search resets it to 1 and activityListSuccess advances it
     * while more pages remain.
     */
    private int page = 1;
    /**
     * Page size per request; a page holding fewer items than this ends paging.
     */
    private int limit = 3000;
    /**
     * Built once in index from the stored coordinates; the location button and leaving route mode
     * re-apply it, and updateMapState does nothing while it is null.
     */
    private MyLocationData MylocData;
    private int acType;
    private int siteType;
    /**
     * When true, onCreateView clears the inherited isVisibleTf flag; calling gb_isVisibleTf()
     * before the view is created keeps that flag.
     */
    private boolean gb_isVisibleTf = true;
    /**
     * Makes the body of initView run once per instance; greenrobot EventBus throws if the same
     * subscriber registers twice.
     */
    private boolean isOneinitView = true;
    Unbinder unbinder;
    /**
     * Centre of the last area-based reload, compared against the map centre in updateMapState;
     * static, so it survives between instances.
     */
    private static MyLocationData centre;
    private MapStatusUpdate mapstatusUpdatePoint;
    private MapAdapter mAdapter;
    private getBitmapDescriptor getBitmapDescriptor;

    /**
     * Parallel to bean: the page at position i shows bean.get(i), and the marker titled i points
     * to the same item.
     */
    private List<MapFragment> mFragments;
    private List<VOSite> bean;
    private List<AdIndexNewerBean.ADBean> ADlist;

    private Animation myAnimation;

    private RouteLine mRouteLine = null;

    //用于搜索的Search对象
    private RoutePlanSearch mSearch = null;

    private DrivingRoutePlanOption mDrivingRoutePlanOption;

    private boolean isdrivingSearch = false;
    /**
     * Route mode flag, static and shared: while true, map moves do not reload, and DOSearch events
     * and the refresh button run the path query instead of initHttp.
     */
    public static boolean isluXianSearch;

    /**
     * 路线规划地址框架响应
     */
    OnGetRoutePlanResultListener listener = new OnGetRoutePlanResultListener() {
        @Override
        public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {
        }

        @Override
        public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {
        }

        @Override
        public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {
        }

        @Override
        public void onGetDrivingRouteResult(DrivingRouteResult result) {
            // A null result and not-found are both reported by toast and leave the map as it is.
            if (result == null || result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
                Toast.makeText(getContext(), "抱歉，未找到结果", Toast.LENGTH_LONG)
                        .show();
                return;
            }
            // For an ambiguous address, the first suggested start and end names replace the typed
            // ones and the search runs again with them.
            if (result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
                SuggestAddrInfo suggestAddrInfo = result
                        .getSuggestAddrInfo();
                if (suggestAddrInfo.getSuggestStartNode() != null) {
                    SiteAllActivity.doSearch.setAddresStart(suggestAddrInfo.getSuggestStartNode().get(0).name);
                }
                if (suggestAddrInfo.getSuggestEndNode() != null) {
                    SiteAllActivity.doSearch.setAddresEnd(suggestAddrInfo.getSuggestEndNode().get(0).name);
                }
                searchButtonProcess();
                return;
            }
            // Any other error code falls through every branch with no message.
            if (result.error == SearchResult.ERRORNO.NO_ERROR) {
                if (result.getRouteLines().size() >= 1) {

                    // Clears the old markers and route before drawing the first route line, then
                    // zooms so the whole route fits on screen.
                    mBaiduMap.clear();

                    DrivingRouteOverlay overlay = new DrivingRouteOverlay(mBaiduMap);

                    overlay.setData(result.getRouteLines().get(0));//设置一条驾车路线方案
                    overlay.addToMap();
                    overlay.zoomToSpan();

                    // Joins the way points of every step in order into one list, which is the
                    // route shape sent to the path query.
                    List<LatLng> pointLatLng = new ArrayList<LatLng>();
                    List<DrivingRouteLine.DrivingStep> steps = result.getRouteLines().get(0).getAllStep();
                    for (int i = 0; i < steps.size(); i++) {
                        pointLatLng.addAll(steps.get(i).getWayPoints());
                    }
                    PathPointList PathPointList=new PathPointList();
                    // A point that throws while being added is skipped; the rest of the route is
                    // still kept.
                    for (int i = 0; i < pointLatLng.size(); i++) {
                        try {
                            PathPointList.getPointList().add(new PathPoint(pointLatLng.get(i).latitude, pointLatLng.get(i).longitude));
                        }catch (Exception e){
                        }
                    }

                    // Posting doSearch with route mode on reaches onShowMessageEvent(DOSearch),
                    // which queries sites along these points.
                    SiteAllActivity.doSearch.setPathPointList(PathPointList);
                    EventBus.getDefault().post(SiteAllActivity.doSearch);

                } else {
                    Toast.makeText(getContext(), "暂无路径规划", Toast.LENGTH_LONG).show();
                }
            }
        }

        @Override
        public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {
        }

        @Override
        public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {
        }

        @Override
        public void onGetIntegralRouteResult(IntegralRouteResult integralRouteResult) {
        }
    };


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_query_changjia_map;
    }

    @Override
    public SiteMapPresenter loadPresenter() {
        return new SiteMapPresenter();
    }

    /**
     * Stops onCreateView from clearing isVisibleTf; it has effect only when called before the view
     * is created.
     */
    public void gb_isVisibleTf() {
        gb_isVisibleTf = false;
    }

    @Override
    public void initView() {

        // EventBus registration here is paired with unregister in onDestroy.
        if (isOneinitView) {
            isOneinitView = false;
            EventBus.getDefault().register(this);
            nestTvScope.setText("10km");
            // Bundle.getInt returns 0 for a missing key, so missing arguments leave acType and
            // siteType at 0.
            Bundle bundle = getArguments();//从activity传过来的Bundle
            acType = bundle.getInt("acType");
            siteType = bundle.getInt("siteType");

            // doSearch is shared with the host activity; an existing object keeps its own site
            // type, and only a new one takes this fragment's.
            if (SiteAllActivity.doSearch == null) {
                SiteAllActivity.doSearch = new DOSearch();
                SiteAllActivity.doSearch.setSiteType(siteType);
            }

            // Site type 7 always searches with sort type 1.
            if (SiteAllActivity.doSearch.getSiteType() == 7) {
                SiteAllActivity.doSearch.setSortType(1);
            }

            // The top and bottom filter checkboxes, range button and rating bar are shown only for
            // site types 0 to 4 and 10.
            if (siteType == 0 || siteType == 1 || siteType == 2 || siteType == 3 || siteType == 4 || siteType == 10) {
                aTops.setVisibility(View.VISIBLE);
                aTopd.setVisibility(View.VISIBLE);
                aTopw.setVisibility(View.VISIBLE);
                clickRefreshRange.setVisibility(View.VISIBLE);

                ams.setVisibility(View.VISIBLE);
                amd.setVisibility(View.VISIBLE);
                amw.setVisibility(View.VISIBLE);
                amlxll.setVisibility(View.VISIBLE);
                llBtnGiveScore.setVisibility(View.VISIBLE);

            } else {
                aTops.setVisibility(View.GONE);
                aTopd.setVisibility(View.GONE);
                aTopw.setVisibility(View.GONE);
                clickRefreshRange.setVisibility(View.GONE);

                ams.setVisibility(View.GONE);
                amd.setVisibility(View.GONE);
                amw.setVisibility(View.GONE);
                amlxll.setVisibility(View.GONE);
                llBtnGiveScore.setVisibility(View.GONE);
            }

            // acType 1 starts from the manually chosen city coordinates, 3 from a province id, and
            // 1000 to 1003 load another user's items with extra arguments.
            switch (acType) {
                case 1:
                    SiteAllActivity.doSearch.setLatitude(WoxingApplication.MANUAL_CHANGE_LOCATION_CITY_LATITUDE_MAP);
                    SiteAllActivity.doSearch.setLongitude(WoxingApplication.MANUAL_CHANGE_LOCATION_CITY_LONGITUDE_MAP);
                    break;
                case 3:
                    provinceId = bundle.getInt("id");
                    break;
                case 1003:
                case 1000:
                    otherUserId = bundle.getInt("otherUserId");
                    break;
                case 1001:
                    otherUserId = bundle.getInt("otherUserId");
                    // Copies the int array from the arguments into the Integer array that the
                    // queries take.
                    int[] ids1 = bundle.getIntArray("status");
                    status = null;
                    status = new Integer[ids1.length];
                    for (int i = 0; i < ids1.length; i++) {
                        status[i] = ids1[i];
                    }
                    break;
                case 1002:
                    otherUserId = bundle.getInt("otherUserId");
                    isHide = bundle.getInt("isHide");
                    break;
            }

            // Hides the bottom panel only when the view already exists; the first page of results
            // shows it again.
            if (getView() == null) {
                return;
            }

            mapLl.setVisibility(View.GONE);
        }
    }

    /**
     * Syncs the rating bar and bottom checkboxes with doSearch, and is also called on the
     * "更新搜索地图UI" string event so the controls follow outside changes to the filters.
     */
    @Override
    public void initListener() {
        if (!TextUtils.isEmpty(SiteAllActivity.doSearch.getAverageScore())) {
            // averageScore is held as a string and parsed to an int for the bar; an empty or null
            // score shows 0 stars.
            rbGiveScore.setRating(Integer.parseInt(SiteAllActivity.doSearch.getAverageScore()));
        } else {
            rbGiveScore.setRating(0);
        }
        ams.setChecked(false);
        amd.setChecked(false);
        amw.setChecked(false);
        // Icon slots 0, 1 and 2 hold "水", "电" and "卫" when that filter is on; any other value in a
        // slot leaves its checkbox unchecked.
        if (SiteAllActivity.doSearch.getIconList() != null) {
            if ("水".equals(SiteAllActivity.doSearch.getIconList()[0])) {
                ams.setChecked(true);
            }
            if ("电".equals(SiteAllActivity.doSearch.getIconList()[1])) {
                amd.setChecked(true);
            }
            if ("卫".equals(SiteAllActivity.doSearch.getIconList()[2])) {
                amw.setChecked(true);
            }
        }
        rbGiveScore.setOnRatingChangeListener(new XLHRatingBar.OnRatingChangeListener() {
            @Override
            public void onChange(int countSelected) {
                // Each rating change stores the count as a string and posts doSearch, which
                // reloads the first page with the new score filter.
                if (countSelected >= 0) {
                    SiteAllActivity.doSearch.setAverageScore("" + countSelected);
                    EventBus.getDefault().post(SiteAllActivity.doSearch);
                }
            }
        });
        llBtnGiveScore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    /**
     * Binds the views here; onDestroyView releases the binding through unbinder.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (gb_isVisibleTf) {
            isVisibleTf = false;
        }
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Type 4 starts a route search: the keyboard is hidden, the route is requested, and the info
     * window and panel are closed.
     */
    @Subscribe
    public void onShowMessageEvent(WoWoMessageEvent event) {
        if (event != null) {
            if (event.getWoWoType() == 4) {
                KeypadTools.hideKeyBord(getActivity());
                searchButtonProcess();
                mBaiduMap.hideInfoWindow();
                WowoMapHide(getActivity(), mapLl);
            }
        }
    }

    /**
     * Every post of doSearch, including posts made by this fragment, lands here and restarts
     * loading from page 1.
     */
    @Subscribe
    public void onShowMessageEvent(DOSearch doSearch) {
        if (doSearch != null) {
            page = 1;
            if (isluXianSearch) {
                // Route mode always queries site types 1, 2, 3, 4 and 10 along the stored path,
                // whatever siteType is.
                initHttp_findBasicAllByPath(new Integer[]{1, 2, 3, 4,10}, SiteAllActivity.doSearch.getRange(), SiteAllActivity.doSearch.getPathPointList());
            } else {
                // Outside route mode the site type comes from the event, and the range label shows
                // the range in km, or "ALL" when no range is set.
                siteType = doSearch.getSiteType();
                initHttp(siteType);
                if (SiteAllActivity.doSearch.getRange() != null) {
                    nestTvScope.setText(SiteAllActivity.doSearch.getRange() + "km");
                } else {
                    nestTvScope.setText("ALL");
                }
            }
        }
    }

    /**
     * 更新搜索 地图过滤条件 详情
     *
     * @param s
     */
    @Subscribe
    public void onShowMessageEvent(String s) {
        // Refreshes the filter controls from doSearch, then posts it so the map reloads with the
        // same filters.
        if (s.equals("更新搜索地图UI")) {
            initListener();
            EventBus.getDefault().post(SiteAllActivity.doSearch);
        }
    }

    @Subscribe
    public void onShowMessageEvent(LatLng latLng) {
        // Recentres the map on the received point, stores it as the search centre and posts
        // doSearch so sites around it are loaded.
        MapStatusUpdate update = MapStatusUpdateFactory.newLatLng(latLng);
        mBaiduMap.setMapStatus(update);
        SiteAllActivity.doSearch.setLatitude(latLng.latitude);
        SiteAllActivity.doSearch.setLongitude(latLng.longitude);
        EventBus.getDefault().post(SiteAllActivity.doSearch);
        KeypadTools.hideKeyBord(getActivity());
    }

    /**
     * Site type for which setZoomTo last set the zoom; -1 makes the first call zoom.
     */
    private int thisS = -1;

    @Override
    public void initData() {

        // mBaiduMap is null only before the first call, so the map and its listeners are set up
        // once per fragment.
        if (mBaiduMap == null) {
            index();
            mBaiduMapSet();
        }

    }

    /**
     * Sets up the map in order: location layer and own-location data first, then the first
     * request, then the move to the doSearch centre, which must already exist from initView.
     */
    private void index() {
        mMapView.showZoomControls(false);
        mBaiduMap = mMapView.getMap();
        // FOLLOWING mode with direction shown, the default icon and the two ARGB colours for the
        // accuracy circle's fill and border.
        mBaiduMap.setMyLocationConfiguration(new MyLocationConfiguration(MyLocationConfiguration.LocationMode.FOLLOWING, true, null, 0xAAFFFF88, 0xAA00FF00));//开启定位图层


        mBaiduMap.setMyLocationEnabled(true);//打开位置图标 一直显示当前位置

        MapUtils.setUiSettings(mBaiduMap);

        MylocData = new MyLocationData.Builder()
                .latitude(latitude)
                .longitude(longitude)
                .build();
        // Zoom 4 is a wide start view; setZoomTo narrows it when the first page of results
        // arrives.
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(4));
        //设置用户点的位置
        mBaiduMap.setMyLocationData(MylocData);

        page = 1;
        initHttp(siteType);

        mapstatusUpdatePoint = MapStatusUpdateFactory.newLatLng(new LatLng(SiteAllActivity.doSearch.getLatitude(),
                SiteAllActivity.doSearch.getLongitude()));

        mBaiduMap.setMapStatus(mapstatusUpdatePoint);

    }

    /**
     * Picks a zoom from the range so the searched area roughly fills the screen, at most once per
     * site type. For example a 30 km range is not within 5 or 10 but within 50, giving zoom 10.
     */
    private void setZoomTo() {
        if (siteType == thisS) {
            return;
        } else {
            thisS = siteType;
        }
        if (SiteAllActivity.doSearch.getRange() != null) {
            if (SiteAllActivity.doSearch.getRange() <= 5) {
                mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(14.0f));
            } else if (SiteAllActivity.doSearch.getRange() <= 10) {
                mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(13.0f));
            } else if (SiteAllActivity.doSearch.getRange() <= 50) {
                mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(10.0f));
            } else if (SiteAllActivity.doSearch.getRange() <= 100) {
                mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(9.0f));
            } else if (SiteAllActivity.doSearch.getRange() <= 200) {
                mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(8.0f));
            } else if (SiteAllActivity.doSearch.getRange() <= 500) {
                mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(7.0f));
            } else {
                mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(6.0f));
            }
        } else {
            // With no range, site type 首页窝窝 zooms to 12 unless doSearch's own site type is 10;
            // every other case gets the wide zoom 6.
            if (siteType == SiteType.首页窝窝.getCode()) {
                if (SiteAllActivity.doSearch.getSiteType() != 10) {
                    mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(12.0f));
                } else {
                    mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(6.0f));
                }
            } else {
                mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(6.0f));
            }
        }
    }

    private void mBaiduMapSet() {

        // Tapping a site marker selects its page and shows its info window.
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // This relies on every site marker's title being its index in bean, as set in
                // addCampsiteBean. Markers without a title, such as the route's start and end
                // markers, are ignored. Any other title throws NumberFormatException.
                if (marker.getTitle() == null) {
                    return false;
                }
                int index_mapView = Integer.parseInt(marker.getTitle());
                VOSite site = bean.get(index_mapView);

                if (mAdapter != null) {
                    viewPagerData.setCurrentItem(index_mapView, false);
                }
                // When the panel is hidden it slides in before the info window is shown; when
                // already visible, only the info window is replaced.
                if (mapLl.getVisibility() != View.VISIBLE) {
                    showWowoLayout(getActivity(), mapLl);
                    showSiteMarker(SiteMapFragment.this, site, mBaiduMap, getActivity());
                    mapLl.setVisibility(View.VISIBLE);
                } else {
                    mBaiduMap.hideInfoWindow();
                    showSiteMarker(SiteMapFragment.this, site, mBaiduMap, getActivity());
                }
                return false;
            }
        });

        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            /**
             * 地图状态改变开始时调用此接口，reason表示状态改变开始的原因
             *
             * @param status   地图状态改变开始时的地图状态
             * @param reason
             */
            public void onMapStatusChangeStart(MapStatus status, int reason) {
            }

            /**
             * 地图状态改变开始时调用此接口
             *
             * @param status 地图状态改变开始时的地图状态
             */
            public void onMapStatusChangeStart(MapStatus status) {

            }

            /**
             * 地图状态因动画或手势等原因发生变化时调用此接口
             *
             * @param status 当前地图状态
             */
            @Override
            public void onMapStatusChange(MapStatus status) {

            }

            /**
             * 地图状态改变结束后调用此接口
             *
             * @param status 地图状态改变结束后的地图状态
             */
            @Override
            public void onMapStatusChangeFinish(MapStatus status) {
                // In route mode, panning or zooming must not reload sites around the new centre,
                // or the results along the route would be replaced.
                if (isluXianSearch) {
                    return;
                }
                updateMapState(status);
            }
        });

        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // Tapping the map or a POI closes the info window and slides the panel out.
                mBaiduMap.hideInfoWindow();
                hideWowoLayout(getActivity(), mapLl);
            }

            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                mBaiduMap.hideInfoWindow();
                hideWowoLayout(getActivity(), mapLl);
                return false;
            }
        });

        //百度路线规划初始化
        mSearch = RoutePlanSearch.newInstance();
        mSearch.setOnGetRoutePlanResultListener(listener);
        mDrivingRoutePlanOption = new DrivingRoutePlanOption();

    }

    /**
     * 发起驾车路线规划搜索
     */
    public void searchButtonProcess() {
        isluXianSearch = true;
        mBaiduMap.clear();

        PlanNode stNode = PlanNode.withCityNameAndPlaceName(SiteAllActivity.doSearch.getCityStart(), SiteAllActivity.doSearch.getAddresStart());
        PlanNode enNode = PlanNode.withCityNameAndPlaceName(SiteAllActivity.doSearch.getCityEnd(), SiteAllActivity.doSearch.getAddresEnd());
        mSearch.drivingSearch((mDrivingRoutePlanOption.from(stNode).to(enNode)));
    }

    @Override
    public void activityListSuccess(List<VOSite> list) {

        // Stops the refresh spin started by myAct once any page arrives.
        clickRefreshLl.clearAnimation();

        isAddLast = true;
        if (list == null) {
            chargement_Interrupteur = false;
            list = new ArrayList<>(); // a null list is shown as an empty page
        } else if (list.size() <= 0) {
            chargement_Interrupteur = false;
        } else {
            chargement_Interrupteur = true;
        }
        // The first page replaces bean and builds markers and pages from index 0; later pages
        // append and build only the new items.
        if (page == 1) {

            // The no-results hint is shown only for acType below 1000, and only when the first
            // page is empty.
            if (acType < 1000) {
                if (list == null || list.size() == 0) {
                    faAWwMapHint.setVisibility(View.VISIBLE);
                } else {
                    faAWwMapHint.setVisibility(View.GONE);
                }
            } else {
                faAWwMapHint.setVisibility(View.GONE);
            }
            bean = list;
            initMap(0);
            initmFragments(0);
            // The zoom is set only on the first page, and setZoomTo itself acts only when the site
            // type has changed.
            setZoomTo();
            setmAdapter();
        } else {
            bean.addAll(list);
            // The start index is the old size: with 3000 items already loaded and 500 new ones,
            // markers and pages are built for indices 3000 to 3499.
            initMap(bean.size() - list.size());
            initmFragments(bean.size() - list.size());
            setmAdapter();
        }
        if (list != null) {
            // A short page ends paging: 1200 items with limit 3000 means no further request.
            if (list.size() < limit) {
                chargement_Interrupteur = false;
            }
        }

        // The next page is requested as soon as this one is shown; after a path query,
        // isdrivingSearch is cleared instead and no further page is asked for.
        if (chargement_Interrupteur) {
            page++;
            if (isdrivingSearch) {
                isdrivingSearch = false;
            } else {
                initHttp(siteType);
            }
        } else {
            // list is non-null here: a null list was replaced by an empty one above.
            if (list.size() > 0) {
                // Once paging ends with a non-empty last page, the panel slides in.
                WowoMapShow(getActivity(), mapLl);
            }
        }

    }

    @Override
    public void activityListFail(String msg) {
        // Re-enables requests so the next search can be sent, and shows the message.
        isAddLast = true;
        ToastUtil.setToastContextShort(msg, getContext());
    }

    /**
     * Stores the ad list and loads the first ad's image; isAddLastAD is re-enabled on success and
     * failure alike.
     */
    @Override
    public void findByGroupIdSuccess(List<AdIndexNewerBean.ADBean> result) {
        isAddLastAD = true;
        ADlist = result;
        add_AD();
    }

    @Override
    public void findByGroupIdFail(String msg) {
        isAddLastAD = true;
    }

    @Override
    public void collectSuccess(Boolean result) {

    }

    @Override
    public void collectFail(String msg) {

    }

    @Override
    public void updateHiddenSuccess(Boolean result) {

    }

    @Override
    public void updateHiddenFail(String msg) {

    }

    @Override
    public void deleteByIdSuccess(Object result) {

    }

    @Override
    public void deleteByIdFail(String msg) {

    }

    @Override
    public void otherViewClick(View view) {

    }


    /**
     * Static access to the loaded site list for other classes; the raw List type holds VOSite
     * items.
     */
    public static List getBean(SiteMapFragment siteMapFragment) {
        return siteMapFragment.bean;
    }

    /**
     * Static access to the pager adapter; null until the first non-empty page.
     */
    public static MapAdapter getAdapter(SiteMapFragment siteMapFragment) {
        return siteMapFragment.mAdapter;
    }

    @OnClick({R.id.a_top_s, R.id.a_top_d, R.id.a_top_w, R.id.a_m_s, R.id.a_m_d, R.id.a_m_w, R.id.a_m_lx, R.id.click_refresh_ib,
            R.id.click_refresh_ll, R.id.fa_a_ww_map_hint, R.id.viewPager_data_lb, R.id.nest_click_moon, R.id.nest_click_traffic,
            R.id.nest_click_scope, R.id.nest_click_location})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The checkbox state picks satellite or normal map tiles.
            case R.id.nest_click_moon:
                if (nestClickMoon.isChecked()) {
                    mBaiduMap.setMapType(BaiduMap.MAP_TYPE_SATELLITE);
                } else {
                    mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
                }
                break;
            case R.id.nest_click_traffic:
                if (nestClickTraffic.isChecked()) {
                    mBaiduMap.setTrafficEnabled(true);
                } else {
                    mBaiduMap.setTrafficEnabled(false);
                }
                break;
            // Posts event type 1 for other subscribers; this fragment handles only type 4 of that
            // event.
            case R.id.viewPager_data_lb:
                EventBus.getDefault().post(new WoWoMessageEvent(1));
                break;
            // Re-applies the stored location, which moves the map back to it since the location
            // layer follows.
            case R.id.nest_click_location:
                mBaiduMap.setMyLocationData(MylocData);
                break;
            // The hint button and range button open the same range list. Positions 0 to 4 set 5,
            // 10, 50, 100 or 200 km and the zoom setZoomTo would use for that range; any other
            // position zooms to 6 and keeps the current range.
            case R.id.fa_a_ww_map_hint:
            case R.id.nest_click_scope:
                popModel infoHint = new popModel(getActivity().getResources().getStringArray(R.array.NestWorldFaScopeName), getActivity(), "", new popModel.InfoHint() {

                    @Override
                    public void setOnClickListener(String content, int position) {
                        switch (position) {
                            case 0:
                                refreshDatd(5);
                                mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(14.0f));
                                break;
                            case 1:
                                refreshDatd(10);
                                mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(13.0f));
                                break;
                            case 2:
                                refreshDatd(50);
                                mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(10.0f));
                                break;
                            case 3:
                                refreshDatd(100);
                                mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(9.0f));
                                break;
                            case 4:
                                refreshDatd(200);
                                mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(8.0f));
                                break;
                            default:
                                mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(6.0f));
                                break;
                        }
                    }
                });
                infoHint.showAtLocation(this.getView(), 0, 0, 0);
                break;
            // Top and bottom checkboxes mirror each other: the clicked box's state is copied to
            // its partner, its icon slot is written and doSearch is posted.
            case R.id.a_top_s:
                setSDW1(aTops, ams, "水", 0, true);
                break;
            case R.id.a_top_d:
                setSDW1(aTopd, amd, "电", 1, true);
                break;
            case R.id.a_top_w:
                setSDW1(aTopw, amw, "卫", 2, true);
                break;
            case R.id.a_m_s:
                setSDW(ams, aTops, "水", 0, true);
                break;
            case R.id.a_m_d:
                setSDW(amd, aTopd, "电", 1, true);
                break;
            case R.id.a_m_w:
                setSDW(amw, aTopw, "卫", 2, true);
                break;
            // Turning route mode on clears the map and panel and posts type 2. Turning it off
            // posts type 3, restores the location, clears the route and posts doSearch to reload
            // normal results.
            case R.id.a_m_lx:
                if (amlx.isChecked()) {
                    ToastUtils.showToast("路线描述，在上面输入");
                    mBaiduMap.clear();

                    if (mBaiduMap != null) {
                        mBaiduMap.hideInfoWindow();
                        hideWowoLayout(getActivity(), mapLl);
                    }
                    EventBus.getDefault().post(new WoWoMessageEvent(2));
                } else {
                    isluXianSearch = false;
                    EventBus.getDefault().post(new WoWoMessageEvent(3));
                    mBaiduMap.setMyLocationData(MylocData);
                    mBaiduMap.clear();
                    EventBus.getDefault().post(SiteAllActivity.doSearch);
                    ToastUtils.showToast("普通模式");
                }
                break;
            // Refresh restarts from page 1 with the path query in route mode, or with initHttp and
            // a spinning refresh icon otherwise.
            case R.id.click_refresh_ib:
                page = 1;
                if (isluXianSearch) {
                    initHttp_findBasicAllByPath(new Integer[]{1, 2, 3,4,10}, SiteAllActivity.doSearch.getRange(), SiteAllActivity.doSearch.getPathPointList());
                } else {
                    initHttp(siteType);
                    myAct();
                }
                break;
        }
    }

    /**
     * Loads the rotate animation once and reuses it; activityListSuccess clears it from the view.
     */
    private void myAct() {
        clickRefreshLl.setVisibility(View.VISIBLE);
        if (myAnimation == null) {
            myAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.rotate_anim);
        }
        clickRefreshLl.startAnimation(myAnimation);//开始动画
    }

    /**
     * Updates the range label and doSearch's range, then posts doSearch to reload; callers set the
     * zoom themselves.
     */
    public void refreshDatd(Integer datd) {
        nestTvScope.setText(datd + "km");
        SiteAllActivity.doSearch.setRange(datd);
        EventBus.getDefault().post(SiteAllActivity.doSearch);
    }

    /**
     * Highlights the first view with the primary colour and sets the other two to the normal text
     * colour.
     */
    private void setSDW(TextView tv1, TextView tv2, TextView tv3) {
        tv1.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
        tv2.setTextColor(ContextCompat.getColor(getContext(), R.color.text_normal));
        tv3.setTextColor(ContextCompat.getColor(getContext(), R.color.text_normal));
    }

    /**
     * Bottom-checkbox handler: copies its state to the top box, and with type true also runs
     * setSDW1 with type false so the two calls end there. The icon slot i gets s when checked and
     * an empty string when not.
     */
    private void setSDW(CheckBox a_m, CheckBox chb, String s, int i, boolean type) {
        chb.setChecked(a_m.isChecked());
        if (type) {
            setSDW1(chb, a_m, s, i, false);
        }

        if (a_m.isChecked()) {
            a_m.setChecked(true);
            SiteAllActivity.doSearch.getIconList()[i] = s;
        } else {
            a_m.setChecked(false);
            SiteAllActivity.doSearch.getIconList()[i] = "";
        }
        // In route mode the route is requested again as well, and doSearch is posted to reload the
        // sites.
        if (isluXianSearch) {
            searchButtonProcess();
        }
        EventBus.getDefault().post(SiteAllActivity.doSearch);
    }

    /**
     * Top-checkbox handler: copies its state to the bottom box, and with type true runs setSDW
     * with type false, which writes the icon slot and posts doSearch. The top box is then coloured
     * to show its state.
     */
    private void setSDW1(CheckBox chb, CheckBox a_m, String s, int i, boolean type) {
        a_m.setChecked(chb.isChecked());
        if (type) {
            setSDW(a_m, chb, s, i, false);
        }

        if (chb.isChecked()) {
            chb.setChecked(true);
            chb.setTextColor(ContextCompat.getColor(getContext(), R.color.style_checkbox_t));
        } else {
            chb.setChecked(false);
            chb.setTextColor(ContextCompat.getColor(getContext(), R.color.text_normal));
        }

    }

    /**
     * Reads the other user's id again and queries their sites, using getIntegers for the status
     * list, ids as the type list and i as the type status.
     */
    private void setrList(int siteType, Bundle bundle1, Integer[] ids, int i) {
        otherUserId = bundle1.getInt("otherUserId");

        initHttp_findBasicWo(getIntegers(siteType, null), null, ids, i);
    }


    /**
     * Only a build from index 0 clears the map: normal mode clears everything, while route mode
     * removes only the site markers so the route drawing stays.
     */
    private void initMap(int beanTises) {
        if (beanTises == 0) {

            if (!isdrivingSearch) {
                mBaiduMap.clear();
            } else {
                mBaiduMap.removeOverLays(overlays);
            }
        }
        // An exception while building markers is logged and the remaining items of that page get
        // no marker.
        try {
            addCampsiteBean(beanTises);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * One MapFragment per site from the start index on, each given its site id and its index in
     * bean.
     */
    private void initmFragments(int beanTises) {
        if (beanTises == 0) {
            // A new build reuses an existing non-empty list by clearing it, and otherwise creates
            // a new one.
            if (mFragments != null && mFragments.size() > 0) {
                mFragments.clear();
            } else {
                mFragments = new ArrayList<>();
            }
        }

        for (int index = beanTises; index < bean.size(); index++) {
            MapFragment h1 = new MapFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("site_id", bean.get(index).getSiteId());//fragment传值
            bundle.putInt("index", index);//fragment传值
            h1.setArguments(bundle);//fragment传值
            mFragments.add(h1);
        }
    }

    /**
     * Creates the adapter and page listener on the first non-empty result, later only hands over
     * the list and notifies. The first site is then selected and its info window shown; an empty
     * result hides the window and panel.
     */
    private void setmAdapter() {
        if (mFragments != null && mFragments.size() > 0) {
            if (mAdapter == null) {
                mAdapter = new MapAdapter(getChildFragmentManager(), mFragments);
                // Keeps one page on each side of the current one loaded.
                viewPagerData.setOffscreenPageLimit(1);//设置预加载数目，当前页面前后1个页面允许被加载
                viewPagerData.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {

                    }

                    // Swiping to a page shows the info window for the site at that position in
                    // bean.
                    @Override
                    public void onPageSelected(int i) {
                        mBaiduMap.hideInfoWindow();
                        VOSite site = bean.get(i);
                        showSiteMarker(SiteMapFragment.this, site, mBaiduMap, getActivity());

                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });
                viewPagerData.setAdapter(mAdapter);
                viewPagerData.setPageMargin(8);
            } else {
                mAdapter.setmFragments(mFragments);
                mAdapter.notifyDataSetChanged();
            }
            if (bean != null && bean.size() > 0) {
                viewPagerData.setCurrentItem(0, false);
                VOSite site = bean.get(0);
                addOneMarker(site, mBaiduMap, getActivity());
                mapLl.setVisibility(View.VISIBLE);
                mAdapter.notifyDataSetChanged();
            }
        } else {
            if (mAdapter != null) {
                mAdapter.setmFragments(mFragments);
                mAdapter.notifyDataSetChanged();
                mBaiduMap.hideInfoWindow();
                hideWowoLayout(getActivity(), mapLl);
            }
        }
    }

    /**
     * Adds one marker per site from the start index that has both coordinates; a site without them
     * gets no marker but keeps its index, so marker titles still match positions in bean.
     */
    private void addCampsiteBean(int beanTises) throws Exception {
        if (getBitmapDescriptor == null) {
            getBitmapDescriptor = new getBitmapDescriptor(getActivity());
        }
        for (int i = beanTises; i < bean.size(); i++) {
            if (bean.get(i).getSubSite() != null) {
                if (bean.get(i).getSubSite().getLatitude() != null && bean.get(i).getSubSite().getLongitude() != null) {

                    BitmapDescriptor bitmapDescriptor = null;

                    // Rental sites show a price badge drawn from an inflated layout; every other
                    // type gets its icon from getBitmapDescriptor.
                    if (bean.get(i).getSiteType().equals(SiteType.房车租赁.getCode())) {

                        View view = LayoutInflater.from(getContext()).inflate(R.layout.map_zl, null);
                        TextView tv = view.findViewById(R.id.map_rmb);
                        bitmapDescriptor = getBitmapDescriptorMap(view, tv, i);
                    } else {
                        bitmapDescriptor = getBitmapDescriptor.getBitmapDescriptor(bean.get(i));
                    }

                    LatLng point = new LatLng(
                            bean.get(i).getSubSite().getLatitude().doubleValue(),
                            bean.get(i).getSubSite().getLongitude().doubleValue());
                    //构建MarkerOption，用于在地图上添加Marker
                    MarkerOptions option = new MarkerOptions()
                            .position(point)
                            .icon(bitmapDescriptor)
                            .perspective(true)  //设置是否开启Marker覆盖物近大远小效果
                            .zIndex((bean.get(i).getIsCollect() || (bean.get(i).getSubSite().getGrade() != null && bean.get(i).getSubSite().getGrade() == 1)) ? 9 : 0);

                    Marker marker = (Marker) mBaiduMap.addOverlay(option);
                    // The title is the position in bean, which the marker click listener parses
                    // back to find the site.
                    marker.setTitle(String.valueOf(i));
                    // Site markers are also kept in overlays so route mode can remove only them.
                    overlays.add(marker);

                }
            }


        }
    }

    /**
     * Static entry point used by the listeners to show a site's info window.
     */
    public static void showSiteMarker(SiteMapFragment siteMapFragment, VOSite site, BaiduMap mBaiduMap, Context context) {
        siteMapFragment.addOneMarker(site, mBaiduMap, context);
    }

    /**
     * 添加点
     *
     * @param site
     * @param mBaiduMap
     * @param context
     */
    private void addOneMarker(VOSite site, BaiduMap mBaiduMap, Context context) {
        // site.getSubSite() is null-checked here, as in addCampsiteBean.
        if (site != null && site.getSubSite() != null) {
            if (site.getSubSite().getLatitude() != null && site.getSubSite().getLongitude() != null) {
                Bitmap mResourceBitmap = null;
                if (site.getSiteType().equals(SiteType.房车租赁.getCode())) {
                    View view = LayoutInflater.from(getContext()).inflate(R.layout.map_zl, null);
                    TextView tv = view.findViewById(R.id.map_rmb);
                    mResourceBitmap = getBitmapDescriptor.getBtimapAdd(getBitmapDescriptorMap(view, tv, site));
                } else {
                    mResourceBitmap = getBitmapDescriptor.getBtimapAdd(getBitmapDescriptor.getBitmapDescriptor(site).getBitmap());
                }
                ImageView img = new ImageView(context);
                img.setImageBitmap(mResourceBitmap);
                LatLng latLng = new LatLng(
                        site.getSubSite().getLatitude().doubleValue(),
                        site.getSubSite().getLongitude().doubleValue());
                InfoWindow mInfoWindow = new InfoWindow(img, latLng, 0);
                mBaiduMap.showInfoWindow(mInfoWindow);
            }
        }
    }

    /**
     * Writes the price into the badge ("无" for a null or negative price, otherwise "¥" with
     * PayUtils.getAmountInt), renders the view to a bitmap, passes it through getSiteBitmap and
     * wraps it as a marker icon.
     */
    @Nullable
    private BitmapDescriptor getBitmapDescriptorMap(View view, TextView tv, int i) {

        if (bean.get(i).getPrice() == null) {
            tv.setText("无");
        } else {
            if (bean.get(i).getPrice() < 0) {
                tv.setText("无");
            } else {
                tv.setText("¥" + PayUtils.getAmountInt(bean.get(i).getPrice()));
            }
        }
        Bitmap bitmap = getBitmapDescriptor.getViewBitmap(view);
        Bitmap bitmap1 = getBitmapDescriptor.getSiteBitmap(bitmap);
        return BitmapDescriptorFactory.fromBitmap(bitmap1);
    }

    /**
     * Same badge as the index-based overload, built from a VOSite and returned as a Bitmap for the
     * info window.
     */
    @Nullable
    private Bitmap getBitmapDescriptorMap(View view, TextView tv, VOSite site) {

        if (site.getPrice() == null) {
            tv.setText("无");
        } else {
            if (site.getPrice() < 0) {
                tv.setText("无");
            } else {
                tv.setText("¥" + PayUtils.getAmountInt(site.getPrice()));
            }
        }
        Bitmap bitmap = getBitmapDescriptor.getViewBitmap(view);
        return getBitmapDescriptor.getSiteBitmap(bitmap);
    }

    /**
     * Static entry point for sliding the panel out.
     */
    public static void hideWowoLayout(Context context, RelativeLayout a_map_wowo) {
        WowoMapHide(context, a_map_wowo);
    }

    /**
     * An already hidden panel returns at once, so the hide animation is not replayed.
     */
    private static void WowoMapHide(Context context, RelativeLayout a_map_wowo) {
        if (a_map_wowo.getVisibility() == View.GONE) {
            return;
        }
        Animation loadAnimation = AnimationUtils.loadAnimation(context, R.anim.pophide_above);
        a_map_wowo.startAnimation(loadAnimation);
        loadAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The panel is set to GONE only when the animation ends, so it stays visible while
                // it slides out.
                a_map_wowo.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Static entry point for sliding the panel in.
     */
    public static void showWowoLayout(Context context, RelativeLayout a_map_wowo) {
        WowoMapShow(context, a_map_wowo);
    }

    /**
     * Unlike hiding, this runs the animation whatever the current visibility is, and sets VISIBLE
     * when it ends.
     */
    private static void WowoMapShow(Context context, RelativeLayout a_map_wowo) {
        Animation loadAnimation = AnimationUtils.loadAnimation(context, R.anim.popshow_above);
        a_map_wowo.startAnimation(loadAnimation);
        loadAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                a_map_wowo.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * A site type that is non-zero and below 1000 becomes a one-element array; otherwise ints is
     * returned. For example 3 gives {3}, while 0 with ints null gives null.
     */
    private Integer[] getIntegers(int siteType, Integer[] ints) {
        if (siteType != 0 && siteType < 1000) {
            return new Integer[]{siteType};
        }
        return ints;
    }


    /**
     * Reload radius in metres used by updateMapState; it keeps its last value between calls when
     * no case sets it.
     */
    private double distance = 0;
    /**
     * Site markers added by addCampsiteBean, used to remove only them while a route is drawn.
     */
    List<Overlay> overlays = new ArrayList<>();

    /**
     * Static entry point so other classes can pass a map status to updateMapState.
     */
    public static void updateMapStatus(SiteMapFragment siteMapFragment, MapStatus mapStatus) {
        siteMapFragment.updateMapState(mapStatus);
    }


    /**
     * Reloads around the map centre once it has moved far enough from the last reload centre. Any
     * exception is logged and the call ends.
     */
    private void updateMapState(MapStatus mapStatus) {
        try {
            mCenterLatLng = mapStatus.target;
            double latitude = mCenterLatLng.latitude;
            double longitude = mCenterLatLng.longitude;
            // With no range, types 0 to 4 use 20000 m unless sort type is 10, and types 8 to 10
            // use 2000 m; with a range, range km times 1000 is used.
            if (SiteAllActivity.doSearch == null || SiteAllActivity.doSearch.getRange() == null) {
                switch (siteType) {
                    //获取周边和附近设站
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                        if (SiteAllActivity.doSearch.getSortType() != 10) {
                            distance = 20000;
                        }
                        break;
                    //获取当前位置临近的设站
                    case 8://房车租赁
                    case 9://房车维修
                    case 10://房车养地
                        distance = 2000;
                        break;
                }
            } else {
                Integer distances = SiteAllActivity.doSearch.getRange();
                distance = distances * 1000;
            }
            if (MylocData == null) {
                return;
            }
            // The first call takes doSearch's coordinates as the reference centre.
            if (centre == null) {
                centre = new MyLocationData.Builder()
                        .latitude(SiteAllActivity.doSearch.getLatitude())
                        .longitude(SiteAllActivity.doSearch.getLongitude())
                        .build();
            }
            // A radius of 0, possible when no case has set one, disables reloading on map moves.
            if (distance == 0) {
                return;
            }
            // 地图中心离上次中心超过范围的3/4时，以新中心重新加载
            if (Distance.GetDistance(longitude, latitude, centre.longitude, centre.latitude) > (distance - distance / 4)) {
                isEcentre = true;

                // For types 0 to 4 and 8 to 10 the new centre becomes the search centre and the
                // app-wide map coordinates, and doSearch is posted.
                switch (SiteAllActivity.doSearch.getSiteType()) {
                    //获取周边和附近设站
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                        SiteAllActivity.doSearch.setLatitude(latitude);
                        SiteAllActivity.doSearch.setLongitude(longitude);
                        EventBus.getDefault().post(SiteAllActivity.doSearch);
                        WoxingApplication.MANUAL_CHANGE_LOCATION_CITY_LONGITUDE_MAP = longitude;
                        WoxingApplication.MANUAL_CHANGE_LOCATION_CITY_LATITUDE_MAP = latitude;
                        break;
                    //获取当前位置临近的设站
                    case 8://房车租赁
                    case 9://房车维修
                    case 10://房车养地
                        SiteAllActivity.doSearch.setLatitude(latitude);
                        SiteAllActivity.doSearch.setLongitude(longitude);
                        EventBus.getDefault().post(SiteAllActivity.doSearch);
                        WoxingApplication.MANUAL_CHANGE_LOCATION_CITY_LONGITUDE_MAP = longitude;
                        WoxingApplication.MANUAL_CHANGE_LOCATION_CITY_LATITUDE_MAP = latitude;
                        break;
                }
                // The posted doSearch is delivered synchronously by default, so its request is
                // usually already pending here; the isAddLast guard keeps this call from sending a
                // second one.
                page = 1;
                initHttp(siteType);
                // 更新新的中心
                centre = new MyLocationData.Builder().latitude(mCenterLatLng.latitude).longitude(mCenterLatLng.longitude).build();

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the first or next page for the current acType and site type. It closes the info window
     * and, on page 1, the panel, and sends nothing while a request is pending.
     */
    public void initHttp(int siteType) {
        try {
            if (mBaiduMap != null) {
                mBaiduMap.hideInfoWindow();
            }

            if (page == 1) {
                hideWowoLayout(getActivity(), mapLl);
            }

            if (isAddLast) {
                isAddLast = false;
                Bundle bundle1 = getArguments();//从activity传过来的Bundle
                int acType = this.acType;
                switch (acType) {
                    case 1:
                    case 3:
                    case 2:
                    case 4:
                        // For acType 1 to 4 the status list is {1, 3}, widened to {0, 1, 3} for
                        // site types up to 4 and type 10; type 8 uses {1, 3, 10}.
                        status = new Integer[]{1, 3};
                        if (siteType <= 4 || siteType == 10) {
                            status = new Integer[]{0, 1, 3};
                        }
                        switch (siteType) {
                            case 0:
                                initHttp_findBasicAll(new Integer[]{1, 2, 3, 4,10}, SiteAllActivity.doSearch.getRange());
                                break;
                            case 1:
                                initHttp_findBasicWoWo();

                                break;
                            case 2:
                                initHttp_findBasicMs();
                                break;
                            case 3:
                                initHttp_findBasicJd();
                                break;
                            case 4:
                                initHttp_findBasicXq();
                                break;
                            case 5:
                                initHttp_findYueban();
                                break;
                            case 6:
                                initHttp_findActivityList();
                                break;
                            case 7:
                            case 11:
                                initHttp_findRvsellList();
                                break;
                            case 8:
                                status = new Integer[]{1, 3,10};
                                initHttp_findRvrentList();
                                break;
                            case 9:
                                initHttp_findRepairList();
                                break;
                            case 10:
                                initHttp_findBasicYd();
                                break;
                        }
                        break;
                    case 1000:
                        // The other-user id is compared with the stored login tag: the user's own
                        // list gets type list {0, 1, 2, 3, 10}, anyone else's {1, 3, 10}.
                        setrList(siteType, bundle1, otherUserId.equals(Integer.valueOf(SpUtils.get("loginUserTag", 0).toString()))?
                                new Integer[]{0,1, 2, 3,10} : new Integer[]{1, 3,10}, 0);
                        break;
                    case 1002:
                        // acType 1002 uses the full type list with type status 1; 1001 uses {2};
                        // 1003 loads collections.
                        setrList(siteType, bundle1, new Integer[]{0, 1, 2, 3,10}, 1);
                        break;
                    case 1001:
                        setrList(siteType, bundle1, new Integer[]{2}, 0);
                        break;
                    case 1003:
                        int otherUserId1 = bundle1.getInt("otherUserId");
                        otherUserId = otherUserId1;
                        initHttp_findUserCollect(getIntegers(siteType, null), new Integer[]{0, 1, 2, 3,10}, 0);
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Queries all listed site types with every filter from doSearch plus the fragment's paging,
     * status and sort fields.
     */
    private void initHttp_findBasicAll(Integer[] ids, Integer range) {
        mPresenter.findBasicAll(SiteAllActivity.doSearch.getSortType(), queryTime, SiteAllActivity.doSearch.getLimitTime(), otherUserId, type,
                SiteAllActivity.doSearch.getSearch(), SiteAllActivity.doSearch.getIconList(), SiteAllActivity.doSearch.getAverageScore(),
                SiteAllActivity.doSearch.getLatitude(), SiteAllActivity.doSearch.getLongitude(),
                provinceId, ids, range, isHide, status, page, limit,
                sort, order);
    }

    /**
     * Marks the request as a path query, which changes how initMap clears the map and stops
     * further paging. A null range or one above 20 becomes 10, so 50 is sent as 10 and 15 as 15.
     */
    private void initHttp_findBasicAllByPath(Integer[] ids, Integer range,PathPointList PathPointList) {
        isdrivingSearch=true;
        if (range == null || range > 20) {
            range = 10;
        }
        mPresenter.findBasicAllByPath(SiteAllActivity.doSearch.getSortType(), queryTime, SiteAllActivity.doSearch.getLimitTime(), otherUserId, type,
                SiteAllActivity.doSearch.getSearch(), SiteAllActivity.doSearch.getIconList(), SiteAllActivity.doSearch.getAverageScore(),
                SiteAllActivity.doSearch.getLatitude(), SiteAllActivity.doSearch.getLongitude(),
                provinceId, ids, range, isHide, status, page, limit,
                sort, order,PathPointList);
    }

    /**
     * Ticket prices are multiplied by 100 before sending, for example 12 becomes 1200; a null
     * bound stays null.
     */
    private void initHttp_findBasicJd() {
        mPresenter.findBasicJd(SiteAllActivity.doSearch.getSortType(), queryTime, SiteAllActivity.doSearch.getLimitTime(), otherUserId,
                type, SiteAllActivity.doSearch.getSearch(), SiteAllActivity.doSearch.getAverageScore(),
                SiteAllActivity.doSearch.getLatitude(), SiteAllActivity.doSearch.getLongitude(),
                provinceId, SiteAllActivity.doSearch.getOpeningHoursStart(),
                SiteAllActivity.doSearch.getOpeningHoursEnd(),
                SiteAllActivity.doSearch.getTicketPriceStart() == null ? null
                        : (SiteAllActivity.doSearch.getTicketPriceStart() * 100),
                SiteAllActivity.doSearch.getTicketPriceEnd() == null ? null
                        : (SiteAllActivity.doSearch.getTicketPriceEnd() * 100),
                SiteAllActivity.doSearch.getRecommendSeasonList(), SiteAllActivity.doSearch.getFacilitiesList(), SiteAllActivity.doSearch.getRange(),
                isHide, status, page, limit, sort, order);
    }

    /**
     * Consumption bounds are multiplied by 100 the same way; null bounds stay null.
     */
    private void initHttp_findBasicMs() {
        mPresenter.findBasicMs(SiteAllActivity.doSearch.getSortType(), queryTime, SiteAllActivity.doSearch.getLimitTime(),
                otherUserId, type, SiteAllActivity.doSearch.getSearch(), SiteAllActivity.doSearch.getAverageScore(),
                SiteAllActivity.doSearch.getLatitude(), SiteAllActivity.doSearch.getLongitude(),
                provinceId, SiteAllActivity.doSearch.getConsumeStart() == null ? null
                        : (SiteAllActivity.doSearch.getConsumeStart() * 100),
                SiteAllActivity.doSearch.getConsumeEnd() == null ? null
                        : (SiteAllActivity.doSearch.getConsumeEnd() * 100),
                SiteAllActivity.doSearch.getImpressionList(), SiteAllActivity.doSearch.getRange(),
                isHide, status, page, limit, sort, order);
    }

    /**
     * Uses the fragment's stored coordinates instead of doSearch's, and sends the unique token
     * from doSearch.
     */
    private void initHttp_findBasicWo(Integer[] status1, Integer isOfficial, Integer[] typeList, Integer typeStatus) {
        mPresenter.findBasicWo(queryTime, SiteAllActivity.doSearch.getLimitTime(), otherUserId, type, SiteAllActivity.doSearch.getSearch(),
                SiteAllActivity.doSearch.getUniqueToken(), latitude, longitude, provinceId, status1, isOfficial, typeStatus, typeList,
                page, limit, sort, order);
    }

    /**
     * Sends the icon list, score and style filters from doSearch with its coordinates and range.
     */
    private void initHttp_findBasicWoWo() {
        mPresenter.findBasicWoWo(SiteAllActivity.doSearch.getSortType(), queryTime, SiteAllActivity.doSearch.getLimitTime(), otherUserId, type, SiteAllActivity.doSearch.getSearch(),
                SiteAllActivity.doSearch.getLatitude(), SiteAllActivity.doSearch.getLongitude(),
                provinceId, SiteAllActivity.doSearch.getIconList(), SiteAllActivity.doSearch.getAverageScore(), SiteAllActivity.doSearch.getStyle(),
                SiteAllActivity.doSearch.getRange(), isHide, status, page, limit, sort, order);
    }

    /**
     * Sends the style filter with the shared search fields and range.
     */
    private void initHttp_findBasicXq() {
        mPresenter.findBasicXq(SiteAllActivity.doSearch.getSortType(), queryTime, SiteAllActivity.doSearch.getLimitTime(),
                otherUserId, type, SiteAllActivity.doSearch.getSearch(), SiteAllActivity.doSearch.getAverageScore(),
                SiteAllActivity.doSearch.getLatitude(), SiteAllActivity.doSearch.getLongitude(),
                provinceId, SiteAllActivity.doSearch.getStyle(), SiteAllActivity.doSearch.getRange(), isHide, status, page, limit, sort, order);
    }

    /**
     * Same filters as findBasicWoWo, sent to findBasicYd.
     */
    private void initHttp_findBasicYd() {
        mPresenter.findBasicYd(SiteAllActivity.doSearch.getSortType(), queryTime, SiteAllActivity.doSearch.getLimitTime(),
                otherUserId, type, SiteAllActivity.doSearch.getSearch(), SiteAllActivity.doSearch.getLatitude(), SiteAllActivity.doSearch.getLongitude(),
                provinceId, SiteAllActivity.doSearch.getIconList(), SiteAllActivity.doSearch.getAverageScore(), SiteAllActivity.doSearch.getStyle(),
                SiteAllActivity.doSearch.getRange(), isHide, status, page, limit, sort, order);
    }

    /**
     * Registration fees are multiplied by 100, null bounds stay null, and the fragment's stored
     * coordinates are used.
     */
    private void initHttp_findActivityList() {
        mPresenter.findActivityList(SiteAllActivity.doSearch.getSortType(), queryTime, SiteAllActivity.doSearch.getLimitTime(),
                otherUserId, type, SiteAllActivity.doSearch.getSearch(), latitude, longitude, provinceId,
                SiteAllActivity.doSearch.getRegistrationFeeStart() == null ? null
                        : (SiteAllActivity.doSearch.getRegistrationFeeStart() * 100),
                SiteAllActivity.doSearch.getRegistrationFeeEnd() == null ? null
                        : (SiteAllActivity.doSearch.getRegistrationFeeEnd() * 100),
                SiteAllActivity.doSearch.getRegistrationDeadlineStart(),
                SiteAllActivity.doSearch.getRegistrationDeadlineEnd(), SiteAllActivity.doSearch.getRange(),
                isHide, status, page, limit, sort, order);
    }

    /**
     * Sends neither status, hide flag nor sort fields; it uses the fragment's stored coordinates
     * and the travel-time filters.
     */
    private void initHttp_findYueban() {
        mPresenter.findYueban(SiteAllActivity.doSearch.getSortType(), type, SiteAllActivity.doSearch.getSearch(), latitude, longitude,
                provinceId, SiteAllActivity.doSearch.getYbType(),
                SiteAllActivity.doSearch.getTravelTimeStart(),
                SiteAllActivity.doSearch.getTravelTimeEnd(), SiteAllActivity.doSearch.getRange(),
                page, limit);
    }

    /**
     * Site type 7 sends 2 and any other type, such as 11, sends 1.
     */
    private void initHttp_findRvsellList() {
        mPresenter.findRvsellList(SiteAllActivity.doSearch.getSortType(), queryTime, SiteAllActivity.doSearch.getLimitTime(),
                otherUserId, type, SiteAllActivity.doSearch.getSearch(), SiteAllActivity.doSearch.getLatitude(), SiteAllActivity.doSearch.getLongitude(),
                provinceId, SiteAllActivity.doSearch.getRvModel(),
                siteType == 7 ? 2 : 1, SiteAllActivity.doSearch.getReferencePriceStart(),
                SiteAllActivity.doSearch.getReferencePriceEnd(), SiteAllActivity.doSearch.getEmissionStandard(),
                SiteAllActivity.doSearch.getTransmissionType(), SiteAllActivity.doSearch.getLicenceType(), SiteAllActivity.doSearch.getRange(),
                isHide, status, page, limit, sort, order);
    }

    /**
     * Price bounds are multiplied by 100 before sending; null bounds stay null.
     */
    private void initHttp_findRvrentList() {
        mPresenter.findRvrent(SiteAllActivity.doSearch.getSortType(), queryTime, SiteAllActivity.doSearch.getLimitTime(),
                otherUserId, type, SiteAllActivity.doSearch.getSearch(), SiteAllActivity.doSearch.getLatitude(), SiteAllActivity.doSearch.getLongitude(),
                provinceId, SiteAllActivity.doSearch.getRentDate(),
                SiteAllActivity.doSearch.getReturnDate(), SiteAllActivity.doSearch.getPriceStart() == null ? null
                        : (SiteAllActivity.doSearch.getPriceStart() * 100),
                SiteAllActivity.doSearch.getPriceEnd() == null ? null
                        : (SiteAllActivity.doSearch.getPriceEnd() * 100), SiteAllActivity.doSearch.getFuelType(),
                SiteAllActivity.doSearch.getTransmissionType(), SiteAllActivity.doSearch.getLicenceType()
                , SiteAllActivity.doSearch.getRange(),
                isHide, status, page, limit, sort, order);
    }

    /**
     * Sends opening hours and the icon list from doSearch with its coordinates.
     */
    private void initHttp_findRepairList() {
        mPresenter.findRepairList(SiteAllActivity.doSearch.getSortType(), queryTime, SiteAllActivity.doSearch.getLimitTime(),
                otherUserId, type, SiteAllActivity.doSearch.getSearch(), SiteAllActivity.doSearch.getLatitude(), SiteAllActivity.doSearch.getLongitude(),
                provinceId, SiteAllActivity.doSearch.getOpeningHoursStart(),
                SiteAllActivity.doSearch.getOpeningHoursEnd(), SiteAllActivity.doSearch.getIconList()
                , SiteAllActivity.doSearch.getRange(),
                isHide, status, page, limit, sort, order);
    }

    /**
     * Uses the fragment's stored coordinates, and isTrue is sent as the flag argument.
     */
    private void initHttp_findUserCollect(Integer[] ids, Integer[] status1, int isTrue) {
        mPresenter.findUserCollect(queryTime, SiteAllActivity.doSearch.getLimitTime(), otherUserId, type,
                SiteAllActivity.doSearch.getSearch(), SiteAllActivity.doSearch.getUniqueToken(), latitude, longitude,
                provinceId, ids, SiteAllActivity.doSearch.getRange(), isTrue, status1, page, limit, sort, order);
    }

    /**
     * Target of the last map status handled by updateMapState.
     */
    private LatLng mCenterLatLng;
    private boolean isEcentre = false;

    /**
     * Re-enabled by both ad callbacks.
     */
    private boolean isAddLastAD = true;


    /**
     * Loads only the first ad's image into the top image view, and only when the list is non-empty
     * and that image string is not empty.
     */
    private void add_AD() {
        if (ADlist != null && ADlist.size() > 0 && !TextUtils.isEmpty(ADlist.get(0).getImage()))
            Glide.with(getContext()).load(ADlist.get(0).getImage()).into(adTopIc);
    }
}
