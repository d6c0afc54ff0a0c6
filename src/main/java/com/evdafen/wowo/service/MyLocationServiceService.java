/*
 * Runs as an Android service that registers a listener on the app-wide location service when
 * created, and unregisters and stops it when destroyed. Each location result that is not null and
 * not of loc type 167 updates the application's shared positioning holder and latest location. It
 * also updates the static city, address and coordinate fields and several persisted preferences.
 * Results also drive a throttled upload of coordinates for logged-in users, with at most one
 * upload in flight at a time.
 */
package com.evdafen.wowo.service;

import android.app.Service;
import android.content.Intent;
import android.location.LocationManager;
import android.os.IBinder;
import android.text.TextUtils;

import com.baidu.location.Address;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.homeF.Core.utils.positioning.PositioningSelectUtils;
import com.evdafen.wowo.mvp.homePage.model.UploadLatLonModel;
import com.evdafen.wowo.mvp.utils.L;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvp.utils.customization.GetCity;
import com.evdafen.wowo.utils.baidu.service.MessageLocationBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 定位更新服务
 */
public class MyLocationServiceService extends Service {

    public MyLocationServiceService() {
    }

    /**
     * These are public static, so the latest values can be read anywhere without binding to the
     * service; the coordinates start at fixed defaults until the first accepted result overwrites
     * them.
     */
    public static String city = "";
    public static String address = "";
    public static Address mAddr;
    public static double longitude = 116.40, latitude = 39.90;

    /**
     * Stays true until a result reports a location outside China.
     */
    public static boolean isInChina = true ;//在中国

/**********************************百度定位**********************************/

    public LocationClient mLocationClient = null;

    /**
     * Added to time on every accepted result, so the upload timer counts results times three
     * seconds, not measured time.
     */
    private static final int SCAN_SPAN = 3 * 1000;//开启位置消息更新时间
    private LocationService locationService;

    private boolean isFirstBDLoc = true;

    private LocationManager mLocationManager = null;

    @Override
    public void onCreate() {
        L.e("1111===onCreate==AAAAAAAAAAAAAA");
        initBDLocation();
        super.onCreate();
        // Lets EventBus deliver MessageLocationBean posts to onShowMessageEvent; onDestroy undoes
        // it.
        EventBus.getDefault().register(this);
        L.e("2222===onCreate==AAAAAAAAAAAAAA");
    }

