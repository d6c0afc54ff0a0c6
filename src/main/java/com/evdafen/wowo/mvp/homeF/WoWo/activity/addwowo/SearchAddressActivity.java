/*
 * Lets the user pick an address by panning a Baidu map: each time the map stops moving, its center
 * is reverse-geocoded, the address text and coordinates are updated, and the confirm button
 * returns them with a PositioningSelectUtils to the caller. Callers launch it with
 * startSearchAddressActivity and read the reply under SEARCH_ADDRESS_REQUEST_CODE. When the launch
 * type is 1, it also asks the presenter for nearby sites in pages of up to 1000, draws a marker
 * per site and a pager of MapFragment cards, and reloads once the center drifts far enough from
 * the last query point. The shared list bean ties markers, pager pages and the distance check in
 * isCoordUsable together by index.
 */
package com.evdafen.wowo.mvp.homeF.WoWo.activity.addwowo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.evdafen.wowo.R;
import com.evdafen.wowo.mvp.homeF.Core.activity.SiteF.MapFragment;
import com.evdafen.wowo.mvp.homeF.Core.adapter.SiteF.MapAdapter;
import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.homeF.Core.utils.Site.SiteType;
import com.evdafen.wowo.mvp.homeF.Core.utils.getBitmapDescriptor;
import com.evdafen.wowo.mvp.homeF.Core.utils.positioning.PositioningSelectUtils;
import com.evdafen.wowo.mvp.homeF.WoWo.contract.addwowo.SearchAddressContract;
import com.evdafen.wowo.mvp.homeF.WoWo.presenter.addwowo.SearchAddressPresenter;
import com.evdafen.wowo.mvp.mvp.base.BaseActivity;
import com.evdafen.wowo.mvp.utils.Distance;
import com.evdafen.wowo.mvp.utils.L;
import com.evdafen.wowo.mvp.utils.ToastUtil;
import com.evdafen.wowo.mvp.view.MyViewPager;
import com.evdafen.wowo.utils.baidu.service.MapUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the contract view that receives the presenter's site-list and range-verify callbacks,
 * and as the GeoCoder listener that receives reverse-geocode results for the map center.
 */
