/*
 * Shows a vehicle's position and speed on a Baidu map. Position updates arrive as EventBus
 * MessageEvents: onShowMessageEvent parses the text and converts the GPS coordinate into the
 * static latLng. It then posts a message to MyHandler, which redraws the marker and speed on the
 * main thread. Moving the map starts an eight-second countdown that pauses auto-centering on the
 * vehicle, and the location button alternates between the phone's location (fetched through
 * LocationUtils after a permission check) and the vehicle's. initView must run before events
 * arrive, because it subscribes and builds the map, and onDestroy undoes both.
 */
package com.evdafen.wowo.mvp.equip.fragment;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.evdafen.wowo.R;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.chooser.YueBan.popNavigation;
import com.evdafen.wowo.mvp.equip.Bean.MessageEvent;
import com.evdafen.wowo.mvp.equip.activtiy.openBatteryAllActivity;
import com.evdafen.wowo.mvp.mvp.base.BaseFragmentNoV4;
import com.evdafen.wowo.mvp.utils.L;
import com.evdafen.wowo.mvp.utils.ToastUtil;
import com.evdafen.wowo.mvp.utils.customization.LoadingSample;
import com.evdafen.wowo.utils.baidu.service.LocationUtils;
import com.evdafen.wowo.utils.baidu.service.MapUtils;

import java.lang.ref.WeakReference;
import java.math.RoundingMode;
import java.text.DecimalFormat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * GPS 车况页面: 在百度地图上显示车辆位置和速度
 */
public class GPS_Fragment extends BaseFragmentNoV4 {
    /**
     * Last centering update built from latLng; it is reused by mBaiduMapSet and by the location
     * button.
     */
    private MapStatusUpdate mapstatusUpdatePoint;
    /**
     * Read once from the fragment arguments in initView; the values 7 and 8 keep the car data
     * screen from opening.
     */
    private int templateId;

    /**
     * Message codes for MyHandler: 100 redraws the marker and speed from a new vehicle fix, 0
     * applies a phone fix, and 12 applies the default location.
     */
    private static final int GPS_Fragment_更新视图 = 100;
    private static final int GPS_Fragment_REDUCE_No = 12;
    private static final int GPS_Fragment_REDUCE = 0;
    private double longitude = 116.4;
    private double latitude = 39.9;
    /**
     * Latest parsed speed; it keeps its last value when a message lacks a speed field or the field
     * does not parse.
     */
    private double speed = 0;
    /**
     * Marker image, the pin resource scaled to 60%, built once in index and reused for every
     * redraw.
     */
    private Bitmap bitmap;

    /**
     * Guards initView so subscription and map setup happen only on its first call.
     */
    private boolean isOneinitView = true;

    /*地图跟随倒计时*/
    private Handler handlerMap = new Handler();

    /**
     * Marker options for the current vehicle position; rebuilt in MyHandler and added back after
     * every clear.
     */
    private OverlayOptions option = null;

    /**
     * Vehicle position in Baidu coordinates. It is static, so all instances share it and it
     * outlives any one fragment; it stays null until the first valid message.
     */
    private static LatLng latLng;
    /* 地图显示需要的变量 实例 */
    private BaiduMap mBaiduMap;
    /**
     * Phone location for the my-location layer; null until a phone fix or the default location is
     * set.
     */
    private MyLocationData MylocData;

