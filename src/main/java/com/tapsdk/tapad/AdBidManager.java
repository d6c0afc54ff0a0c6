package com.tapsdk.tapad;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Pair;

import com.tapsdk.tapad.log.TapADLogger;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.TapAdReq$AdnDevice;
import com.tapsdk.tapad.model.entities.TapAdReq$AppObject;
import com.tapsdk.tapad.model.entities.TapAdReq$BidRequest;
import com.tapsdk.tapad.model.entities.TapAdReq$DeviceIds;
import com.tapsdk.tapad.model.entities.TapAdReq$DeviceObject;
import com.tapsdk.tapad.model.entities.TapAdReq$GeoObject;
import com.tapsdk.tapad.model.entities.TapAdReq$ImpressionObject;
import com.tapsdk.tapad.model.entities.TapAdReq$MediaObject;
import com.tapsdk.tapad.model.entities.TapAdReq$NetworkObject;
import com.tapsdk.tapad.model.entities.TapAdReq$SdkObject;
import com.tapsdk.tapad.model.entities.TapAdReq$TapIds;
import com.tapsdk.tapad.model.entities.TapAdResp$AdObject;
import com.tapsdk.tapad.model.entities.TapAdResp$BidResponse;
import com.tapsdk.tapad.model.entities.TrackBackData;
import com.tapsdk.tapad.protobuf.GeneratedMessageLite;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ads2.AdConfiguration;
import app.ads2.AdnDeviceManager;
import adsupport.AppContextHolder;
import adsupport.AppInfoReader;
import adsupport.BidStore;
import app.ads2.DeviceUtils2;
import app.ads2.ErrorReporter2;
import app.ads2.EventTracker;
import adsupport.LocationProvider;
import app.ads2.NetworkUtils;
import app.ads2.OaidRequest;
import adsupport.PreloadResponse;
import adsupport.PreloadResponseParser;
import app.ads2.ProfileReader;
import app.ads2.ServiceFactory;
import app.ads2.StringUtils;
import app.ads2.TapFeedAdBinder;
import app.ads2.WxSignatureChecker;

/**
 * Static methods do the bid request and parsing; instance state is needed only by
 * filterAdsByPreload, which logs through adContext.
 */
public final class AdBidManager {

    /**
     * Set by the first requestBid call whose config carries a custom controller; once true, later
     * calls skip the location setup block entirely.
     */
    public static volatile boolean locationInitialized;
    public final BidStore bidStore = new BidStore();
    /**
     * Tracker built from the constructor's context; filterAdsByPreload logs the splash material
     * and splash map keys to it before it throws "no ad".
     */
    public final EventTracker adContext;
    public final ArrayList pendingAds = new ArrayList();

    public AdBidManager(Context context) {
        this.adContext = new EventTracker(context);
    }

