/*
 * Shows one site, taken from the intent's serialized VOSite, on a Baidu map with a marker, and
 * lets the user switch between that site and the device's own location, toggle the satellite and
 * traffic layers, and open a navigation popup. Location fixes come back through LocationUtils
 * callbacks. They are stored in MylocData through the static accessors and then posted to
 * myHandler as a message. The handler applies or replaces the location and then calls
 * refreshBaiduMap, which centres the map on the site again. The map is built once, on first use,
 * by initBaiduMap, and MapView lifecycle calls are forwarded from onPause, onResume and onDestroy.
 */
package com.evdafen.wowo.mvp.homeF.WoWo.activity.getOne;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.MyF.activity.vip.VipUtils;
import com.evdafen.wowo.mvp.chooser.YueBan.popNavigation;
import com.evdafen.wowo.mvp.homeF.Core.bean.VOSite;
import com.evdafen.wowo.mvp.homeF.Core.utils.Site.SiteType;
import com.evdafen.wowo.mvp.homeF.Core.utils.getBitmapDescriptor;
import com.evdafen.wowo.mvp.utils.L;
import com.evdafen.wowo.mvp.utils.ToastUtil;
import com.evdafen.wowo.utils.baidu.service.LocationUtils;
import com.evdafen.wowo.utils.baidu.service.MapUtils;

public class locationShowActivity extends FragmentActivity{
    //只初始化一次视图的标记。
    private boolean isOneinitView = true;
    /**
     * Site shown by this screen, read from the "bean" extra in onCreate. Its sub-site coordinates
     * place the marker and feed navigation, and its type decides whether navigation needs VIP.
     */
    private VOSite bean;
    /**
     * State of the location button. While true, the next press flips it and centres on the site;
     * while false, the next press flips it and shows the user's location. It starts true, so the
     * first press centres on the site.
     */
    private boolean isUser_Site = true;
    // 声明 自定义Handler 对象
    private Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Message 0 follows a stored fix and pushes MylocData to the location layer. Message
            // 12 follows a failure and only stores a fixed fallback coordinate, which is not
            // pushed to the layer here.
            switch (msg.what) {
                case locationShowActivity_REDUCE:
                    if (getMylocData(locationShowActivity.this) != null) {
                        getBaiduMap(locationShowActivity.this).setMyLocationData(getMylocData(locationShowActivity.this));
                    }
                    break;
                case locationShowActivity_REDUCE_No:
                    setMylocData(locationShowActivity.this, new MyLocationData.Builder().latitude(39.914271).longitude(116.404269).build());
                    break;
            }

