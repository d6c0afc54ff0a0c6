/*
 * Shows sites on a Baidu map next to a swipeable pager of site cards, and lets the user add the
 * selected site to a guide through the presenter, then returns a refresh code to the caller. Fetch
 * results arrive in Success, which fills the shared bean list. The same list index is used for the
 * marker title, the MapFragment "index" argument and the pager page, so marker taps and pager
 * swipes stay in step. Filter tabs, the search box and panning far from the last query centre all
 * restart paging at page 1. The isAddLast flag guards both the fetch and the save request: a new
 * one is not started until one of the four presenter callbacks sets it back to true.
 */
package com.evdafen.wowo.mvp.homeF.strategy.select;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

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
import com.baidu.mapapi.model.LatLng;
import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.activity.money.Utils.PayUtils;
import com.evdafen.wowo.mvp.homeF.Core.activity.SiteF.MapFragment;
import com.evdafen.wowo.mvp.homeF.Core.adapter.SiteF.MapAdapter;
import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.homeF.Core.utils.Site.SiteType;
import com.evdafen.wowo.mvp.homeF.Core.utils.getBitmapDescriptor;
import com.evdafen.wowo.mvp.homeF.strategy.ui.strategy.GuideParagraphDO;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.Distance;
import com.evdafen.wowo.mvp.utils.KeypadTools;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.utils.ToastUtil;
import com.evdafen.wowo.mvp.view.MyViewPager;
import com.evdafen.wowo.utils.baidu.service.MapUtils;
import com.evdafen.wowo.utils.view.widget.BottomTextMenuSite;

import java.util.ArrayList;
import java.util.List;

public class StrategySelectActivity extends BaseActivity<StrategySelectPresenter> implements StrategySelectContract.View {

    /**
     * Request code that start() passes to startActivityForResult; the caller matches it when it
     * reads the result that onBackPressed sets.
     */
    public static final int REQ_MODIFY_FRAGMENT = 0X66;
    /**
     * These static accessors take the activity explicitly so the anonymous listeners below can
     * reach its private state. getBean6 returns the raw list, so callers cast its items to VOSite.
     */
    public static List getBean6(StrategySelectActivity t) {
        return t.bean;
    }

    public static MapAdapter getAdapter(StrategySelectActivity t) {
        return t.mAdapter;
    }

    public static void setAdapterPosition(StrategySelectActivity t, Integer p) {
        t.mAdapterPosition = p;
    }

    public static void setPage(StrategySelectActivity t, int i) {
        t. page = i;
    }
    @BindView(R.id.nest_click_location)
    ImageButton nestClickLocation;
    @BindView(R.id.home_image)
    ImageView homeImage;
    @BindView(R.id.viewPager_data_add)
    TextView viewPagerDataAdd;
    /**
     * Busy flag shared by initHttp and the add button. It is false while a fetch or save is
     * outstanding, and set back to true in every presenter callback and when an add attempt
     * throws.
     */
    private boolean isAddLast=true;
    @BindView(R.id.viewPager_data)
    MyViewPager viewPagerData;
    @BindView(R.id.map_ll)
    RelativeLayout mapLl;
    @BindView(R.id.site_tv_top_ss)
    RelativeLayout siteTvTopSs;
    @BindView(R.id.site_rl_all)
    BottomTextMenuSite siteRlAll;
    @BindView(R.id.site_rl_ww)
    BottomTextMenuSite siteRlWw;
    @BindView(R.id.site_rl_yd)
    BottomTextMenuSite siteRlYd;
    @BindView(R.id.site_rl_ms)
    BottomTextMenuSite siteRlMs;
    @BindView(R.id.site_rl_jd)
    BottomTextMenuSite siteRlJd;
    @BindView(R.id.site_rl_xq)
    BottomTextMenuSite siteRlXq;
    @BindView(R.id.site_ss_ll)
    LinearLayout siteSsLl;
    @BindView(R.id.site_out)
    ImageView siteOut;
    @BindView(R.id.m_map_View)
    MapView mMapView;
    @BindView(R.id.fl_baodu_map)
    FrameLayout flBaoduMap;
    @BindView(R.id.fl_google_map)
    FrameLayout flGoogleMap;
    @BindView(R.id.a_model_map)
    LinearLayout aModelMap;