    /**
     * Returns the reply of apiClient.requestBid directly, or throws a RuntimeException wrapping
     * the network failure. The adRequest and config must be non-null: the null check below guards
     * only the controller, and config.gameChannel, config.mMediaId and adRequest.spaceId are read
     * unconditionally further down.
     */
    public static TapAdResp$BidResponse requestBid(AdRequest adRequest, TapAdConfig config) {
        try {
            // Any failure of the refresh is swallowed so that it cannot stop the bid request from
            // being built.
            HttpUtils.Holder.INSTANCE.refresh();
        }
        catch(Throwable unused_ex) {
        }

        // mCustomController is checked here and again before each later use, so a config without
        // a controller skips the settings that depend on it.
        if(config != null && config.mCustomController != null) {
            // The flag is set before the branch, so even if requestLocation or getTapAdLocation
            // fails, no later call repeats this setup.
            if(!AdBidManager.locationInitialized) {
                AdBidManager.locationInitialized = true;
                if(config.mCustomController.isCanUseLocation()) {
                    LocationProvider.Holder.INSTANCE.requestLocation();
                }
                else {
                    // When the controller forbids location access, its own TapAdLocation is stored
                    // as the custom location with a time of 0; the geo block below falls back to
                    // it only when currentLocation is null.
                    LocationProvider locationProvider = LocationProvider.Holder.INSTANCE;
                    locationProvider.customLocation = config.mCustomController.getTapAdLocation();
                    locationProvider.locationTime = 0L;
                }
            }

            // Runs on every call with the controller's permission flag; the installed-app list
            // attached further down is read from cachedPackages as it stands when that point is
            // reached.
            boolean canReadAppList = config.mCustomController.alist();
            InstalledAppsQuery.Holder.INSTANCE.loadInstalledAppsAsync(canReadAppList, new InstalledAppsCallback());
        }

        try {
            // Configuration is fetched under the model's own lock; the result is only checked for
            // null and logged, and any exception is ignored so the request still goes out.
            ConfigurationModel configurationModel = ConfigurationModel.SingletonHolder.instance;
            AdConfiguration adConfiguration;
            synchronized(configurationModel) {
                adConfiguration = configurationModel.fetchConfiguration(config, false);
            }
            if(adConfiguration == null) {
                TapADLogger.e("configuration is null");
            }
        }
        catch(Throwable unused_ex) {
        }

        // App object: package name, version name, both channels from the config, and the text
        // returned by AppInfoReader.
        GeneratedMessageLite.a_2 sdkObjBuilder = TapAdReq$AppObject.newBuilder();
        String packageName = DeviceUtils2.getAppPackageName(AppContextHolder.context);
        sdkObjBuilder.j();
        TapAdReq$AppObject.setPackageName(((TapAdReq$AppObject)sdkObjBuilder.b), packageName);

        String versionName = DeviceUtils2.getAppVersionName(AppContextHolder.context);
        sdkObjBuilder.j();
        TapAdReq$AppObject.setVersionName(((TapAdReq$AppObject)sdkObjBuilder.b), versionName);

        String gameChannel = config.gameChannel;
        sdkObjBuilder.j();
        TapAdReq$AppObject.setGameChannel(((TapAdReq$AppObject)sdkObjBuilder.b), gameChannel);

        String aggregationChannel = config.aggregationChannel;
        sdkObjBuilder.j();
        TapAdReq$AppObject.setAggregationChannel(((TapAdReq$AppObject)sdkObjBuilder.b), aggregationChannel);

        String appInfo = AppInfoReader.read(AppContextHolder.context);
        sdkObjBuilder.j();
        TapAdReq$AppObject.setAppInfo(((TapAdReq$AppObject)sdkObjBuilder.b), appInfo);

        TapAdReq$AppObject appObject = ((TapAdReq$AppObject)sdkObjBuilder.h());

        // SDK object: version and platform are filled by static apply methods that take no value
        // from this code.
        GeneratedMessageLite.a_2 mediaSdkBuilder = TapAdReq$SdkObject.newBuilder();
        mediaSdkBuilder.j();
        TapAdReq$SdkObject.applyVersion(((TapAdReq$SdkObject)mediaSdkBuilder.b));
        mediaSdkBuilder.j();
        TapAdReq$SdkObject.applyPlatform(((TapAdReq$SdkObject)mediaSdkBuilder.b));

        TapAdReq$SdkObject SdkObj = (TapAdReq$SdkObject) mediaSdkBuilder.h();

        // Media object nests the app and SDK objects under the configured media id; it is later
        // attached to the bid request.
        GeneratedMessageLite.a_2 adDataBuilder = TapAdReq$MediaObject.newBuilder();
        long mediaId = config.mMediaId;
        adDataBuilder.j();
        TapAdReq$MediaObject.setMediaId(((TapAdReq$MediaObject)adDataBuilder.b), mediaId);
        adDataBuilder.j();
        TapAdReq$MediaObject.setApp(((TapAdReq$MediaObject)adDataBuilder.b), appObject);
        adDataBuilder.j();
        TapAdReq$MediaObject.setSdk(((TapAdReq$MediaObject)adDataBuilder.b), SdkObj);
        TapAdReq$MediaObject AppObj = (TapAdReq$MediaObject) adDataBuilder.h();

        String deviceId = DeviceIdProvider.INSTANCE.getDeviceId();
        GeneratedMessageLite.a_2 tapIdsBuilder = TapAdReq$TapIds.newBuilder();

        // A null device id leaves the field unset instead of sending an empty value.
        if(deviceId != null) {
            tapIdsBuilder.j();
            TapAdReq$TapIds.setDeviceId(((TapAdReq$TapIds)tapIdsBuilder.b), deviceId);
        }

        // The open id is looked up in two places: the profile JSON first, then the account JSON in
        // shared preferences. A JSON parse failure in the first only falls through to the second.
        String accountOpenId = "";
        try {
            JSONObject profileJson = new JSONObject(ProfileReader.loadProfileJson());
            if(profileJson.has("openid")) {
                accountOpenId = profileJson.getString("openid");
            }
        }
        catch(JSONException unused_ex) {
        }

        if(accountOpenId == null || accountOpenId.length() == 0) {
            try {
                // optString yields an empty string when the key is absent, so a missing open id
                // ends up as "" and the check below skips it.
                String accountJson = AppContextHolder.context.getSharedPreferences("taptap_sharepreference", 0).getString("taptap_account", "");
                accountOpenId = "";
                accountOpenId = new JSONObject(accountJson).optString("openid");
            }
            catch(Throwable unused_ex) {
            }
        }

        // The open id and the client id are each added only when non-empty.
        if(!TextUtils.isEmpty(accountOpenId)) {
            tapIdsBuilder.j();
            TapAdReq$TapIds.setOpenId(((TapAdReq$TapIds)tapIdsBuilder.b), accountOpenId);
        }

        String mTapClientId = config.mTapClientId;
        if(!TextUtils.isEmpty(mTapClientId)) {
            tapIdsBuilder.j();
            TapAdReq$TapIds.setClientId(((TapAdReq$TapIds)tapIdsBuilder.b), mTapClientId);
        }

        GeneratedMessageLite.a_2 deviceIdsBuilder = TapAdReq$DeviceIds.newBuilder();
        deviceIdsBuilder.j();
        TapAdReq$DeviceIds.setTapIds(((TapAdReq$DeviceIds)deviceIdsBuilder.b), ((TapAdReq$TapIds)tapIdsBuilder.h()));

        // Screen size is reported in landscape order.
        DisplayMetrics displayMetrics = AppContextHolder.context.getResources().getDisplayMetrics();
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        // report the longer side as width
        if(height > width) {
            int tmp = width;
            width = height;
            height = tmp;
        }

        int[] mediaSize = {width, height};

        // IMEI starts as the controller's supplied value; when the controller allows phone-state
        // access, the value read from the device replaces it, even if that read returns empty.
        String devImei = config.mCustomController == null ? null : config.mCustomController.getDevImei();
        if(config.mCustomController != null && config.mCustomController.isCanUsePhoneState()) {
            devImei = DeviceUtils2.getImei(AppContextHolder.context);
        }

        // Each device identifier is sent both raw and as a lower-cased StringUtils.hash of the raw
        // value, and only when non-empty.
        if(!TextUtils.isEmpty(devImei)) {
            deviceIdsBuilder.j();
            TapAdReq$DeviceIds.setImei(((TapAdReq$DeviceIds)deviceIdsBuilder.b), devImei);
            String imeiHash = StringUtils.hash(devImei).toLowerCase();
            deviceIdsBuilder.j();
            TapAdReq$DeviceIds.setImeiHash(((TapAdReq$DeviceIds)deviceIdsBuilder.b), imeiHash);
        }

        String androidId = DeviceUtils2.getAndroidId(AppContextHolder.context, config);
        if(!TextUtils.isEmpty(androidId)) {
            deviceIdsBuilder.j();
            TapAdReq$DeviceIds.setAndroidId(((TapAdReq$DeviceIds)deviceIdsBuilder.b), androidId);
            String androidIdHash = StringUtils.hash(androidId).toLowerCase();
            deviceIdsBuilder.j();
            TapAdReq$DeviceIds.setAndroidIdHash(((TapAdReq$DeviceIds)deviceIdsBuilder.b), androidIdHash);
        }

        String devOaid;
        // A non-empty OAID from the controller takes priority over the cached value from
        // OaidClient.
        if(config.mCustomController != null && !TextUtils.isEmpty(config.mCustomController.getDevOaid())) {
            devOaid = config.mCustomController.getDevOaid();
        }
        else {
            devOaid = OaidClient.InstanceHolder.INSTANCE.getCachedOaid();
        }

        if(!TextUtils.isEmpty(devOaid)) {
            deviceIdsBuilder.j();
            TapAdReq$DeviceIds.setOaid(((TapAdReq$DeviceIds)deviceIdsBuilder.b), devOaid);
            String oaidHash = StringUtils.hash(devOaid).toLowerCase();
            deviceIdsBuilder.j();
            TapAdReq$DeviceIds.setOaidHash(((TapAdReq$DeviceIds)deviceIdsBuilder.b), oaidHash);
        }

        String devOaidInfo = OaidRequest.oaidInfo;
        // OAID info is always set; a null value is sent as an empty string.
        if(devOaidInfo == null) {
            devOaidInfo = "";
        }

        deviceIdsBuilder.j();
        TapAdReq$DeviceIds.setOaidInfo(((TapAdReq$DeviceIds)deviceIdsBuilder.b), devOaidInfo);
        // Stays 0 when the network type text is not a number or the lookup throws, which the
        // switch maps to ConnectType_unknown.
        int connectType = 0;
        ConnectType2 networkTypeInternal;
        try {
            connectType = Integer.parseInt(NetworkUtils.getNetworkType(AppContextHolder.context));
        }
        catch(Exception unused_ex) {
        }

        GeneratedMessageLite.a_2 networkObjBuilder = TapAdReq$NetworkObject.newBuilder();
        // Example: a network type of "2" parses to 2 and becomes ConnectType_wifi; "9" falls to
        // the default and becomes ConnectType_unknown.
        switch(connectType) {
            case 1: {
                networkTypeInternal = ConnectType2.ConnectType_ethernet;
                break;
            }
            case 2: {
                networkTypeInternal = ConnectType2.ConnectType_wifi;
                break;
            }
            case 3: {
                networkTypeInternal = ConnectType2.ConnectType_mobile;
                break;
            }
            case 4: {
                networkTypeInternal = ConnectType2.ConnectType_2G;
                break;
            }
            case 5: {
                networkTypeInternal = ConnectType2.ConnectType_3G;
                break;
            }
            case 6: {
                networkTypeInternal = ConnectType2.ConnectType_4G;
                break;
            }
            case 7: {
                networkTypeInternal = ConnectType2.ConnectType_5G;
                break;
            }
            default: {
                networkTypeInternal = ConnectType2.ConnectType_unknown;
                break;
            }
        }

        networkObjBuilder.j();
        TapAdReq$NetworkObject.setConnectType(((TapAdReq$NetworkObject)networkObjBuilder.b), networkTypeInternal);
        TapAdReq$NetworkObject networkObj = (TapAdReq$NetworkObject) networkObjBuilder.h();

        // Device object: every Build field below is replaced by a fallback when null, so no setter
        // receives null.
        GeneratedMessageLite.a_2 deviceBuilder = TapAdReq$DeviceObject.newBuilder();
        deviceBuilder.j();
        TapAdReq$DeviceObject.applyOsType(((TapAdReq$DeviceObject)deviceBuilder.b));
        String osVersion = Build.VERSION.RELEASE;
        if(osVersion == null) {
            osVersion = "unknown";
        }

        deviceBuilder.j();
        TapAdReq$DeviceObject.setOsVersion(((TapAdReq$DeviceObject)deviceBuilder.b), osVersion);
        String model = Build.MODEL;
        if(model != null && model.length() != 0) {
            // Models longer than 40 characters are cut to their first 40; a null or empty model is
            // sent as "".
            if(model.length() > 40) {
                model = model.substring(0, 40);
            }
        }
        else {
            model = "";
        }

        deviceBuilder.j();
        TapAdReq$DeviceObject.setModel(((TapAdReq$DeviceObject)deviceBuilder.b), model);

        String romVersion = DeviceUtils2.getRomVersion();
        deviceBuilder.j();
        TapAdReq$DeviceObject.setRomVersion(((TapAdReq$DeviceObject)deviceBuilder.b), romVersion);
        String fingerprint = Build.FINGERPRINT;
        if(fingerprint == null) {
            fingerprint = "";
        }

        deviceBuilder.j();
        TapAdReq$DeviceObject.setFingerprint(((TapAdReq$DeviceObject)deviceBuilder.b), fingerprint);

        String product = Build.PRODUCT;
        if(product == null) {
            product = "";
        }

        deviceBuilder.j();
        TapAdReq$DeviceObject.setProduct(((TapAdReq$DeviceObject)deviceBuilder.b), product);

        String manufacturer = Build.MANUFACTURER;
        if(manufacturer == null) {
            manufacturer = "";
        }

        deviceBuilder.j();
        TapAdReq$DeviceObject.setManufacturer(((TapAdReq$DeviceObject)deviceBuilder.b), manufacturer);
        String device = Build.DEVICE;
        if(device == null) {
            device = "";
        }

        deviceBuilder.j();
        TapAdReq$DeviceObject.setDevice(((TapAdReq$DeviceObject)deviceBuilder.b), device);
        String hardware = Build.HARDWARE;
        if(hardware == null) {
            hardware = "";
        }

        deviceBuilder.j();
        TapAdReq$DeviceObject.setHardware(((TapAdReq$DeviceObject)deviceBuilder.b), hardware);
        // Width and height come from the swapped pair, so the width is never smaller than the
        // height.
        int screenWidth = mediaSize[0];
        deviceBuilder.j();
        TapAdReq$DeviceObject.setScreenWidth(((TapAdReq$DeviceObject)deviceBuilder.b), screenWidth);

        int screenHeight = mediaSize[1];
        deviceBuilder.j();
        TapAdReq$DeviceObject.setScreenHeight(((TapAdReq$DeviceObject)deviceBuilder.b), screenHeight);
        deviceBuilder.j();
        TapAdReq$DeviceObject.setNetwork(((TapAdReq$DeviceObject)deviceBuilder.b), networkObj);

        TapAdReq$DeviceIds deviceIds = ((TapAdReq$DeviceIds)deviceIdsBuilder.h());
        deviceBuilder.j();
        TapAdReq$DeviceObject.setDeviceIds(((TapAdReq$DeviceObject)deviceBuilder.b), deviceIds);

        // Personalised ads stay on unless the config data turns them off.
        boolean recommendIntelligentAdvertisementData = true;
        String customData = config.data;
        // The data is parsed only when it is 1 to 500 characters long, as a JSON array of objects
        // with "name" and "value". Each entry named personal_ads_type sets the flag, so the last
        // one wins. Example: [{"name":"personal_ads_type","value":"0"}] turns the flag off; any
        // other value turns it back on.
        if(customData != null) {
            if(customData.length() > 0) {
                if(config.data.length() <= 500) {
                    try {
                        JSONArray customArray = new JSONArray(config.data);
                        for(int index = 0; index < customArray.length(); ++index) {
                            JSONObject customRecommend = customArray.getJSONObject(index);
                            if(customRecommend.has("name") && customRecommend.has("value") && ("personal_ads_type".equals(customRecommend.optString("name")))) {
                                recommendIntelligentAdvertisementData = !"0".equals(customRecommend.optString("value"));
                            }
                        }
                    }
                    catch(Exception unused_ex) {
                        // A parse failure partway through keeps whatever the entries read before
                        // it had set.
                        TapADLogger.e("extractEnabledCustomRecommend fail");
                    }
                }
            }
        }

        // The flag selects between the default model and the model with intelligent advertisement
        // turned off.
        AdModel advertisementModel = recommendIntelligentAdvertisementData ? AdModel.ADmodel_default : AdModel.ADModel_intelligence_advertisement_Off;
        deviceBuilder.j();
        TapAdReq$DeviceObject.setAdModel(((TapAdReq$DeviceObject)deviceBuilder.b), advertisementModel);

        DeviceType deviceType = DeviceUtils2.isTablet(AppContextHolder.context) ? DeviceType.DeviceType_pad : DeviceType.DeviceType_mobile;
        deviceBuilder.j();
        TapAdReq$DeviceObject.setDeviceType(((TapAdReq$DeviceObject)deviceBuilder.b), deviceType);

        // find location info
        LocationProvider locationProvider = LocationProvider.Holder.INSTANCE;
        TapAdLocation currentLocation = locationProvider.currentLocation;
        // The live location wins over the custom one. Pair.create always returns a pair, so the
        // check that matters is on its first element; only latitude and longitude are sent, and
        // the time is not used.
        Pair locationPair = Pair.create(currentLocation == null ? locationProvider.customLocation : currentLocation, locationProvider.locationTime);
        if(locationPair != null && locationPair.first != null) {
            GeneratedMessageLite.a_2 geoObjectBuilder = TapAdReq$GeoObject.newBuilder();
            double latitude = ((TapAdLocation)locationPair.first).latitude;
            geoObjectBuilder.j();
            TapAdReq$GeoObject.setLatitude(((TapAdReq$GeoObject)geoObjectBuilder.b), latitude);
            double longitude = ((TapAdLocation)locationPair.first).longitude;
            geoObjectBuilder.j();
            TapAdReq$GeoObject.setLongitude(((TapAdReq$GeoObject)geoObjectBuilder.b), longitude);
            TapAdReq$GeoObject geoObject = ((TapAdReq$GeoObject)geoObjectBuilder.h());
            deviceBuilder.j();
            TapAdReq$DeviceObject.setGeo(((TapAdReq$DeviceObject)deviceBuilder.b), geoObject);
        }

        // Installed apps are sent only when the controller allows it and the cached list is
        // non-empty; otherwise the field is left unset.
        if(config.mCustomController != null && config.mCustomController.alist()) {
            InstalledAppsQuery instance = InstalledAppsQuery.Holder.INSTANCE;

            String[] installedArrayList;

            if(instance.cachedPackages != null && !instance.cachedPackages.isEmpty()) {
                installedArrayList = new String[instance.cachedPackages.size()];
                instance.cachedPackages.toArray(installedArrayList);
            }
            else {
                installedArrayList = new String[0];
            }

            if(installedArrayList.length > 0) {
                List<String> appList = Arrays.asList(installedArrayList);
                deviceBuilder.j();
                TapAdReq$DeviceObject.setInstalledApps(((TapAdReq$DeviceObject)deviceBuilder.b), appList);
            }
        }

        String userAgent = HttpUtils.Holder.INSTANCE.getUserAgent("https://adn.sdk-api.example");
        // When the HTTP helper has no user agent, a fixed SDK string is used if the host passes
        // isSupportedHost; otherwise no user agent is set.
        if(TextUtils.isEmpty(userAgent)) {
            userAgent = "";
            if(!TextUtils.isEmpty("https://adn.sdk-api.example") && HttpUtils.isSupportedHost("https://adn.sdk-api.example")) {
                userAgent = "TapADNSdk/4.1.2.0";
            }
        }

        if(!TextUtils.isEmpty(userAgent)) {
            deviceBuilder.j();
            TapAdReq$DeviceObject.setUserAgent(((TapAdReq$DeviceObject)deviceBuilder.b), userAgent);
        }
        TapAdReq$DeviceObject deviceObject = ((TapAdReq$DeviceObject)deviceBuilder.h());
        // Impression object: the space id is always set, the query only when non-empty, and the
        // mina id only when positive.
        GeneratedMessageLite.a_2 impressionObjBuilder = TapAdReq$ImpressionObject.newBuilder();
        long spaceId = adRequest.spaceId;
        impressionObjBuilder.j();
        TapAdReq$ImpressionObject.setSpaceId(((TapAdReq$ImpressionObject)impressionObjBuilder.b), spaceId);

        if(!TextUtils.isEmpty(adRequest.query)) {
            String query = adRequest.query;
            impressionObjBuilder.j();
            TapAdReq$ImpressionObject.setQuery(((TapAdReq$ImpressionObject)impressionObjBuilder.b), query);
        }

        long requestMinaId = adRequest.minaId;
        if(requestMinaId > 0L) {
            impressionObjBuilder.j();
            TapAdReq$ImpressionObject.setMinaId(((TapAdReq$ImpressionObject)impressionObjBuilder.b), requestMinaId);
        }

        // Environment info is a small JSON string; it stays empty, and is then omitted from the
        // request, if building the JSON throws.
        String environmentInfo = "";
        try {
            JSONObject modelSourceJSON = new JSONObject();
            // runtime_environment is 1 when the system property flag_running_in_sandbox exists at
            // all, whatever its value, and 0 otherwise.
            if(System.getProperties().get("flag_running_in_sandbox") != null) {
                modelSourceJSON.put("runtime_environment", 1);
            }
            else {
                modelSourceJSON.put("runtime_environment", 0);
            }

            Context appContext = AppContextHolder.context;
            boolean isWxInstalledThroughOpen;
            // The inner catch covers a lookup of an absent package and other exceptions; the outer
            // one logs any other Throwable. Either way the flag becomes false instead of aborting
            // the request.
            try {
                try {
                    PackageInfo packageInfo = appContext.getPackageManager().getPackageInfo("com.tencent.mm", PackageManager.GET_SIGNATURES);
                    if(packageInfo != null) {
                        isWxInstalledThroughOpen = WxSignatureChecker.matches(packageInfo.signatures);
                    }
                    else {
                        isWxInstalledThroughOpen = false;
                    }
                }
                catch(Exception e) {
                    e.getMessage();
                    isWxInstalledThroughOpen = false;
                }
            }
            catch(Throwable e) {
                TapADLogger.e("WXUtil isWXInstalledThroughOpenSDK error:" + e.getMessage());
                isWxInstalledThroughOpen = false;
            }

            // Example result with no sandbox property and no matching signatures:
            // {"runtime_environment":0,"installed_wx":0}.
            if(isWxInstalledThroughOpen) {
                modelSourceJSON.put("installed_wx", 1);
            }
            else {
                modelSourceJSON.put("installed_wx", 0);
            }

            environmentInfo = modelSourceJSON.toString();
        }
        catch(JSONException unused_ex) {
            TapADLogger.e("Get sandbox Environment Error");
        }

        // Bid request: API version, media, request id, device, mina id, impression, optional
        // environment info and optional ADN device. Unlike the impression, the mina id here is set
        // even when it is 0.
        GeneratedMessageLite.a_2 bidRequestBuilder = TapAdReq$BidRequest.newBuilder();
        bidRequestBuilder.j();
        TapAdReq$BidRequest.applyApiVersion(((TapAdReq$BidRequest)bidRequestBuilder.b));

        bidRequestBuilder.j();
        TapAdReq$BidRequest.setMedia(((TapAdReq$BidRequest)bidRequestBuilder.b), AppObj);
        String requestId = adRequest.requestId;
        bidRequestBuilder.j();
        TapAdReq$BidRequest.setRequestId(((TapAdReq$BidRequest)bidRequestBuilder.b), requestId);

        bidRequestBuilder.j();
        TapAdReq$BidRequest.setDevice(((TapAdReq$BidRequest)bidRequestBuilder.b), deviceObject);
        long minaId = adRequest.minaId;
        bidRequestBuilder.j();
        TapAdReq$BidRequest.setMinaId(((TapAdReq$BidRequest)bidRequestBuilder.b), minaId);

        bidRequestBuilder.j();
        TapAdReq$BidRequest.setImpression(((TapAdReq$BidRequest)bidRequestBuilder.b), ((TapAdReq$ImpressionObject)impressionObjBuilder.h()));
        if(environmentInfo.length() > 0) {
            bidRequestBuilder.j();
            TapAdReq$BidRequest.setEnvironmentInfo(((TapAdReq$BidRequest)bidRequestBuilder.b), environmentInfo);
        }

        try {
            // A failure while building the ADN device is logged and the request is sent without
            // that field.
            TapAdReq$AdnDevice adnDeviceReq = AdnDeviceManager.getInstance(AppContextHolder.context).buildAdnDevice();
            if(adnDeviceReq != null) {
                bidRequestBuilder.j();
                TapAdReq$BidRequest.setAdnDevice(((TapAdReq$BidRequest)bidRequestBuilder.b), adnDeviceReq);
            }
        }
        catch(Throwable e) {
            TapADLogger.e("Failed to build AdnDevice: " + e.getMessage());
        }

        TapAdReq$BidRequest bidRequest = ((TapAdReq$BidRequest)bidRequestBuilder.h());
        // A fresh client is created on every call; headers and query parameters are passed empty.
        AdApiClient apiClient = ServiceFactory.Holder.INSTANCE.create("TapAdSDK");

        HashMap headers = new HashMap();
        HashMap queryParams = new HashMap();
        String eventRequestId = adRequest.requestId;

        // The request event is recorded before sending; any failure to record it is only logged.
        try {
            HashMap<String, Object> requestInfo = new HashMap<>();
            requestInfo.put("event", "ad_network_request");
            requestInfo.put("timestamp", System.currentTimeMillis());
            requestInfo.put("request_id", eventRequestId);
            requestInfo.put("endpoint", "/bid/adn_sdk/api_v2");
            requestInfo.put("method", "POST");
            HashMap<String, Object> data = new HashMap<>(requestInfo);
            ObservabilityManager.getInstance().trackEvent("ad_network_request", data);
        } catch (Exception e) {
            TapADLogger.e("Error tracking ad_network_request", e);
        }

        // Latency covers only the apiClient call, not the request building above.
        long networkStartTime = System.currentTimeMillis();

        try {
            // Any call that returns without throwing counts as a success, including a null reply,
            // which is returned to the caller as is.
            TapAdResp$BidResponse bidResponse = apiClient.requestBid(headers, queryParams, bidRequest);
            long networkLatency = System.currentTimeMillis() - networkStartTime;

            String networkRequestId = adRequest.requestId;
            trackNetworkSuccess(networkRequestId, networkLatency);

            // An ADN device id in the reply is saved through AdnDeviceManager when non-empty; a
            // failure to save it is logged and the reply is still returned.
            if(bidResponse != null && bidResponse.hasAdnDevice()) {
                try {
                    TapAdReq$AdnDevice responseDeviceObj = bidResponse.getAdnDevice();
                    if(responseDeviceObj != null && !TextUtils.isEmpty(responseDeviceObj.getAdnDid())) {
                        AdnDeviceManager.getInstance(AppContextHolder.context).saveDid(responseDeviceObj.getAdnDid());
                    }
                }
                catch(Throwable e) {
                    TapADLogger.e("Failed to save adn_did from BidResponse: " + e.getMessage());
                }
            }

            return bidResponse;
        } catch (Exception networkException) {
            // The error event records latency up to the failure with error code -1. The exception
            // is then rethrown wrapped, so the caller's catch sees it.
            long networkLatency = System.currentTimeMillis() - networkStartTime;
            String errorRequestId = adRequest.requestId;
            String errorMessage = networkException.getMessage();
            try {
                HashMap<String, Object> errorData = new HashMap<>();
                errorData.put("event", "ad_network_error");
                errorData.put("timestamp", System.currentTimeMillis());
                errorData.put("request_id", errorRequestId);
                errorData.put("error_code", -1);
                errorData.put("error_type", "network_exception");
                errorData.put("error_message", errorMessage);
                errorData.put("network_latency", networkLatency);
                HashMap<String, Object> eventData = new HashMap<>(errorData);
                ObservabilityManager.getInstance().trackEvent("ad_network_error", eventData);
            } catch (Exception logError) {
                TapADLogger.e("Error tracking ad_network_error", logError);
            }
            throw new RuntimeException(networkException);
        }
    }