public class SearchAddressActivity extends BaseActivity<SearchAddressPresenter> implements SearchAddressContract.View, OnGetGeoCoderResultListener {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.out)
    ImageButton out;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.nest_click_location)
    ImageButton nestClickLocation;
    @BindView(R.id.btn_zoom_in)
    ImageButton btnZoomIn;
    @BindView(R.id.btn_zoom_out)
    ImageButton btnZoomOut;
    @BindView(R.id.map_ll)
    RelativeLayout mapLl;
    @BindView(R.id.nest_click_moon)
    CheckBox nestClickMoon;
    @BindView(R.id.iv_location_icon)
    ImageView ivLocationIcon;
    @BindView(R.id.location_MapView)
    MapView mMapView;
    @BindView(R.id.fl_baidu_map)
    FrameLayout flBaiduMap;
    @BindView(R.id.fl_google_map)
    FrameLayout flGoogleMap;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.activity_search_address)
    RelativeLayout activitySearchAddress;
    @BindView(R.id.btn_change_to_baidu)
    Button btnChangeToBaidu;
    @BindView(R.id.btn_change_to_google)
    Button btnChangeToGoogle;
    @BindView(R.id.viewPager_data)
    MyViewPager viewPagerData;
    @BindView(R.id.activity_search_address_hint)
    LinearLayout activitySearchAddressHint;

    /**
     * Slides the site card panel out. It returns early when the panel is already GONE so the hide
     * animation is not replayed, and sets GONE only in onAnimationEnd so the panel stays drawn
     * while it animates away.
     */
    private static void WowoMapHide(Context context, final RelativeLayout aMapWowoLayout) {
        if (aMapWowoLayout.getVisibility() == View.GONE) {
            return;
        }
        Animation anim = AnimationUtils.loadAnimation(context, R.anim.pophide_above);
        aMapWowoLayout.startAnimation(anim);
        anim.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {

            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                aMapWowoLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * The panel is made visible before the animation starts, because a GONE view is not drawn and
     * the animation would not be seen.
     */
    private static void WowoMapShow(Context context, RelativeLayout aMapWowoLayout) {
        aMapWowoLayout.setVisibility(View.VISIBLE);
        Animation anim = AnimationUtils.loadAnimation(context, R.anim.popshow_above);
        aMapWowoLayout.startAnimation(anim);
    }

    /**
     * The adapter and fragment list back the card pager; fragment i is built for bean entry i.
     */
    private MapAdapter mAdapter;
    private List<MapFragment> mFragments;
    /**
     * Gate for rangeVerify: cleared when a request is sent and set again in either rangeVerify
     * callback, so at most one request is pending.
     */
    boolean isAddLast = true;
    /**
     * Same gate for the site-list request sent by isWoData, reopened in activityListSuccess and
     * activityListFail.
     */
    boolean isAddLast2 = true;
    /**
     * Makes the type-1 setup in initView run once.
     */
    boolean isOne = true;
    /**
     * Built in index from the start coordinates; it is also the first reference point for
     * updateWoData and what the location button re-applies.
     */
    private MyLocationData MylocData;                //存储位置信息
    double Mylongitude = 0;
    private PositioningSelectUtils positioningSelectUtils;
    private String address, city;
    /**
     * Guards initView so the intent extras are read only on its first call.
     */
    private boolean isOneinitView = true;
    /**
     * Request code passed to startActivityForResult, so the caller can match the reply.
     */
    public static final int SEARCH_ADDRESS_REQUEST_CODE = 3;
    //坐标相关 ----------------------------------
    double distance = 5000;
    /**
     * Stays null until initData runs index, which is how initData recognises its first run.
     */
    private BaiduMap mBaiduMap;
    /**
     * 获取地图中心点
     */
    public LatLng mCenterLatLng;
    /**
     * Map center at the last finished move, used by updateWoData to measure drift.
     */
    public LatLng mCenterLatLngWo;
    /**
     * Static, so the last site-query center outlives this activity instance and is shared by every
     * instance in the process; it starts as MylocData when null.
     */
    public static MyLocationData centre;
    /**
     * Start coordinates. They are replaced from PositioningSelectUtils in initView, by the map
     * center after each reverse geocode, and by the query center in updateWoData; setResult
     * returns whatever they hold.
     */
    private Double latitude = 39.9;    //存储经纬度
    private Double longitude = 116.4;   //存储经纬度
    /**
     * Launch mode from the intent, -1 when absent; only 1 enables site loading and markers.
     */
    private Integer type;
    private Integer sietId;
    /**
     * Stays -1 unless the launch type was 1; isCoordUsable checks only when it equals the code of
     * SiteType.窝窝 or SiteType.自驾营地.
     */
    private Integer sietType = -1;

    //需要  实例化类
    private GeoCoder mSearch = null;
    //是否继续加载
    private boolean chargement_Interrupteur = true;
    /**
     * Page of the site list to request; activityListSuccess advances it while full pages keep
     * arriving.
     */
    private int page = 1;
    /**
     * Page size; a reply shorter than this marks the last page.
     */
    private int limit = 1000;

    /**
     * Created lazily in addCampsiteBean and also used by addOneMarker to build info-window images.
     */
    private getBitmapDescriptor getBitmapDescriptor;

    /**
     * Enables or disables the zoom buttons from the current Baidu zoom. Zoom-in turns off one
     * level before the maximum: with a maximum of 21, zoom 20 disables it, since 20 >= 21 - 1.
     * Zoom-out turns off at the minimum.
     */
    private void controlZoomShow() {
        float zoom = 0;
        float maxZoomLevel = 0;
        float minZoomLevel = 0;
        float maxZoomLevel1 = 0;
        if (flBaiduMap.getVisibility() == View.VISIBLE) {
            zoom = mBaiduMap.getMapStatus().zoom;
            maxZoomLevel = mBaiduMap.getMaxZoomLevel();
            minZoomLevel = mBaiduMap.getMinZoomLevel();
            maxZoomLevel1 = mBaiduMap.getMaxZoomLevel();
        } else if (flGoogleMap.getVisibility() == View.VISIBLE) {
        }
        if (zoom >= maxZoomLevel - 1) {
            btnZoomIn.setEnabled(false);
        } else {
            btnZoomIn.setEnabled(true);
        }
        if (zoom <= minZoomLevel) {
            btnZoomOut.setEnabled(false);
        } else {
            btnZoomOut.setEnabled(true);
        }
    }

    /**
     * 初始化UI控制类
     */
    private void index() {

        // The built-in zoom controls are hidden because the layout has its own zoom buttons,
        // handled in onClick.
        mMapView.showZoomControls(false);
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMyLocationConfigeration(new MyLocationConfiguration(MyLocationConfiguration.LocationMode.FOLLOWING, true, null));
        mBaiduMap.setMyLocationEnabled(true);
        MapUtils.setUiSettings(mBaiduMap);
        // Starts at zoom level 19, close in on the start point.
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(19));
        // Null coordinates can come from PositioningSelectUtils in initView; they fall back to the
        // default point, and a toast tells the user to enable the permissions in system settings.
        if (longitude == null || latitude == null) {
            latitude = 39.9;
            longitude = 116.4;
            ToastUtil.setToastContextShort("定位失败，请前往系统设置中心，开启相关权限！", this);
        }
        // Kept in MylocData for the location button and as the first query center in updateWoData.
        MylocData = new MyLocationData.Builder().latitude(latitude).longitude(longitude).build();
        mBaiduMap.setMyLocationData(MylocData);
    }

    /**
     * Packs the current selection into the result intent and finishes with RESULT_OK. Latitude and
     * longitude go as strings built by concatenation, so 39.9 arrives as "39.9" and the caller
     * must parse it back.
     */
    private void setResult() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("positioningSelectUtils", positioningSelectUtils);
        bundle.putString("address", address);
        bundle.putString("city", city);
        bundle.putString("latitude", latitude + "");
        bundle.putString("longitude", longitude + "");
        L.i(getClass(), "latitude=" + latitude + "longitude=" + longitude);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Site type and id are put in the intent only when type is 1, which matches initView reading
     * them only in that case.
     */
    public static void startSearchAddressActivity(Activity activity, Integer type, Integer sietType, Integer sietId, PositioningSelectUtils positioningSelectUtils) {
        Intent intent = new Intent(activity, SearchAddressActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("positioningSelectUtils", positioningSelectUtils);
        if (type == 1) {
            intent.putExtra("sietType", sietType);
            intent.putExtra("sietId", sietId);
        }
        activity.startActivityForResult(intent, SEARCH_ADDRESS_REQUEST_CODE);
    }

    @Override
    public SearchAddressPresenter loadPresenter() {
        return new SearchAddressPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_address;
    }

    @Override
    public void initView() {
        // The starting address and coordinates come from the passed PositioningSelectUtils, or
        // from a new one when none was passed; any exception there is printed and the defaults
        // stay. For type 1 it hides the clash hint and runs the check, which passes because no
        // sites are loaded yet. It then requests the first page of sites around the start point.
        if (isOneinitView) {
            isOneinitView = false;
            Bundle bundle = getIntent().getExtras();
            positioningSelectUtils = (PositioningSelectUtils) bundle.getSerializable("positioningSelectUtils");
            try {
                if (positioningSelectUtils == null) {
                    positioningSelectUtils = new PositioningSelectUtils();
                }
                address = positioningSelectUtils.getAddress();
                latitude = positioningSelectUtils.getLatitude();
                longitude = positioningSelectUtils.getLongitude();
                Mylongitude = longitude;
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The geocoder reports back to this activity's onGetReverseGeoCodeResult.
            mSearch = GeoCoder.newInstance();
            mSearch.setOnGetGeoCodeResultListener(this);
            type = bundle.getInt("type", -1);
            if (type == 1) {
                sietType = bundle.getInt("sietType");
                sietId = bundle.getInt("sietId");
                if (isOne) {
                    isOne = false;
                    activitySearchAddressHint.setVisibility(View.GONE);
                    isCoordUsable(longitude, latitude);
                    isWoData();
                }
            }
        }
    }

    @Override
    public void initListener() {

    }

    /**
     * Fills the title bar and shows the confirm button. The map is set up only while mBaiduMap is
     * still null, so later calls do not attach the listeners again.
     */
    @Override
    public void initData() {
        title.setText(R.string.search_address_top);
        add.setText("确认");
        add.setVisibility(View.VISIBLE);
        tvAddress.setText(address);
        if (mBaiduMap == null) {
            index();
            mBaiduMapSet();
        }
    }

    /**
     * Shows an info window with the site's icon over the site, skipping sites without coordinates.
     * If building the bitmap throws, the window is still shown, with a null image.
     */
    private void addOneMarker(VOSite vo, BaiduMap mBaiduMap, Context context) {
        if (vo.getSubSite().getLatitude() == null || vo.getSubSite().getLongitude() == null) {
            return;
        }
        Bitmap btimapAdd = null;
        try {
            btimapAdd = getBitmapDescriptor.getBtimapAdd(getBitmapDescriptor.getBitmapDescriptor(vo).getBitmap());
        } catch (Exception e) {
            e.printStackTrace();
        }

        LatLng point = new LatLng(vo.getSubSite().getLatitude(), vo.getSubSite().getLongitude());
        //准备并在地图添加infoWindow
        ImageView ByLocationView = new ImageView(context);
        ByLocationView.setImageBitmap(btimapAdd);
        InfoWindow infoWindow = new InfoWindow(ByLocationView, point, 0);
        //显示InfoWindow
        mBaiduMap.showInfoWindow(infoWindow);

    }

    /**
     * Hooks map events. A finished move reloads sites (type 1 only) and reverse-geocodes the new
     * center. A marker click selects the matching pager page. A map or POI click hides the info
     * window and the card panel.
     */
    private void mBaiduMapSet() {
        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int reason) {
            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {
            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {
            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                if (type == 1)//显示窝多
                    updateWoData(mapStatus);
                updateMapState(mapStatus);

            }
        });
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // The title set in addCampsiteBean is the site's index in bean, so it maps the
                // marker to both its VOSite and its pager page.
                int index = Integer.parseInt(marker.getTitle());
                VOSite vo = bean.get(index);
                if (mAdapter != null) {
                    // Jumps without a smooth scroll; a page change also fires onPageSelected,
                    // which redraws the info window for that site.
                    viewPagerData.setCurrentItem(index, false);
                }
                if (mapLl.getVisibility() != View.VISIBLE) {
                    WowoMapShow(SearchAddressActivity.this, mapLl);
                    addOneMarker(vo, mBaiduMap, SearchAddressActivity.this);
                    mapLl.setVisibility(View.VISIBLE);
                } else {
                    mBaiduMap.hideInfoWindow();
                    addOneMarker(vo, mBaiduMap, SearchAddressActivity.this);
                }
                return false;
            }
        });
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                mBaiduMap.hideInfoWindow();
                WowoMapHide(SearchAddressActivity.this, mapLl);
            }

            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                mBaiduMap.hideInfoWindow();
                WowoMapHide(SearchAddressActivity.this, mapLl);
                return false;
            }
        });
    }

    /**
     * Only records the center and starts an asynchronous reverse geocode; address and coordinates
     * change when onGetReverseGeoCodeResult arrives.
     */
    private void updateMapState(MapStatus mapStatus) {
        mCenterLatLng = mapStatus.target;
        final double mLatitude = mCenterLatLng.latitude;
        final double mLongitude = mCenterLatLng.longitude;
        // 反Geo搜索
        mSearch.reverseGeoCode(new ReverseGeoCodeOption()
                .location(mCenterLatLng));
    }

    /**
     * Requeries sites only after the center moves far from the last query point. The threshold is
     * distance minus a quarter, 5000 - 1250 = 3750 in GetDistance's units. A move of 3000 keeps
     * the loaded sites, while 4000 starts a query around the new center.
     */
    private void updateWoData(MapStatus mapStatus) {
        mCenterLatLngWo = mapStatus.target;
        final double mLatitude = mCenterLatLngWo.latitude;
        final double mLongitude = mCenterLatLngWo.longitude;
        // Without MylocData from index there is no reference point, so nothing is measured.
        if (MylocData == null) {
            return;
        }
        if (centre == null) {
            centre = MylocData;
        }
        double d = Distance.GetDistance(mLongitude, mLatitude, centre.longitude, centre.latitude);
        if (d > distance - (distance / 4)) {
            this.latitude = mLatitude;
            this.longitude = mLongitude;
            isWoData();
            centre = new MyLocationData.Builder().latitude(mCenterLatLngWo.latitude).longitude(mCenterLatLngWo.longitude).build();
        }
    }

    /**
     * 是否请求
     */
    private void isWoData() {
        // Sends only when no list request is pending, passing the current latitude, longitude,
        // page and limit.
        if (isAddLast2) {
            isAddLast2 = false;
            mPresenter.findBasicWo(null, null, null, true, null, null, latitude,
                    longitude, null, new Integer[]{1, 2, 3, 4, 10}, 5, null, null, page, limit, null, null);

        }
    }

    /**
     * 是否可以用
     */
    private void isCoordUsable(Double longitude, Double latitude) {
        // Shows the clash hint when a loaded site of type 1 or 10, other than the edited one, lies
        // within 500 of the coordinates as measured by Distance.GetDistance. For example, a site
        // 300 away shows the hint; if every site is 600 or more away it is hidden. The early
        // return happens only when both coordinates are null.
        if ((sietType.equals(SiteType.窝窝.getCode()) || sietType.equals(SiteType.自驾营地.getCode()))) {
            if (longitude == null && latitude == null) {
                return;
            }
            boolean isOK = true;
            if (bean != null) {
                for (int i = 0; i < bean.size(); i++) {
                    if (bean.get(i).getSiteType() == 1 || bean.get(i).getSiteType() == 10) {
                        // The edited site is skipped before its distance is measured, so a clash
                        // found earlier in the loop is kept.
                        if (sietId == bean.get(i).getSiteId()) {
                            continue;
                        }
                        // This local distance shadows the field of the same name; the 500 limit
                        // here is separate from the 5000 used by updateWoData.
                        double distance = Distance.GetDistance(bean.get(i).getSubSite().getLongitude(), bean.get(i).getSubSite().getLatitude(), longitude, latitude);
                        if (distance <= 500) {
                            isOK = false;
                        }
                    }
                }
            }
            if (isOK) {
                activitySearchAddressHint.setVisibility(View.GONE);
            } else {
                activitySearchAddressHint.setVisibility(View.VISIBLE);
            }
        }

    }


    /**
     * 距离判断  是否可用
     */
    private void initHttp(double longitude, double latitude) {//参数   lng  经度  lat  纬度
        // Asks the presenter to verify the range only when no earlier verify is pending;
        // rangeVerifySuccess or rangeVerifyFail reopens the gate.
        if (isAddLast) {
            isAddLast = false;
            mPresenter.rangeVerify(longitude, latitude, sietId, sietType);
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

    /**
     * "out" finishes without setResult, so the caller receives RESULT_CANCELED; "add" returns the
     * current selection.
     */
    @Override
    @OnClick({R.id.out, R.id.add, R.id.btn_zoom_out, R.id.btn_zoom_in, R.id.nest_click_location, R.id.nest_click_moon})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.out:
                finish();
                break;
            case R.id.add:
                setResult();

                break;
            case R.id.btn_zoom_in:

                if (flBaiduMap.getVisibility() == View.VISIBLE) {
                    mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(mBaiduMap.getMapStatus().zoom + 1));
                } else if (flGoogleMap.getVisibility() == View.VISIBLE) {
                }
                // Zoom moves one level per click, then the button states are refreshed for the new
                // level.
                controlZoomShow();
                break;
            case R.id.btn_zoom_out:
                if (flBaiduMap.getVisibility() == View.VISIBLE) {
                    mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(mBaiduMap.getMapStatus().zoom - 1));
                } else if (flGoogleMap.getVisibility() == View.VISIBLE) {
                }
                controlZoomShow();
                break;
            case R.id.nest_click_location:
                // Re-applies MylocData, the start point built in index, rather than a new location
                // fix.
                mBaiduMap.setMyLocationData(MylocData);
                break;
            case R.id.nest_click_moon:
                // The checkbox state picks the satellite or the normal map type.
                if (nestClickMoon.isChecked()) {
                    mBaiduMap.setMapType(BaiduMap.MAP_TYPE_SATELLITE);

                } else {
                    mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView. onResume ()，实现地图生命周期管理
        mMapView.onResume();
        L.i(getClass(), "重新开始");
    }

    @Override
    public void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView. onPause ()，实现地图生命周期管理
        mMapView.onPause();
        L.i(getClass(), "暂停");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        mMapView.onDestroy();
        L.i(getClass(), "破坏");
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult result) {

    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        // A result that arrives before any map move has set mCenterLatLng is ignored.
        if (mCenterLatLng == null) {
            return;
        }
        // On a failed lookup only the text changes; address, city and coordinates keep their
        // previous values.
        if (result == null
                || result.error != SearchResult.ERRORNO.NO_ERROR) {
            tvAddress.setText("未能获取到地址");
            return;
        }
        address = result.getAddress();
        city = result.getAddressDetail().city;
        tvAddress.setText(result.getAddress());
        // The coordinates come from the map center that was queried, not from the geocode result.
        latitude = mCenterLatLng.latitude;
        longitude = mCenterLatLng.longitude;
        if (positioningSelectUtils == null) {
            return;
        }
        // Stored in PositioningSelectUtils so setResult returns it; the clash check then runs
        // again for the new point.
        positioningSelectUtils.setData(result);
        isCoordUsable(longitude, latitude);
    }

    /**
     * Page 1 replaces the site list and rebuilds markers, cards and adapter from index 0. Later
     * pages append and build only the new tail: 1000 loaded plus a reply of 200 gives an offset of
     * 1200 - 200 = 1000.
     */
    @Override
    public void activityListSuccess(List<VOSite> result) {
        isAddLast2 = true;
        chargement_Interrupteur = true;
        if (page == 1) {
            if (bean != null) {
                bean.clear();
            }
            bean = result;
            initMap(0);
            initmFragments(0);
            setmAdapter();
        } else {

            bean.addAll(result);
            initMap(bean.size() - result.size());
            initmFragments(bean.size() - result.size());
            setmAdapter();
        }
        // A short page ends paging, and the clash check runs against the complete list; a full
        // page requests the next page at once.
        if (result != null && result.size() < limit) {
            chargement_Interrupteur = false;
            isCoordUsable(longitude, latitude);
        }
        if (chargement_Interrupteur) {
            page++;
            isWoData();
        }
    }

    /**
     * Reopens the list gate so a later move can request again; page keeps its value.
     */
    @Override
    public void activityListFail(String msg) {
        isAddLast2 = true;
        ToastUtil.setToastContextShort(msg + "", this);
    }

    /**
     * A null or empty reply hides the clash hint and any other reply shows it; both callbacks
     * reopen the initHttp gate.
     */
    @Override
    public void rangeVerifySuccess(String str) {
        isAddLast = true;
        if (TextUtils.isEmpty(str)) {
            activitySearchAddressHint.setVisibility(View.GONE);
        } else {
            activitySearchAddressHint.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void rangeVerifyFail(String msg) {
        isAddLast = true;
    }

    /**
     * Sites loaded so far, in reply order. Marker titles, fragment index arguments and pager
     * positions are all indexes into this list.
     */
    private List<VOSite> bean;

    /**
     * Index 0 means a fresh list, so the map's overlays are cleared before redrawing; an exception
     * stops the drawing but keeps the markers already added.
     */
    private void initMap(int index) {
        if (index == 0) {
            mBaiduMap.clear();
        }
        try {
            addCampsiteBean(index);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * From index 0 the list is emptied or created. Fragments are then appended for bean entries
     * from index on, each given its site_id and its position.
     */
    private void initmFragments(int index) {
        if (index == 0) {
            if (mFragments != null && mFragments.size() > 0) {
                mFragments.clear();
            } else {
                mFragments = new ArrayList<>();
            }
        }
        for (int i = index; i < bean.size(); i++) {
            MapFragment mMapFragment = new MapFragment();
            final Bundle args = new Bundle();
            args.putInt("site_id", bean.get(i).getSiteId());
            args.putInt("index", i);
            mMapFragment.setArguments(args);
            mFragments.add(mMapFragment);
        }
    }

    /**
     * Creates the adapter and page listener on the first call and afterwards hands the adapter the
     * updated list. After each batch the pager returns to the first site and shows the card panel
     * and that site's info window.
     */
    private void setmAdapter() {
        if (mFragments != null && mFragments.size() > 0) {
            if (mAdapter == null) {
                mAdapter = new MapAdapter(getSupportFragmentManager(), mFragments);
                viewPagerData.setOffscreenPageLimit(1);
                viewPagerData.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    }

                    @Override
                    public void onPageSelected(int position) {
                        // Selecting a page moves the info window to that page's site.
                        mBaiduMap.hideInfoWindow();
                        VOSite vo = bean.get(position);
                        addOneMarker(vo, mBaiduMap, SearchAddressActivity.this);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                    }
                });
                viewPagerData.setAdapter(mAdapter);
                viewPagerData.setPageMargin(15);
            } else {
                mAdapter.setmFragments(mFragments);
                mAdapter.notifyDataSetChanged();
            }
            if (bean != null && bean.size() > 0) {
                viewPagerData.setCurrentItem(0, false);
                WowoMapShow(SearchAddressActivity.this, mapLl);
                addOneMarker(bean.get(0), mBaiduMap, this);
                mapLl.setVisibility(View.VISIBLE);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Adds one marker per site from ScreeningType on; the loop index doubles as the marker title.
     */
    private void addCampsiteBean(int ScreeningType) throws Exception {
        if (getBitmapDescriptor == null) {
            getBitmapDescriptor = new getBitmapDescriptor(this);
        }
        for (int ii = ScreeningType; ii < bean.size(); ii++) {
            // A skipped site still uses up its index, so later titles keep matching positions in
            // bean.
            if (bean.get(ii).getSubSite().getLatitude() == null || bean.get(ii).getSubSite().getLongitude() == null) {
                System.out.println("");
                continue;
            }
            BitmapDescriptor bitmap = getBitmapDescriptor.getBitmapDescriptor(bean.get(ii));
            LatLng point = new LatLng(bean.get(ii).getSubSite().getLatitude(), bean.get(ii).getSubSite().getLongitude());
            OverlayOptions option = new MarkerOptions().position(point).icon(bitmap).perspective(true).zIndex(0);
            Marker marker = (Marker) mBaiduMap.addOverlay(option);
            // the marker title holds the index into bean, read back on marker click
            marker.setTitle(ii + "");
        }
    }
}