    @BindView(R.id.w_tv_search)
    EditText wTvSearch;

    public BaiduMap mBaiduMap;
    private MapStatusUpdate mapstatusUpdatePoint;//定点移动的map装饰者
    /**
     * True while the last page came back non-empty; Success also clears it on a short page, and it
     * decides whether another page is requested.
     */
    private boolean chargement_Interrupteur=true;
    private MapAdapter mAdapter;
    /**
     * ParagraphId and guideId are passed straight to saveGuideParagraph. mAdapterPosition is the
     * pager page last selected and picks the site the add button saves.
     */
    private Integer ParagraphId=null,guideId=null,mAdapterPosition=0;
    /**
     * Search radius sent to findGuideSite; updateMapState also multiplies it by 1000 to get the
     * distance that triggers a re-query.
     */
    private Integer range =5000;
    /**
     * Site type codes sent as the filter. The tab handlers replace the whole array, and this
     * default equals the "all" tab's array.
     */
    private Integer[] subtableType={1,2,3,4,10};
    private boolean isOneInitView=true;

    /**
     * Query centre, read from SpUtils with fallback strings. updateMapState moves it to the map
     * centre when it re-queries.
     */
    private Double latitude =Double.valueOf(SpUtils.get("Latitude","39.9").toString());//纬度
    private Double longitude =Double.valueOf(SpUtils.get("Longitude","116.4").toString());//经度

    //地图上的露营点网络请求
    private int page = 1,limit=3000;
    private boolean isEcentre = false;//是否为网络移到网络新点的页面

    private double distance =0;
    private LatLng mCenterLatLng;
    /**
     * Static, so the last query centre is shared by every instance of this activity and outlives
     * it. updateMapState creates it lazily from latitude and longitude.
     */
    private static MyLocationData centre; //移动地图中心的点
    /**
     * Sites in fetch order. Index i here is also marker title i, fragment i and pager page i.
     */
    private List<VOSite> bean;
    /**
     * Holds one MapFragment per entry in bean, including entries skipped for markers because they
     * lack coordinates, so the indexes still line up.
     */
    private List<MapFragment> mFragments;

    /**
     * Created in addCampsiteBean. addOneMarker uses it without a null check, so markers must have
     * been built at least once before a site is highlighted.
     */
    private getBitmapDescriptor bitmapHelper;
    private MyLocationData MylocData;
    /**
     * Sent back by onBackPressed. It stays 0 until a save succeeds and sets it to
     * WoxingApplication.REFRESH.
     */
    private int resultCode =0;

    //base-页面基本方法
    @Override
    public int getLayoutId() {
        return R.layout.activity_strategy_select;
    }

    @Override
    public StrategySelectPresenter loadPresenter() {
        return new StrategySelectPresenter();
    }

    @Override
    public void initView() {
        // Reads guideId only on the first initView call. start stores it as a boxed Integer under
        // the same key, which Bundle.getInt reads back.
        if(isOneInitView){
            isOneInitView =false;
            guideId=getIntent().getExtras().getInt("guideId");
        }
    }

    @Override
    public void initData() {
        // mBaiduMap is null only until index has run, so map setup, listeners and the first fetch
        // happen once.
        if(mBaiduMap == null) {
            index();
            mBaiduMapSet();
        }
    }