    // preprocess ads
    public final ArrayList filterAdsByPreload(com.tapsdk.tapad.protobuf.g0.e_2 ads, AdRequest adRequest, TapAdConfig tapAdConfig, TapAdResp$BidResponse bidResponse) {
        // Track ids of every ad, gathered only if none has expired.
        ArrayList trackIds = new ArrayList();

        for(int adIndex = 0; adIndex < ads.size(); ++adIndex) {
            TapAdResp$AdObject ad = (TapAdResp$AdObject) ads.get(adIndex);
            // Expire time is compared in seconds. Example: now 1000 s and expire time 999 gives 1
            // > 0, so the whole batch is rejected; an expire time of 1000 gives 0 and the ad is
            // kept.
            if(System.currentTimeMillis() / 1000L - ad.getExpireTime() > 0L) {
                // Both splash keys are logged before the throw, the same pair as in the
                // empty-result branch below.
                String splashMaterialKey = buildSplashMaterialKey(tapAdConfig.mMediaId, adRequest.spaceId);
                adContext.logEvent(splashMaterialKey);
                String splashMapKey = buildSplashMapKey(tapAdConfig.mMediaId, adRequest.spaceId);
                adContext.logEvent(splashMapKey);
                throw new RuntimeException("no ad");
            } else {
                trackIds.add(ad.getTrackId());
            }
        }

        bidStore.getClass();
        AdApiClient adClient = ServiceFactory.Holder.INSTANCE.create("TapAdSDK");
        HashMap headers = new HashMap();
        HashMap paramsMap = new HashMap();
        // Preload body: device id, media id and a JSON array of the collected track ids. A JSON
        // failure is logged, and whatever was already put is still posted.
        JSONObject requestBody = new JSONObject();

        try {
            requestBody.put("device_id", DeviceIdProvider.INSTANCE.getDeviceId());
            requestBody.put("media_id", tapAdConfig.mMediaId);
            JSONArray trackIdArray = new JSONArray();

            int i = 0;
            while(i < trackIds.size()) {
                trackIdArray.put((String) trackIds.get(i));
                ++i;
            }

            requestBody.put("track_id", trackIdArray);
        } catch (JSONException exception) {
            TapADLogger.e(exception.getMessage(), exception);
        }

        ((PreloadResponse) adClient.postJson(new PreloadResponseParser(), "/ad-config/pre_load", headers, paramsMap, requestBody)).getClass();
        // Ads are kept only when their track id is in this set; when the set is empty, the else
        // branch logs the splash keys and throws.
        HashSet offlineTrackIds = new HashSet();

        if(offlineTrackIds.size() != 0) {
            ArrayList filteredAds = new ArrayList();

            // Each kept ad gets its own TrackBackData from the bid response id, token and the
            // request's space id, the same shape that parseAds builds.
            for(int j = 0; j < ads.size(); ++j) {
                TapAdResp$AdObject candidateAd = (TapAdResp$AdObject) ads.get(j);
                if(offlineTrackIds.contains(candidateAd.getTrackId())) {
                    String responseId = bidResponse.getResponseId();
                    String responseToken = bidResponse.getResponseToken();
                    long spaceId = adRequest.spaceId;
                    TrackBackData tbd = new TrackBackData(spaceId, responseId, responseToken);
                    filteredAds.add(new AdInfo(candidateAd, tbd));
                }
            }

            // A non-empty set that matches none of the ads also ends in "no ad", but without
            // logging the splash keys.
            if (filteredAds.size() == 0) {
                throw new RuntimeException("no ad");
            } else {
                return filteredAds;
            }
        } else {
            String splashMaterialKey = buildSplashMaterialKey(tapAdConfig.mMediaId, adRequest.spaceId);
            adContext.logEvent(splashMaterialKey);
            String splashMapKey = buildSplashMapKey(tapAdConfig.mMediaId, adRequest.spaceId);
            adContext.logEvent(splashMapKey);
            throw new RuntimeException("no ad");
        }
    }

