/*
 * Fetches this app's ad configuration from the server by app id, initializes each ad SDK whose key
 * appears in both that configuration and Platform.getNowSDK(), and reports one combined result to
 * an SdkInitListenter on the UI thread. initialize saves each successful response in DataStorage.
 * When a later fetch fails or returns a code other than 200 or 500, it reuses that saved copy,
 * then hands off to initAllSdks. initAllSdks runs the per-platform init methods under
 * MainThreadTimeoutMonitor. Each platform records its outcome in the static initSDK or
 * initSDKError list and calls reportInitResult, which fires once every filtered key has answered;
 * on timeout, checkInitComplete accepts partial success instead. Call setSdkInitListenter before
 * initialize, because most paths do nothing without a listener.
 */
package com.mirerex.ad.sdkmanager;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.location.Location;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import com.milavex.sdk.MilaVexSdk;
import com.milavex.sdk.api.MilaVexSdkConfig;
import com.milavex.sdk.api.CustomController;
import com.milavex.sdk.api.InitCallback;
import com.bytedance.sdk.openadsdk.LocationProvider;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig;
import com.google.gson.Gson;
import com.mirerex.ad.adManager.HjytAdConfig;
import com.mirerex.ad.bean.AdConfigResult;
import com.mirerex.ad.utils.DataStorage;
import com.mirerex.ad.utils.MainThreadTimeoutMonitor;
import com.mirerex.ad.utils.ParameterUtils;
import com.mirerex.ad.utils.Platform;
import com.mirerex.ad.utils.ThreadUtils;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsCustomController;
import com.kwad.sdk.api.KsInitCallback;
import com.kwad.sdk.api.KsLocation;
import com.kwad.sdk.api.SdkConfig;
import com.meishu.sdk.core.AdSdk;
import com.meishu.sdk.core.MSAdConfig;
import com.octopus.ad.Octopus;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.sigmob.windad.OnInitializationListener;
import com.sigmob.windad.OnStartListener;
import com.sigmob.windad.WindAdOptions;
import com.sigmob.windad.WindAds;
import com.sigmob.windad.WindCustomController;
import com.wangmai.appsdkdex.WMAdSdk;
import com.wangmai.appsdkdex.WMCustomPrivateController;
import com.wangmai.common.bean.WMLocation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.json.JSONException;
import org.json.JSONObject;

import net.zenvenix.ApiUrls;
import net.zenvenix.HttpClient;

import app.ad.AdSdkConfig;

/**
 * Process-wide singleton. All of its state (the result lists, the flag, the config) is shared by
 * every init method and every asynchronous callback the ad SDKs make into it.
 */
public class SdkInitManager {
    /**
     * Declared volatile so the double-checked locking in getInstance never hands another thread a
     * reference to a half-built object.
     */
    public volatile static SdkInitManager instance;
    /**
     * Receives the single success or failure report. reportInitResult, checkInitComplete and
     * several fallback branches in initialize do nothing while this is null.
     */
    public SdkInitListenter listener;
    /**
     * Parsed server or cached configuration. reportInitResult treats null here as missing
     * parameters and reports Platform.parameterEmpty instead of counting results.
     */
    public AdConfigResult configResult;
    /**
     * Latch that stops a second report. It is set true when success is reported or when an early
     * failure is reported in initialize. The all-platforms-failed branch of reportInitResult
     * leaves it false.
     */
    public boolean isInitialized = false;
    /**
     * Privacy and device settings read by the custom controllers each time an SDK queries them.
     * The exception is the TT controller, which captures the instance passed to
     * buildCustomController. A value of -1 generally means no override, 1 means allow and 0 means
     * deny.
     */
    public  HjytAdConfig config;
    /**
     * Per-platform display names. They are filled only from a fresh 200 response, never on the
     * cache paths; only the CSJ entry is read, by buildTtAdConfig.
     */
    public Map<String, String>  trueNames;
    /**
     * Platform keys whose SDK has reported (or been assumed to report) success. It is static and
     * shared across calls, so initialize clears it before each run.
     */
    public static List<String> initSDK = new ArrayList<>();
    /**
     * Platform keys whose SDK reported failure or whose key was malformed. The init methods move a
     * key out of the other list whenever they add it here, so each key is counted once.
     */
    public static List<String>  initSDKError = new ArrayList<>();
    /**
     * Initialize keys kept after filtering against Platform.getNowSDK(). The size of this map is
     * the number of answers reportInitResult waits for before it reports.
     */
    public Map<String, String>  initKeys ;
    public static String appName = "";
    public static String runtime = "";
    /**
     * Raw timeout text from the configuration. initAllSdks converts it through
     * ParameterUtils.getOutTime to get the time limit for the monitored init block.
     */
    public static String outTime = "";
    public static String appId = "";
    public static String TAG  = SdkInitManager.class.getSimpleName();
    /**
     * Two parts of the combined Sigmob key, split on "-". It is reset to null on every initSigmob
     * call.
     */
    public String[] sigmobIds;
    /**
     * Token and key parts of the combined MaiMai key, split on "-" in initMaiMai.
     */
    public String[] maimaiIds;
    public String[] pendingIds;

    /**
     * Lazily creates the singleton. The outer null check skips locking once the instance exists,
     * and the inner check inside the lock stops two racing threads from each creating an instance.
     */
    public static SdkInitManager getInstance() {
        if (instance == null) {
            synchronized (SdkInitManager.class) {
                if (instance == null) {
                    instance = new SdkInitManager();
                }
            }
        }
        return instance;
    }



