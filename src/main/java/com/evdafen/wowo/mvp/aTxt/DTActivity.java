/*
 * Shows a map centred on the phone's location and draws a driving route between two fixed places.
 * onCreate asks for location permission through LocationUtils; on success one location fix is
 * taken, and on either failure a fixed coordinate is used instead. Each path sends a message to
 * myHandler, which calls initBaiduMap on the activity's thread. That method configures the map,
 * shows the stored location and starts the driving search, whose result the listener draws. The
 * static helpers let the anonymous callbacks reach the activity's private members.
 */
package com.evdafen.wowo.mvp.aTxt;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.overlayutil.DrivingRouteOverlay;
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
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.utils.ToastUtil;
import com.evdafen.wowo.utils.baidu.service.LocationUtils;

public class DTActivity extends AppCompatActivity {
    private MapStatusUpdate mapstatusUpdatePoint;
    /**
     * Message code sent when a real location fix was stored, so the handler only builds the map.
     */
    private static final int GPS_Fragment_REDUCE = 0;
    /**
     * Message code sent when permission or location failed, so the handler first stores the fixed
     * fallback coordinate.
     */
    private static final int GPS_Fragment_REDUCE_No = 12;
    private BaiduMap mBaiduMap;
    /**
     * Written by setMylocData before the handler calls initBaiduMap, which hands it to the map's
     * location layer.
     */
    private MyLocationData MylocData;
    private static LatLng latLng;
    /**
     * Created in initBaiduMap and released in onDestroy; stays null if the map was never built.
     */
    RoutePlanSearch mSearch;
    MapView mMapView;

    /**
     * 创建OnGetRoutePlanResultListener监听对象
     */
    OnGetRoutePlanResultListener listener = new OnGetRoutePlanResultListener() {
        //驾车的回调
        @Override
        public void onGetDrivingRouteResult(DrivingRouteResult drivingRouteResult) {
            // A null result or any error code other than NO_ERROR shows a toast and returns, so
            // the code below never sees a failed search.
            if (drivingRouteResult == null || drivingRouteResult.error != SearchResult.ERRORNO.NO_ERROR) {
                Toast.makeText(DTActivity.this, "抱歉，未找到结果", Toast.LENGTH_LONG).show();
                return;
            }
            if (drivingRouteResult.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
                return;
            }
            if (drivingRouteResult.error == SearchResult.ERRORNO.NO_ERROR) {
                // Only the first of the returned route lines is drawn; an empty list shows the
                // no-route toast instead.
                if (drivingRouteResult.getRouteLines().size() >= 1) {
                    // The overlay draws on the map built in initBaiduMap, and zoomToSpan fits the
                    // view to the whole route.
                    DrivingRouteOverlay overlay = new DrivingRouteOverlay(getBaiduMap(DTActivity.this));
                    DrivingRouteLine line = drivingRouteResult.getRouteLines().get(0);
                    overlay.setData(line);
                    overlay.addToMap();
                    overlay.zoomToSpan();
                } else {
                    Toast.makeText(DTActivity.this, "暂无路径规划", Toast.LENGTH_LONG).show();
                }
            }
        }

        //公交的回调
        @Override
        public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {

        }

        //步行的回调
        @Override
        public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {

        }

        //室内的回调
        @Override
        public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {
        }

        //骑车的回调
        @Override
        public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {

        }

        @Override
        public void onGetIntegralRouteResult(IntegralRouteResult integralRouteResult) {

        }

        @Override
        public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {

        }
    };

    /**
     * Binds to the thread that constructs the activity, so map setup runs there even if location
     * callbacks arrive elsewhere.
     */
    private Handler myHandler = new Handler() {
        public void handleMessage(Message msg) {
            // With the fallback code, a fixed latitude and longitude replace any location data
            // before the map is built.
            if (msg.what == GPS_Fragment_REDUCE_No) {
                setMylocData(DTActivity.this, new MyLocationData.Builder().latitude(39.914271)
                        .longitude(116.404269).build());
            }
            // Runs for both message codes, so the map and route search are set up once per message
            // received.
            initMap(DTActivity.this);
            super.handleMessage(msg);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dt);

        // The permission callbacks may run before onCreate returns; they only queue a message, so
        // initBaiduMap runs after mMapView is assigned below.
        LocationUtils.getInstance().getPersimmions(null, this, null, new LocationUtils.InfoHintPermissions() {
            @Override
            public void success() {
                startLocating(DTActivity.this);
            }

            @Override
            public void fail(String fail) {
                // Permission failure takes the same path as a failed location fix: fallback
                // coordinate, then map setup.
                Message message = new Message();
                message.what = GPS_Fragment_REDUCE_No;
                getHandler(DTActivity.this).sendMessage(message);
                ToastUtil.setToastContextShort("手机定位获取失败",DTActivity.this);
            }
        });
        mMapView = (MapView) findViewById(R.id.m_map_View);
    }