    /**
     * The key is the decimal media id followed directly by the space id, then a suffix. Example:
     * mediaId 12, spaceId 345 gives "12345splashmaterial".
     */
    public static String buildSplashMaterialKey(long mediaId, long spaceId) {
        String key = "" + mediaId + spaceId;
        return key + "splashmaterial";
    }

    /**
     * Same concatenation as buildSplashMaterialKey with a different suffix: mediaId 12, spaceId
     * 345 gives "12345splashmap".
     */
    public static String buildSplashMapKey(long mediaId, long spaceId) {
        String key = "" + mediaId + spaceId;
        return key + "splashmap";
    }

    /**
     * Never lets a request or parse failure escape: any Throwable from requestBid or the loop is
     * recorded and reported, and an empty list is returned. Events are sent in order: the ad
     * request, ad_parse_start, then either ad_parse_success or ad_parse_error.
     */
    public static ArrayList parseAds(AdRequest request, TapAdConfig tapAdConfig, AdType2 adType) {
        trackAdRequest(request, adType);

        String requestId = request.requestId;
        try {
            HashMap<String, Object> attributes = new HashMap<>();
            attributes.put("event", "ad_parse_start");
            attributes.put("timestamp", System.currentTimeMillis());
            attributes.put("request_id", requestId);
            HashMap<String, Object> map = new HashMap<>(attributes);
            ObservabilityManager.getInstance().trackEvent("ad_parse_start", map);
        } catch (Exception e) {
            TapADLogger.e("Error tracking ad_parse_start", e);
        }

        // Parse time covers the whole requestBid call, network included, plus the wrapping loop.
        long startTime = System.currentTimeMillis();

        try {
            TapAdResp$BidResponse bidResponse = requestBid(request, tapAdConfig);
            ArrayList adInfos = new ArrayList();
            // A null reply throws here and ends in the error branch with an empty list.
            Iterator iterator = bidResponse.getAdsList().iterator();

            while(iterator.hasNext()) {
                TapAdResp$AdObject adObject = (TapAdResp$AdObject)iterator.next();
                String responseId = bidResponse.getResponseId();
                String responseToken = bidResponse.getResponseToken();
                long spaceId = request.spaceId;
                // All ads in one reply share the response id and token but each gets its own
                // TrackBackData instance.
                TrackBackData trackBackData = new TrackBackData(spaceId, responseId, responseToken);
                AdInfo adInfo = new AdInfo(adObject, trackBackData);
                adInfos.add(adInfo);
                // Both map key and value are WeakReferences, so the entry does not by itself keep
                // the AdInfo or the ad object reachable.
                WeakReference adInfoRef = new WeakReference(adInfo);
                WeakReference adObjRef = new WeakReference(adObject);
                TapFeedAdBinder.adObjectRefs.put(adInfoRef, adObjRef);
            }

            long parseTime = System.currentTimeMillis() - startTime;
            String parseRequestId = request.requestId;
            // A reply with no ads still counts as a success, with ad_count 0.
            trackParseSuccess(parseRequestId, adInfos.size(), parseTime);
            return adInfos;
        } catch (Throwable throwable) {
            long parseTime = System.currentTimeMillis() - startTime;
            String errorRequestId = request.requestId;
            String errorMessage = throwable.getMessage();

            try {
                HashMap<String, Object> errorAttributes = new HashMap<>();
                errorAttributes.put("event", "ad_parse_error");
                errorAttributes.put("timestamp", System.currentTimeMillis());
                errorAttributes.put("request_id", errorRequestId);
                errorAttributes.put("error_code", -1);
                errorAttributes.put("error_message", errorMessage);
                errorAttributes.put("parse_time", parseTime);
                HashMap<String, Object> logMap = new HashMap<>(errorAttributes);
                ObservabilityManager.getInstance().trackEvent("ad_parse_error", logMap);
            } catch (Exception e) {
                TapADLogger.e("Error tracking ad_parse_error", e);
            }

            // The reporter receives the original Throwable, which for network failures is the
            // RuntimeException wrapped by requestBid.
            ErrorReporter2.reportError(ErrorCode2.FAIL_TO_GET_AD_INFO, throwable, Collections.emptyMap());
            return new ArrayList();
        }
    }