    /**
     * 实现实时位置回调监听
     */
    private String CsStr = "";
    private BDLocationListener mListener = new BDLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Results of loc type 167, or a null result, are only logged and change no state.
            if (location != null && location.getLocType() != 167) {
                // Results arriving after stopBDLocationClient has cleared locationService are
                // ignored.
                if (locationService != null) {
                    if (WoxingApplication.positioningBean == null) {
                        WoxingApplication.positioningBean = new PositioningSelectUtils();
                    }
                    WoxingApplication.positioningBean.setLocation(location);


                    if (isFirstBDLoc) {
                        // Location-where value 1 marks a position inside China; any other value
                        // sets the flag false and replaces the city with a fixed label.
                        if(location.getLocationWhere() == 1){//在中国
                            isInChina = true ;
                            city = location.getCity();
                        }else {//不在中国
                            isInChina = false ;
                            city = "国外";
                        }
                    }

                    // When the address string is empty, mAddr keeps the previous result's value,
                    // so the address2 built below can describe an older address.
                    if (!TextUtils.isEmpty(location.getAddrStr())) {
                        address = location.getAddress().address;
                        mAddr = location.getAddress();
                    } else {
                        address = "空";
                    }
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();



                    String City = "";
                    City = location.getCity();
                    // Appending "" turns a null city into the text "null", which is then compared
                    // and stored as such; the stored city is rewritten only when it differs from
                    // the saved one, which defaults to 北京市.
                    if (!(City + "").equals(SpUtils.get("City", "北京市").toString())) {
                        SpUtils.put("City", "" + location.getCity());
                    }
                    SpUtils.put("Longitude", longitude);
                    SpUtils.put("Latitude", latitude);
                    SpUtils.put("address", address);
                    SpUtils.setObjectJson("mAddr", mAddr);

                    String address2 = "";
                    if (mAddr != null) {
                        // Parts are joined with no separator, and any null part is appended as
                        // "null"; this local also shadows the static city field.
                        String city = mAddr.city;          //城市
                        city += mAddr.district;         //区
                        city += mAddr.street;           // 街道
                        city += mAddr.streetNumber;     // 门牌
                        address2 = city;
                    }

                    SpUtils.put( "address2", address2);

                    L.i(getClass(), CsStr);

                    // The first accepted result of the process uploads at once because the flag is
                    // static. After that, time restarts at 0 and gains 3000 per result, so it
                    // reaches 180000 again 60 results later. The timer is reset even when the user
                    // is not logged in.
                    if (time >= UPLOAD_TIME || OneUPLOAD_TIME) {
                        OneUPLOAD_TIME = false;
                        time = 0;
                        Boolean isLogin = (Boolean) SpUtils.get("Login", false);
                        if (isLogin) {
                            sendLocationToServer(longitude, latitude, location.getCity());
                        }
                    }
                    time += SCAN_SPAN;
                    WoxingApplication.loc = location;
                }
            } else {
                L.i(getClass(), "location.getLocType()" + location.getLocType());
                L.i(getClass(), "或者location=null");
            }
        }

    };

    private int time;
    private static final int UPLOAD_TIME = 3 * 60 * 1000;//多次上传(非第一次上传)时间
    private static final int UPLOAD_TIME1 = 5 * 60 * 1000;//多次上传(非第一次上传)时间
    private static boolean OneUPLOAD_TIME = true;//第一次上传时间
    private int provinceId = -1;

    private UploadLatLonModel uploadLatLonModel = new UploadLatLonModel();
    /**
     * Cleared while a save request is pending and set again by either callback.
     */
    private boolean uploadLatLonModel_Ok = true;

    /**
     * 上传经纬度
     */
    private void sendLocationToServer(double longitude, double latitude, String cn) {
        // Double.MIN_VALUE is treated as the no-coordinate marker, and such a position is never
        // sent.
        if (longitude != Double.MIN_VALUE && latitude != Double.MIN_VALUE) {
            Boolean isLogin = (Boolean) SpUtils.get( "Login", false);
            if (!isLogin) {
                return;
            }
            //根据城市获取省份id，大于0时才上传
            provinceId = GetCity.getProvinceIdCity(cn);
            if (provinceId > 0 && uploadLatLonModel_Ok) {
                // Cleared before the request so overlapping results cannot start a second upload;
                // both success and failure restore it, so a failed upload does not block later
                // ones.
                uploadLatLonModel_Ok = false;
                uploadLatLonModel.saveLocation(longitude, latitude, provinceId, new UploadLatLonModel.InfoHint() {
                    @Override
                    public void success(Object data) {
                        uploadLatLonModel_Ok = true;
                        L.e("位置上传成功");
                    }

                    @Override
                    public void fail(String error) {
                        uploadLatLonModel_Ok = true;
                        L.e("位置上传异常=" + error);
                    }
                });
            }
        }
    }

    /**
     * 初始化百度定位
     */
    private void initBDLocation() {
        L.i(getClass(), "1111");
        // Reuses the application-wide LocationService, which must already be non-null here; the
        // null check keeps a repeated call from registering the listener twice.
        if (locationService == null) {
            locationService = WoxingApplication.locationService;
            //注册监听
            locationService.registerListener(mListener);
            //设置定位参数
            locationService.setLocationOption(locationService.getDefaultLocationClientOption());
            locationService.start();// 定位SDK
            L.i(getClass(), "2222===initBDLocation==start");
        }
    }


    /**
     * Stop location service
     */
    private void stopBDLocationClient() {
        // Clearing locationService makes the listener ignore later results and lets initBDLocation
        // register again.
        if (locationService != null) {
            locationService.unregisterListener(mListener); //注销掉监听
            locationService.stop(); //停止定位服务
            locationService = null;
            L.i(getClass(), "stop");
        }
    }

    /**
     * Stop location service
     */
    private void stopGoogleLocationManager() {
        if (mLocationManager != null) {
            mLocationManager = null;
        }
    }

    @Override
    public void onDestroy() {
        L.e("onDestroy====BBBBBBBBBBBBBBB");
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        stopBDLocationClient();     //百度定位停止
        stopGoogleLocationManager();    //谷歌停止
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported, so the service can only be started.
        return null;
    }


    /**
     * Starts this service now and again after 3 seconds on a background thread; a second start of
     * a running service reaches the existing instance rather than creating another.
     */
    public void startService() {
        startService(new Intent(getApplicationContext(), MyLocationServiceService.class));
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(3000);//启动
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                L.i(getClass(), "启动");
                startService(new Intent(getApplicationContext(), MyLocationServiceService.class));

            }
        }).start();


    }

    /**
     * 获取新通知数量
     */
    @Subscribe
    public void onShowMessageEvent(final MessageLocationBean bean) {
        // type must not be null, because switching on a null string throws NullPointerException.
        String type = bean.getType();
        boolean isInChina = bean.isInChina();
        switch (type) {
            case "刷新通知":
                break;
            case "获取新通知数量":

                break;
        }
    }

}
