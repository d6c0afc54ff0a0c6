/*
 * Holds the process's shared state in static fields that screens read and write directly, and
 * fills the values it owns at startup. onCreate stores the application context and reads the
 * package name, version and channel. It also creates the storage folders, sets up xUtils and the
 * screen size, and starts tracking activities. SDKInitialize uses the context stored there, so it
 * must run after onCreate. The JSON helpers all share one Gson instance.
 */
package com.evdafen.wowo;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.SDKInitializer;
import com.evdafen.wowo.data.Screen;
import com.evdafen.wowo.mvp.equip.Bean.NodeControllerDean;
import com.evdafen.wowo.mvp.homeF.Core.utils.positioning.PositioningSelectUtils;
import com.evdafen.wowo.mvp.homePage.bean.AppFunctionKg;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.service.LocationService;
import com.google.gson.Gson;
import com.mob.MobSDK;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import cn.jpush.android.api.JPushInterface;

import org.xutils.x;

/**
 * Process-wide state: application context, open activities, session values, shared request codes
 * and preference keys. Outside SDKs start only through SDKInitialize, after privacy consent.
 */
public class WoxingApplication extends Application {

    /**
     * Set once in onCreate and null before that, so getContext, getmContext and SDKInitialize all
     * depend on onCreate having run.
     */
    private static Context mContext;
    /**
     * One shared instance behind getgson, fromJson and toJson.
     */
    private static final Gson gson = new Gson();
    /**
     * Latched true on the first SDKInitialize call, before any SDK starts, so every later call
     * returns at once.
     */
    private static boolean sdkInitialized;

    /** Open activities, oldest first, kept by the lifecycle callbacks registered in onCreate. */
    public static List<Activity> activitys = new ArrayList<>();

    public static boolean isDebug = false;
    public static boolean is_WebSocketImpl_DEBUG = false;
    /**
     * Stays empty unless the manifest meta-data carries APP_CHANNEL; when it does, this holds that
     * value as text.
     */
    public static String APP_CHANNEL = "";
    /**
     * Filled from the package version name in onCreate, and stays empty if the package lookup
     * fails.
     */
    public static String APP_VERSION = "";
    /**
     * Set in onCreate to the same package name as appPackageName.
     */
    public static String mPackName = "";
    public static String appPackageName = "";

    /** Preference keys. */
    public static final String USER_AUTHORIZATION = "USER_AUTHORIZATION";
    public static final String Introduce = "Introduce";

    /** Request and result codes shared between screens. */
    public static final int REFRESH = 1001;
    public static final int REFRESH_COMMENT = 1002;
    public static final int REFRESH_DYNAMIC = 1003;
    public static final int REFRESH_DYNAMIC_DATA = 1004;
    public static final int RETURN_CODE = 1005;
    public static final int REQUESTCODE_PAY_CODE = 1006;

    /** Storage folders, each ending with a slash; set in onCreate. */
    public static String TMP_DIR, IMG_DIR, FILE_DIR, c, DATABASE_PATH;
    /**
     * The database file name; DATABASE_PATH is the folder that holds it.
     */
    public static final String dbName = "wxtx.db";

    /** Session (v1 login keeps these; v3 keeps the token in SpUtils). */
    public static String userId = "";
    public static String accessToken = "";
    public static String userName = "";
    public static String imageUrl = "";
    public static String uniqueToken = "";
    /**
     * Starts null, unlike the empty-string session fields around it.
     */
    public static String licenseAuthStatus;
    public static String phone = "";
    public static String createTime = "";
    public static Date vipDate;
    public static AppFunctionKg appFunctionKg;
    public static boolean isSalesperson;
    public static int isSalesperson_type;
    public static boolean is_me_agent;
    public static int currentDynamicId;

    /** Location chosen by hand or last fixed. */
    public static String MANUAL_CHANGE_LOCATION_CITY = "";
    public static String MANUAL_CHANGE_LOCATION_CITY_MAP = "";
    public static String MANUAL_CHANGE_LOCATION_PLACE_NAME = "";
    /**
     * Longitude and latitude start as the text 116.4 and 39.9, while the _MAP doubles below start
     * null.
     */
    public static String MANUAL_CHANGE_LOCATION_CITY_LONGITUDE = "116.4";
    public static String MANUAL_CHANGE_LOCATION_CITY_LATITUDE = "39.9";
    public static Double MANUAL_CHANGE_LOCATION_CITY_LONGITUDE_MAP;
    public static Double MANUAL_CHANGE_LOCATION_CITY_LATITUDE_MAP;
    /**
     * Created by SDKInitialize only if still null, and stays null until then.
     */
    public static LocationService locationService;
    public static PositioningSelectUtils positioningBean;
    public static BDLocation loc;