    /**
     * Optional fields are copied only when set: strings when non-null, the reward amount and mina
     * id only when positive. Example: a request with rewardAmount 0 and query null sends neither.
     * Failures are logged and never reach parseAds.
     */
    public static void trackAdRequest(AdRequest request, AdType2 adType) {
        try {
            HashMap<String, Object> properties = new HashMap<>();
            if (request.extra1 != null) {
                properties.put("extra1", request.extra1);
            }
            if (request.userId != null) {
                properties.put("userId", request.userId);
            }
            if (request.rewardName != null) {
                properties.put("rewardName", request.rewardName);
            }
            if (request.rewardAmount > 0) {
                properties.put("rewardAmount", request.rewardAmount);
            }
            if (request.query != null) {
                properties.put("query", request.query);
            }
            if (request.minaId > 0L) {
                properties.put("mina_id", request.minaId);
            }
            ObservabilityManager.getInstance().trackAdRequest(request.requestId, request.spaceId, adType, properties);
        } catch (Exception e) {
            TapADLogger.e("Error tracking ad_request with type", e);
        }
    }

    /**
     * response_code is fixed at 200 and response_size at 0; neither is taken from the actual
     * reply.
     */
    public static void trackNetworkSuccess(String requestId, long networkLatency) {
        try {
            HashMap<String, Object> attributes = new HashMap<>();
            attributes.put("event", "ad_network_success");
            attributes.put("timestamp", System.currentTimeMillis());
            attributes.put("request_id", requestId);
            attributes.put("response_code", 200);
            attributes.put("network_latency", networkLatency);
            attributes.put("response_size", 0L);
            HashMap<String, Object> map = new HashMap<>(attributes);
            ObservabilityManager.getInstance().trackEvent("ad_network_success", map);
        } catch (Exception e) {
            TapADLogger.e("Error tracking ad_network_success", e);
        }
    }

    /**
     * Records the ad count and parse time measured by parseAds; tracking failures are logged and
     * otherwise ignored.
     */
    public static void trackParseSuccess(String requestId, int adCount, long parseTime) {
        try {
            HashMap<String, Object> attributes = new HashMap<>();
            attributes.put("event", "ad_parse_success");
            attributes.put("timestamp", System.currentTimeMillis());
            attributes.put("request_id", requestId);
            attributes.put("ad_count", adCount);
            attributes.put("parse_time", parseTime);
            HashMap<String, Object> map = new HashMap<>(attributes);
            ObservabilityManager.getInstance().trackEvent("ad_parse_success", map);
        } catch (Exception e) {
            TapADLogger.e("Error tracking ad_parse_success", e);
        }
    }
}