            // Both cases end by centring on the saved site point through initBaiduMap, so the
            // camera goes back to the marker even after a successful fix.
            refreshBaiduMap(locationShowActivity.this);
            super.handleMessage(msg);
        }
    };

    //getLoc
    private void getLoc() {
        // Starts a location request. Failure posts message 12 and shows a toast. Success stores
        // the fix before posting message 0, so the handler reads the new value instead of the old
        // one.
        LocationUtils.getInstance().start(WoxingApplication.getContext(), true, new LocationUtils.InfoHint() {
            @Override
            public void fail(String msg) {
                Message message = new Message();
                message.what = locationShowActivity_REDUCE_No;
                getHandler(locationShowActivity.this).sendMessage(message);
                ToastUtil.setToastContextShort("手机定位获取失败", WoxingApplication.getContext());
            }

            @Override
            public void success(BDLocation locservice) {
                MyLocationData locData = new MyLocationData.Builder()
                        //返回值为double型
                        .latitude(locservice.getLatitude())
                        .longitude(locservice.getLongitude())
                        .build();

                setMylocData(locationShowActivity.this, locData);
                Message message = new Message();
                message.what = locationShowActivity_REDUCE;
                getHandler(locationShowActivity.this).sendMessage(message);

                // The service is stopped after the first success, so each request yields a single
                // fix.
                LocationUtils.getInstance().stop();
            }
        });
    }

    //Permissions
    private void getPersimmions() {

        // Asks for location permission, showing the given rationale. Once it is granted, getLoc
        // starts through requestLocation. A refusal falls back the same way as a failed fix:
        // message 12 plus a toast.
        LocationUtils.getInstance().getPersimmions("显示当前位置需要申请手机定位权限", this
                , null, new LocationUtils.InfoHintPermissions() {
                    @Override
                    public void success() {
                        requestLocation(locationShowActivity.this);
                    }

                    @Override
                    public void fail(String msg) {
                        Message message = new Message();
                        message.what = locationShowActivity_REDUCE_No;
                        getHandler(locationShowActivity.this).sendMessage(message);
                        ToastUtil.setToastContextShort("手机定位获取失败", locationShowActivity.this);
                    }
                });
    }

    // 跨类修改
    public static BaiduMap getBaiduMap(locationShowActivity mapActivity) {
        // These static accessors take the activity explicitly so the anonymous callbacks can reach
        // its private state. This one returns null until index() has run.
        return mapActivity.mBaiduMap;
    }

    /**
     * what codes for myHandler: 0 means a fix was stored, 12 means none could be obtained.
     */
    private static final int locationShowActivity_REDUCE = 0;
    private static final int locationShowActivity_REDUCE_No = 12;

    @BindView(R.id.m_map_View)
    MapView mMapView;
    /**
     * Stays null until index() runs. initBaiduMap uses that null as its only "not yet built" test,
     * so assigning it anywhere else first would skip the marker and the initial camera setup.
     */
    private BaiduMap mBaiduMap;

    @BindView(R.id.out)
    ImageButton out;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.add)
    TextView add;
    @BindView(R.id.nest_click_location)
    ImageButton nestClickLocation;
    @BindView(R.id.nest_click_moon)
    CheckBox nestClickMoon;
    @BindView(R.id.nest_click_traffic)
    CheckBox nestClickTraffic;
    @BindView(R.id.nest_click_navigation)
    CheckBox nestClickNavigation;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;

    //View
    @BindView(R.id.activity_location_show)
    RelativeLayout activityLocationShow;

    @BindView(R.id.fl_baodu_map)
    FrameLayout flBaoduMap;
    /**
     * Last device location, or the fallback coordinate after a failure. While it is null, the
     * location button asks for permission; once the fallback is stored, the button shows the
     * fallback instead of asking again.
     */
    private MyLocationData MylocData;

    //用来设置
    private MapStatusUpdate mapstatusUpdatePoint;

    /**
     * Created on first use in index() and kept for the activity's lifetime.
     */
    private getBitmapDescriptor bitmapDescriptorHelper;

    /**
     * Builds the map: hides the zoom controls, enables a following location layer, zooms to level
     * 15, centres on the site and adds the marker. A missing latitude or longitude is replaced on
     * its own (39.9 or 116.4), so a site with only one coordinate gets a point that mixes real and
     * default values.
     */
    private void index() {
        // 隐藏缩放控件
        mMapView.showZoomControls(false);
        // 百度地图
        mBaiduMap = mMapView.getMap();

        //定位图层：跟随模式
        mBaiduMap.setMyLocationConfigeration(new MyLocationConfiguration(MyLocationConfiguration
         .LocationMode.FOLLOWING, true, null));
        mBaiduMap.setMyLocationEnabled(true);
        //设置地图基本元素
        MapUtils.setUiSettings(mBaiduMap);

        //缩放级别 默认15
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(15));

        //没有纬度时使用默认坐标
        LatLng point = new LatLng(bean.getSubSite().getLatitude() == null ? 39.9 : bean.getSubSite().getLatitude()
                , bean.getSubSite().getLongitude() == null ? 116.4 : bean.getSubSite().getLongitude());
        // Kept so that initBaiduMap and the location button can centre on the site again without
        // rebuilding the point.
        mapstatusUpdatePoint = MapStatusUpdateFactory.newLatLng(point);
        // 移动至中心
        mBaiduMap.setMapStatus(mapstatusUpdatePoint);

        //兴趣图标
        if (bitmapDescriptorHelper == null) {
            bitmapDescriptorHelper = new getBitmapDescriptor(this);
        }
        BitmapDescriptor bd = null;
        // If the icon lookup fails, the error is printed and bd stays null; the marker is still
        // added, with a null icon.
        try {
            bd = bitmapDescriptorHelper.getBitmapDescriptor(bean);
        } catch (Exception e) {
            e.printStackTrace();
        }
        MarkerOptions overlayOptions = new MarkerOptions()
                .icon(bd).position(point);
        mBaiduMap.addOverlay(overlayOptions);
    }

    /**
     * The first call builds the map through index(). Every call, including each one made by the
     * handler after a location message, then centres on the saved site point.
     */
    private void initBaiduMap() {
        if (mBaiduMap == null) {
            index();
            mBaiduMapSet();
        }
        mBaiduMap.setMapStatus(mapstatusUpdatePoint);
    }

    private void mBaiduMapSet() {

    }

    private void initView() {
        // The flag is cleared before any work, so a second call does nothing even if map setup
        // throws.
        if (isOneinitView) {
            isOneinitView = false;

            title.setText("位置");


            initBaiduMap();
        }
    }

    @OnClick({R.id.out, R.id.nest_click_location, R.id.nest_click_moon, R.id.nest_click_traffic
            , R.id.nest_click_navigation})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.out:
                finish();
                break;
            case R.id.nest_click_location:
                // With isUser_Site true, the button flips it and centres on the site. Otherwise it
                // flips it back and shows MylocData, or, when there is no location yet, starts the
                // permission and location flow, whose result arrives later through myHandler.
                if (isUser_Site) {
                    isUser_Site = false;
                    if (mapstatusUpdatePoint != null) {
                        mBaiduMap.setMapStatus(mapstatusUpdatePoint);
                    }
                } else {
                    isUser_Site = true;
                    if (MylocData != null) {
                        mBaiduMap.setMyLocationData(MylocData);
                    } else {
                        getPersimmions();
                    }
                }
                break;
            case R.id.nest_click_moon:
                // Reads the checkbox after the click has toggled it, so the map type follows the
                // box.
                if (nestClickMoon.isChecked()) {
                    mBaiduMap.setMapType(BaiduMap.MAP_TYPE_SATELLITE);
                } else {
                    mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
                }
                break;
            case R.id.nest_click_traffic:
                // Same pattern: traffic display follows the checkbox state after the click.
                if (nestClickTraffic.isChecked()) {
                    mBaiduMap.setTrafficEnabled(true);
                } else {
                    mBaiduMap.setTrafficEnabled(false);
                }
                break;
            case R.id.nest_click_navigation:
                // Sends the user to the VIP purchase flow, without opening navigation, when the
                // site's type code is below the 约伴 code, VipUtils.isNeedLimit returns false and
                // the user is not VIP.
                if (bean.getSiteType() < SiteType.约伴.getCode()
                        && !VipUtils.isNeedLimit(bean)
                        && !VipUtils.isVip()) {
                    VipUtils.buyVip(this);
                    break;
                }
                //判断是否可以调转三方
                if (!popNavigation.hasAppListPermission(locationShowActivity.this)) {
                    // Requests QUERY_ALL_PACKAGES with request code 1 and stops there; navigation
                    // opens only on a later press. The popup takes longitude before latitude.
                    ActivityCompat.requestPermissions(this, new String[]{"android.permission.QUERY_ALL_PACKAGES"}, 1);
                } else {
                    new popNavigation(this,bean.getSubSite().getLongitude()
                            , bean.getSubSite().getLatitude()
                            , new popNavigation.InfoHint() {
                        @Override
                        public void setOnClickListener(String msg) {
                        }
                    }).showAtLocation(activityLocationShow, 0, 0, 0);
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_show);
        ButterKnife.bind(this);

        // The VOSite must be present under "bean" before initView runs, because index() reads its
        // sub-site coordinates and the marker icon comes from it.
        bean = (VOSite) this.getIntent().getExtras().getSerializable("bean");

        //初始化视图
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        mMapView.onDestroy();
        L.i(getClass(), "破坏");
    }

    @Override
    public void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView. onPause ()，实现地图生命周期管理
        mMapView.onPause();
        L.i(getClass(), "暂停");
    }

    @Override
    public void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView. onResume ()，实现地图生命周期管理
        mMapView.onResume();
        L.i(getClass(), "重新开始");
    }

    public static MyLocationData getMylocData(locationShowActivity locationShowActivity) {
        return locationShowActivity.MylocData;
    }

    public static Handler getHandler(locationShowActivity locationShowActivity) {
        return locationShowActivity.myHandler;
    }

    public static void setMylocData(locationShowActivity locationShowActivity, MyLocationData locData) {
        locationShowActivity.MylocData = locData;
    }

    /**
     * requestLocation and refreshBaiduMap let the anonymous callbacks reach the private getLoc and
     * initBaiduMap.
     */
    public static void requestLocation(locationShowActivity locationShowActivity) {
        locationShowActivity.getLoc();
    }

    public static void refreshBaiduMap(locationShowActivity locationShowActivity) {
        locationShowActivity.initBaiduMap();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every permission result, including request code 1 from the navigation button, is
        // forwarded to LocationUtils. On success a location request starts; on failure nothing
        // happens.
        LocationUtils.getInstance().onRequestPermissionsResultGPS(requestCode, permissions, grantResults, new LocationUtils.InfoHintGps() {
            @Override
            public void success() {
                requestLocation(locationShowActivity.this);
            }

            @Override
            public void fail() {
            }
        });
    }
}
