/*
 * Shows server posts on a map around a chosen point, drawn on either a Baidu map or a Google map,
 * with a category filter, a city picker and buttons to zoom, recenter, refresh and post. Position
 * data comes from static fields on LocationService. onResume and a location broadcast both call
 * resetCurrentPosition, which on its first run picks the visible map and calls
 * animationCameraAndGetData. That method moves both maps and calls getWoyouhome, whose response is
 * stored in mWoyous and drawn by initMarkers through checkedWoyous. Each marker's title is an
 * index into checkedWoyous, so marker taps read their post back from it and open
 * HelpDetailActivity.
 */
package com.evdafen.wowo.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.ContextCompat;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.SupportMapFragment;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.MarkerOptions;
import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.adapter.CityListAdapter;
import com.evdafen.wowo.custom.MyLetterListView;
import com.evdafen.wowo.custom.WoyouhomePopupWindow;
import com.evdafen.wowo.data.Screen;
import com.evdafen.wowo.data.SystemSetting;
import com.evdafen.wowo.db.DBManager;
import com.evdafen.wowo.entity.CityModel;
import com.evdafen.wowo.entity.Woyou;
import com.evdafen.wowo.entity.response.Response;
import com.evdafen.wowo.entity.response.WoyouResponse;
import com.evdafen.wowo.fragment.campsite.CityFragment;
import com.evdafen.wowo.http.HttpManager;
import com.evdafen.wowo.service.LocationService;
import com.evdafen.wowo.utils.AddressUtil;
import com.evdafen.wowo.utils.BitmapManager;
import com.evdafen.wowo.utils.DialogUtil;
import com.evdafen.wowo.utils.Dip2px;
import com.evdafen.wowo.utils.GoogleMapUtils;
import com.evdafen.wowo.utils.ToastUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Implements OnGetGeoCoderResultListener so that mSearch reports back here; only the
 * reverse-geocode callback acts, and it shows a toast.
 */