    private void getLoc() {
        // Asks LocationUtils for a fix; each outcome sends exactly one message to the handler.
        LocationUtils.getInstance().start(WoxingApplication.getContext(), true, new LocationUtils.InfoHint() {
            @Override
            public void success(BDLocation location) {
                // The location must be stored before the message is sent, because the handler
                // reads it while building the map.
                setMylocData(DTActivity.this, new MyLocationData.Builder().latitude(location.getLatitude())
                        .longitude(location.getLongitude()).build());
                Message message = new Message();
                message.what = GPS_Fragment_REDUCE;
                getHandler(DTActivity.this).sendMessage(message);
                // Stops locating after the first fix, so the map is not set up again by later
                // fixes.
                LocationUtils.getInstance().stop();
            }

            @Override
            public void fail(String fail) {
                Message message = new Message();
                message.what = GPS_Fragment_REDUCE_No;
                getHandler(DTActivity.this).sendMessage(message);
                ToastUtil.setToastContextShort("手机定位获取失败",WoxingApplication.getContext());
            }
        });
    }


    public static BaiduMap getBaiduMap(DTActivity dtActivity) {
        return dtActivity.mBaiduMap;
    }

    private void initBaiduMap() {
        mMapView.showZoomControls(true);
        mBaiduMap = mMapView.getMap();
        // FOLLOWING mode keeps the map centred on the location point passed in with
        // setMyLocationData.
        mBaiduMap.setMyLocationConfigeration(new MyLocationConfiguration(MyLocationConfiguration.LocationMode.FOLLOWING, true, null));
        //开启定位图层
        mBaiduMap.setMyLocationEnabled(true);
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(17.0f));              //默认缩放级别
        //获取地图控制器
        UiSettings uiSettings = mBaiduMap.getUiSettings();
        uiSettings.setCompassEnabled(true);         //启用指南针
        uiSettings.setOverlookingGesturesEnabled(false);   //设置手势禁止俯视手势
        uiSettings.setRotateGesturesEnabled(false);        //禁止旋转手势
        // Uses either the real fix or the fallback coordinate, whichever the handler path stored.
        mBaiduMap.setMyLocationData(MylocData);
        mapstatusUpdatePoint = MapStatusUpdateFactory.newLatLng(latLng);
        // The listener must be set before drivingSearch so the driving result reaches
        // onGetDrivingRouteResult.
        mSearch = RoutePlanSearch.newInstance();
        /**
         * 设置监听器
         */
        mSearch.setOnGetRoutePlanResultListener(listener);
        // Start and end are fixed city and place names, not the located position.
        PlanNode startNode = PlanNode.withCityNameAndPlaceName("北京", "龙泽");
        PlanNode endNode = PlanNode.withCityNameAndPlaceName("北京", "西单");
        mSearch.drivingSearch(new DrivingRoutePlanOption().from(startNode).to(endNode));
    }

    /**
     * Static accessors like this one let the anonymous callbacks write the activity's private
     * fields.
     */
    public static void setMylocData(DTActivity dtActivity, MyLocationData build) {
        dtActivity.MylocData = build;
    }

    public static void startLocating(DTActivity dtActivity) {
        dtActivity.getLoc();
    }

    public static void initMap(DTActivity dtActivity) {
        dtActivity.initBaiduMap();
    }

    public static Handler getHandler(DTActivity dtActivity) {
        return dtActivity.myHandler;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        // The map view is paused before the activity itself, the reverse of the order in onResume.
        mMapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // The route search is released before the map view it draws on is destroyed.
        if (mSearch != null) {
            mSearch.destroy();
        }
        mMapView.onDestroy();
        super.onDestroy();
    }
}