    /**
     * Views are bound by ButterKnife in onCreateView; the aLoadingAll group is the loading overlay
     * that MyHandler switches to its finished state.
     */
    @BindView(R.id.fragment_car_data)
    LinearLayout fragmentCarData;
    /*GPS GONE*/
    @BindView(R.id.fragment_gps_signal)
    TextView fragmentGpsSignal;
    @BindView(R.id.fragment_gps_speed)
    TextView fragmentGpsSpeed;
    @BindView(R.id.m_map_View)
    MapView mMapView;
    @BindView(R.id.nest_click_location)
    ImageButton nestClickLocation;//重新定位
    @BindView(R.id.nest_click_moon)
    LinearLayout nestClickMoon;//切换地图模式
    @BindView(R.id.nest_click_navigation)
    LinearLayout nestClickNavigation;
    @BindView(R.id.nest_click_traffic)
    LinearLayout nestClickTraffic;//路况信息
    @BindView(R.id.a_loading_all)
    RelativeLayout aLoadingAll;
    @BindView(R.id.a_model_map)
    LinearLayout aModelMap;
    @BindView(R.id.a_loading_all_ll2)
    LinearLayout aLoadingAllLl2;
    @BindView(R.id.a_loading_all_ll2_pb)
    ProgressBar aLoadingAllLl2Pb;
    @BindView(R.id.a_loading_all_ll2_tv)
    TextView aLoadingAllLl2Tv;
    @BindView(R.id.a_loading_all_ll0)
    LinearLayout aLoadingAllLl0;
    @BindView(R.id.a_loading_all_ll0_tv)
    TextView aLoadingAllLl0Tv;
    @BindView(R.id.a_loading_all_ll1)
    LinearLayout aLoadingAllLl1;
    @BindView(R.id.a_loading_all_ll1_pb)
    ProgressBar aLoadingAllLl1Pb;
    @BindView(R.id.a_loading_all_ll1_tv)
    TextView aLoadingAllLl1Tv;

    Unbinder unbinder;
    @BindView(R.id.fl_baodu_map)
    FrameLayout flBaoduMap;
    @BindView(R.id.fl_google_map)
    FrameLayout flGoogleMap;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_gps;
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * A message of more than 20 chars carries an 8-char type at index 12 to 19 and a
     * comma-separated payload from index 21: latitude, longitude and an optional speed. For a
     * payload of 30.5,114.3,42.7 the marker moves to 30.5, 114.3 and the speed reads 43; messages
     * of any other type are ignored.
     */
    @Subscribe
    public void onShowMessageEvent(MessageEvent msgevent) {
        String msg = msgevent.getMessage();
        // A length of 20 or less cannot hold both the type field and a payload.
        if (msg.length() <= 20) {
            return;
        }
        String type = msg.substring(12, 20);
        if (type.equals("GPRMCNEW")) {
            msg = msg.substring(21);
            String[] msgarr = msg.split(",");
            LatLng sourceLatLng = new LatLng(Double.valueOf(msgarr[0]), Double.valueOf(msgarr[1]));
            // A latitude of -1.0 marks a message without a fix, so nothing is updated.
            if (sourceLatLng.latitude == -1.0) {
                return;
            }
            //坐标转换    GPS 转百度坐标
            CoordinateConverter converter = new CoordinateConverter();
            // Raw values are treated as GPS coordinates and converted to Baidu coordinates before
            // being stored, so the marker lines up with the map.
            converter.coord(sourceLatLng);
            converter.from(CoordinateConverter.CoordType.GPS);
            latLng = converter.convert();
            if (msgarr.length >= 3) {
                try {
                    // A bad speed field is printed and skipped, keeping the previous speed while
                    // the position still updates.
                    double getDataSpeed = Double.parseDouble(msgarr[2]);
                    speed = getDataSpeed;
                } catch (Exception e) {
                    e.printStackTrace();
                    System.out.println("速度解析错误！");
                }
            }
            // Drawing is handed to mHandler because @Subscribe without a thread mode runs on the
            // posting thread, while the views and map belong to the thread that created mHandler.
            mHandler.sendEmptyMessage(GPS_Fragment_更新视图);
        }
    }

