/*
 * Keeps a process-wide cache of ad space configurations and starts ad network adapters by
 * reflection. loadLocalConfig reads a bundled JSON asset and finds the space IDs for the
 * configured media ID. It passes them to requestSpaceConfig, which POSTs a protobuf request
 * carrying the cached version of each space. A successful response goes to applySpaceConfigs,
 * which builds an AdSpaceConfig and its AdCodeBitConfig list per space and stores them through
 * cacheSpaceConfig. initAdNetwork loads an adapter holder class named from adapterClassNames and
 * calls its init; its success, failure and caught-exception paths call countDownInit, which
 * notifies the listener when a shared counter reaches zero.
 */
package com.tapsdk.tapad.group.config;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ads2.AdRequestClient;
import app.ads2.DeviceInfoCollector;
import app.ads2.HttpUtil2;
import app.ads2.IdentityStore;
import app.ads2.ShakeConfig;
import app.ads2.SpaceConfigCallback;
import app.ads2.StatsReporter;

import com.tapsdk.tapad.AdBiddingType;
import com.tapsdk.tapad.group.AdNetworkType;
import com.tapsdk.tapad.group.AdType;
import com.tapsdk.tapad.group.DirichletAdConfig;
import com.tapsdk.tapad.group.DirichletSdk;
import com.tapsdk.tapad.group.IAdIpc$IInitListener;
import com.tapsdk.tapad.group.entities.DirichletSdk$AdCodeBitConfig;
import com.tapsdk.tapad.group.entities.DirichletSdk$AdSpaceBitConfig;
import com.tapsdk.tapad.group.entities.DirichletSdk$AppObject;
import com.tapsdk.tapad.group.entities.DirichletSdk$DeviceObject;
import com.tapsdk.tapad.group.entities.DirichletSdk$SdkObject;
import com.tapsdk.tapad.group.entities.DirichletSdk$SpaceConfigRequest;
import com.tapsdk.tapad.group.entities.DirichletSdk$SpaceConfigResponse;
import com.tapsdk.tapad.group.entities.SdkCommon$AdnDevice;
import com.tapsdk.tapad.group.utils.DirichletADLogger;
import com.tapsdk.tapad.protobuf.GeneratedMessageLite;