public class WoyouHomeActivity extends BaseActivity implements View.OnClickListener,
        OnGetGeoCoderResultListener {

    /**
     * Stopped and set to null in onPause whenever it is non-null.
     */
    public LocationClient mLocationClient = null;

    /**
     * Last current position stored by resetCurrentPosition. It stays null until the first fix, and
     * while it is null both btn_current and onActivityResult do nothing.
     */
    private LatLng currentLatLng = null;

    /**
     * 地图是否第一次定位到当前的坐标.
     */
    boolean isFirstLoc = true;

    /**
     * Works with isFirstLoc so the tips banner skips the first finished map move after the first
     * fix. Once isFirstLoc is false, the next finished move only clears this flag. Every move
     * after that shows mTipsLayout for 2000 ms.
     */
    boolean isFirstShowToast = true; //是否第一次展示Toast
    private RelativeLayout mTipsLayout;
    private GoogleMap mGoogleMap;
    private FrameLayout mGoogleMapLayout;
    private FrameLayout mBaiduMapLayout;
    private Button mToBaiduButton;
    private Button mToGoogleButton;
    private ImageButton mChangeToListBtn;
    /**
     * Width is set in onCreate to half the screen, and its rows follow mCityNames by position.
     */
    private ListView cityListView;
    private String latlongStr, latlongStr2;
    private TextView mCityText;
    private MyLetterListView letterListView; // A-Z listview
    private HashMap<String, Integer> alphaIndexer;// 根据A-Z子item的首个item存储，跟关于这个item在list中的位置
    private BaiduMap mBaiduMap;
    private String city, city2;
    private CityListAdapter cityListAdapter;
    /**
     * Loaded from the t_city table the first time the picker opens. onItemClick reads it by
     * adapter position, so its order must match the adapter rows.
     */
    private ArrayList<CityModel> mCityNames;
    private RelativeLayout cityLayout;
    /**
     * Sized to the full city count, but only indexes where a new name_sort value begins are
     * filled; the rest stay null.
     */
    private String[] sections;// 存放存在的汉语拼音首字母
    private SQLiteDatabase database;
    private InfoWindow mInfoWindow;
    private GeoCoder mSearch = null; // 搜索模块
    private RelativeLayout mCityLayout;
    private FrameLayout mCityFrameLayout;
    private TextView mCityText2;

    private WoyouhomePopupWindow popupWindow;
    private View popupView;
    private ImageView wowoImageView;
    private TextView wowoNameText;
    private TextView locationText;

    /**
     * Baidu marker icons are created once per activity and reused on every redraw in initMarkers.
     * The Google branch builds its own descriptors from the same drawables.
     */
    private BitmapDescriptor bdHelp = BitmapDescriptorFactory.fromResource(R.drawable.marker_help);
    private BitmapDescriptor bdAttraction = BitmapDescriptorFactory.fromResource(R.drawable.marker_attraction);
    private BitmapDescriptor bdStay = BitmapDescriptorFactory.fromResource(R.drawable.marker_stay);
    private BitmapDescriptor bdFood = BitmapDescriptorFactory.fromResource(R.drawable.marker_food);

    private ImageButton mCurrentButton; //定位到当前位置的按钮
    private ImageButton mRecordButton; //添加信息按钮
    private ImageButton mRefreshCenterButton; //刷新地图中心数据按钮
    private ImageButton mSearchCityBtn;

    /**
     * Latest server list from getWoyouhome. It is null until the first response arrives, and
     * initMarkers draws nothing while it is null.
     */
    private List<Woyou> mWoyous = null;
    private BitmapManager mBitmapManager;
    private ImageButton mZoomInBtn; //地图放大
    private ImageButton mZoomOutBtn; //地图缩小

    private RadioGroup mChangePageGroup;
    private RelativeLayout mMapLayout;
    private FrameLayout mListLayout;
    private ImageButton mBackBtn;
    private MyBroadCast myBroadCast = null;
    private RadioGroup mTabGroup;
    /**
     * Set by mTabGroup; initMarkers turns 1 to 4 into item types 6 to 9, and 0 keeps every item.
     */
    private int type = 0; //0全部 1求助 2活动 3购物 4修车
    private boolean needRefresh = false;

    /**
     * Finds the views, wires the listeners and sets up both maps. initBaiduMap has to run here,
     * before onResume can reach resetCurrentPosition, which calls mBaiduMap without a null check.
     * mBitmapManager is read only inside the marker popups.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.woyou_home);
        mBackBtn = (ImageButton) findViewById(R.id.btn_back);
        mSearchCityBtn = (ImageButton) findViewById(R.id.btn_search_city);
        mCurrentButton = (ImageButton) findViewById(R.id.btn_current);
        mCityLayout = (RelativeLayout) findViewById(R.id.rl_city);
        mCityFrameLayout = (FrameLayout) findViewById(R.id.container2);
        mCityText = (TextView) findViewById(R.id.tv_city);
        mCityText2 = (TextView) findViewById(R.id.tv_city2);
        mRecordButton = (ImageButton) findViewById(R.id.btn_record_info);
        cityListView = (ListView) findViewById(R.id.city_list);
        letterListView = (MyLetterListView) findViewById(R.id.cityLetterListView);
        //设置cityListView的宽度为屏幕宽度的一半
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) cityListView.getLayoutParams();
        // Screen.screenWidth must already be set. For example, a 1080-pixel-wide screen gives a
        // 540-pixel list.
        params.width = Screen.screenWidth / 2;
        params.height = RelativeLayout.LayoutParams.MATCH_PARENT;
        cityListView.setLayoutParams(params);
        cityLayout = (RelativeLayout) findViewById(R.id.city_layout);
        mTabGroup = (RadioGroup) findViewById(R.id.rg_tab);
        mRefreshCenterButton = (ImageButton) findViewById(R.id.btn_refresh_center);
        mTipsLayout = (RelativeLayout) findViewById(R.id.rl_tips);
        mGoogleMapLayout = (FrameLayout) findViewById(R.id.fl_google_map);
        mBaiduMapLayout = (FrameLayout) findViewById(R.id.fl_baidu_map);
        mToBaiduButton = (Button) findViewById(R.id.btn_change_to_baidu);
        mToGoogleButton = (Button) findViewById(R.id.btn_change_to_google);
        mChangeToListBtn = (ImageButton) findViewById(R.id.btn_change_to_list);//切换到列表按钮
        mZoomInBtn = (ImageButton) findViewById(R.id.btn_zoom_in);
        mZoomOutBtn = (ImageButton) findViewById(R.id.btn_zoom_out);
        mZoomInBtn.setOnClickListener(this);
        mZoomOutBtn.setOnClickListener(this);

        mChangePageGroup = (RadioGroup) findViewById(R.id.rg_change_page);
        mMapLayout = (RelativeLayout) findViewById(R.id.rl_map);
        mListLayout = (FrameLayout) findViewById(R.id.container);
        // The map page shows the map and the city bar again and calls removeContent. The list page
        // hides both and shows the list container.
        mChangePageGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_map:
                        mMapLayout.setVisibility(View.VISIBLE);
                        mListLayout.setVisibility(View.GONE);
                        mCityLayout.setVisibility(View.VISIBLE);
                        removeContent();
                        break;
                    case R.id.rb_list:
                        mCityLayout.setVisibility(View.GONE);
                        mListLayout.setVisibility(View.VISIBLE);
                        mMapLayout.setVisibility(View.GONE);
                        break;
                }
            }
        });

        // A tab change only stores the filter and redraws from the cached mWoyous through
        // initMarkers; it sends no request.
        mTabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radio_all:
                        type = 0;
                        break;
                    case R.id.radio_help:
                        type = 1;
                        break;
                    case R.id.radio_active:
                        type = 2;
                        break;
                    case R.id.radio_buy:
                        type = 3;
                        break;
                    case R.id.radio_repaire:
                        type = 4;
                        break;
                }
                initMarkers();
            }
        });

        // Hides the picker and moves both maps to the clicked city, which also loads posts there.
        // Coordinates are database strings, so a non-numeric value makes parseDouble throw.
        cityListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                cityLayout.setVisibility(View.GONE);
                CityModel cityModel = mCityNames.get(position);
                animationCameraAndGetData(Double.parseDouble(cityModel.getLatitude()), Double.parseDouble(cityModel.getLongitude()));
            }
        });

        // alphaIndexer is filled by initCityAdapter and is null until the picker has been opened
        // once.
        letterListView
                .setOnTouchingLetterChangedListener(new LetterListViewListener());

        // 添加事件监听
        mBackBtn.setOnClickListener(this);
        mCityLayout.setOnClickListener(this);
        mSearchCityBtn.setOnClickListener(this);
        mCurrentButton.setOnClickListener(this);
        mRecordButton.setOnClickListener(this);
        mRefreshCenterButton.setOnClickListener(this);
        mToBaiduButton.setOnClickListener(this);
        mToGoogleButton.setOnClickListener(this);
        mChangeToListBtn.setOnClickListener(this);
        mCityLayout.setOnClickListener(this);
        // 初始化地理编码 模块，注册事件监听
        mSearch = GeoCoder.newInstance();
        mSearch.setOnGetGeoCodeResultListener(this);

        // The Baidu map is built first; the Google map may stay null when its fragment returns no
        // map.
        initBaiduMap();
        initGoogleMap();
        // Shows LocationService.city as it is when the activity is created. The city-picker
        // callback replaces this text later.
        mCityText.setText(LocationService.city);
        if (mBitmapManager == null) {
            mBitmapManager = new BitmapManager(this);
        }

    }

    /**
     * Configures the map only while mBaiduMap is null. It takes the map from the bmapView fragment
     * and hides the built-in zoom controls, because the screen has its own zoom buttons. It also
     * attaches the status, map-click and marker-click listeners.
     */
    private void initBaiduMap() {
        if (mBaiduMap == null) {
            SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.bmapView);
            //去掉缩放控件
            mapFragment.getMapView().showZoomControls(false);
            mBaiduMap = mapFragment.getBaiduMap();
            // 地图初始化
            mBaiduMap.setMyLocationEnabled(false); // 关闭定位图层
            mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
                @Override
                public void onMapStatusChangeStart(MapStatus mapStatus) {
                }

                @Override
                public void onMapStatusChangeFinish(MapStatus mapStatus) {
                    // Each finished move after the flag is cleared posts its own hide runnable, so
                    // the banner hides 2000 ms after each move ends.
                    if (!isFirstShowToast) {
                        mTipsLayout.setVisibility(View.VISIBLE);
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            public void run() {
                                mTipsLayout.setVisibility(View.GONE);
                            }
                        }, 2000/*延迟时间，单位为ms*/);
                    }
                    // The first finished move after the first fix only clears the flag. That move
                    // is the zoom to the start point, so no banner appears for it.
                    if (!isFirstLoc && isFirstShowToast) {
                        isFirstShowToast = false;
                    }
                }

                @Override
                public void onMapStatusChange(MapStatus mapStatus) {
                    // Rechecks the zoom buttons on every intermediate status change, so each one
                    // disables as soon as a limit is reached.
                    controlZoomShow();
                }
            });

            // 点地图其他地方隐藏InfoWindow
            mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {

                @Override
                public boolean onMapPoiClick(MapPoi arg0) {
                    return false;
                }

                @Override
                public void onMapClick(LatLng arg0) {
                    mBaiduMap.hideInfoWindow();// 隐藏InfoWindow
                }
            });

            mBaiduMap.setOnMyLocationClickListener(null);

            // 地图marker覆盖物点击事件监听，显示InfoWindow展示marker的信息
            mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
                // The marker title is the index into checkedWoyous written by initMarkers. It
                // stays valid because checkedWoyous is replaced only right after both maps are
                // cleared.
                public boolean onMarkerClick(final Marker marker) {

                    Woyou woyou = checkedWoyous.get(Integer.parseInt(marker.getTitle()));

                    // Inflates a new popup view on every tap, overwriting the shared fields
                    // popupView, wowoNameText, locationText and wowoImageView.
                    popupView = getLayoutInflater().inflate(R.layout.pop_layout, null);
                    wowoNameText = (TextView) popupView.findViewById(R.id.tv_wowo_name);
                    locationText = (TextView) popupView.findViewById(R.id.tv_location);
                    wowoImageView = (ImageView) popupView.findViewById(R.id.iv_wowo);

                    wowoNameText.setText(woyou.getTitle());
                    locationText.setText(woyou.getAddress());
                    // With no image URL the picture view is hidden; otherwise BitmapManager loads
                    // the picture into it.
                    if (TextUtils.isEmpty(woyou.getImage_url())) {
                        wowoImageView.setVisibility(View.GONE);
                    } else {
                        wowoImageView.setVisibility(View.VISIBLE);
                        mBitmapManager.loadBitmap(woyou.getImage_url(), wowoImageView);
                    }

                    final LatLng ll = marker.getPosition();
                    // 生成一个InfoWindow
                    mInfoWindow = new InfoWindow(popupView, ll, -Dip2px.dip2px(getApplicationContext(), 30));
                    popupView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            mBaiduMap.hideInfoWindow();// 隐藏InfoWindow
                            // The post id comes from the extra bundle set in initMarkers and
                            // defaults to 0 if the key is missing. Request code 0 makes
                            // onActivityResult reload after the detail screen returns RESULT_OK.
                            int campsiteId = Integer.valueOf((marker.getExtraInfo().getInt("woyou_id", 0)));
                            Intent intent = new Intent(WoyouHomeActivity.this, HelpDetailActivity.class);
                            intent.putExtra("woyou_id", campsiteId);
                            WoyouHomeActivity.this.startActivityForResult(intent, 0);
                        }
                    });

                    mBaiduMap.showInfoWindow(mInfoWindow);
                    return false;
                }
            });

        }
    }

    /**
     * Does its setup only when the Google fragment yields a map. If getMap returns null,
     * mGoogleMap stays null and the Google branches in animationCameraAndGetData and initMarkers
     * are skipped.
     */
    private void initGoogleMap() {
        if (mGoogleMap == null) {
            com.google.android.gms.maps.SupportMapFragment mapFragment = (com.google.android.gms.maps.SupportMapFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.map);
            mGoogleMap = mapFragment.getMap();
            if (mGoogleMap == null) {
                return;
            }
            mGoogleMap.setMyLocationEnabled(true);

            UiSettings settings = mGoogleMap.getUiSettings();
            settings.setZoomControlsEnabled(false); //关闭缩放按钮
            // getInfoWindow returns a complete view, so the Google library never falls back to
            // getInfoContents. As on the Baidu path, the marker title indexes checkedWoyous.
            mGoogleMap.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {

                @Override
                public View getInfoWindow(com.google.android.gms.maps.model.Marker marker) {

                    Woyou woyou = checkedWoyous.get(Integer.parseInt(marker.getTitle()));
                    popupView = getLayoutInflater().inflate(R.layout.pop_layout, null);
                    wowoNameText = (TextView) popupView.findViewById(R.id.tv_wowo_name);
                    locationText = (TextView) popupView.findViewById(R.id.tv_location);
                    wowoImageView = (ImageView) popupView.findViewById(R.id.iv_wowo);

                    wowoNameText.setText(woyou.getTitle());
                    locationText.setText(woyou.getAddress());
                    if (TextUtils.isEmpty(woyou.getImage_url())) {
                        wowoImageView.setVisibility(View.GONE);
                    } else {
                        wowoImageView.setVisibility(View.VISIBLE);
                        mBitmapManager.loadBitmap(woyou.getImage_url(), wowoImageView);
                    }

                    return popupView;
                }

                @Override
                public View getInfoContents(com.google.android.gms.maps.model.Marker marker) {
                    return null;
                }
            });

            // Google markers carry the post id in their snippet rather than in an extra bundle.
            // The id is parsed back here and opens the same detail screen with request code 0.
            mGoogleMap.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {

                @Override
                public void onInfoWindowClick(com.google.android.gms.maps.model.Marker marker) {
                    marker.hideInfoWindow();
                    int campsiteId = Integer.parseInt(marker.getSnippet());
                    Intent intent = new Intent(WoyouHomeActivity.this, HelpDetailActivity.class);
                    intent.putExtra("woyou_id", campsiteId);
                    WoyouHomeActivity.this.startActivityForResult(intent, 0);
                }
            });

            // Keeps the zoom buttons in step with camera moves, like the Baidu status listener
            // does.
            mGoogleMap.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener() {

                @Override
                public void onCameraChange(CameraPosition position) {
                    controlZoomShow();
                }
            });
        }
    }

    /**
     * Filtered subset that is currently drawn. Marker titles index into it, so it is replaced only
     * inside initMarkers, after both maps are cleared. For type 0 it is the same list object as
     * mWoyous.
     */
    private List<Woyou> checkedWoyous = null;

    /**
     * 根据类型筛选所有的点
     */
    private List<Woyou> getCheckedWoyous(int type) {
        List<Woyou> list = new ArrayList<>();
        for (Woyou woyou : mWoyous) {
            if (Integer.parseInt(woyou.getType()) == type) {
                list.add(woyou);
            }
        }
        return list;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(LocationService.latitude) && !TextUtils.isEmpty(LocationService.longitude)) {
            resetCurrentPosition();
        }

        if (myBroadCast == null) {
            myBroadCast = new MyBroadCast();
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.evdafen.wowo.broadcast.LocationBroadCast");
        // RECEIVER_EXPORTED allows the broadcast to come from outside this app as well, and
        // ContextCompat applies the flag across platform versions.
        ContextCompat.registerReceiver(this, myBroadCast, filter, ContextCompat.RECEIVER_EXPORTED);
    }

    /**
     * Chooses the map whose center btn_refresh_center reads. It is set when resetCurrentPosition
     * picks the map and by the two switch buttons.
     */
    private boolean isGoogleMap = false;

    /**
     * On every call it pushes the current fix to the Baidu location data and caches it in
     * currentLatLng. Only the first call, while isFirstLoc is true, chooses the visible map and
     * moves to the start point, which also loads posts. Later calls, such as those from each
     * broadcast, never move the map.
     */
    private void resetCurrentPosition() {
        MyLocationData locData = new MyLocationData.Builder()
                .latitude(Double.parseDouble(LocationService.currentLatitude))
                .longitude(Double.parseDouble(LocationService.currentLongitude)).build();
        mBaiduMap.setMyLocationData(locData);

        currentLatLng = new LatLng(
                Double.parseDouble(LocationService.currentLatitude),
                Double.parseDouble(LocationService.currentLongitude));
        //第一次进入时，选择地图并定位，默认比例尺设置为12
        if (isFirstLoc) {
            isFirstLoc = false;
            //在国内时显示百度地图
            if (LocationService.isInChina) {
                isGoogleMap = false;
                mBaiduMapLayout.setVisibility(View.VISIBLE);
                mGoogleMapLayout.setVisibility(View.INVISIBLE);
                mToGoogleButton.setVisibility(View.VISIBLE);
                mToBaiduButton.setVisibility(View.GONE);
            } else {
                //检查Google Play 的可用性
                int status = GooglePlayServicesUtil.isGooglePlayServicesAvailable(getApplicationContext());
                if (status == ConnectionResult.SUCCESS) {
                    //切换到Google 地图
                    mGoogleMapLayout.setVisibility(View.VISIBLE);
                    mBaiduMapLayout.setVisibility(View.INVISIBLE);
                    mToGoogleButton.setVisibility(View.GONE);
                    mToBaiduButton.setVisibility(View.VISIBLE);
                    isGoogleMap = true;
                } else {
                    // Without Play services the Baidu map is shown, neither switch button is
                    // offered, and isGoogleMap stays false.
                    mBaiduMapLayout.setVisibility(View.VISIBLE);
                    mGoogleMapLayout.setVisibility(View.INVISIBLE);
                    mToGoogleButton.setVisibility(View.GONE);
                    mToBaiduButton.setVisibility(View.GONE);
                }
            }
            // This first move uses LocationService.latitude and longitude, not the currentLatitude
            // pair stored above.
            animationCameraAndGetData(Double.parseDouble(LocationService.latitude), Double.parseDouble(LocationService.longitude));
        }
    }

    /**
     * Centers both maps on one point and then fetches posts for it. Baidu animates to zoom 12, and
     * Google, when present, to zoom 11 with bearing and tilt reset to 0.
     */
    private void animationCameraAndGetData(double latitude, double longitude) {
        LatLng ll = new LatLng(latitude, longitude);
        MapStatus mMapStatus = new MapStatus.Builder().target(ll).zoom(12f)
                .build();
        // 定义MapStatusUpdate对象，以便描述地图状态将要发生的变化
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory
                .newMapStatus(mMapStatus);
        if (mMapStatusUpdate != null) {
            mBaiduMap.animateMapStatus(mMapStatusUpdate);
        }
        if (mGoogleMap != null) {
            com.google.android.gms.maps.model.LatLng latLngGoogle = new com.google.android.gms.maps.model.LatLng(ll.latitude, ll.longitude);
            mGoogleMap.animateCamera(CameraUpdateFactory
                    .newCameraPosition(new CameraPosition.Builder()
                            .target(latLngGoogle).zoom(11).bearing(0).tilt(0)
                            .build()));
        }
        //获取当前中心点的福利贴
        getWoyouhome(String.valueOf(latitude), String.valueOf(longitude));
    }

    /**
     * Posts the user id, access token, center and a search range. On success it replaces mWoyous
     * and redraws. The range comes from the key_wowo_range setting, with "500" used when that
     * setting is empty. Only onSuccess is overridden here, so the markers change only when a
     * response succeeds.
     */
    private void getWoyouhome(String latitude, String longitude) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("user_id", WoxingApplication.userId);
        params.put("access_token", WoxingApplication.accessToken);
        params.put("latitude", latitude);
        params.put("longitude", longitude);
        String range = new SystemSetting(this).getValue("key_wowo_range");
        if (!TextUtils.isEmpty(range)) {
            params.put("range", range);
        } else {
            params.put("range", "500");
        }

        HttpManager manager = new HttpManager(this, true, true);
        String url = "https://203.0.113.10/api/activity/get_all_type";
        manager.post(url, params, WoyouResponse.class, new HttpManager.HttpListener() {
            @Override
            public void onSuccess(Response response) {
                WoyouResponse woyouResponse = (WoyouResponse) response;
                mWoyous = woyouResponse.getData();
                initMarkers();
            }
        });
    }

    /**
     * Clears both maps, picks checkedWoyous for the current filter, then adds one marker per item
     * to Google (when present) and to Baidu. If clearing throws, it returns without drawing. While
     * mWoyous is null it only clears, so a filter change before the first response leaves empty
     * maps.
     */
    private void initMarkers() {
        try {
            mBaiduMap.clear();
            if (mGoogleMap != null) {
                mGoogleMap.clear();
            }
        } catch (Exception e) {
            return;
        }

        if (mWoyous != null) {
            // Tabs 1 to 4 select item types 6 to 9; for example, type 2 keeps items whose type is
            // "7". A type outside 0 to 4 leaves checkedWoyous as it was.
            switch (type) {
                case 0:
                    checkedWoyous = mWoyous;
                    break;
                case 1:
                    checkedWoyous = getCheckedWoyous(6);
                    break;
                case 2:
                    checkedWoyous = getCheckedWoyous(7);
                    break;
                case 3:
                    checkedWoyous = getCheckedWoyous(8);
                    break;
                case 4:
                    checkedWoyous = getCheckedWoyous(9);
                    break;
            }

            // Only the Google markers go through bdToEarth; the Baidu markers below use the stored
            // values directly.
            if (mGoogleMap != null) {
                for (int i = 0; i < checkedWoyous.size(); i++) {
                    Woyou woyou = checkedWoyous.get(i);
                    //百度坐标转换为地球坐标
                    LatLng latLng = AddressUtil.bdToEarth(Double.parseDouble(woyou.getLatitude()),
                            Double.parseDouble(woyou.getLongitude()));
                    com.google.android.gms.maps.model.LatLng ll = new com.google.android.gms.maps.model.LatLng(latLng.latitude, latLng.longitude);
                    com.google.android.gms.maps.model.BitmapDescriptor bitmapDescriptor = null;
                    // The item type picks the icon, and a type outside 6 to 9 leaves the
                    // descriptor null.
                    switch (Integer.parseInt(woyou.getType())) {
                        case 6:
                            bitmapDescriptor = com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(R.drawable.marker_help);
                            break;
                        case 7:
                            bitmapDescriptor = com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(R.drawable.marker_attraction);
                            break;
                        case 8:
                            bitmapDescriptor = com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(R.drawable.marker_stay);
                            break;
                        case 9:
                            bitmapDescriptor = com.google.android.gms.maps.model.BitmapDescriptorFactory.fromResource(R.drawable.marker_food);
                            break;
                    }

                    // The title holds the list index used by the info-window lookup, and the
                    // snippet holds the post id used by the click handler.
                    mGoogleMap.addMarker(new MarkerOptions().position(ll)
                            .title(String.valueOf(i)).icon(bitmapDescriptor)
                            .snippet(woyou.getId()));
                }
            }

            // Baidu markers are added in the same index order, so index i means the same post on
            // both maps.
            for (int i = 0; i < checkedWoyous.size(); i++) {
                Woyou woyou = checkedWoyous.get(i);
                LatLng ll = new LatLng(Double.parseDouble(woyou.getLatitude()),
                        Double.parseDouble(woyou.getLongitude()));

                BitmapDescriptor bitmapDescriptor = null;
                switch (Integer.parseInt(woyou.getType())) {
                    case 6:
                        bitmapDescriptor = bdHelp;
                        break;
                    case 7:
                        bitmapDescriptor = bdAttraction;
                        break;
                    case 8:
                        bitmapDescriptor = bdStay;
                        break;
                    case 9:
                        bitmapDescriptor = bdFood;
                        break;
                }

                OverlayOptions options = new com.baidu.mapapi.map.MarkerOptions().position(ll)
                        .icon(bitmapDescriptor).perspective(false).zIndex(0);
                Marker marker = (Marker) mBaiduMap.addOverlay(options);// 在地图上添加Marker，并显示

                // Baidu markers keep the index in their title and the numeric id in an extra
                // bundle, matching the title and snippet pair on Google markers.
                Bundle bundle = new Bundle();
                bundle.putInt("woyou_id", Integer.parseInt(woyou.getId()));
                marker.setTitle(String.valueOf(i));
                marker.setExtraInfo(bundle);
            }
        }
    }

    /**
     * 初始化listview,并展示在viewgroup中
     */
    private void initCityAdapter() {
        if (cityListAdapter == null) {
            DBManager dbManager = new DBManager(WoyouHomeActivity.this);
            dbManager.openDateBase();
            dbManager.closeDatabase();
            database = SQLiteDatabase.openOrCreateDatabase(
                    DBManager.DB_PATH + "/" + "wxtx.db", null);
            mCityNames = getCityNames();

            // 先关掉数据库连接
            database.close();
            // 生成ListView里面存在的首字母列表角标

            alphaIndexer = new HashMap<String, Integer>();
            sections = new String[mCityNames.size()];

            //生成首字母索引
            for (int i = 0; i < mCityNames.size(); i++) {
                String currentStr = mCityNames.get(i).getNameSort();
                // Row 0 is compared with a single space, so it starts a section unless its own key
                // is a space. Because the query sorts by name_sort, each distinct key maps to its
                // first row; for example, keys A, A, B give A at 0 and B at 2.
                String previewStr = (i - 1) >= 0 ? mCityNames.get(i - 1).getNameSort() : " ";
                if (!previewStr.equals(currentStr)) {
                    String name = mCityNames.get(i).getNameSort();
                    alphaIndexer.put(name, i);
                    sections[i] = name;
                }
            }

            cityListAdapter = new CityListAdapter(WoyouHomeActivity.this, mCityNames);
            cityListView.setAdapter(cityListAdapter);
        }
    }

    /**
     * Jumps the city list to the first row for the touched letter. Letters with no city in
     * alphaIndexer are ignored.
     */
    private class LetterListViewListener implements MyLetterListView.OnTouchingLetterChangedListener {

        @Override
        public void onTouchingLetterChanged(final String s) {
            if (alphaIndexer.get(s) != null) {
                int position = alphaIndexer.get(s);
                cityListView.setSelection(position);
            }
        }
    }

    /**
     * Reads each t_city row with location_flg "1", ordered by name_sort, into a CityModel. Name,
     * sort key and coordinates are kept as strings. It reads the database field, which
     * initCityAdapter opens before this call and closes right after.
     */
    private ArrayList<CityModel> getCityNames() {
        ArrayList<CityModel> names = new ArrayList<CityModel>();
        Cursor cursor = database.rawQuery(
                "select * from t_city where location_flg = ? order by name_sort ",
                new String[]{"1"});
        for (int i = 0; i < cursor.getCount(); i++) {
            cursor.moveToPosition(i);
            CityModel cityModel = new CityModel();
            cityModel.setCityName(cursor.getString(cursor
                    .getColumnIndex("city_name")));
            cityModel.setNameSort(cursor.getString(cursor
                    .getColumnIndex("name_sort")));
            cityModel.setLongitude(cursor.getString(cursor
                    .getColumnIndex("longitude")));
            cityModel.setLatitude(cursor.getString(cursor
                    .getColumnIndex("latitude")));
            names.add(cityModel);
        }
        return names;

    }

    /**
     * The receiver is unregistered here on every pause, matching its registration on every resume.
     */
    @Override
    protected void onPause() {
        super.onPause();
        // 退出时销毁定位
        if (mLocationClient != null) {
            mLocationClient.stop();
            mLocationClient = null;
        }
        if (myBroadCast != null) {
            unregisterReceiver(myBroadCast);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The detail screen and the post-help screen are both started with request code 0. A RESULT_OK
     * return reloads posts around the stored current position, not around the map center.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 0 && currentLatLng != null) {
            getWoyouhome(String.valueOf(currentLatLng.latitude), String.valueOf(currentLatLng.longitude));
        }
    }

    /**
     * Reads the zoom and its limits from whichever map layout is visible, then disables zoom-in at
     * the maximum and zoom-out at the minimum. If neither layout is visible, all three values stay
     * 0 and both buttons end up disabled.
     */
    private void controlZoomShow() {
        float zoom = 0;
        float maxZoomLevel = 0;
        float minZoomLevel = 0;
        if (mBaiduMapLayout.getVisibility() == View.VISIBLE) {
            zoom = mBaiduMap.getMapStatus().zoom;
            maxZoomLevel = mBaiduMap.getMaxZoomLevel();
            minZoomLevel = mBaiduMap.getMinZoomLevel();
            float baiduMapZoomMax = mBaiduMap.getMaxZoomLevel();
        } else if (mGoogleMapLayout.getVisibility() == View.VISIBLE) {
            zoom = mGoogleMap.getCameraPosition().zoom;
            maxZoomLevel = mGoogleMap.getMaxZoomLevel();
            minZoomLevel = mGoogleMap.getMinZoomLevel();
        }
        if (zoom >= maxZoomLevel) {
            mZoomInBtn.setEnabled(false);
        } else {
            mZoomInBtn.setEnabled(true);
        }
        if (zoom <= minZoomLevel) {
            mZoomOutBtn.setEnabled(false);
        } else {
            mZoomOutBtn.setEnabled(true);
        }
    }

    /**
     * Besides this screen's buttons, it handles ll_post_help and ll_post_action. Those two cases
     * dismiss popupWindow, so btn_record_info must have created it first.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                WoyouHomeActivity.this.finish();
                break;
            case R.id.btn_change_to_baidu:
                mToBaiduButton.setVisibility(View.GONE);
                mToGoogleButton.setVisibility(View.VISIBLE);
                // Switching hides the other map with GONE, whereas the first choice in
                // resetCurrentPosition uses INVISIBLE. controlZoomShow then reads its limits from
                // the newly shown map.
                mGoogleMapLayout.setVisibility(View.GONE);
                mBaiduMapLayout.setVisibility(View.VISIBLE);
                isGoogleMap = false;
                controlZoomShow();
                break;
            case R.id.btn_change_to_google:
                // Google is shown only if Play services report SUCCESS at the time of the tap;
                // otherwise a message dialog appears and Baidu stays visible.
                int status = GooglePlayServicesUtil.isGooglePlayServicesAvailable(getApplicationContext());
                if (status == ConnectionResult.SUCCESS) {
                    mToBaiduButton.setVisibility(View.VISIBLE);
                    mToGoogleButton.setVisibility(View.GONE);
                    mGoogleMapLayout.setVisibility(View.VISIBLE);
                    mBaiduMapLayout.setVisibility(View.GONE);
                    isGoogleMap = true;
                    controlZoomShow();
                } else {
                    DialogUtil.showMessageDialog(this, getString(R.string.google_service_not_avilable));
                }
                break;
            case R.id.btn_zoom_out:
                if (mBaiduMapLayout.getVisibility() == View.VISIBLE) {
                    // Baidu zoom steps one level and applies at once, while Google animates. For
                    // Google the camera listener updates the buttons again as the animation runs.
                    mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(mBaiduMap.getMapStatus().zoom - 1));
                } else if (mGoogleMapLayout.getVisibility() == View.VISIBLE) {
                    CameraUpdate cu = CameraUpdateFactory.zoomOut();
                    mGoogleMap.animateCamera(cu);
                }
                controlZoomShow();
                break;
            case R.id.btn_zoom_in:
                if (mBaiduMapLayout.getVisibility() == View.VISIBLE) {
                    mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(mBaiduMap.getMapStatus().zoom + 1));
                } else if (mGoogleMapLayout.getVisibility() == View.VISIBLE) {
                    CameraUpdate cu = CameraUpdateFactory.zoomIn();
                    mGoogleMap.animateCamera(cu);
                }
                controlZoomShow();
                break;
            case R.id.rl_city:
                // Adds CityFragment into container2 on the back stack. Its callback updates the
                // city label and moves both maps to the chosen city, which loads posts there. The
                // back key routes to removeContent while this entry is on the stack.
                mFragmentManager.beginTransaction()
                        .add(R.id.container2, new CityFragment(new CityFragment.CityListener() {
                            @Override
                            public void onCityCallBack(CityModel cityModel) {
                                mCityText.setText(cityModel.getCityName());
                                animationCameraAndGetData(Double.parseDouble(cityModel.getLatitude()), Double.parseDouble(cityModel.getLongitude()));
                            }
                        }))
                        .addToBackStack(null)
                        .commit();
                break;
            case R.id.btn_test:
                if (TextUtils.isEmpty(latlongStr)) {
                    mCityText.setText("没有获取到当前位置,请再次点击测试按钮获取。");
                } else {
                    mCityText.setText(latlongStr + city);
                }
                break;

            case R.id.btn_search_city:
                // Toggles the side city list and builds its adapter the first time it is shown.
                if (cityLayout.getVisibility() == View.GONE) {
                    initCityAdapter();
                    cityLayout.setVisibility(View.VISIBLE);
                } else {
                    cityLayout.setVisibility(View.GONE);
                }
                break;
            case R.id.btn_change_to_list:
                Intent intent = new Intent(WoyouHomeActivity.this, WowoListActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_current:
                // Recenters only once a fix has been stored, and the move also reloads posts
                // around it.
                if (currentLatLng != null) {
                    animationCameraAndGetData(Double.parseDouble(LocationService.currentLatitude), Double.parseDouble(LocationService.currentLongitude));
                }
                break;
            case R.id.btn_refresh_center:
                // Reloads posts around the center of whichever map isGoogleMap names.
                if (isGoogleMap) {
                    //刷新Google地图中心位置的福利帖
                    com.google.android.gms.maps.model.LatLng ll = mGoogleMap.getCameraPosition().target;
                    getWoyouhome(String.valueOf(ll.latitude), String.valueOf(ll.longitude));
                } else {
                    LatLng ll = mBaiduMap.getMapStatus().target;
                    getWoyouhome(String.valueOf(ll.latitude), String.valueOf(ll.longitude));
                }
                break;
            case R.id.btn_test_google:
                // Writes the Google-derived position and the first geocoder address line into
                // mCityText2. When no location is returned, the earlier strings are shown, which
                // are null at first. A geocoder IOException is only printed.
                GoogleMapUtils googleMapUtils = GoogleMapUtils.getInstance();
                Location location = googleMapUtils.getLocation(this);
                Geocoder geocoder = new Geocoder(this, Locale.getDefault());
                //获取Google Play 的位置
                if (location != null) {
                    latlongStr2 = "经度:" + location.getLongitude() + ",纬度:=" + location.getLatitude();
                    try {
                        List<Address> listAddresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                        if (null != listAddresses && listAddresses.size() != 0) {
                            city2 = listAddresses.get(0).getAddressLine(0);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                mCityText2.setText(latlongStr2 + ",地址=" + city2);
                break;
            case R.id.btn_record_info:
                // Creates a new popup on each tap, anchored at the bottom center of the main view.
                // The post-row cases below dismiss this latest instance.
                popupWindow = new WoyouhomePopupWindow(this, this);
                popupWindow.showAtLocation(this.<View>findViewById(R.id.main), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.ll_post_help:
                popupWindow.dismiss();
                Intent helpIntent = new Intent(this, PostHelpActivity.class);
                // Request code 0 makes a RESULT_OK return reload posts in onActivityResult.
                startActivityForResult(helpIntent, 0);
                break;
            case R.id.ll_post_action:
                popupWindow.dismiss();
                ToastUtil.showShortToast(this, getString(R.string.developing));
                break;
        }
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult result) {
    }

    /**
     * Shows a toast: the address on success, or a failure message when the result is null or
     * carries any error code.
     */
    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            ToastUtil.showShortToast(getApplicationContext(), "未能获取到地址");
        } else {
            ToastUtil.showLongToast(getApplicationContext(),
                    "address=" + result.getAddress());
        }
    }

    /**
     * Back finishes the activity on the list page or when the fragment back stack is empty;
     * otherwise it calls removeContent. Returning true consumes the back key in every one of these
     * cases.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mListLayout.getVisibility() == View.VISIBLE) {
                WoyouHomeActivity.this.finish();
            } else {
                if (mFragmentManager.getBackStackEntryCount() == 0) {
                    WoyouHomeActivity.this.finish();
                } else {
                    removeContent();
                }
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Each location broadcast refreshes the stored position and Baidu location data. After the
     * first fix, this no longer moves the map.
     */
    private class MyBroadCast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            WoyouHomeActivity.this.resetCurrentPosition();
        }
    }
}
