/*
 * Wraps the app-wide location service for callers that want location results or location
 * permissions. start stores the caller's callback and creates the shared LocationService if none
 * exists. It then registers a listener, applies a minimal or a full option set and starts
 * location, and each result then reaches that callback as success or failure. Permissions take two
 * steps: getPersimmions checks fine and coarse location, shows a prompt and requests them with
 * code 100, and onRequestPermissionsResultGPS turns the system's answer into success or failure. A
 * refusal in the prompt is persisted, so later requests fail at once.
 */
package com.evdafen.wowo.utils.baidu.service;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClientOption;
import com.evdafen.wowo.WoxingApplication;
import com.evdafen.wowo.mvp.utils.Dialog.DialogUtil;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.service.LocationService;
import com.evdafen.wowo.service.Utils;

import java.util.ArrayList;
import java.util.List;

public class LocationUtils {

    private static LocationUtils instance;

    /**
     * Synchronized so concurrent first calls cannot create two instances through this method.
     */
    public static synchronized LocationUtils getInstance() {
        if (instance == null) {
            instance = new LocationUtils();
        }
        return instance;
    }

    public interface InfoHintGps {
        void success();

        void fail();
    }

    /**
     * Handles the answer to the request sent by getPersimmions: success once every location
     * permission asked for is granted.
     */
    public void onRequestPermissionsResultGPS(int requestCode, String[] permissions, int[] grantResults, InfoHintGps infoHintGps) {
        // Answers to other request codes are left to their own handlers; an empty grantResults
        // array passes the loop and reports success.
        if (requestCode != mRequestCode) {
            return;
        }
        for (int r : grantResults) {
            if (r != PackageManager.PERMISSION_GRANTED) {
                infoHintGps.fail();
                return;
            }
        }
        infoHintGps.success();
    }


    /**
     * Used both when requesting and when matching the answer, so the two must agree.
     */
    public static final int mRequestCode = 100;//权限请求码

    /**
     * Stops the shared service but leaves mListener registered and the stored callback in place.
     */
    public void stop() {
        if (WoxingApplication.locationService != null) {
            WoxingApplication.locationService.stop();
        }
    }