    /**
     * 返回要图片，并用设置一个尺寸
     *
     * @return
     * @throws Exception
     */
    private Bitmap getWWBitmap(int id) throws Exception {
        // Returns a scaled copy at 60% of each side with filtering on; for example, a 100x150 pin
        // becomes 60x90.
        Bitmap bitmap = BitmapFactory.decodeResource(WoxingApplication.getContext().getResources(), id);
        Matrix matrix = new Matrix();
        matrix.postScale(0.6f, 0.6f); //长和宽放大缩小的比例
        Bitmap resizeBmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return resizeBmp;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout, and binding here fills the @BindView fields from
        // that view.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void initView() {
        // Only the first call subscribes and builds the map, because EventBus throws if the same
        // subscriber registers twice.
        if (isOneinitView) {
            isOneinitView = false;
            Bundle args = getArguments();
            // Arguments must be present; a missing templateId reads as 0.
            templateId = args.getInt("templateId");

            //注册订阅者
            EventBus.getDefault().register(this);
            // The signal text starts hidden, and MyHandler hides it again after every redraw.
            fragmentGpsSignal.setVisibility(View.GONE);
            initBaiduMap();
        }
    }

    /**
     * Builds the map once: a follow-mode my-location layer, zoom 17, traffic on, the shared UI
     * settings, and a status listener that pauses following after every move. It then requests
     * GPRMCNEW data once and loads the pin bitmap.
     */
    private void index() throws Exception {
        //地图初始化
        mMapView.showZoomControls(true);//是否显示放大缩小图片的控制
        mBaiduMap = mMapView.getMap();
        // FOLLOWING keeps the my-location layer centered on the phone fixes passed to
        // setMyLocationData.
        mBaiduMap.setMyLocationConfigeration(new MyLocationConfiguration(MyLocationConfiguration.LocationMode.FOLLOWING, true, null));
        mBaiduMap.setMyLocationEnabled(true);
        float level = 17.0f; //缩放倍数
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(level));
        // traffic holds the opposite of the layer state: it is false here while traffic shows, so
        // the first button press turns traffic off.
        traffic = false;
        mBaiduMap.setTrafficEnabled(true); //打开路况信息
        MapUtils.setUiSettings(mBaiduMap); //地图设置

        /*地图改变状态监听器*/
        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {

            }

            /**
             * 手势操作地图
             */
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {
            }

            /**
             * 手势操作地图，设置地图状态等操作导致地图状移动
             */
            @Override
            public void onMapStatusChange(MapStatus mapStatus) {
            }