    @Override
    public void initListener() {
        wTvSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A search press restarts paging at page 1 with the current text. The listener
                // returns true for every action, so it consumes all editor actions.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    page = 1;
                    fetchSites(StrategySelectActivity.this);
                    KeypadTools.hideKeyBord(StrategySelectActivity.this);
                }
                return true;
            }
        });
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

    //点击方法
    @Override
    public void onBackPressed() {
        // Sends resultCode back with an empty Intent so the caller can tell whether anything was
        // added.
        Intent data = new Intent();
        setResult(resultCode, data);
        super.onBackPressed();
    }

    //点击方法-btn
    @OnClick({R.id.site_out, R.id.site_rl_all, R.id.site_rl_ww, R.id.site_rl_yd, R.id.site_rl_ms, R.id.site_rl_jd, R.id.site_rl_xq, R.id.viewPager_data_add, R.id.nest_click_location})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.site_out:
                onBackPressed();
                break;
            // Each tab replaces the type filter, highlights only itself and restarts paging.
            // initHttp does nothing if a request is still outstanding.
            case R.id.site_rl_all:
                subtableType = new Integer[]{1, 2, 3, 4, 10};
                setSiteRl(siteRlAll);
                page = 1;
                initHttp();
                break;
            case R.id.site_rl_ww:
                subtableType = new Integer[]{1};
                setSiteRl(siteRlWw);
                page = 1;
                initHttp();
                break;
            case R.id.site_rl_yd:
                subtableType = new Integer[]{10};
                setSiteRl(siteRlYd);
                page = 1;
                initHttp();
                break;
            case R.id.site_rl_ms:
                subtableType = new Integer[]{2};
                setSiteRl(siteRlMs);
                page = 1;
                initHttp();
                break;
            case R.id.site_rl_jd:
                subtableType = new Integer[]{3};
                setSiteRl(siteRlJd);
                page = 1;
                initHttp();
                break;
            case R.id.site_rl_xq:
                subtableType = new Integer[]{4};
                setSiteRl(siteRlXq);
                page = 1;
                initHttp();
                break;
            // Adds the site on the current pager page. isAddLast blocks repeat taps until a
            // presenter callback answers.
            case R.id.viewPager_data_add:
                try{
                    if(isAddLast){
                        isAddLast=false;
                        // Any exception here, for example a null or empty fragment list or a site
                        // without sub-site data, resets the flag in the catch so the button works
                        // again.
                        VOSite vos= mFragments.get(mAdapterPosition).getBean();
                        // The sub-site's image list is copied into a String array sized to the
                        // list before it is handed to the presenter.
                        mPresenter.saveGuideParagraph(ParagraphId,guideId,vos.getSubSite().getId(),vos.getSubSite().getName(),vos.getSubSite().getDescription(),
                                vos.getSubSite().getImageList().toArray(new String[vos.getSubSite().getImageList().size()]));
                    }
                }catch (Exception e){
                    isAddLast=true;
                }
                break;
        }
    }

    //基本数据获取-网络请求数据
    @Override
    public void saveGuideParagraphFail(String msg) {
        isAddLast=true;
        ToastUtil.setToastContextShort(msg,this);
    }

    @Override
    public void saveGuideParagraphSuccess(GuideParagraphDO bean) {
        isAddLast=true;
        // Tells the caller to refresh once this screen closes.
        resultCode= WoxingApplication.REFRESH;
        ToastUtil.setToastContextShort("添加成功",this);
    }

    @Override
    public void Fail(String msg) {
        isAddLast=true;
        ToastUtil.setToastContextShort(msg,this);
    }

    @Override
    public void Success(List<VOSite> bean) {
        isAddLast=true;
        if (bean == null) bean = new ArrayList<>();
        if (bean == null) {
            chargement_Interrupteur = false;
        } else if (bean.size() <= 0) {
            chargement_Interrupteur = false;
        } else {
            chargement_Interrupteur = true;
        }
        // Page 1 replaces the list: initMap(0) clears all overlays, fragments are rebuilt from
        // index 0, and the zoom is set to 6.
        if(page == 1){
            this.bean = bean;
            initMap(0);
            initmFragments(0);
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(6.0f));
            setmAdapter();
        }else{
            // A null result was replaced by an empty list above, so addAll adds nothing then.
            this.bean.addAll(bean);
            // Later pages append and build markers and fragments only for the new tail. For
            // example, 3000 existing plus 1200 new gives a size of 4200, so both start at 4200 -
            // 1200 = 3000.
            initMap(this.bean.size()-bean.size());
            initmFragments(this.bean.size()-bean.size());
            setmAdapter();
        }
        // A page shorter than limit (3000) is the last one. A full page of 3000 leaves the flag
        // true, so page++ and a new request follow; initHttp runs because isAddLast was reset at
        // the top.
        if(bean!=null&&bean.size()<limit){
            chargement_Interrupteur=false;
        }
        if (chargement_Interrupteur){
            page++;
            initHttp();
        }
    }

    /**
     * Opens this screen for a result under REQ_MODIFY_FRAGMENT, passing guideId in the extras that
     * initView reads.
     */
    public static void start(Activity context,Integer guideId) {
        Intent intent = new Intent(context, StrategySelectActivity.class);
        Bundle bundle=new Bundle();
        bundle.putSerializable("guideId",guideId);
        intent.putExtras(bundle);
        context.startActivityForResult(intent,REQ_MODIFY_FRAGMENT);
    }


    //初始化地图设置-定位图标
    private void index() {
        // Sets up the map in FOLLOWING location mode, with the stored coordinates as the location
        // dot. The first fetch is sent before the camera is centred on that point.
        mMapView.showZoomControls(false);
        mBaiduMap=mMapView.getMap();
        MyLocationConfiguration localizationConfig =new MyLocationConfiguration(MyLocationConfiguration.LocationMode.FOLLOWING,true,null);
        mBaiduMap.setMyLocationConfigeration(localizationConfig);
        mBaiduMap.setMyLocationEnabled(true);
        MapUtils.setUiSettings(mBaiduMap);
        MylocData = new MyLocationData.Builder().latitude(latitude).longitude(longitude).build();
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(4));
        mBaiduMap.setMyLocationData(MylocData);
        page=1;
        initHttp();
        mapstatusUpdatePoint = MapStatusUpdateFactory.newLatLng(new LatLng(latitude, longitude));
        mBaiduMap.setMapStatus(mapstatusUpdatePoint);
    }

    private void initHttp(){
        // Sends the search text, query centre, radius and type filter. The last two presenter
        // arguments are always null here.
        if(isAddLast){
            isAddLast=false;
            mPresenter.findGuideSite(wTvSearch.getText().toString(),latitude,longitude,range,subtableType,null,null);
        }
    }
