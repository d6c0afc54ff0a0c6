/*
 * Reads the app's version code and name from the package manager and builds a one-line description
 * of the device. Each lookup catches any exception, prints it, and falls back to -1 or an empty
 * string.
 */
package com.evdafen.wowo.mvp.MyF.CustomizationPublic;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

public class getApp {
    public static  int  getAppVersion(Context context){
        // Returned unchanged as -1 if the package lookup throws.
        int versionCode = -1;
        try {
            // 获取软件版本号，对应AndroidManifest.xml里面的versionCode
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return  versionCode;
    }


    public static String getAppVersionCode(Context context) {
        String versionCode = "";
        try {
            // 获取软件版本号，对应AndroidManifest.xml里面的versionCode
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode+ "";
            if(TextUtils.isEmpty(versionCode)){
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionCode;
    }
    public static String getAppVersionName(Context context) {
        String versionName = "";
        try {
            // 获取软件版本名，对应AndroidManifest.xml里面的versionName
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // versionName is null when the manifest sets none, and TextUtils.isEmpty turns that
            // into an empty string too, so this method never returns null.
            if(TextUtils.isEmpty(versionName)){
                return "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }



    /**
     * The app part reuses getAppVersionName, so it is empty when no name is found. Model, SDK
     * level and release come from the Build constants.
     */
    public static String getHandSetInfo(Context  context){
        String handSetInfo =
                "手机型号:" + Build.MODEL +
                ",SDK版本:" + Build.VERSION.SDK_INT +
                ",系统版本:" + Build.VERSION.RELEASE
                 +",软件版本:"+getAppVersionName(context);
        return handSetInfo;
    }
}