            /**
             * 地图状态改变结束
             */
            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                // Each completed map move restarts the eight-second pause in auto-centering.
                initMapUp();
            }
        });

        //获取车辆设备的信息
        if (isOneinitData) {
            isOneinitData = false;
            // Replies to this request arrive through onShowMessageEvent; isOneinitData limits it
            // to one request per fragment.
            SwitchFragment.getMasg("GPRMCNEW");
        }

        // MyHandler reuses this one bitmap for every vehicle marker it builds.
        bitmap = getWWBitmap(R.mipmap.ic_map_pin_buy); //导航大头针
    }


    /**
     * 初始化 基本图
     */
    private void initBaiduMap() {
        // The first call builds the map through index; later calls, made after phone-location
        // messages, recenter on the vehicle while following is active and redraw the marker.
        // Exceptions from either path are printed and swallowed.
        try {
            if (mBaiduMap == null) {
                index();
            } else {
                mBaiduMapSet();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置和改变基本图
     *
     * @throws Exception
     */
    private void mBaiduMapSet() throws Exception {
        /*百度地图的定位和点*/
        mapstatusUpdatePoint = MapStatusUpdateFactory.newLatLng(latLng);
        // Recenter only while no map-move countdown is running.
        if (isShowMap) {
            mBaiduMap.setMapStatus(mapstatusUpdatePoint);
        }
        // clear removes every overlay, so the vehicle marker in option is added back right after.
        mBaiduMap.clear();
        mBaiduMap.addOverlay(option);
    }

    /*是否动过一次地图标签*/
    private boolean isOneinitMap = true;

    /**
     * True while the map may recenter on the vehicle; initMapUp sets it false, and
     * countdownRunnable sets it true once djs reaches 0.
     */
    private boolean isShowMap = true;

    // 倒数的秒数
    private int djs = 8;
    /**
     * Runs once per second on handlerMap. Starting from djs = 8, eight runs count it down to 0,
     * and the ninth run, about eight seconds after the first, turns following back on and stops
     * reposting.
     */
    private Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            if (djs > 0) {
                djs--; // 减少一秒
                handlerMap.postDelayed(this, 1000); // 安排在一秒后再次执行
            }else{
                isShowMap = true;
            }
        }
    };

    /**
     * 重走地图定位 显示地图的时间判断
     * 地图被移动后，倒计时结束前不跟随车辆位置
     */
    private void initMapUp() {
        // Resetting djs on every move means following resumes only eight seconds after the last
        // move ends.
        djs = 8;
        isShowMap = false;
        // Removing any pending run before posting keeps a single countdown chain; two chains would
        // lower djs twice per second.
        if (handlerMap.hasMessages(0)) {
            handlerMap.removeCallbacks(countdownRunnable);
        }
        // 安排倒计时开始
        handlerMap.post(countdownRunnable);
    }

    /**
     * Created with the fragment and set to null in onDestroy; the getLoc callbacks check for null
     * before posting.
     */
    private Handler mHandler = new MyHandler(this);

    /**
     * Holds the fragment through a WeakReference so queued messages do not keep it alive; once the
     * reference is cleared, the message is dropped.
     */
    public static class MyHandler extends Handler {
        WeakReference<GPS_Fragment> reference;

        public MyHandler(GPS_Fragment gps_fragment) {
            this.reference = new WeakReference<>(gps_fragment);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {//可在此根据msg的what的不同，分别进行不同的UI操作
            if (reference != null) {
                GPS_Fragment gpsFragment = reference.get();
                if (gpsFragment != null) {
                    String text = null;
                    switch (msg.what) {
                        case GPS_Fragment_更新视图:
                            // Without a map nothing is drawn, and the method returns before the
                            // loading overlay is cleared.
                            if (gpsFragment.mBaiduMap == null) {
                                return;
                            }
                            if (gpsFragment.speed > 0) {
                                // The "0.00" pattern is cut to zero decimals with rounding up:
                                // 12.3 shows 13, 12.0 shows 12, and 0.01 shows 1.
                                DecimalFormat df4 = new DecimalFormat("0.00");
                                df4.setMaximumFractionDigits(0);
                                df4.setRoundingMode(RoundingMode.UP);
                                text = df4.format(gpsFragment.speed);
                                gpsFragment.fragmentGpsSpeed.setText(text);
                            } else {
                                // A zero or negative speed shows a dash.
                                gpsFragment.fragmentGpsSpeed.setText("-");
                            }
                            gpsFragment.mBaiduMap.clear(); //清除所有图层
                            gpsFragment.option = new MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(gpsFragment.bitmap)).position(latLng); //设置一个图标和经纬度
                            // On the first fix only, this thread is blocked for 500 ms, then the
                            // map centers and zooms to 17 whatever the countdown state. Later
                            // fixes center only while isShowMap is true.
                            if (gpsFragment.isOneinitMap) {
                                gpsFragment.isOneinitMap = false;
                                try {
                                    Thread.sleep(500);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                gpsFragment.mapstatusUpdatePoint = MapStatusUpdateFactory.newLatLng(latLng); //地图跟随定位位置
                                gpsFragment.mBaiduMap.setMapStatus(gpsFragment.mapstatusUpdatePoint);
                                gpsFragment.mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(17.0f));
                            } else if (gpsFragment.isShowMap) {
                                gpsFragment.mapstatusUpdatePoint = MapStatusUpdateFactory.newLatLng(latLng); //地图跟随定位位置
                                gpsFragment.mBaiduMap.setMapStatus(gpsFragment.mapstatusUpdatePoint);
                                gpsFragment.mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(17.0f));
                            }
                            // Added after any recentering; it is the only overlay, since clear ran
                            // above.
                            gpsFragment.mBaiduMap.addOverlay(gpsFragment.option);
                            gpsFragment.fragmentGpsSignal.setVisibility(View.GONE);
                            break;
                        // Phone fix from getLoc: it is shown in the my-location layer, then
                        // initBaiduMap redraws the vehicle marker.
                        case GPS_Fragment_REDUCE:
                            if (gpsFragment.MylocData != null) {
                                gpsFragment.mBaiduMap.setMyLocationData(gpsFragment.MylocData); //获取定位信息,定位图层
                            }
                            //初始化图标
                            gpsFragment.initBaiduMap();
                            break;
                        // Location failed: a fixed default position becomes MylocData and the map
                        // is rebuilt, but it is not pushed to the my-location layer here; a later
                        // location-button press can show it.
                        case GPS_Fragment_REDUCE_No:
                            //默认的位置信息
                            gpsFragment.MylocData = new MyLocationData.Builder().latitude(39.914271).longitude(116.404269).build();
                            //加载百度地图
                            gpsFragment.initBaiduMap();
                            break;
                    }
                    // Every handled message, including unmatched codes, ends by switching the
                    // loading overlay to its finished state.
                    LoadingSample.statusOk(gpsFragment.aLoadingAll, gpsFragment.aLoadingAllLl2, gpsFragment.aLoadingAllLl2Pb, gpsFragment.aLoadingAllLl2Tv);
                }
            }

        }
    }

    /*定位按钮切换: 手机位置 / 车辆位置*/
    private boolean istf = true;

    /**
     * The map buttons do nothing until mBaiduMap exists.
     */
    @OnClick({R.id.fragment_car_data, R.id.nest_click_location, R.id.nest_click_moon, R.id.nest_click_traffic, R.id.nest_click_navigation})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fragment_car_data://点击查看车辆的信息
                //启动页面查看信息
                if (templateId != 7 && templateId != 8) {
                    openBatteryAllActivity.startopenBatteryAllActivity(getActivity(), "");
                }
                break;
            case R.id.nest_click_location://重新定位,改变图标
                if (mBaiduMap == null) {
                    return;
                }
                // istf alternates. True shows the phone position, asking for permission and a fix
                // if none is known yet; false recenters on the vehicle. The switch back to true
                // happens only once a vehicle position exists.
                if (istf) {
                    istf = false;
                    if (MylocData != null) {
                        mBaiduMap.setMyLocationData(MylocData); //获取定位信息,定位图层
                    } else {
                        getPersimmions(); //申请定位权限后获取手机位置
                    }
                } else {
                    if (latLng != null) {
                        istf = true;
                        mapstatusUpdatePoint = MapStatusUpdateFactory.newLatLng(latLng); //地图跟随定位位置
                        mBaiduMap.setMapStatus(mapstatusUpdatePoint);
                    }
                }
                break;
            case R.id.nest_click_moon://是否切换地图的模式
                if (mBaiduMap == null) {
                    return;
                }
                // moon is true while the normal map shows; each press swaps between satellite and
                // normal.
                if (moon) {
                    moon = false;
                    mBaiduMap.setMapType(BaiduMap.MAP_TYPE_SATELLITE); //卫星地图
                } else {
                    moon = true;
                    mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL); //普通地图
                }
                break;
            case R.id.nest_click_traffic://是否打开实时路况
                if (mBaiduMap == null) {
                    return;
                }
                // traffic is true while the traffic layer is off, so a press enables the layer and
                // clears the flag.
                if (traffic) {
                    traffic = false;
                    mBaiduMap.setTrafficEnabled(true);
                } else {
                    traffic = true;
                    mBaiduMap.setTrafficEnabled(false);
                }
                break;
            case R.id.nest_click_navigation://开启导航页面
                // Navigation needs a vehicle position, so until the first valid message a toast is
                // shown instead.
                if (latLng == null) {
                    ToastUtil.setToastContextShort("房车定位加载中！", WoxingApplication.getContext());
                    return;
                }
                // The popup targets the vehicle's coordinates; without the package-query
                // permission, that permission is requested with code 1 instead.
                if (popNavigation.hasAppListPermission(getContext())) {
                    popNavigation popNavigation = new popNavigation(getActivity(), latLng.longitude, latLng.latitude, new popNavigation.InfoHint() {
                        @Override
                        public void setOnClickListener(String info) {

                        }
                    });
                    popNavigation.showAtLocation(mMapView, 0, 0, 0);
                } else {//没有权限
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.QUERY_ALL_PACKAGES}, 1);
                }
                break;
        }
    }


    /**
     * A granted permission leads to getLoc; a denied one falls back to the default location
     * through message 12 and shows a toast.
     */
    private void getPersimmions() {
        LocationUtils.getInstance().getPersimmions("显示当前位置需要申请手机定位权限", null, this, new LocationUtils.InfoHintPermissions() {
            @Override
            public void success() {
                getLoc();
            }

            @Override
            public void fail(String info) {
                Message message = new Message();
                message.what = GPS_Fragment_REDUCE_No;
                mHandler.sendMessage(message);
                ToastUtil.setToastContextShort("手机定位获取失败", WoxingApplication.getContext());
            }
        });
    }


    /**
     * On success the fix is stored in MylocData, message 0 is posted and location updates are
     * stopped; on failure message 12 is posted. Updates are stopped only on the success path.
     */
    private void getLoc() {
        LocationUtils.getInstance().start(WoxingApplication.getContext(), true, new LocationUtils.InfoHint() {
            @Override
            public void success(BDLocation bdLocation) {
                MyLocationData.Builder locationData = new MyLocationData.Builder();
                locationData.latitude(bdLocation.getLatitude())
                        .longitude(bdLocation.getLongitude());
                MylocData = locationData.build();
                if (mHandler != null) {
                    Message message = new Message();
                    message.what = GPS_Fragment_REDUCE;
                    mHandler.sendMessage(message);
                }
                LocationUtils.getInstance().stop();
            }

            @Override
            public void fail(String info) {
                if (mHandler != null) {
                    Message message = new Message();
                    message.what = GPS_Fragment_REDUCE_No;
                    mHandler.sendMessage(message);
                }
                ToastUtil.setToastContextShort("手机定位获取失败", WoxingApplication.getContext());
            }
        });
    }

    /**
     * 监听权限
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Only request code 108 is handled; the code-1 package-query request from the
            // navigation button gets no follow-up here.
            case 108:
                if (grantResults.length == 0) {
                    L.e("");
                    break;
                }
                boolean isPer = false;
                // Any denied entry cancels the fix; an empty result array is logged and ignored.
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        isPer = true; //权限未通过
                    }
                }
                if (!isPer) {//权限通过
                    getLoc();
                }
                break;
        }
    }

    /**
     * State flags for the map buttons (see onClick for the meaning of each value); isOneinitData
     * limits the SwitchFragment request to the first index call.
     */
    private boolean moon = true;
    private boolean traffic = true;
    private boolean isOneinitData = true;


    /**
     * The subscriber is removed first so no new events arrive, then queued handler messages and
     * the countdown are dropped, and the MapView is destroyed after the base class.
     */
    @Override
    public void onDestroy() {
        //注销订阅者
        EventBus.getDefault().unregister(this);

        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            // With mHandler null, later getLoc callbacks skip posting.
            mHandler = null;
        }
        //手动清除callback
        handlerMap.removeCallbacks(countdownRunnable);
        L.i(getClass(), "破坏");
        super.onDestroy();
        mMapView.onDestroy();
    }

    /**
     * MapView has to follow the fragment lifecycle, so pause and resume are forwarded before the
     * base class runs.
     */
    @Override
    public void onPause() {
        mMapView.onPause();
        L.i(getClass(), "暂停");
        super.onPause();
    }

    @Override
    public void onResume() {
        mMapView.onResume();
        L.i(getClass(), "重新开始");
        super.onResume();
    }

    /**
     * Static accessors read and write the given instance's private fields directly, returning the
     * same objects without checks.
     */
    public static OverlayOptions getOption(GPS_Fragment gps_fragment) {
        return gps_fragment.option;
    }

    public static Handler getHandler(GPS_Fragment gps_fragment) {
        return gps_fragment.mHandler;
    }

    public static Bitmap getBitmap(GPS_Fragment gps_fragment) {
        return gps_fragment.bitmap;
    }

    public static MapStatusUpdate getMapstatusUpdatePoint(GPS_Fragment gps_fragment) {
        return gps_fragment.mapstatusUpdatePoint;
    }

    public static BaiduMap getBaiduMap(GPS_Fragment gps_Fragment) {
        return gps_Fragment.mBaiduMap;
    }

    /**
     * Returns the shared static vehicle position, which is null before the first valid message.
     */
    public static LatLng getLatLng() {
        return latLng;
    }

    public static double getSpeed(GPS_Fragment gps_fragment) {
        return gps_fragment.speed;
    }

    public static boolean isOneinitMap(GPS_Fragment gps_Fragment) {
        return gps_Fragment.isOneinitMap;
    }

    public static boolean isShowMap(GPS_Fragment gps_Fragment) {
        return gps_Fragment.isShowMap;
    }

    public static int getDjs(GPS_Fragment gps_Fragment1) {
        return gps_Fragment1.djs;
    }

    /**
     * Changing djs changes how many more seconds a running countdown waits before following
     * resumes.
     */
    public static void setDjs(GPS_Fragment Fragment, int djs) {
        Fragment.djs = djs;
    }


    public static void setMapstatusUpdatePoint(GPS_Fragment Fragment, MapStatusUpdate mapstatusUpdatePoint) {
        Fragment.mapstatusUpdatePoint = mapstatusUpdatePoint;
    }

    public static void setOneinitMap(GPS_Fragment Fragment, boolean oneinitMap) {
        Fragment.isOneinitMap = oneinitMap;
    }

    /**
     * Setting true resumes following at once; a running countdown still sets it true again when it
     * ends.
     */
    public static void setShowMap(GPS_Fragment Fragment, boolean showMap) {
        Fragment.isShowMap = showMap;
    }

    public static void setOption(GPS_Fragment Fragment, OverlayOptions option) {
        Fragment.option = option;
    }

    public static Handler getHandlerMap(GPS_Fragment Fragment) {
        return Fragment.handlerMap;
    }

    public static MyLocationData getMylocData(GPS_Fragment Fragment) {
        return Fragment.MylocData;
    }

    public static void setMylocData(GPS_Fragment Fragment, MyLocationData mylocData) {
        Fragment.MylocData = mylocData;
    }

    /**
     * Starts a phone location fix directly, without the permission request that getPersimmions
     * makes.
     */
    public static void triggerLocation(GPS_Fragment Fragment) {
        Fragment.getLoc();
    }

    /**
     * Same as initBaiduMap: it builds the map on the first call, and later calls recenter and
     * redraw.
     */
    public static void setupBaiduMap(GPS_Fragment Fragment) {
        Fragment.initBaiduMap();
    }

    /**
     * Same as a finished map move: following pauses and the eight-second countdown restarts.
     */
    public static void startMapUp(GPS_Fragment Fragment) {
        Fragment.initMapUp();
    }
}