    /**
     * Forwards to whichever callback the latest start call stored; start assigns it before
     * registering, so it is set when the first result arrives.
     */
    private BDLocationListener mListener = new BDLocationListener() {

        /**
         * @param location 百度定位监听
         */
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location != null && location.getLocType() != 167) {
                // A coordinate equal to Double.MIN_VALUE means no position, so the result counts
                // as a failure.
                if (location.getLongitude() == Double.MIN_VALUE || location.getLatitude() == Double.MIN_VALUE) {
                    infoHint.fail("获取定位失败");
                } else {
                    infoHint.success(location);
                }

            } else {
                //定位失败
                infoHint.fail("获取定位失败");
            }

        }

    };

    private InfoHint infoHint;
    private InfoHintPermissions infoHintPermissions;

    public interface InfoHint {
        //成功，返回参数
        void success(BDLocation data);

        //失败 ，返回错误信息
        void fail(String error);
    }


    /**
     * Each call replaces the stored callback, so only the most recent caller receives results;
     * context is used only when the shared service must be created.
     */
    public void start(Context context, boolean isSimple, InfoHint infoHint) {
        this.infoHint = infoHint;
        if(WoxingApplication.locationService == null){
            WoxingApplication.locationService = new LocationService(context);
        }
        WoxingApplication.locationService.registerListener(mListener);
        if (isSimple) {
            //获取定位结果(简单获取)
            WoxingApplication.locationService.setLocationOption(getSimple());
        } else {
            //获取定位结果(全面获取)
            WoxingApplication.locationService.setLocationOption(getAll());
        }
        WoxingApplication.locationService.start();// 定位SDK
    }


    /**
     * Each option set is built once and the same object is reused by every later start call.
     */
    private LocationClientOption mOption, mOptionSimple;

    public LocationClientOption getAll() {
        if (mOption == null) {
            mOption = new LocationClientOption();
            mOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//可选，设置定位模式，默认高精度 LocationMode.Hight_Accuracy：高精度； LocationMode. Battery_Saving：低功耗； LocationMode. Device_Sensors：仅使用设备；
            mOption.setCoorType(Utils.CoorType_BD09LL);//可选，设置返回经纬度坐标类型，默认gcj02 gcj02：国测局坐标；bd09ll：百度经纬度坐标；bd09：百度墨卡托坐标；海外地区定位，无需设置坐标类型，统一返回wgs84类型坐标
            mOption.setScanSpan(5000);//可选，设置发起定位请求的间隔，int类型，单位ms 如果设置为0，则代表单次定位，即仅定位一次，默认为0 如果设置非0，需设置1000ms以上才有效
            mOption.setOpenGps(true);//可选，设置是否使用gps，默认false 使用高精度和仅用设备两种定位模式的，参数必须设置为true
            mOption.setIsNeedAddress(true);//可选，设置是否需要地址信息，默认不需要
            mOption.setIsNeedLocationDescribe(true);//可选，设置是否需要地址描述
            mOption.setNeedDeviceDirect(true);//可选，设置是否需要设备方向结果
            mOption.setLocationNotify(false);//可选，默认false，设置是否当GPS有效时按照1S/1次频率输出GPS结果
            mOption.setIgnoreKillProcess(true);//可选，定位SDK内部是一个service，并放到了独立进程。 设置是否在stop的时候杀死这个进程，默认（建议）不杀死，即setIgnoreKillProcess(true)
            mOption.setIsNeedLocationDescribe(true);//可选，设置是否需要位置语义化结果，可以在BDLocation.getLocationDescribe里得到，结果类似于“在北京天安门附近”
            mOption.setIsNeedLocationPoiList(true);//可选，默认false，设置是否需要POI结果，可以在BDLocation.getPoiList里得到
            mOption.SetIgnoreCacheException(false);//可选，默认false，设置是否收集Crash信息，默认收集
            mOption.setIsNeedAltitude(false);//可选，设置是否需要海拔高度信息，默认不需要，除基础类型定位模式外，其他模式下不会输出
        }
        return mOption;
    }

    /**
     * Sets only the coordinate type and GPS, so the scan span stays at its default, which the note
     * in getAll gives as a single request.
     */
    public LocationClientOption getSimple() {
        if (mOptionSimple == null) {
            mOptionSimple = new LocationClientOption();
            mOptionSimple.setCoorType(Utils.CoorType_BD09LL);//可选，设置返回经纬度坐标类型，默认gcj02 gcj02：国测局坐标；bd09ll：百度经纬度坐标；bd09：百度墨卡托坐标；海外地区定位，无需设置坐标类型，统一返回wgs84类型坐标
            mOptionSimple.setOpenGps(true);//可选，设置是否使用gps，默认false 使用高精度和仅用设备两种定位模式的，参数必须设置为true
        }
        return mOptionSimple;
    }

    // 需要申请的定位权限
    private static String[] permissions = new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION

    };
    // 声明一个集合，在后面的代码中用来存储用户拒绝授权的权
    private static List<String> mPermissionList = new ArrayList<>();

    /**
     * 判断是否已授予定位权限
     */
    public boolean isGPS(Context context) {
        // Below Android 6.0 location permissions are granted at install, so the check passes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {// 如果是6.0以上
            mPermissionList.clear();//清空已经允许的没有通过的权限
            //逐个判断你要的权限是否已经通过
            for (int i = 0; i < permissions.length; i++) {
                if (ContextCompat.checkSelfPermission(context, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                    mPermissionList.add(permissions[i]);//添加还未授予的权限
                }
            }
            // True only when neither permission is missing.
            if (mPermissionList.size() <= 0) {
                return true;
            }
        } else {//说明是6.0以下
            return true;
        }
        return false;
    }

    public interface InfoHintPermissions {
        //成功，返回参数
        void success();

        //失败 ，返回错误信息
        void fail(String error);
    }

    /**
     * 获取权限
     */
    public void getPersimmions(String message, Activity activity, Fragment fragment, InfoHintPermissions infoHint) {
        // One of activity or fragment must be non-null, and a fragment must be attached so
        // getContext returns a context.
        Context context = null;
        if (activity != null) {
            context = activity;
        } else {
            context = fragment.getContext();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {// 如果是6.0以上
            mPermissionList.clear();//清空已经允许的没有通过的权限
            //逐个判断你要的权限是否已经通过
            for (int i = 0; i < permissions.length; i++) {
                if (ContextCompat.checkSelfPermission(context, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                    mPermissionList.add(permissions[i]);//添加还未授予的权限
                }
            }
            if (mPermissionList.size() > 0) {//有权限没有通过，需要申请
                // Defaults to true; once the prompt is cancelled it is stored as false, and every
                // later call fails at once without showing the prompt, since nothing here sets it
                // back.
                Boolean getLoc = (Boolean) SpUtils.get("getLoc", true);
                if (!getLoc) {
                    infoHint.fail("点击过取消");
                    return;
                }
                // A null message falls back to a built-in prompt text.
                DialogUtil.getAlertDialog(context, message != null ? message : "向您提供附近的动态需获取定位权限！", new DialogUtil.AlertDialogListener() {
                            @Override
                            public void positiveButtonClick(DialogInterface dialog, int which) {
                                // Requests both permissions, not only the missing ones, through
                                // whichever of activity or fragment was given, so the answer
                                // arrives there and must be passed on to
                                // onRequestPermissionsResultGPS.
                                if (activity != null) {
                                    ActivityCompat.requestPermissions(activity, permissions, mRequestCode);
                                } else {
                                    fragment.requestPermissions(permissions, mRequestCode);
                                }
                            }

                            @Override
                            public void negativeButtonClick(DialogInterface dialog, int which) {
                                SpUtils.put("getLoc", false);
                                infoHint.fail("点击过取消");
                            }
                        }
                );
            } else {//说明请求的权限已经都通过了，可以做其他事了
                infoHint.success();
            }
        } else {//说明是6.0以下
            infoHint.success();
        }
    }
}