    /**
     * Starts one initialization run. It resets the shared result state, stores the privacy config,
     * and requests INIT_URL plus the app id. A 200 response is cached and used. A 500 response
     * reports its msg. Any other code, or a network error, falls back to the last cached data
     * before giving up.
     */
    public void initialize(Context context,  HjytAdConfig config) {
        // Clearing both static lists matters: leftover keys from an earlier run would add to the
        // count in reportInitResult and could make it report before this run's SDKs answer.
        initSDK.clear();
        initSDKError.clear();
        isInitialized = false;
        // Stored before the request because every custom controller, and buildCustomController,
        // reads privacy flags from this field.
        this.config = config;
        appId = config.getAppId();
        // Listener calls below are posted through ThreadUtils.runOnUiThread rather than called
        // directly, so the listener always runs on the UI thread whatever thread delivers this
        // callback.
        HttpClient.get(ApiUrls.INIT_URL + config.getAppId(), new HttpClient.ResponseCallback() {


            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject responseJson = new JSONObject(response);
                    // On success, the data member is kept as a raw JSON string. It is written to
                    // storage unparsed and parsed separately into AdConfigResult.
                    if (responseJson.has("code") && responseJson.getInt("code") == 200) {
                        Gson gson = new Gson();
                        // The URL constant doubles as the storage key. A later run whose fetch
                        // fails reads the same key to recover this configuration.
                        DataStorage.getInstance(context).putString(ApiUrls.INIT_URL, responseJson.getString("data"));
                        configResult = gson.fromJson(responseJson.getString("data"), AdConfigResult.class);
                        trueNames = configResult.getTrueNames();
                        appName = configResult.getAppName();
                        runtime = configResult.getRuntime();
                        outTime = configResult.getOutTime();
                        // Starts the SDKs only after all the static fields above are set, because
                        // the init methods read runtime and trueNames.
                        initAllSdks(context,configResult);
                    } else {
                       // A 500 code is reported as-is with the server's msg and does not fall back
                       // to cached data. isInitialized is left unchanged.
                       if (responseJson.getInt("code") == 500) {
                           if (listener != null && responseJson.getString("msg") != null) {
                               // The message is read from the JSON again inside the runnable. A
                               // JSONException there is rethrown as a RuntimeException on the UI
                               // thread.
                               ThreadUtils.runOnUiThread(new Runnable() {
                                   @Override
                                   public void run() {
                                       try {
                                           listener.onFail(responseJson.getString("msg"));
                                       } catch (JSONException e) {
                                           throw new RuntimeException(e);
                                       }
                                   }
                               });
                           }

                        }else{
                           // Any other non-200 code tries the cached configuration, and only when
                           // a listener is set. With no listener, nothing else happens on this
                           // path.
                           if (listener != null) {
                               String resultData = DataStorage.getInstance(context).getString(ApiUrls.INIT_URL, "");
                               if(resultData==null || resultData==""){
                                   // No cache and no earlier report: the failure text is the whole
                                   // response JSON with "2" appended, and the latch is set so that
                                   // later calls cannot report again.
                                   if (!isInitialized && listener != null) {
                                       if(listener!=null){
                                           ThreadUtils.runOnUiThread(new Runnable() {
                                               @Override
                                               public void run() {
                                                   listener.onFail(responseJson.toString() + "2");
                                               }
                                           });
                                       }
                                       isInitialized=true;
                                   }else if(listener!=null){
                                       ThreadUtils.runOnUiThread(new Runnable() {
                                           @Override
                                           public void run() {
                                               listener.onFail(Platform.haveInit);
                                           }
                                       });
                                       isInitialized=true;
                                   }
                               }else{

                                   // Cached path: it uses the last saved configuration but does
                                   // not set trueNames, so CSJ gets whatever names an earlier
                                   // fresh response left, or an empty app name.
                                   Gson gson = new Gson();
                                   configResult = gson.fromJson(resultData, AdConfigResult.class);
                                   appName = configResult.getAppName();
                                   runtime = configResult.getRuntime();
                                   outTime = configResult.getOutTime();
                                   initAllSdks(context,configResult);
                               }

                           }
                       }

                    }
                } catch (JSONException e) {
                    // Malformed JSON, or a missing code or data member, ends up here. The
                    // exception message with "   1" appended is reported once, and the latch is
                    // then set.
                    if (listener !=null && !isInitialized) {
                        if(listener!=null){
                            ThreadUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onFail(e.getMessage() + "   1");
                                }
                            });
                            isInitialized=true;
                        }
                    }

                }
            }

            @Override
            public void onError(String error) {
                // Network failure follows the same cache fallback as unexpected codes, again only
                // with a listener. Unlike that path, reporting the raw error does not set
                // isInitialized.
                if (listener != null) {
                    String resultData = DataStorage.getInstance(context).getString(ApiUrls.INIT_URL, "");
                    if(resultData==null || resultData==""){
                        if (!isInitialized && listener != null) {
                            if(listener!=null){
                                ThreadUtils.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        listener.onFail(error);
                                    }
                                });
                            }
                        }
                    }else{
                        // The saved configuration is parsed and used just like a fresh one, except
                        // that trueNames is not refreshed.
                        Gson gson = new Gson();
                        configResult = gson.fromJson(resultData, AdConfigResult.class);
                        appName = configResult.getAppName();
                        runtime = configResult.getRuntime();
                        outTime = configResult.getOutTime();
                        initAllSdks(context,configResult);
                    }

                }

            }

        });
    }


    /**
     * Runs every enabled platform init inside MainThreadTimeoutMonitor.executeWithTimeout, limited
     * by the converted outTime. If the block finishes in time, onComplete calls reportInitResult,
     * which reports only once all keys have answered. If it overruns, onTimeout calls
     * checkInitComplete, which accepts any success so far.
     */
    public final void initAllSdks(Context context, AdConfigResult configResult) {
        MainThreadTimeoutMonitor.executeWithTimeout(
                ParameterUtils.getOutTime(configResult.getOutTime()),
                () -> {
                    try {
                        // Keys that this build supports. Server keys outside this list are
                        // dropped, so they never count toward the answers reportInitResult waits
                        // for.
                        List<String> operators = Platform.getNowSDK();
                        initKeys = configResult.getInitializeKey();
                        // Example: server keys {A, B, C} with getNowSDK() returning [A, C] leaves
                        // initKeys {A, C}, so a report needs two answers. Collectors.toMap throws
                        // on a null value; the outer catch absorbs that and skips every platform.
                        initKeys = initKeys.entrySet().stream().filter(entry -> operators.contains(entry.getKey()))
                                .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue));
                        // Platforms are started one after another in this fixed order. Octopus and
                        // MeiShu record success synchronously, so if they are the only keys,
                        // reportInitResult can report from inside this block, before onComplete.
                        if (initKeys.get(Platform.TencentString)!=null){
                            String tencentKey = initKeys.get(Platform.TencentString);
                            try {
                                initTencent(context, configResult, tencentKey);
                            } catch (Exception e) {
                                // 单个平台失败不影响其他平台
                            }

                        }


                        if (initKeys.get(Platform.CSJCodeString)!=null){
                            String csjKey = initKeys.get(Platform.CSJCodeString);
                            try {
                                initCsj(context,configResult,csjKey);
                            } catch (Exception e) {
                                // 单个平台失败不影响其他平台
                            }

                        }

                        if (initKeys.get(Platform.KuaiShoString)!=null){
                            String kuaishouKey = initKeys.get(Platform.KuaiShoString);
                            try {
                                initKuaiShou(context,configResult,kuaishouKey);
                            } catch (Exception e) {
                                // 单个平台失败不影响其他平台
                            }


                        }
                        if (initKeys.get(Platform.SigmobString)!=null){
                            String sigmobKey = initKeys.get(Platform.SigmobString);
                            try {
                                initSigmob(context,configResult,sigmobKey);
                            } catch (Exception e) {
                                // 单个平台失败不影响其他平台
                            }

                        }
                        if (initKeys.get(Platform.OctopusCodeStrng)!=null){
                            String octopusKey = initKeys.get(Platform.OctopusCodeStrng);
                            try {
                                initOctopus(context,configResult,octopusKey);
                            } catch (Exception e) {
                                // 单个平台失败不影响其他平台
                            }
                        }
                        if (initKeys.get(Platform.MeiShuString)!=null){
                            String meishuKey = initKeys.get(Platform.MeiShuString);
                            try {
                                initMeiShu(context,configResult,meishuKey);
                            } catch (Exception e) {
                                // 单个平台失败不影响其他平台
                            }

                        }

                        if (initKeys.get(Platform.MilaVex)!=null){
                            String milavexKey = initKeys.get(Platform.MilaVex);
                            try {
                                initMilaVex(context,configResult,milavexKey);
                            } catch (Exception e) {
                                // 单个平台失败不影响其他平台
                            }

                        }


                        if (initKeys.get(Platform.MaiMai)!=null){
                            String maimaiKey = initKeys.get(Platform.MaiMai);
                            try {
                                initMaiMai(context,configResult,maimaiKey);
                            } catch (Exception e) {
                                // 单个平台失败不影响其他平台
                            }

                        }

                    } catch (Exception e) {
                        // 配置异常时由超时回调收尾
                    }
                },
            new MainThreadTimeoutMonitor.TimeoutCallback() {

                // Called after the block returns in time. It only reports if every key has already
                // answered; otherwise the asynchronous SDK callbacks finish the count later.
                @Override
                public void onComplete(long durationMs) {
                    reportInitResult();
                }

                @Override
                public void onTimeout() {
                    // On overrun, it reports success if at least one platform has succeeded. If
                    // none has, nothing is reported yet, and later callbacks can still complete
                    // the run through reportInitResult.
                    checkInitComplete(1);
                }


            }
        );

    }
    /**
     * Sets up GDTAdSdk in two phases. initWithoutStart registers the app id, the privacy map and
     * global settings are applied, and then start() begins the SDK with a listener that updates
     * the result lists.
     */
    public final void initTencent(Context context , AdConfigResult configResult,String value) {
        GDTAdSdk.initWithoutStart(context, value);

        // From API 28, WebView rejects sharing one data directory between processes. When running
        // in a process other than the main package process, it gives that process its own
        // directory suffix.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
            String packageName = context.getPackageName();
            if (!packageName.equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
        // Only settings that are not -1 are added, so with every flag at -1 an empty map is passed
        // and the SDK keeps its own defaults.
        Map<String, Boolean> agreeReadPrivacyInfoStatus = new HashMap<>();
        if (config.getGetAndroidId() != -1) {
            agreeReadPrivacyInfoStatus.put("android_id", config.getGetAndroidId() == 1);
        }
        if (config.getGetLocation() != -1) {
            agreeReadPrivacyInfoStatus.put("cell_id", config.getGetLocation() == 1);
        }
        if (config.getGetIpAddress() != -1) {
            // A single IP-address setting controls both IP keys together.
            agreeReadPrivacyInfoStatus.put("mipaddr", config.getGetIpAddress() == 1);
            agreeReadPrivacyInfoStatus.put("wipaddr", config.getGetIpAddress() == 1);
        }
        // Applied before start() so that the SDK starts with these permissions.
        GlobalSetting.setAgreeReadPrivacyInfo(agreeReadPrivacyInfoStatus);
        GlobalSetting.setChannel(3);
        GlobalSetting.setEnableMediationTool(true);

        // 设置是否允许读取 app 安装列表
        if (config.getCanReadInstalledPackages() != -1) {
            GlobalSetting.setEnableCollectAppInstallStatus(config.getCanReadInstalledPackages() == 1);
        }
        // Each callback moves the Tencent key into the matching list and re-checks completion. A
        // failure arriving after success was already reported cannot change the outcome, because
        // isInitialized blocks a second report.
        GDTAdSdk.start(new GDTAdSdk.OnStartListener() {
            @Override
            public void onStartFailed(Exception e) {
                //广点通初始化失败
                if (initSDK.contains(Platform.TencentString)) {
                    initSDK.remove(Platform.TencentString);
                }
                if (!initSDKError.contains(Platform.TencentString)) {
                    initSDKError.add(Platform.TencentString);
                }
                reportInitResult();
            }

            @Override
            public void onStartSuccess() {

                if (!initSDK.contains(Platform.TencentString)) {
                    initSDK.add(Platform.TencentString);
                }
                if (initSDKError.contains(Platform.TencentString)) {
                    initSDKError.remove(Platform.TencentString);
                }
                reportInitResult();


            }
        });

        // The key is recorded as succeeded as soon as start() returns, without waiting for the
        // listener. onStartFailed can still move it to the error list later.
        if (!initSDK.contains(Platform.TencentString)) {
            initSDK.add(Platform.TencentString);
        }
        if (initSDKError.contains(Platform.TencentString)) {
            initSDKError.remove(Platform.TencentString);
        }
        reportInitResult();

    }
    /**
     * Initializes TTAdSdk with the config from buildTtAdConfig, then starts it with a callback.
     * Like initTencent, it also records success right after start() returns, and the callback can
     * later overwrite that.
     */
    public final void initCsj(Context context , AdConfigResult configResult,String appId1) {
        //穿山甲
        TTAdSdk.init(context, buildTtAdConfig(context,appId1));
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {

                if (!initSDK.contains(Platform.CSJCodeString)) {
                    initSDK.add(Platform.CSJCodeString);
                }
                if (initSDKError.contains(Platform.CSJCodeString)) {
                    initSDKError.remove(Platform.CSJCodeString);
                }
                reportInitResult();
            }

            // The error code and message are not kept. Only the fact of failure is recorded and
            // counted.
            @Override
            public void fail(int i, String s) {

                if (initSDK.contains(Platform.CSJCodeString)) {
                    initSDK.remove(Platform.CSJCodeString);
                }
                if (!initSDKError.contains(Platform.CSJCodeString)) {
                    initSDKError.add(Platform.CSJCodeString);
                }
                reportInitResult();
            }
        });
        if (!initSDK.contains(Platform.CSJCodeString)) {
            initSDK.add(Platform.CSJCodeString);
        }
        if (initSDKError.contains(Platform.CSJCodeString)) {
            initSDKError.remove(Platform.CSJCodeString);
        }
        reportInitResult();

    }

    /**
     * Builds the KsAdSDK config with a controller that maps the privacy flags, then runs init,
     * applies the personal and programmatic recommendation switches, and calls start. Outcome is
     * tracked through two callbacks: the init callback records only failure, and the start
     * callback records success or failure.
     */
    public final void initKuaiShou(Context context , AdConfigResult configResult,String appId) {
        //快手
        SdkConfig conf1 = new SdkConfig.Builder()
                .appId(appId)
                .appName("")
                .showNotification(false) // 是否展示下载通知栏
                .debug(Platform.isDebug)
                .customController(new KsCustomController() {
                    @Override
                    public boolean canReadInstalledPackages() {
                        // Pattern used by most overrides here: -1 defers to the SDK's default
                        // through super, and any other value allows only when it equals 1.
                        if (config.getCanReadInstalledPackages()!=-1){
                            return config.getCanReadInstalledPackages() == 1;
                        }

                        return super.canReadInstalledPackages();
                    }

                    @Override
                    public boolean canReadLocation() {
                        if (config.getGetLocation()!=-1){
                            return config.getGetLocation() == 1;
                        }
                        return super.canReadLocation();
                    }

                    @Override
                    public boolean canUseMacAddress() {
                        if (config.getUseMacAddress()!=-1){
                            return config.getUseMacAddress() == 1;
                        }
                        return super.canUseMacAddress();
                    }

                    @Override
                    public boolean canUseNetworkState() {
                        if (config.getCanUseNetworkState()!=-1){
                            return config.getCanUseNetworkState() == 1;
                        }
                        return super.canUseNetworkState();
                    }

                    @Override
                    public boolean canUseOaid() {
                        // The OAID is allowed only when the flag is 1 and a non-empty value is
                        // configured. A flag of 0 still defers to super rather than forcing false.
                        if (config.getGetOaid()==1&&config.getOaid()!=null&& config.getOaid()!="" ){
                            return config.getGetOaid() == 1;
                        }
                        return super.canUseOaid();
                    }

                    @Override
                    public boolean canUsePhoneState() {
                        if (config.getCanUsePhoneState()!=-1){
                            return config.getCanUsePhoneState() == 1;
                        }
                        return super.canUsePhoneState();
                    }

                    @Override
                    public boolean canUseStoragePermission() {
                        if (config.getCanUseStoragePermission()!=-1){
                            return config.getCanUseStoragePermission() == 1;
                        }
                        return super.canUseStoragePermission();
                    }

                    @Override
                    public String getAndroidId() {
                        // Supplies the configured Android ID only when the flag is 1 and a value
                        // exists. Otherwise the SDK's own lookup through super is used.
                        if (config.getGetAndroidId()==1&&config.getAndroidIdValue()!=null&& config.getAndroidIdValue()!="" ){
                            return config.getAndroidIdValue();
                        }
                        return super.getAndroidId();
                    }

                    @Override
                    public String getImei() {

                        if (config.getGetImei()==1&&config.getImei()!=null&& config.getImei()!="" ){
                            return config.getImei();
                        }
                        return super.getImei();
                    }



                    @Override
                    public List<String> getInstalledPackages() {
                        return super.getInstalledPackages();
                    }

                    @Override
                    public KsLocation getKsLocation() {
                        // A coordinate of exactly 0 counts as not set. For example, latitude 0
                        // with longitude 116 falls back to super, so it never reports a location
                        // on the equator or prime meridian.
                        if (config.getGetUseUserLocation()==1&&config.getLongitude()!=0&& config.getLatitude()!=0 ){
                            return new KsLocation(config.getLatitude(), config.getLongitude());
                        }
                        return super.getKsLocation();
                    }

                    @Override
                    public Location getLocation() {
                        return super.getLocation();
                    }

                    @Override
                    public String getMacAddress() {
                        if (config.getUseMacAddress()==1&&config.getMacAddress()!=null&& config.getMacAddress()!="" ){
                            return config.getMacAddress();
                        }
                        return super.getMacAddress();
                    }

                    @Override
                    public String[] getImeis() {
                        return super.getImeis();

                    }

                    @Override
                    public String getOaid() {
                        if (config.getGetOaid()==1&&config.getOaid()!=null&& config.getOaid()!="" ){
                            return config.getOaid();
                        }
                        return super.getOaid();
                    }
                })
                .setInitCallback(new KsInitCallback() {
                    // Init success is not recorded. Success is counted only when the start
                    // callback fires, so that both phases have passed.
                    @Override
                    public void onSuccess() {}
                    @Override
                    public void onFail(int code, String msg) {
                        if (initSDK.contains(Platform.KuaiShoString)) {
                            initSDK.remove(Platform.KuaiShoString);
                        }
                        if (!initSDKError.contains(Platform.KuaiShoString)) {
                            initSDKError.add(Platform.KuaiShoString);
                        }
                        reportInitResult();
                    }
                }).setStartCallback(new KsInitCallback() {
                    @Override
                    public void onSuccess() {
                        if (!initSDK.contains(Platform.KuaiShoString)) {
                            initSDK.add(Platform.KuaiShoString);
                        }
                        if (initSDKError.contains(Platform.KuaiShoString)) {
                            initSDKError.remove(Platform.KuaiShoString);
                        }
                        reportInitResult();
                    }

                    @Override
                    public void onFail(int i, String s) {
                        if (initSDK.contains(Platform.KuaiShoString)) {
                            initSDK.remove(Platform.KuaiShoString);
                        }
                        if (!initSDKError.contains(Platform.KuaiShoString)) {
                            initSDKError.add(Platform.KuaiShoString);
                        }
                        reportInitResult();
                    }
                })
                .build();
        KsAdSDK.init(context, conf1);

        // Applied between init and start so the SDK begins with these settings. A value of -1
        // leaves the SDK's defaults.
        if (config.getIsLimitPersonalAds()!=-1){
            KsAdSDK.setPersonalRecommend(config.getIsLimitPersonalAds()==1);
        }
        if (config.getIsProgrammaticRecommend()!=-1){
            KsAdSDK.setProgrammaticRecommend(config.getIsProgrammaticRecommend()==1);
        }
        KsAdSDK.start();


    }

    /**
     * Initializes WindAds using a combined key of the form "first-second". For example, "123-abc"
     * gives the two WindAdOptions arguments "123" and "abc", and parts after the second are
     * ignored. A key without "-" is counted as an error immediately, so the run is not left
     * waiting for an answer that never comes.
     */
    public final void initSigmob(Context context , AdConfigResult configResult,String appId) {
        //sigmob
        sigmobIds = null;
        if (appId.contains("-")) {
            sigmobIds = appId.split("-");
        }
        if (sigmobIds != null && sigmobIds.length >= 2) {
            WindAds wAds = WindAds.sharedAds();
            wAds.setUserAge(18);
            wAds.setAdult(true);

            // Unset (-1) turns personalized ads on; otherwise only 1 turns them on.
            if (config.getIsLimitPersonalAds()==-1){
                wAds.setPersonalizedAdvertisingOn(true);
            }else{
                wAds.setPersonalizedAdvertisingOn(config.getIsLimitPersonalAds()==1);
            }

            wAds.setSensorStatus(true);
            wAds.setIsAgeRestrictedUser(2);
            wAds.setUserGDPRConsentStatus(1);//传递GDPR用户授权状态

            // Operator code and name are read once, here, and captured by the controller. null
            // means no telephony service was available.
            String[] operatorInfo = getOperatorInfo(context);
            WindAdOptions options = new WindAdOptions(sigmobIds[0], sigmobIds[1]);
            options.setCustomController(new WindCustomController() {

                @Override
                public boolean isCanUseLocation() {

                    // Unlike the KsCustomController overrides, -1 here answers true outright
                    // instead of deferring to the SDK default.
                    if (config.getGetUseUserLocation()==-1){
                        return true;
                    }else{
                        return config.getGetUseUserLocation() == 1;
                    }
                }

                @Override
                public Location getLocation() {
                    Location location=null;
                    try {
                        // A location is built when the flag is anything but 0, including -1, and
                        // both coordinates are non-zero. Any exception while building it yields
                        // null.
                        if (config.getGetUseUserLocation()!=0&&config.getLatitude()!=0&&config.getLongitude()!=0){
                             location = new Location("gps");
                            location.setLatitude(config.getLatitude());
                            location.setLongitude(config.getLongitude());
                        }
                    }catch (Exception e){
                        location=null;
                    }
                    return location;
                }

                @Override
                public boolean isCanUsePhoneState() {
                    if (config.getCanUsePhoneState() == -1) {
                        return true;
                    } else {
                        return config.getCanUsePhoneState() == 1;
                    }
                }

                @Override
                public String getDevOaid() {
                    if (config.getGetOaid() == 1 && config.getOaid() != null && config.getOaid() != "") {
                        return config.getOaid();
                    } else {
                        return null;
                    }
                }

                @Override
                public String getDevImei() {
                    if (config.getGetImei() == 1 && config.getImei() != null && config.getImei() != "") {
                        return config.getImei();
                    } else {
                        return null;
                    }
                }

                @Override
                public String getDevSimOperatorCode() {
                    // getOperatorInfo always returns a two-element array when non-null, so index 1
                    // in the name getter is always within bounds.
                    if (operatorInfo != null && operatorInfo.length != 0) {
                        return operatorInfo[0];
                    } else {
                        return null;
                    }
                }

                @Override
                public String getDevSimOperatorName() {
                    if (operatorInfo != null && operatorInfo.length != 0) {
                        return operatorInfo[1];
                    } else {
                        return null;
                    }

                }

                @Override
                public boolean isCanUseSimOperator() {
                    return false;
                }

                @Override
                public boolean isCanUseAppList() {
                    if (config.getCanReadInstalledPackages() == -1) {
                        return true;
                    } else {
                        return config.getCanReadInstalledPackages() == 1;
                    }
                }

                @Override
                public List<PackageInfo> getInstallPackageInfoList() {
                    // Always an empty list, so no installed-package details are supplied from
                    // here.
                    return new ArrayList<>();
                }

                @Override
                public boolean isCanUseOaid() {
                    if (config.getGetOaid() == -1) {
                        return true;
                    } else {
                        return config.getGetOaid() == 1;
                    }
                }

                @Override
                public boolean isCanUseAndroidId() {
                    if (config.getGetAndroidId() == -1) {
                        return true;
                    } else {
                        return config.getGetAndroidId() == 1;
                    }
                }

                @Override
                public String getAndroidId() {
                    if (config.getGetAndroidId() == 1 && config.getAndroidIdValue() != null && config.getAndroidIdValue() != "") {
                        return config.getAndroidIdValue();
                    } else {
                        return null;
                    }
                }


            });
            // Only initialization failure is recorded here. Success is counted in the start
            // listener below.
            wAds.init(context, options, new OnInitializationListener() {

                @Override
                public void onInitializationSuccess() {


                }

                @Override
                public void onInitializationFail(String errorCode) {
                    if (initSDK.contains(Platform.SigmobString)) {
                        initSDK.remove(Platform.SigmobString);
                    }
                    if (!initSDKError.contains(Platform.SigmobString)) {
                        initSDKError.add(Platform.SigmobString);
                    }
                    reportInitResult();
                }
            });
            wAds.start(new OnStartListener() {
                @Override
                public void onStartSuccess() {
                    if (!initSDK.contains(Platform.SigmobString)) {
                        initSDK.add(Platform.SigmobString);
                    }
                    if (initSDKError.contains(Platform.SigmobString)) {
                        initSDKError.remove(Platform.SigmobString);
                    }
                    reportInitResult();
                }

                @Override
                public void onStartFail(String errorCode) {
                    if (initSDK.contains(Platform.SigmobString)) {
                        initSDK.remove(Platform.SigmobString);
                    }
                    if (!initSDKError.contains(Platform.SigmobString)) {
                        initSDKError.add(Platform.SigmobString);
                    }
                    reportInitResult();
                }
            });
        } else {
            // Malformed key: it is recorded as an error once, and completion is re-checked only
            // the first time it is added.
            if (!initSDKError.contains(Platform.SigmobString)) {
                initSDKError.add(Platform.SigmobString);
                reportInitResult();
            }
        }


    }

    /**
     * Returns a two-element array of operator code and operator name, or null when no
     * TelephonyManager is available. A CDMA phone with a ready SIM uses the SIM operator; every
     * other case uses the current network operator.
     */
    public String[] getOperatorInfo(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (null == tm)
            return null;
        String[] networkOperatorArray = new String[2];

        // deviceType：0->未知   1->GSM   2->CDMA
        int deviceType = tm.getPhoneType();

        // simState ：0->未知   1->无卡   5->有卡
        int simState = tm.getSimState();
        String imsi = null;
        if (deviceType == TelephonyManager.PHONE_TYPE_CDMA && simState == TelephonyManager.SIM_STATE_READY) {
            imsi = tm.getSimOperator();
        } else {
            imsi = tm.getNetworkOperator();
        }
        networkOperatorArray[0] = imsi;
        networkOperatorArray[1] = tm.getNetworkOperatorName();
        return networkOperatorArray;
    }



    /**
     * Sends the final report once every filtered key has answered. Example: initKeys holds 3 keys
     * with 2 successes and 1 error, so 3 answers reports OnSucess. With 2 keys both failed, it
     * reports onFail(initFail) and leaves isInitialized false. Each call with a null configResult
     * reports parameterEmpty.
     */
    public final void reportInitResult() {
        if(listener!=null){
            if (configResult != null) {
                // The sum must equal initKeys.size() exactly, so keys that never answered keep
                // this from firing. The timeout path in checkInitComplete covers that case.
                if ((initSDK.size() + initSDKError.size()) == initKeys.size() && !isInitialized && listener !=null) {
                    // A single successful platform is enough to report overall success.
                    if (initSDK.size() > 0) {
                        isInitialized = true;
                        if(listener!=null){
                            ThreadUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    listener.OnSucess(Platform.initSucess);
                                }
                            });
                        }

                    }else {
                        isInitialized = false;
                        if(listener!=null){
                            ThreadUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    listener.onFail(Platform.initFail);
                                }
                            });
                        }

                    }

                }
            }else{
                if(listener!=null){
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            listener.onFail(Platform.parameterEmpty);
                        }
                    });
                }
            }
        }

    }
    /**
     * Timeout path. It reports success if any platform has succeeded and nothing has been reported
     * yet. Example: 4 keys with 1 success at timeout reports OnSucess, and later callbacks are
     * then ignored by the latch. With no successes, it reports nothing.
     */
    public final void checkInitComplete(int flag) {
        if (listener != null && configResult != null) {

            if ((initSDK.size() + initSDKError.size()) > 0 && !isInitialized && listener != null) {
                if (initSDK.size() > 0) {
                    isInitialized = true;
                    if(listener!=null){
                        ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                listener.OnSucess(Platform.initSucess);
                            }
                        });
                    }

                }else{
                    isInitialized = false;
                }
            }

        }
    }




    /**
     * Initializes Octopus with phone-state, IMEI and OAID options built from the config, then
     * applies download, timeout and personalization settings. It has no callback and records
     * success synchronously right after setup.
     */
    public final void initOctopus(Context context , AdConfigResult configResult,String appId) {
        AdSdkConfig.ConfigBuilder configBuilder = new AdSdkConfig.ConfigBuilder()
                .setCanUsePhoneState(config.getCanUsePhoneState()!=0)
                .setCanUseOaid(config.getCanUsePhoneState()!=0)
                .setCanShake(true);


        // IMEI and OAID are passed only when non-null and non-empty; otherwise the builder keeps
        // its defaults.
        if (config.getImei()!=null&&config.getImei()!=""){
            configBuilder.setImei(config.getImei());
        }
        if (config.getOaid()!=null&&config.getOaid()!=""){
            configBuilder.setOaid(config.getOaid());
        }
        Octopus.init(context,appId,configBuilder.build());
        if (config.getIsLimitPersonalAds()==0) {
            Octopus.setLimitPersonalAds(false);
        } else {
            Octopus.setLimitPersonalAds(true);
        }
        Octopus.setIsDownloadDirect(true);

        try{
            // runtime is in seconds. For example, "5" gives a 5000 ms timeout. A null or
            // non-numeric value throws NumberFormatException, which the catch absorbs, keeping the
            // SDK's own timeout.
            Octopus.setTimeout(Integer.parseInt(runtime)*1000);
        }catch (Exception e){
            // runtime 无效时保持默认超时
        }
        Octopus.setLimitPersonalAds(false);

        // Re-checking completion only when the key is newly added avoids duplicate entries if this
        // method runs twice in one run.
        if (!initSDK.contains(Platform.OctopusCodeStrng)) {
            initSDK.add(Platform.OctopusCodeStrng);
            reportInitResult();
        }

    }

    /**
     * Builds the MeiShu MSAdConfig with a controller that maps privacy flags and a downloadConfirm
     * value, then calls AdSdk.init. It has no callback, so success is recorded as soon as init
     * returns.
     */
    public final void initMeiShu(Context context , AdConfigResult configResult,String appId) {
        MSAdConfig msAdConfig = new MSAdConfig.Builder()
                .appId(appId)
                .enableDebug(Platform.isDebug)
                .downloadConfirm(1)//下载二次确认
                .customController(new MSAdConfig.CustomController(){//设置私有权限

                    @Override
                    public boolean isCanUseLocation() {
                        // As in the other controllers, -1 defers to the SDK default through super,
                        // and any other value allows only when it equals 1.
                        if (config.getGetUseUserLocation()==-1){
                            return super.isCanUseLocation();
                        } else  {
                            return config.getGetUseUserLocation() == 1;
                        }

                    }

                    @Override
                    public Location getLocation() {
                        // A location is supplied only when the flag is 1 and both coordinates are
                        // non-zero; otherwise super decides.
                        if (config.getGetUseUserLocation()==1&&config.getLongitude()!=0&& config.getLatitude()!=0 ){
                            Location location = new Location("gps");
                            location.setLatitude(config.getLatitude());
                            location.setLongitude(config.getLongitude());
                            return location;
                        }
                        return super.getLocation();
                    }


                    @Override
                    public boolean isCanUsePhoneState() {
                        if (config.getCanUsePhoneState()==-1){
                            return super.isCanUsePhoneState();
                        } else  {
                            return config.getCanUsePhoneState() == 1;
                        }
                    }

                    @Override
                    public boolean isCsjUsePhoneState() {

                        if (config.getCanUsePhoneState()==-1){
                            return super.isCsjUsePhoneState();
                        } else  {
                            return config.getCanUsePhoneState() == 1;
                        }
                    }

                    @Override
                    public String getDevImei() {
                        if (config.getGetImei()==1&&config.getImei()!=null&& config.getImei()!="" ){
                            return config.getImei();
                        }
                        return super.getDevImei();

                    }

                    @Override
                    public boolean isCanUseImsi() {
                        // IMSI permission follows the IMEI flag: 1 allows, 0 denies, and -1 or any
                        // other value defers to super.
                        if (config.getGetImei()==1){
                            return true;
                        }else if (config.getGetImei()==0){
                            return false;
                        }
                        return super.isCanUseImsi();
                    }


                    @Override
                    public boolean canUseStoragePermission() {
                        if (config.getCanUseStoragePermission()!=-1){
                            return config.getCanUseStoragePermission() == 1;
                        }
                        return super.canUseStoragePermission();
                    }

                    @Override
                    public boolean canReadInstalledPackages() {
                        if (config.getCanReadInstalledPackages()!=-1){
                            return config.getCanReadInstalledPackages() == 1;
                        }
                        return super.canReadInstalledPackages();
                    }

                    @Override
                    public boolean canUseMacAddress() {
                        if (config.getUseMacAddress()==-1){
                            return super.canUseMacAddress();
                        }
                        return config.getUseMacAddress() == 1;
                    }

                    @Override
                    public boolean canUseNetworkState() {
                        if (config.getCanUseNetworkState()==-1){
                            return super.isCanUseWifiState();
                        }
                        return config.getCanUseNetworkState() == 1;
                    }



                    @Override
                    public String getOaid() {
                        if (config.getGetOaid()!=1&&config.getOaid()!=null&& config.getOaid()!="" ){
                            return super.getOaid();
                        }
                        return config.getOaid();
                    }

                    @Override
                    public boolean isCanUseAndroidId() {
                        if (config.getGetAndroidId()==-1){
                            return super.isCanUseAndroidId();
                        } else  {
                            return config.getGetAndroidId() == 1;
                        }

                    }

                    @Override
                    public String getAndroidId() {
                        // The configured Android ID is supplied only when the flag is 1 and a
                        // non-empty value exists.
                        if (config.getGetAndroidId()==1&&config.getAndroidIdValue()!=null&& config.getAndroidIdValue()!="" ){
                            return config.getAndroidIdValue();
                        }
                        return super.getAndroidId();
                    }

                    @Override
                    public boolean isCanUseWifiState() {
                        if (config.getCanUseNetworkState()==-1){
                            return super.isCanUseWifiState();
                        } else  {
                            return config.getCanUseNetworkState() == 1;
                        }

                    }

                    @Override
                    public String getMacAddress() {
                        if (config.getUseMacAddress()==1&&config.getMacAddress()!=null&& config.getMacAddress()!="" ){
                            return config.getMacAddress();
                        }
                        return super.getMacAddress();
                    }



                    @Override
                    public boolean isCanUsePermissionRecordAudio() {
                        return super.isCanUsePermissionRecordAudio();
                    }
                })
                .build();
        AdSdk.init(context,msAdConfig);
        // Recorded as succeeded immediately after init, and completion is re-checked only on first
        // insertion.
        if(!initSDK.contains(Platform.MeiShuString)) {
            initSDK.add(Platform.MeiShuString);
            reportInitResult();
        }

    }

    /**
     * Initializes MilaVexSdk. It sets personalized advertising first (on for -1 or 1, off for
     * every other value), then builds a config with a privacy controller, and counts success or
     * failure from the init callback.
     */
    public final void initMilaVex(Context context , AdConfigResult configResult,String appId) {

        if (config.getIsLimitPersonalAds()==-1){
            MilaVexSdk.getInstance().setPersonalizedAdvertisingOn(true);
        }else if (config.getIsLimitPersonalAds()==1){
            MilaVexSdk.getInstance().setPersonalizedAdvertisingOn(true);
        }else{
            MilaVexSdk.getInstance().setPersonalizedAdvertisingOn(false);
        }


        MilaVexSdkConfig config1 = new MilaVexSdkConfig.Builder()
                .appId(appId)
                .userId("")
                .showLog(Platform.isDebug)
                .customController(new CustomController() {
                    @Override
                    public String getImei() {
                        // Answers an empty string, not super, when the IMEI is not allowed or not
                        // configured.
                        if (config.getGetImei()==1&&config.getImei()!=null&& config.getImei()!="" ){
                            return config.getImei();
                        }
                        return "";
                    }

                    @Override
                    public String getOaid() {
                        // Any flag other than 0, including -1, passes the configured OAID when it
                        // is non-empty.
                        if (config.getGetOaid()!=0&&config.getOaid()!=null&& config.getOaid()!="" ){
                            return config.getOaid();
                        }
                        return super.getOaid();
                    }

                    @Override
                    public java.util.List<String> getInstallPackages() {
                        // Always returns an empty list, so no installed packages are reported.
                        List<String> installPackages=new ArrayList<>();
                        return installPackages;
                    }

                    @Override
                    public boolean canUseAndroidId() {
                        // Here an unset flag (-1) denies Android ID use, whereas most other
                        // controllers defer to the SDK default.
                        if (config.getGetAndroidId()!=-1){
                            return config.getGetAndroidId()==1;

                        } else{
                            return false;
                        }

                    }

                    @Override
                    public String getAndroidId() {
                        if (config.getGetAndroidId()==1&&config.getAndroidIdValue()!=null&& config.getAndroidIdValue()!="" ){
                            return config.getAndroidIdValue();
                        }
                        return super.getAndroidId();
                    }
                })
                .setInitCallback(new InitCallback() {
                    @Override
                    public void onFail(int code, String msg) {
                        if (initSDK.contains(Platform.MilaVex)) {
                            initSDK.remove(Platform.MilaVex);
                        }
                        if (!initSDKError.contains(Platform.MilaVex)) {
                            initSDKError.add(Platform.MilaVex);
                        }
                        reportInitResult();

                    }

                    @Override
                    public void onSuccess() {
                        if (!initSDK.contains(Platform.MilaVex)) {
                            initSDK.add(Platform.MilaVex);
                        }
                        if (initSDKError.contains(Platform.MilaVex)) {
                            initSDKError.remove(Platform.MilaVex);
                        }
                        reportInitResult();
                    }
                })
                .build();


        MilaVexSdk.getInstance().init(context, config1);



    }

    /**
     * Initializes WMAdSdk from a combined "token-key" value. For example, "t1-k1" sets token "t1"
     * and key "k1". The builder gets a privacy controller and a personalization switch, and the
     * init callback records the outcome. A key without enough parts is counted as an error.
     */
    public final void initMaiMai(Context context , AdConfigResult configResult,String appId) {
        if (appId.contains("-")) {
            maimaiIds = appId.split("-");
        }
        if (maimaiIds!=null&&maimaiIds.length >= 2) {
            WMAdSdk.Builder bulder = new WMAdSdk.Builder().setToken(maimaiIds[0]).setkey(maimaiIds[1]).debug(Platform.isDebug);
            bulder.setPrivateController(new WMCustomPrivateController() {
                @Override
                public WMLocation getLocation() {
                    // A location is given only when the flag is 1 and both coordinates are
                    // non-zero; otherwise super decides.
                    if (config.getGetUseUserLocation()==1&&config.getLongitude()!=0&& config.getLatitude()!=0 ){
                        return new WMLocation(config.getLatitude(),config.getLongitude());
                    }
                    return super.getLocation();
                }

                @Override
                public String getDevOaid() {
                    // Any flag other than 0 passes the configured OAID when it is present and
                    // non-empty.
                    if (config.getGetOaid()!=0&&config.getOaid()!=null&& config.getOaid()!="" ){
                        return config.getOaid();
                    }
                    return super.getDevOaid();
                }

                @Override
                public String getDevImei() {
                    if (config.getGetImei()==1&&config.getImei()!=null&& config.getImei()!="" ){
                        return config.getImei();
                    }
                    return super.getDevImei();
                }

                @Override
                public boolean isCanUseAppList() {

                    // Unset (-1) allows app-list access here; otherwise only 1 allows it.
                    if (config.getCanReadInstalledPackages()==-1){
                        return true;
                    }else{
                        return config.getCanReadInstalledPackages() == 1;
                    }


                }

                @Override
                public boolean isCanUseLocation() {

                    // Three-way: 1 allows, -1 defers to super, and any other value denies.
                    if (config.getGetUseUserLocation()==1){
                        return true;
                    }else  if (config.getGetUseUserLocation()==-1){
                        return super.isCanUseLocation();
                    }else{
                        return false;
                    }
                }

                @Override
                public boolean isCanUseWifiState() {

                    if (config.getCanUseNetworkState()==-1){
                        return super.isCanUseWifiState();
                    }else{
                        return config.getCanUseNetworkState() == 1;
                    }
                }

                @Override
                public boolean isCanUsePhoneState() {
                    if (config.getCanUsePhoneState()==-1){
                        return super.isCanUsePhoneState();
                    }else{
                        return config.getCanUsePhoneState() == 1;
                    }

                }

                @Override
                public boolean isCanUseOaid() {

                    // Both -1 and 1 allow OAID use; any other value denies it.
                    if (config.getGetOaid()==-1){
                        return true;
                    }else  if (config.getGetOaid()==1){
                        return true;
                    }else{
                        return false;
                    }


                }

                @Override
                public boolean isCanUsePermissionRecordAudio() {
                    return super.isCanUsePermissionRecordAudio();
                }

                @Override
                public boolean isCanUseInstallPackages() {
                    return super.isCanUseInstallPackages();

                }

                @Override
                public String getDevMacAddress() {
                    // The configured MAC address is passed for any flag other than 0, provided a
                    // non-empty value exists.
                    if (config.getUseMacAddress()!=0&&config.getMacAddress()!=null&& config.getMacAddress()!="" ){
                        return config.getMacAddress();
                    }
                    return super.getDevMacAddress();
                }

                @Override
                public boolean isCanUseNetworkState() {
                    if (config.getCanUseNetworkState()==-1){
                        return super.isCanUseNetworkState();
                    }else{
                        return config.getCanUseNetworkState() == 1;
                    }
                }

                @Override
                public boolean isCanUseWriteExternal() {
                    if (config.getCanUseStoragePermission()!=-1){
                        return config.getCanUseStoragePermission() == 1;
                    }
                    return super.isCanUseWriteExternal();
                }


                @Override
                public boolean isCanUseBootId() {
                    return super.isCanUseBootId();
                }
            });
            // Personalization is on when the flag is 1 or unset (-1) and off for every other
            // value.
            if (config.getIsLimitPersonalAds() == 1||config.getIsLimitPersonalAds() == -1) {
                bulder.enablePersonalized(true);
            } else {
                bulder.enablePersonalized(false);
            }
            // build() needs the context and comes before init. Success and failure both move the
            // key between lists and re-check completion.
            WMAdSdk sdk = bulder.build(context);
            sdk.init(new WMAdSdk.IInitCallback() {
                @Override
                public void onSuccess() {
                    if (!initSDK.contains(Platform.MaiMai)) {
                        initSDK.add(Platform.MaiMai);
                    }
                    if (initSDKError.contains(Platform.MaiMai)) {
                        initSDKError.remove(Platform.MaiMai);
                    }
                    reportInitResult();

                }

                @Override
                public void onFail(String s) {

                    if (initSDK.contains(Platform.MaiMai)) {
                        initSDK.remove(Platform.MaiMai);
                    }
                    if (!initSDKError.contains(Platform.MaiMai)) {
                        initSDKError.add(Platform.MaiMai);
                    }
                    reportInitResult();
                }
            });
        } else {
            // Malformed key: it is counted as an error once, and completion is re-checked only on
            // first insertion.
            if (!initSDKError.contains(Platform.MaiMai)) {
                initSDKError.add(Platform.MaiMai);
                reportInitResult();
            }
        }


    }








    /**
     * Builds the TTAdSdk config for initCsj. The app name comes from the CSJ entry in trueNames,
     * or "" when the map is null, empty or lacks that entry, which is the case on the
     * cached-configuration paths of a first run. Mediation is turned off.
     */
    public final TTAdConfig buildTtAdConfig(Context context, String appId) {
        return new TTAdConfig.Builder()
                .appId(appId)
                .debug(Platform.isDebug)
                .useMediation(false)
                .customController(buildCustomController(config))
                .appName(trueNames!=null&&trueNames.size()>0&&trueNames.get(Platform.CSJCodeString)!=null? this.trueNames.get(Platform.CSJCodeString) : "")
                .build();
    }

    /**
     * Static, so the controller it returns captures the config passed in, not the field. Later
     * changes to SdkInitManager.config do not reach a controller that is already built.
     */
    public static TTCustomController buildCustomController(HjytAdConfig config) {
        return new TTCustomController() {
            @Override
            public boolean isCanUseLocation() {
                return config.getGetUseUserLocation() != 0; // -1或1时都允许
            }

            @Override
            @Nullable
            public LocationProvider getTTLocation() {
                // Returns a provider only when location is not denied (flag not 0) and both
                // coordinates are non-zero; otherwise returns null.
                if (config.getGetUseUserLocation() != 0 && config.getLatitude() != 0 && config.getLongitude() != 0) {
                    return new LocationProvider() {
                        @Override
                        public double getLatitude() {
                            return config.getLatitude();
                        }
                        @Override
                        public double getLongitude() {
                            return config.getLongitude();
                        }
                    };
                }
                return null;
            }

            @Override
            public String getDevOaid() {
                // Any flag other than 0 passes the configured OAID when non-empty; otherwise super
                // supplies it.
                return config.getGetOaid() != 0 && config.getOaid() != null && config.getOaid() != "" ? config.getOaid() : super.getDevOaid();
            }

            @Override
            public boolean isCanUseAndroidId() {
                // An explicit 0 or 1 decides; -1 defers to the SDK default.
                if (config.getGetAndroidId() != -1) {
                    return config.getGetAndroidId() == 1;
                }
                return super.isCanUseAndroidId();
            }

            @Override
            public String getAndroidId() {
                return config.getGetAndroidId() == 1 && config.getAndroidIdValue() != null && config.getAndroidIdValue() != "" ?
                        config.getAndroidIdValue() : super.getAndroidId();
            }

            @Override
            public boolean isCanUseWriteExternal() {
                if (config.getCanUseStoragePermission() == -1) {
                    return super.isCanUseWriteExternal();
                } else {
                    return config.getCanUseStoragePermission() == 1;
                }

            }

            @Override
            public boolean isCanUseWifiState() {
                if (config.getCanUseNetworkState() == -1) {
                    return super.isCanUseWifiState();
                } else {
                    return config.getCanUseNetworkState() == 1;
                }
            }

            @Override
            public String getMacAddress() {
                // Any flag other than 0 passes the configured MAC address when non-empty;
                // otherwise super supplies it.
                return config.getUseMacAddress() != 0 && config.getMacAddress() != null && config.getMacAddress() != "" ?
                        config.getMacAddress() : super.getMacAddress();
            }

            @Override
            public MediationPrivacyConfig getMediationPrivacyConfig() {
                // Mediation privacy follows the same rule as the other flags: -1 defers to super,
                // and otherwise only 1 answers true.
                return new MediationPrivacyConfig() {
                    @Override
                    public boolean isLimitPersonalAds() {
                        if (config.getIsLimitPersonalAds() != -1) {
                            return config.getIsLimitPersonalAds() == 1;
                        } else {
                            return super.isLimitPersonalAds();
                        }

                    }
                    @Override
                    public boolean isProgrammaticRecommend() {
                        if (config.getIsProgrammaticRecommend() != -1) {
                            return config.getIsProgrammaticRecommend() == 1;
                        }
                        return super.isProgrammaticRecommend();
                    }
                };
            }
        };
    }

    /**
     * Must be called before initialize. reportInitResult and the fallback branches check for a
     * listener, and without one they skip reporting, and on non-200 responses they also skip the
     * cache fallback.
     */
    public void setSdkInitListenter(SdkInitListenter listener) {
        this.listener = listener;
    }

    /**
     * Returns a fixed literal; it is not read from package or build metadata.
     */
    public static String getVersionName() {
        return  "1.0.5.00";
    }


}