import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DirichletConfigManager {
    /**
     * Volatile so the double-checked locking in getInstance never hands out a reference to a
     * partly constructed manager.
     */
    public static volatile DirichletConfigManager instance;
    /**
     * Supplies the device and app info sources and the HTTP client that requestSpaceConfig uses to
     * build and send its request.
     */
    public final AdRequestClient requester = new AdRequestClient();
    /**
     * Keyed by AdNetworkType. Nothing in this class writes to it; applySpaceConfigs only reads it
     * and drops every code config whose network has no entry here.
     */
    public final ConcurrentHashMap mediaConfigs = new ConcurrentHashMap(); // 广告网络 -> 媒体配置
    /**
     * Keys are boxed Long space IDs, both when applySpaceConfigs stores them and when
     * requestSpaceConfig looks up cached versions.
     */
    public final ConcurrentHashMap spaceConfigs = new ConcurrentHashMap(); // 广告位ID -> 广告位配置
    /**
     * Each value is the ArrayList of AdCodeBitConfig built for the space. cacheSpaceConfig always
     * replaces it together with the spaceConfigs entry, so the two maps stay in step.
     */
    public final ConcurrentHashMap spaceCodeConfigs = new ConcurrentHashMap(); // 广告位ID -> 代码位配置列表
    /**
     * requestSpaceConfig reads mMediaId from this field, not from loadLocalConfig's parameter, so
     * it must be set before any space config request is made.
     */
    public DirichletAdConfig config;
    public long loadTime = 0L;

    /**
     * The first null check avoids taking the lock once the instance exists. The second check,
     * inside the lock, stops two racing threads from each creating a manager.
     */
    public static DirichletConfigManager getInstance() {
        if (instance == null) {
            synchronized (DirichletConfigManager.class) {
                if (instance == null) {
                    instance = new DirichletConfigManager();
                }
            }
        }

        return instance;
    }

    /**
     * Reads the bundled config asset, finds the entry for config.mMediaId and starts a single
     * asynchronous space config request for its space IDs. The method returns before the response
     * arrives.
     */
    public final void loadLocalConfig(@NonNull Context context, @NonNull DirichletAdConfig config) {
        try {
            InputStream is = context.getAssets().open("dirichlet_ad_sdk_config.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            // The asset is decoded as UTF-8 before JSON parsing.
            String json = new String(buffer, StandardCharsets.UTF_8);

            JSONObject jsonObj = new JSONObject(json);
            // The asset must hold a media_config array whose objects carry media_id and
            // space_id_list.
            JSONArray mediaArray = jsonObj.getJSONArray("media_config");

            for (int i = 0; i < mediaArray.length(); i++) {
                JSONObject mediaObj = mediaArray.getJSONObject(i);
                // get returns the raw JSON value, so this matches only when media_id is stored as
                // a JSON string. For example, "123" matches mMediaId 123, while an unquoted 123
                // yields a number that never equals the String.
                if (mediaObj.get("media_id").equals(String.valueOf(config.mMediaId))) {

                    JSONArray spaceArray = mediaObj.getJSONArray("space_id_list");
                    ArrayList s = new ArrayList();
                    for (int j = 0; j < spaceArray.length(); j++) {
                        String spaceId = spaceArray.getString(j);
                        // A non-numeric ID throws NumberFormatException here. The outer catch
                        // handles it, so no request is sent at all.
                        s.add(Long.valueOf(spaceId));
                    }

                    // Passes an rtb_count of 0. The listener below reports timing and, on success,
                    // fills the caches.
                    requestSpaceConfig(s, 0, new SpaceConfigCallback.SpaceConfigListener() {
                        // Captured when the listener is created, just before the request is sent.
                        // Delay therefore covers the network round trip.
                        final long t = System.currentTimeMillis();
                        final HashMap d = new HashMap<>();

                        {
                            // The initializer records the space list as text, for example "[101,
                            // 102]", so both the success report and the failure report carry it.
                            d.put("ad_space_id", s.toString());
                        }

                        @Override
                        public void onSuccess(DirichletSdk$SpaceConfigResponse response) {
                            d.put("delay", System.currentTimeMillis() - t);
                            // Reports event 13 before applying. cacheTime 0 and AdType.UNKOWN are
                            // stamped on every space and code config from this startup load.
                            StatsReporter.getInstance().report(13, d);
                            applySpaceConfigs(response, 0, AdType.UNKOWN);
                        }

                        @Override
                        public void onFail(Exception e) {
                            // Failures are reported as event 14 with error code 3006 and the stack
                            // trace. The caches are left as they were.
                            d.put("error_code", 3006);
                            d.put("error_msg", e.getMessage());
                            d.put("error_stack_trace", Arrays.toString(e.getStackTrace()));
                            d.put("delay", System.currentTimeMillis() - t);
                            StatsReporter.getInstance().report(14, d);
                            e.getMessage();
                        }
                    });
                    // Only the first media entry whose ID matches is used.
                    break;
                }
            }

        } catch (Exception ex) {
            // Any failure is swallowed and leaves all caches untouched. This covers a missing
            // asset, malformed JSON or a missing key.
            ex.getMessage();
        }
    }

    /**
     * Stores a space and its code list unless the cached version equals the incoming one. For
     * example, with version 5 cached, another 5 is ignored, new code list included, while 6
     * replaces both entries. Synchronized, so the check and the two puts cannot interleave with
     * another caller.
     */
    public final synchronized void cacheSpaceConfig(
            AdSpaceConfig spaceConfig, ArrayList codeConfigs) {
        if (this.spaceConfigs.containsKey(spaceConfig.spaceId)) {
            AdSpaceConfig prevConfig =
                    (AdSpaceConfig) this.spaceConfigs.get(spaceConfig.spaceId);
            if (prevConfig.version == spaceConfig.version) {
                return;
            }
        }

        this.spaceConfigs.put(spaceConfig.spaceId, spaceConfig);
        this.spaceCodeConfigs.put(spaceConfig.spaceId, codeConfigs);
    }

    /**
     * Converts each space in the response into an AdSpaceConfig plus code configs, clamping
     * non-positive values to defaults, then caches it. Synchronized on the manager, like
     * cacheSpaceConfig.
     */
    public final synchronized void applySpaceConfigs(DirichletSdk$SpaceConfigResponse resp, long cacheTime, AdType initialAdType) {
        for (DirichletSdk$AdSpaceBitConfig bitConfig : resp.getSpaceConfigList()) {
            ArrayList codeConfigs = new ArrayList();
            // A non-numeric space ID throws here and is not caught. The remaining spaces are
            // skipped, but spaces already processed stay cached.
            long spaceId = Long.parseLong(bitConfig.getSpaceId());
            int adsCount = bitConfig.getAdsCount();
            boolean isPreLoad = bitConfig.getIsPreLoad();
            long version = bitConfig.getVersion();
            String groupId = bitConfig.getGroupId();
            int concurrentCount = bitConfig.getConcurrentCount();
            long rtbTimeout = bitConfig.getRtbTimeout();
            long waterfallTimeout = bitConfig.getWaterfallTimeout();
            int callbackVerify = bitConfig.getCallbackVerify();

            AdSpaceConfig spaceConfig = new AdSpaceConfig();
            spaceConfig.spaceId = spaceId;
            spaceConfig.isPreLoad = isPreLoad;
            spaceConfig.version = version;
            spaceConfig.groupId = groupId;
            spaceConfig.cacheTime = cacheTime;
            // A non-positive value falls back to a default: 5 concurrent, 1 ad, 20000 for RTB,
            // 30000 for waterfall. For example, a response with rtbTimeout 0 gets 20000.
            spaceConfig.concurrentCount = concurrentCount <= 0 ? 5 : concurrentCount;
            spaceConfig.adsCount = adsCount <= 0 ? 1 : adsCount;
            spaceConfig.rtbTimeout = rtbTimeout <= 0 ? 20000L : rtbTimeout;
            spaceConfig.waterfallTimeout = waterfallTimeout <= 0 ? 30000L : waterfallTimeout;
            spaceConfig.callbackVerify = callbackVerify;

            for (DirichletSdk$AdCodeBitConfig codeConfig : bitConfig.getAdCodeConfigList()) {
                AdNetworkType adNetwork =
                        AdNetworkType.getAdNetworkForValue(codeConfig.getAdNetwork().getNumber());
                // Code configs are built only for networks already present in mediaConfigs; all
                // others are silently dropped.
                MediaConfig mediaConfig = (MediaConfig) this.mediaConfigs.get(adNetwork);
                if (mediaConfig != null) {
                    AdType adType = AdType.UNKOWN;
                    String networkSpaceId = codeConfig.getNetworkSpaceId();
                    long price = codeConfig.getPrice();
                    int newLevel = codeConfig.getBiddingType();
                    // Starts at RTB and switches to the first constant whose value equals the
                    // response's bidding type. Any number matching no constant stays RTB.
                    AdBiddingType biddingType = AdBiddingType.RTB;
                    AdBiddingType[] biddingTypes = AdBiddingType.values();
                    int typeCount = biddingTypes.length;

                    for (int index = 0; index < typeCount; ++index) {
                        AdBiddingType newType = biddingTypes[index];
                        if (newLevel == newType.value) {
                            biddingType = newType;
                            break;
                        }
                    }

                    int oldLevel = codeConfig.getLevel();
                    long timeout = codeConfig.getTimeout();
                    // A non-positive per-code timeout becomes 1000.
                    timeout = timeout <= 0 ? 1000L : timeout;
                    AdNetworkType codeNetworkType =
                            AdNetworkType.getAdNetworkForValue(codeConfig.getAdNetwork().getNumber());

                    long rebate = codeConfig.getRebate();
                    int insertStyle = codeConfig.getInsertStyle();
                    AdType adType2 = AdType.getAdTypeForValue(codeConfig.getAdType());
                    boolean isCached = codeConfig.getIsCached();
                    long expireTime = codeConfig.getExpireTime();
                    ShakeConfig shakeConfig = new ShakeConfig();
                    String extra = codeConfig.getExtra();

                    // extra must be JSON with is_shake and a shake_params object holding all
                    // twelve keys. Every field is read before any is assigned, so a missing key or
                    // an unparsable extra reaches the catch with shakeConfig still untouched.
                    try {
                        JSONObject extraData = new JSONObject(extra);
                        boolean isShake = extraData.getBoolean("is_shake");
                        JSONObject shakeParams = extraData.getJSONObject("shake_params");
                        boolean xDegreeEnable = shakeParams.getBoolean("x_degree_enable");
                        boolean yDegreeEnable = shakeParams.getBoolean("y_degree_enable");
                        boolean zDegreeEnable = shakeParams.getBoolean("z_degree_enable");
                        boolean xSpeedEnable = shakeParams.getBoolean("x_speed_enable");
                        boolean ySpeedEnable = shakeParams.getBoolean("y_speed_enable");
                        boolean zSpeedEnable = shakeParams.getBoolean("z_speed_enable");
                        int xDegree = shakeParams.getInt("x_degree");
                        int yDegree = shakeParams.getInt("y_degree");
                        int zDegree = shakeParams.getInt("z_degree");
                        int xSpeed = shakeParams.getInt("x_speed");
                        int ySpeed = shakeParams.getInt("y_speed");
                        int zSpeed = shakeParams.getInt("z_speed");
                        shakeConfig.isShake = isShake;
                        shakeConfig.xDegreeEnable = xDegreeEnable;
                        shakeConfig.yDegreeEnable = yDegreeEnable;
                        shakeConfig.zDegreeEnable = zDegreeEnable;
                        shakeConfig.xSpeedEnable = xSpeedEnable;
                        shakeConfig.ySpeedEnable = ySpeedEnable;
                        shakeConfig.zSpeedEnable = zSpeedEnable;
                        shakeConfig.xDegree = xDegree;
                        shakeConfig.yDegree = yDegree;
                        shakeConfig.zDegree = zDegree;
                        shakeConfig.xSpeed = xSpeed;
                        shakeConfig.ySpeed = ySpeed;
                        shakeConfig.zSpeed = zSpeed;
                    } catch (Exception ex) {
                        shakeConfig.isShake = false;
                        shakeConfig.xDegreeEnable = false;
                        shakeConfig.yDegreeEnable = false;
                        shakeConfig.zDegreeEnable = false;
                        shakeConfig.xSpeedEnable = false;
                        shakeConfig.ySpeedEnable = false;
                        shakeConfig.zSpeedEnable = false;
                        shakeConfig.xDegree = 30;
                        shakeConfig.yDegree = 30;
                        shakeConfig.zDegree = 30;
                        shakeConfig.xSpeed = 150;
                        shakeConfig.ySpeed = 150;
                        shakeConfig.zSpeed = 150;
                    }

                    // Screen type comes from the space-level config, so every code config of one
                    // space gets the same value.
                    int screenType = bitConfig.getScreenType();
                    AdCodeBitConfig adCodeConfig = new AdCodeBitConfig();
                    adCodeConfig.adNetworkType = codeNetworkType;
                    adCodeConfig.price = price;
                    adCodeConfig.networkSpaceId = networkSpaceId;
                    adCodeConfig.rebate = rebate;
                    adCodeConfig.timeout = timeout;
                    adCodeConfig.insertStyle = insertStyle;
                    adCodeConfig.biddingType = biddingType;
                    adCodeConfig.mediaConfig = mediaConfig;
                    // All code configs of a space share this one AdSpaceConfig instance.
                    adCodeConfig.spaceConfig = spaceConfig;
                    adCodeConfig.level = oldLevel;
                    adCodeConfig.isCached = isCached;
                    adCodeConfig.expireTime = expireTime;
                    adCodeConfig.adType = adType2;
                    adCodeConfig.sourceConfig = shakeConfig;
                    adCodeConfig.screenType = screenType;
                    adCodeConfig.initialAdType = initialAdType;
                    codeConfigs.add(adCodeConfig);
                }
            }

            // Caches the space even when codeConfigs is empty because no network matched
            // mediaConfigs.
            this.cacheSpaceConfig(spaceConfig, codeConfigs);
        }

    }

    /**
     * Builds and sends a protobuf space config request asynchronously and returns immediately. The
     * listener is wrapped in a SpaceConfigCallback and given to the HTTP call.
     */
    public final void requestSpaceConfig(List<Long> spaceIds, long rtb_count, SpaceConfigCallback.SpaceConfigListener spaceConfigListener) {
        HashMap map = new HashMap();

        for (Long id : spaceIds) {
            long versionId = 0L;
            if (this.spaceConfigs.containsKey(id)) {
                AdSpaceConfig spaceConfig = (AdSpaceConfig) this.spaceConfigs.get(id);
                versionId = spaceConfig.version;
            }

            // Uncached spaces send version 0. For example, IDs [101, 102] with only 101 cached at
            // version 7 give {101=7, 102=0}.
            map.put(id, versionId);
        }

        AdRequestClient requester = this.requester;
        long mediaId = this.config.mMediaId;
        // Every field is written straight into reqBuilder.b right after a reqBuilder.j() call. New
        // fields should keep that same pairing.
        GeneratedMessageLite.a_2 reqBuilder =
                DirichletSdk$SpaceConfigRequest.newBuilder();
        reqBuilder.j();
        DirichletSdk$SpaceConfigRequest.setMediaId(
                (DirichletSdk$SpaceConfigRequest) reqBuilder.b, mediaId);
        reqBuilder.j();
        DirichletSdk$SpaceConfigRequest.getMutableSpaceVersionMap(
                (DirichletSdk$SpaceConfigRequest) reqBuilder.b).putAll(map);
        DirichletSdk$DeviceObject devObj = requester.deviceInfoSource.buildDeviceObject();
        reqBuilder.j();
        DirichletSdk$SpaceConfigRequest.setDevice(
                (DirichletSdk$SpaceConfigRequest) reqBuilder.b, devObj);
        DirichletSdk$AppObject appObj = requester.appInfoSource.buildAppObject();
        reqBuilder.j();
        DirichletSdk$SpaceConfigRequest.setApp(
                (DirichletSdk$SpaceConfigRequest) reqBuilder.b, appObj);
        DirichletSdk$SdkObject sdkObj = AdRequestClient.buildSdkObject();
        reqBuilder.j();
        DirichletSdk$SpaceConfigRequest.setSdk(
                (DirichletSdk$SpaceConfigRequest) reqBuilder.b, sdkObj);
        reqBuilder.j();
        DirichletSdk$SpaceConfigRequest.setRtbCount(
                (DirichletSdk$SpaceConfigRequest) reqBuilder.b, rtb_count);
        DeviceInfoCollector deviceInfoSource = requester.deviceInfoSource;
        // A nested message carrying the collector's device ID and the identifier from
        // IdentityStore, attached to the request as its adn device.
        GeneratedMessageLite.a_2 adnDevBuilder = SdkCommon$AdnDevice.newBuilder();
        String deviceId = deviceInfoSource.deviceId;
        adnDevBuilder.j();
        SdkCommon$AdnDevice.setDeviceId((SdkCommon$AdnDevice) adnDevBuilder.b, deviceId);
        String identifier = IdentityStore.getInstance().identifier;
        adnDevBuilder.j();
        SdkCommon$AdnDevice.setIdentifier((SdkCommon$AdnDevice) adnDevBuilder.b, identifier);
        SdkCommon$AdnDevice adnDevice = (SdkCommon$AdnDevice) adnDevBuilder.h();
        reqBuilder.j();
        DirichletSdk$SpaceConfigRequest.setAdnDevice(
                (DirichletSdk$SpaceConfigRequest) reqBuilder.b, adnDevice);
        DirichletSdk$SpaceConfigRequest request =
                (DirichletSdk$SpaceConfigRequest) reqBuilder.h();

        String url = "https://adn.config.example/sdk-config/sdk_space_config";
        // No query parameters are added to the base URL.
        String fullUrl = HttpUtil2.buildUrl(url, new HashMap());
        Request.Builder httpRequestBuilder =
                new Request.Builder().url(fullUrl);
        AdRequestClient.prepareRequest(fullUrl, httpRequestBuilder);
        // The serialized request bytes are sent as the POST body with the application/x-protobuf
        // media type.
        httpRequestBuilder.method(
                "POST",
                RequestBody.create(
                        MediaType.parse("application/x-protobuf"),
                        request.toByteArray()));
        // The call is queued on the requester's client, so the listener runs later through
        // SpaceConfigCallback rather than during this method.
        requester.scriptClient
                .newCall(httpRequestBuilder.build())
                .enqueue(new SpaceConfigCallback(spaceConfigListener));
    }

    /**
     * Loads the adapter holder class for one network by reflection, invokes its init, and reports
     * start, outcome and timing events. Each outcome goes through countDownInit.
     */
    public final void initAdNetwork(AtomicInteger counter,
                                    @NonNull Context context,
                                    @NonNull AdNetworkType adNetwork,
                                    @NonNull MediaConfig mediaConfig,
                                    @Nullable DirichletSdk.InitListener listener) {
        // With no prefix registered, the method does nothing. In that case no event is reported
        // and the counter is not decremented.
        String adapterPrefix = (String) this.adapterClassNames.get(adNetwork);
        if (!TextUtils.isEmpty(adapterPrefix)) {
            // If getName() returned "Gdt", for example, this would load
            // com.tapsdk.tapad.lib_gdtadapter.TapGdtManagerHolder.
            String className = adapterPrefix + ".Tap" + adNetwork.getName() + "ManagerHolder";
            // Both init callbacks report init_time measured from this instant.
            long t = System.currentTimeMillis();
            HashMap data = new HashMap();
            data.put("ad_network_type", adNetwork.getValue());
            data.put("ad_network_media_id", mediaConfig.getMediaId());
            // Only the TT and GDT networks add SDK and adapter version fields, read through
            // DirichletAdManager.
            if (adNetwork == AdNetworkType.AD_TT) {
                data.put("csj_sdk_version",
                        DirichletAdManager.getInstance().getNetworkId(AdNetworkType.AD_TT));
                data.put("csj_sdk_adapter_version",
                        DirichletAdManager.getInstance().getNetworkKey(AdNetworkType.AD_TT));
            }

            if (adNetwork == AdNetworkType.AD_GDT) {
                data.put("gdt_sdk_version",
                        DirichletAdManager.getInstance().getNetworkId(AdNetworkType.AD_GDT));
                data.put("gdt_sdk_adapter_version",
                        DirichletAdManager.getInstance().getNetworkKey(AdNetworkType.AD_GDT));
            }

            // Event 8 is reported before any reflection, so it is sent even when the class turns
            // out to be missing.
            StatsReporter.getInstance().report(8, data);

            try {
                Class holderClass = Class.forName(className);
                Constructor noArgsConstructor = holderClass.getDeclaredConstructor();
                Object instance = noArgsConstructor.newInstance();
                // getMethod finds only a public init whose parameter types match exactly. Because
                // the runtime class of mediaConfig is used, a subclass instance needs an init
                // declared for that subclass.
                Method initMethod = holderClass.getMethod("init",
                        Context.class, mediaConfig.getClass(), IAdIpc$IInitListener.class);
                initMethod.invoke(instance,
                        context,
                        mediaConfig,
                        new IAdIpc$IInitListener() {
                            // The callback keeps its own map rather than reusing data, so events 9
                            // and 10 carry only the fields filled in fillExtras plus outcome
                            // details.
                            private final HashMap d = new HashMap();

                            private final void fillExtras() {
                                this.d.put("ad_network_type", adNetwork.getValue());
                                this.d.put("ad_network_media_id", mediaConfig.getMediaId());
                                if (adNetwork == AdNetworkType.AD_TT) {
                                    this.d.put("csj_sdk_version", DirichletAdManager.getInstance().getNetworkId(AdNetworkType.AD_TT));
                                    this.d.put("csj_sdk_adapter_version", DirichletAdManager.getInstance().getNetworkKey(AdNetworkType.AD_TT));
                                }

                                if (adNetwork == AdNetworkType.AD_GDT) {
                                    this.d.put("gdt_sdk_version", DirichletAdManager.getInstance().getNetworkId(AdNetworkType.AD_GDT));
                                    this.d.put("gdt_sdk_adapter_version", DirichletAdManager.getInstance().getNetworkKey(AdNetworkType.AD_GDT));
                                }

                            }

                            public void onInitFail(int error, String msg) {
                                long t2 = System.currentTimeMillis();
                                // The counter is decremented before reporting, so the overall
                                // listener may fire before event 10 is sent.
                                countDownInit(counter, listener);
                                this.fillExtras();
                                this.d.put("error_code", error);
                                this.d.put("error_msg", msg);
                                this.d.put("init_time", t2 - t);
                                DirichletADLogger.i(adNetwork + "广告初始化失败");
                                StatsReporter.getInstance().report(10, this.d);
                            }

                            public void onInitSuccess() {
                                long t2 = System.currentTimeMillis();
                                // Success counts down the same way as failure; the overall
                                // listener cannot tell which adapters failed.
                                countDownInit(counter, listener);
                                this.fillExtras();
                                this.d.put("init_time", t2 - t);
                                DirichletADLogger.i(adNetwork + "广告初始化成功");
                                StatsReporter.getInstance().report(9, this.d);
                            }

                            public AdNetworkType getType() {
                                return adNetwork;
                            }
                        });
                // Event 6 means init was invoked and returned without throwing. The adapter's own
                // callbacks may arrive before or after it.
                StatsReporter.getInstance().report(6, data);
            } catch (ClassNotFoundException e) {
                DirichletADLogger.e("广告网络初始化错误，找不到类：" + className);
                data.put("error_code", 3001);
                data.put("error_msg", e.getMessage());
                countDownInit(counter, listener);

                StatsReporter.getInstance().report(7, data);
            } catch (NoSuchMethodException e) {
                DirichletADLogger.e("广告网络初始化错误，找不到方法");
                e.printStackTrace();
                data.put("error_code", 3001);
                data.put("error_msg", e.getMessage());
                countDownInit(counter, listener);

                StatsReporter.getInstance().report(7, data);
            } catch (Exception e) {
                DirichletADLogger.e("广告网络初始化错误：" + e.getMessage());
                e.printStackTrace();
                data.put("error_code", 3001);
                data.put("error_msg", e.getMessage());
                countDownInit(counter, listener);

                StatsReporter.getInstance().report(7, data);
            }
        }

    }

    /**
     * Decrements only when a listener is given; with null the counter is left unchanged. The
     * listener fires only on the call that brings the count to exactly 0, for example the third
     * completion when the counter started at 3.
     */
    public final synchronized void countDownInit(AtomicInteger counter, @Nullable DirichletSdk.InitListener listener) {
        if (listener != null) {
            int c = counter.decrementAndGet();
            if (c == 0) {
                listener.onInitSuccess();
            }
        }

    }

    /**
     * Maps each supported network to the package prefix used to build its adapter holder class
     * name. The initializer block below must stay after this declaration, because initializers run
     * in textual order.
     */
    public final HashMap adapterClassNames = new HashMap();

    {
        adapterClassNames.put(AdNetworkType.AD_TT, "com.tapsdk.tapad.lib_csjadapter");
        adapterClassNames.put(AdNetworkType.AD_GDT, "com.tapsdk.tapad.lib_gdtadapter");
        adapterClassNames.put(AdNetworkType.AD_TAP, "com.tapsdk.tapad.lib_tapadadapter");
    }
}