    /** UI state shared between screens. */
    public static int home_marginTop;
    public static String SeekData = "";
    public static String AD_time = "";
    public static boolean IsShowView;

    /** Remote-control device state: per device id (WebSocket client) and as a list (TCP service). */
    public static HashMap<String, NodeControllerDean> controlDeen;
    public static List<NodeControllerDean> nodeControllerDeen;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = getApplicationContext();
        mPackName = appPackageName = getPackageName();
        // Either lookup can throw NameNotFoundException, which is ignored and leaves APP_VERSION
        // and APP_CHANNEL at their empty defaults. If the first lookup throws, the second is
        // skipped.
        try {
            APP_VERSION = getPackageManager().getPackageInfo(mPackName, 0).versionName;
            ApplicationInfo info = getPackageManager().getApplicationInfo(mPackName, PackageManager.GET_META_DATA);
            // Both checks stop a missing meta-data bundle or key from setting the channel to the
            // text "null", which String.valueOf would give for a null value.
            if (info.metaData != null && info.metaData.get("APP_CHANNEL") != null) {
                APP_CHANNEL = String.valueOf(info.metaData.get("APP_CHANNEL"));
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        // getExternalFilesDir returns null when external storage is unavailable, and internal
        // storage is used instead.
        File base = getExternalFilesDir(null);
        if (base == null) {
            base = getFilesDir();
        }
        // With base /x, TMP_DIR becomes /x/tmp/. The trailing slash lets callers append file names
        // directly.
        TMP_DIR = dir(base, "tmp");
        IMG_DIR = dir(base, "img");
        FILE_DIR = dir(base, "file");
        c = dir(base, "photo");
        // The parent folder of the database file plus a slash. getDatabasePath only builds the
        // path; it does not create the database.
        DATABASE_PATH = getDatabasePath(dbName).getParent() + "/";
        // xUtils is set up before any activity starts, with its debug mode following isDebug,
        // which is false by default.
        x.Ext.init(this);
        x.Ext.setDebug(isDebug);
        // Screen width and height are captured once from the display metrics at startup; nothing
        // here updates them afterwards.
        Screen.initScreen(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels);
        // Every activity is added when created and removed when destroyed, so activitys holds the
        // live ones in creation order.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activitys.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // remove drops only the first matching entry, which here is the one instance added
                // when it was created.
                activitys.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    /**
     * The result of mkdirs is ignored, so the path is returned whether or not the folder exists.
     * For example, base /x with name img gives /x/img/.
     */
    private static String dir(File base, String name) {
        File d = new File(base, name);
        d.mkdirs();
        return d.getAbsolutePath() + "/";
    }

    /** Starts the map, location, push and share SDKs; only called once the user has agreed to the privacy policy. */
    public static void SDKInitialize() {
        // Repeated calls do nothing because the flag is set before any SDK call.
        if (sdkInitialized) {
            return;
        }
        sdkInitialized = true;
        // Consent is passed to the location and map SDKs before the map SDK is initialised, and
        // share consent is submitted last.
        LocationClient.setAgreePrivacy(true);
        SDKInitializer.setAgreePrivacy(mContext, true);
        SDKInitializer.initialize(mContext);
        // Keeps an existing location service instead of creating a second one.
        if (locationService == null) {
            locationService = new LocationService(mContext);
        }
        JPushInterface.init(mContext);
        MobSDK.submitPolicyGrantResult(true);
    }

    public static Context getContext() {
        return mContext;
    }

    public static Context getmContext() {
        return mContext;
    }

    /** The login mark of the signed-in user ("" when signed out). */
    public static String getUserUniqueToken() {
        // Reads the stored value on every call, so it reflects sign-in and sign-out without
        // caching; the "" default applies when nothing is stored.
        return SpUtils.get("UserUniqueToken", "").toString();
    }

    public static Gson getgson() {
        return gson;
    }

    /**
     * Gson returns null for null input and throws JsonSyntaxException on malformed text.
     */
    public static <T> T fromJson(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }

    public static String toJson(Object o) {
        return gson.toJson(o);
    }
}