//地图数据跟adapter数据
    private void initMap(int i) {
        // i == 0 means a fresh list, so every existing overlay is removed before markers are
        // added.
        if(i ==0){mBaiduMap.clear();}
        // An exception stops marker creation at that entry, so later entries get no marker.
        // initmFragments still builds fragments for them.
        try{
            addCampsiteBean(i);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    private void initmFragments(int i) {
        // For a fresh list, the existing fragment list is reused by clearing it, or created if it
        // is null or empty.
        if(i ==0){
            if(mFragments!=null&&mFragments.size()>0){
                mFragments.clear();
            }else{
                mFragments=new ArrayList<MapFragment>();
            }
        }
        // The "index" argument equals the fragment's bean index, matching its pager page.
        for (int mi = i; mi < bean.size(); mi++) {
            Fragment mFragment = new MapFragment();
            Bundle bundlec = new Bundle();
            bundlec.putInt("site_id",bean.get(mi).getSiteId());
            bundlec.putInt("index",mi);
            mFragment.setArguments(bundlec);
            mFragments.add((MapFragment) mFragment);
        }
    }
//基本数据设置
    private void mBaiduMapSet() {
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker arg0) {
                // Marker titles hold the bean index set in addCampsiteBean, so parsing the title
                // gives both the pager page and the site to highlight.
                int post = Integer.parseInt(arg0.getTitle());//点地图的位置
                VOSite vs= (VOSite) getBean6(StrategySelectActivity.this).get(post);
                if (getAdapter(StrategySelectActivity.this) != null) {
                    viewPagerData.setCurrentItem(post,false);
                }
                // The first tap reveals the card panel with its animation. Later taps only swap
                // the highlighted InfoWindow.
                if(mapLl.getVisibility()!=View.VISIBLE){
                    showMapLayout(StrategySelectActivity.this,mapLl);
                    showSiteMarker(StrategySelectActivity.this,vs,mBaiduMap,StrategySelectActivity.this);
                    mapLl.setVisibility(View.VISIBLE);
                }else{
                    mBaiduMap.hideInfoWindow();
                    showSiteMarker(StrategySelectActivity.this,vs,mBaiduMap,StrategySelectActivity.this);
                }
                return false;
            }
        });
        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChange(MapStatus mapStatus) {
            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                // Each finished pan or zoom is checked against the last query centre.
                onMapStatusChanged(StrategySelectActivity.this,mapStatus);
            }
        });
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // Tapping empty map or a POI removes the highlight and hides the panel.
                mBaiduMap.hideInfoWindow();
                hideMapLayout(StrategySelectActivity.this,mapLl);
            }

            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                mBaiduMap.hideInfoWindow();
                hideMapLayout(StrategySelectActivity.this,mapLl);
                return false;
            }
        });
    }

    private void addCampsiteBean(int i) throws Exception{
        if(bitmapHelper==null){bitmapHelper=new getBitmapDescriptor(this);};
        for (int mi = i; mi < bean.size(); mi++) {
            // Entries without sub-site data or coordinates get no marker but keep their index in
            // bean and the pager.
            if (bean.get(mi).getSubSite() == null) continue;
            if (bean.get(mi).getSubSite().getLatitude()==null) continue;
            if (bean.get(mi).getSubSite().getLongitude() == null) continue;
            BitmapDescriptor bitmap;
            // Sites of type SiteType.房车租赁 get a price label rendered from the map_zl layout. All
            // others use the helper's icon for that site.
            if(bean.get(mi).getSiteType().equals(SiteType.房车租赁.getCode())){
                View view= LayoutInflater.from(this).inflate(R.layout.map_zl,null);
                TextView textView= view.findViewById(R.id.map_rmb);
                bitmap= getBitmapDescriptorMap(view, textView, mi);
            }else{
                 bitmap = bitmapHelper.getBitmapDescriptor(bean.get(mi));
            }
            LatLng latLng = new LatLng(bean.get(mi).getSubSite().getLatitude(), bean.get(mi).getSubSite().getLongitude());
            MarkerOptions markerO = new MarkerOptions().position(latLng).icon(bitmap).perspective(true).zIndex(0);
            Marker marker= (Marker) mBaiduMap.addOverlay(markerO);
            // The title stores the bean index that onMarkerClick parses.
            marker.setTitle(String.valueOf(mi));
        }
    }
    /**
     * Highlights one site as an InfoWindow at its coordinates, using its marker icon passed
     * through getBtimapAdd. Callers hide the previous InfoWindow first in most paths.
     */
    private void addOneMarker(VOSite vs, BaiduMap mBaiduMap,Context context){
        if (vs == null) return;
        // getSubSite is checked for null here, as in addCampsiteBean.
        if (vs.getSubSite() == null) return;
        if (vs.getSubSite().getLatitude()==null) return;
        if (vs.getSubSite().getLongitude()==null) return;
        Bitmap bitmap;
        if(vs.getSiteType().equals(SiteType.房车租赁.getCode())){
            View view= LayoutInflater.from(this).inflate(R.layout.map_zl,null);
            TextView textView= view.findViewById(R.id.map_rmb);
            bitmap= getBitmapDescriptorMap(view, textView, vs);
            bitmap = bitmapHelper.getBtimapAdd(bitmap);
        }else{
            bitmap = bitmapHelper.getBitmapDescriptor(vs).getBitmap();
            bitmap = bitmapHelper.getBtimapAdd(bitmap);
        }
        ImageView image = new ImageView(context);
        image.setImageBitmap(bitmap);
        LatLng latLng = new LatLng(vs.getSubSite().getLatitude(), vs.getSubSite().getLongitude());
        InfoWindow mInfoWindow = new InfoWindow(image, latLng, 0);
        mBaiduMap.showInfoWindow(mInfoWindow);
    }
    @Nullable
    private BitmapDescriptor getBitmapDescriptorMap(View view, TextView textView, int mi) {
        // A null or negative price shows "无". Otherwise the integer price goes through
        // PayUtils.getAmountInt and gets a "¥" prefix.
        if(bean.get(mi).getPrice()==null){
            textView.setText("无");
        }else if(bean.get(mi).getPrice().intValue()<0){
            textView.setText("无");
        }else{
            textView.setText("¥"+PayUtils.getAmountInt(bean.get(mi).getPrice().intValue()));
        }
        // The inflated layout is drawn into a bitmap and passed through getSiteBitmap before being
        // wrapped as a marker icon.
        Bitmap bitmapMy=bitmapHelper.getViewBitmap(view);
        Bitmap bitmap=bitmapHelper.getSiteBitmap(bitmapMy);
        return BitmapDescriptorFactory.fromBitmap(bitmap);

    }
    @Nullable
    private Bitmap getBitmapDescriptorMap(View view, TextView textView, VOSite vs) {
        if(vs.getPrice()==null){
            textView.setText("无");
        }else if(vs.getPrice().intValue()<0){
            textView.setText("无");
        }else{
            textView.setText("¥"+PayUtils.getAmountInt(vs.getPrice().intValue()));
        }
        Bitmap bitmapMy=bitmapHelper.getViewBitmap(view);
        return bitmapHelper.getSiteBitmap(bitmapMy);
    }


    //辅助方法
    public static void showSiteMarker(StrategySelectActivity t,VOSite  v,BaiduMap b,Context c){
        t.addOneMarker(v,b,c);
    }
    public static void fetchSites(StrategySelectActivity t){
        t.initHttp();
    }
    public static void onMapStatusChanged(StrategySelectActivity t,MapStatus m){
        t.updateMapState(m);
    }
    public static void hideMapLayout(Context context,RelativeLayout aMapWowoLayout){
        WowoMapHide(context,aMapWowoLayout);
    }
    private static void WowoMapHide(Context context, RelativeLayout aMapWowoLayout) {
        // A panel that is already GONE is left alone, so the hide animation doesn't replay. GONE
        // is set only when the animation ends, so the panel stays visible while it plays.
        if (aMapWowoLayout.getVisibility() == View.GONE) return;
        Animation localAnimation = AnimationUtils.loadAnimation(context, R.anim.pophide_above);
        aMapWowoLayout.startAnimation(localAnimation);
        localAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation arg0) {
                aMapWowoLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation arg0) {

            }

            @Override
            public void onAnimationStart(Animation arg0) {

            }
        });
    }
    public static void showMapLayout(Context context, RelativeLayout aMapWowoLayout) {
        WowoMapShow(context, aMapWowoLayout);
    }
    private static void WowoMapShow(Context context, RelativeLayout aMapWowoLayout) {
        // The panel is made visible before the animation starts, so the show animation can be
        // seen.
        aMapWowoLayout.setVisibility(View.VISIBLE);
        Animation localAnimation = AnimationUtils.loadAnimation(context, R.anim.popshow_above);
        aMapWowoLayout.startAnimation(localAnimation);
    }
    private void updateMapState(MapStatus m) {
        try{
            mCenterLatLng = m.target;
            // These locals shadow the fields; the fields stay unchanged unless the threshold below
            // is crossed.
            double latitude = mCenterLatLng.latitude;
            double longitude = mCenterLatLng.longitude;
            // With range 5000 this gives 5,000,000. The check below re-queries once GetDistance
            // from the centre exceeds 5,000,000 - 1,250,000 = 3,750,000.
            distance = range * 1000;
            // MylocData is set in index, so nothing happens before the map has been set up.
            if (MylocData == null) return;
            if (centre == null) {
                centre = new MyLocationData.Builder()
                        .latitude(this.latitude).longitude(this.longitude).build();
            }
            if (distance == 0) return;
            double distances = Distance.GetDistance(longitude, latitude, centre.longitude,
                    centre.latitude);
            if (distances > distance - (distance / 4)) {
                // Once the threshold is crossed, the map centre becomes the query centre and
                // paging restarts. centre moves there even when initHttp skipped the request
                // because another one was outstanding.
                isEcentre = true;
                this.latitude = mCenterLatLng.latitude;
                this.longitude = mCenterLatLng.longitude;
                page = 1;
                initHttp();
                centre = new MyLocationData.Builder().latitude(
                        mCenterLatLng.latitude)
                        .longitude(mCenterLatLng.longitude).build();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /**
     * Clears all six tabs, then selects the given one, so only one tab shows as selected.
     */
    private void setSiteRl(BottomTextMenuSite rl) {
        siteRlAll.setUnSelected();
        siteRlWw.setUnSelected();
        siteRlYd.setUnSelected();
        siteRlMs.setUnSelected();
        siteRlJd.setUnSelected();
        siteRlXq.setUnSelected();
        rl.setSelected();
    }
    private void setmAdapter() {
        if (mFragments != null && mFragments.size() > 0) {
            // On the first load an adapter and page listener are created. A swipe records the page
            // for the add button and moves the highlight to that site.
            if (mAdapter == null) {
                mAdapter = new MapAdapter(getSupportFragmentManager(), mFragments);
                viewPagerData.setOffscreenPageLimit(1);
                viewPagerData.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {}
                    @Override
                    public void onPageSelected(int i) {
                        setAdapterPosition(StrategySelectActivity.this,i);
                        mBaiduMap.hideInfoWindow();
                        VOSite vs = (VOSite) StrategySelectActivity.getBean6(StrategySelectActivity.this).get(i);
                        showSiteMarker(StrategySelectActivity.this,vs,mBaiduMap,StrategySelectActivity.this);
                    }
                    @Override
                    public void onPageScrollStateChanged(int i) {}
                });
                viewPagerData.setAdapter(mAdapter);
                viewPagerData.setPageMargin(8);
            } else {
                // Later loads hand the rebuilt fragment list to the existing adapter.
                mAdapter.setmFragments(mFragments);
                mAdapter.notifyDataSetChanged();
            }
            // After any non-empty load, including appended pages, the pager jumps back to page 0
            // and the first site is highlighted.
            if (bean != null && bean.size() > 0) {
                viewPagerData.setCurrentItem(0,false);
                if(mapLl.getVisibility()!=View.VISIBLE){
                    showMapLayout(this,mapLl);
                }
                addOneMarker(bean.get(0),mBaiduMap,this);
                mapLl.setVisibility(View.VISIBLE);
                mAdapter.notifyDataSetChanged();
            }
        } else if (mAdapter != null) {
            // An empty result with an existing adapter empties the pager, removes the highlight
            // and hides the panel.
            mAdapter.setmFragments(mFragments);
            mAdapter.notifyDataSetChanged();
            mBaiduMap.hideInfoWindow();
            hideMapLayout(StrategySelectActivity.this,mapLl);
        }
    }

}
