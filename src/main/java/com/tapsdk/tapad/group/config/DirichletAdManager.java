/*
 * Singleton that initializes the ad SDK and dispatches ad loads. init copies the caller's
 * DirichletAdConfig into this object and into DirichletConfigManager, and sets up logging, shared
 * prefs, OAID lookup, the host list and stats. It then builds the MediaConfig for the AD_TAP
 * network, registers it, and starts the remote config fetch, the script load and the local config
 * load. Each load method pairs a fresh AdAuction with a DirichletAdLoader and a typed callback
 * that wraps the loader's inner ads in public ad objects before handing them to the caller's
 * listener. The Sync variants run the same load through ThreadManager.syncExecute, and
 * adNetworkInfo keeps an id/key pair per network type.
 */
package com.tapsdk.tapad.group.config;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tapsdk.tapad.SdkInitializer;
import com.tapsdk.tapad.group.AdNetworkType;
import com.tapsdk.tapad.group.AdType;
import com.tapsdk.tapad.group.DirichletAdConfig;
import com.tapsdk.tapad.group.DirichletAdLoader;
import com.tapsdk.tapad.group.DirichletAdNative;
import com.tapsdk.tapad.group.DirichletAdRequest;
import com.tapsdk.tapad.group.DirichletSdk;
import com.tapsdk.tapad.group.ads.AdAuction;
import com.tapsdk.tapad.group.ads.DirichletBannerAd;
import com.tapsdk.tapad.group.ads.DirichletBannerInnerAd;
import com.tapsdk.tapad.group.ads.DirichletExpressFeedAd;
import com.tapsdk.tapad.group.ads.DirichletExpressFeedInnerAd;
import com.tapsdk.tapad.group.ads.DirichletInterstitialAd;
import com.tapsdk.tapad.group.ads.DirichletInterstitialInnerAd;
import com.tapsdk.tapad.group.ads.DirichletNativeFeedAd;
import com.tapsdk.tapad.group.ads.DirichletNativeFeedInnerAd;
import com.tapsdk.tapad.group.ads.DirichletRewardVideoAd;
import com.tapsdk.tapad.group.ads.DirichletRewardVideoInnerAd;
import com.tapsdk.tapad.group.ads.DirichletSplashAd;
import com.tapsdk.tapad.group.ads.DirichletSplashInnerAd;
import com.tapsdk.tapad.group.utils.DirichletADLogger;

import java.lang.ref.WeakReference;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import app.ads2.AdLoadCallback;
import app.ads2.LuaScriptCallback;
import app.ads2.OaidFetcher;
import app.ads2.OaidRequest;
import core.PostInitTask;
import app.ads2.SafeSharedPrefs;
import app.ads2.StatsReporter;
import app.ads2.StringUtils2;
import app.ads2.UserAgentProvider;

public final class DirichletAdManager {
    public static long initTime;

    /**
     * Volatile so that, under the double-checked locking in getInstance, a thread reading a
     * non-null instance also sees its fully constructed fields.
     */
    public static volatile DirichletAdManager instance;

    /**
     * The first null check skips locking once the instance exists; the second, inside the lock,
     * stops two threads that both saw null from each creating an instance.
     */
    public static DirichletAdManager getInstance() {
        if (instance == null) {
            synchronized (DirichletAdManager.class) {
                if (instance == null) {
                    instance = new DirichletAdManager();
                }
            }
        }
        return instance;
    }

    /**
     * Volatile so load code running on other threads sees the config that init stores; it stays
     * null until init runs.
     */
    public volatile DirichletAdConfig adConfig = null;
    public DirichletConfigManager adCoreManager;
    public volatile long mediaId;

    /**
     * Maps each network type to a pair whose first element is the network id and second is the
     * network key. A concurrent map lets putNetworkInfo and the getters run on different threads
     * without locking.
     */
    public final ConcurrentHashMap<AdNetworkType, Pair<String, String>> adNetworkInfo = new ConcurrentHashMap<>();

    public final DirichletAdConfig getAdConfig() {
        return adConfig;
    }

    /**
     * Returns the key half of the pair, or an empty string when the type was never registered. The
     * null check also covers an entry removed between containsKey and get.
     */
    public final String getNetworkKey(AdNetworkType adNetworkType) {
        Pair<String, String> p;
        if (adNetworkInfo.containsKey(adNetworkType)) {
            p = adNetworkInfo.get(adNetworkType);
        } else {
            p = null;
        }
        return p == null ? "" : p.second;
    }

    /**
     * Synchronized so two concurrent init calls cannot interleave. A repeated call runs every step
     * again and replaces the stored config and the TAP media config.
     */
    public final synchronized void init(@NonNull final Context context, @NonNull final DirichletAdConfig adConfig,
                                        @Nullable final DirichletSdk.InitListener initListener) {
        // 初始化日志服务
        if (adConfig.mIsDebug) {
            // Debug logging is only switched on here, never off, so a later init with mIsDebug
            // false leaves it on.
            DirichletADLogger.setIsDebug(true);
        }
        // 初始化 SP
        SafeSharedPrefs.init(context);

        // mediaId and adConfig are assigned before any later step, so everything started below
        // already sees the new values.
        this.mediaId = adConfig.mMediaId;
        this.adConfig = adConfig;

        adCoreManager = DirichletConfigManager.getInstance();

        // 获取OAID信息，本地没有时在新线程中获取
        OaidRequest oaidRequest = new OaidRequest(context);
        // When no OAID is stored, the fetch runs on a new thread and init continues without
        // waiting. Steps later in init can therefore run before an OAID exists.
        String storedOaid = StringUtils2.resolve(StringUtils2.resolve(OaidRequest.oaid));
        if (!TextUtils.isEmpty(storedOaid)) {
            DirichletADLogger.i("oaid: " + storedOaid);
        } else {
            new Thread(new OaidFetcher(oaidRequest)).start();
        }

        // 初始化域名列表，出错时使用备用域名
        List<String> hosts = UserAgentProvider.hosts;
        UserAgentProvider provider = UserAgentProvider.Holder.INSTANCE;
        // A WeakReference lets the provider use the context without keeping it from being
        // garbage-collected.
        provider.contextRef = new WeakReference<>(context);
        try {
            // The shared host list is cleared first so that a repeated init does not pile up
            // duplicate hosts; empty default entries are skipped.
            hosts.clear();
            for (String host : UserAgentProvider.defaultHosts) {
                if (!TextUtils.isEmpty(host)) {
                    UserAgentProvider.hosts.add(host);
                }
            }
        } catch (Exception e) {
            // Fallback used only if rebuilding the list throws: the host part of a fixed URI is
            // added. If that also fails, the list keeps whatever was added before the exception,
            // possibly nothing.
            try {
                URI uri = new URI("https://ads-api.example");
                UserAgentProvider.hosts.add(uri.getHost());
            } catch (Exception ignored) {
            }
        }
        // Runs only after the host list is rebuilt, so the provider's init sees the current hosts.
        UserAgentProvider.Holder.INSTANCE.init();

        // 统计服务初始化
        StatsReporter.getInstance().init(context);

        // 构建TapAd网络的媒体配置
        DirichletConfigManager configManager = adCoreManager;
        // The config manager gets the same config object as this manager, so both read identical
        // settings.
        configManager.adConfig = adConfig;
        AdNetworkType unknownType = AdNetworkType.AD_UNKOWN;
        String mediaIdText = String.valueOf(adConfig.mMediaId);
        String mediaName = adConfig.mMediaName;
        AdNetworkType tapType = AdNetworkType.AD_TAP;
        String mediaKey = adConfig.mMediaKey;
        boolean canUseLocation = adConfig.mCustomController.isCanUseLocation();
        boolean isDebug = adConfig.mIsDebug;
        String tapClientId = adConfig.mTapClientId;
        boolean canUsePhoneState = adConfig.mCustomController.isCanUsePhoneState();
        boolean canUseWifiState = adConfig.mCustomController.isCanUseWifiState();
        boolean canUseWriteExternal = adConfig.mCustomController.isCanUseWriteExternal();
        boolean canGetInstallList = adConfig.mCustomController.alist();
        boolean canUseAndroidId = adConfig.mCustomController.isCanUseAndroidId();
        boolean shakeEnabled = adConfig.shakeEnabled;
        // Permission flags, media id, name, key, client id, debug and shake come from the caller's
        // config; the remaining fields are fixed values written here on every init.
        MediaConfig mediaConfig = new MediaConfig();
        mediaConfig.mediaId = mediaIdText;
        mediaConfig.isCanUseRecordAudio = true;
        mediaConfig.directDownloadNetworkType = 4;
        mediaConfig.type = tapType;
        mediaConfig.isCanUseWifiState = canUseWifiState;
        mediaConfig.theme = 0;
        mediaConfig.enableShake = shakeEnabled;
        mediaConfig.isDebug = isDebug;
        mediaConfig.isSupportMultiProcess = false;
        mediaConfig.isCanGetInstallList = canGetInstallList;
        mediaConfig.isCanUseAndroidId = canUseAndroidId;
        mediaConfig.isAllowShowNotify = true;
        mediaConfig.mediaName = mediaName;
        mediaConfig.mediaKey = mediaKey;
        mediaConfig.tapClientId = tapClientId;
        mediaConfig.data = "";
        mediaConfig.isCanUsePhoneState = canUsePhoneState;
        mediaConfig.isCanUseWriteExternal = canUseWriteExternal;
        mediaConfig.isCanUseLocation = canUseLocation;
        mediaConfig.channel = 999L;
        mediaConfig.isPreLoad = true;
        mediaConfig.isSoate = true;
        // The TAP media config is stored under AD_TAP before initNetwork runs, so it can be looked
        // up by network type from that point on.
        configManager.mediaConfigs.put(tapType, mediaConfig);
        // Starts the TAP network with a new counter set to 1 and null as the final argument.
        configManager.initNetwork(new AtomicInteger(1), context, tapType, mediaConfig, null);

        // 同步SDK运行所必要的广告信息
        StatsReporter.getInstance().report(3, Collections.emptyMap());
        configManager.requester.fetchConfig(adConfig.mMediaId,
                new ConfigFetchCallback(configManager, adConfig, context, initListener));
        StatsReporter.getInstance().report(60, Collections.emptyMap());
        // 加载server端下发的lua函数
        configManager.requester.loadLuaScript(adConfig.mMediaId, new LuaScriptCallback());

        // 初始化本地广告配置信息
        adCoreManager.loadLocalConfig(context, adConfig);
        PostInitTask.run();
        // 初始化SdkInitializer服务
        SdkInitializer.getInstance().init(context);

    }

    // 根据广告类型加载开屏广告
    public final void loadSplashAd(Context context, DirichletAdRequest request, DirichletAdNative.SplashAdListener listener) {
        // A null context returns silently and the listener is never called, so the caller gets
        // neither an ad nor an error. The other load methods behave the same way.
        if (context == null) {
            return;
        }
        // Each call builds its own auction and loader, so concurrent loads share no auction state.
        // Success or failure reaches the listener only through SplashLoadCallback.
        AdAuction<DirichletSplashInnerAd, DirichletSplashAd> auction = new AdAuction<>();
        DirichletAdLoader<DirichletSplashInnerAd, DirichletSplashAd> adLoader = new DirichletAdLoader<>(context,
                AdType.SplashAd,
                request,
                new SplashLoadCallback(listener),
                auction);
        adLoader.run();
    }

    // 根据广告类型加载横幅广告
    public final void loadBannerAd(Context context, DirichletAdRequest request, DirichletAdNative.BannerAdListener listener) {
        if (context == null) {
            return;
        }
        // Same flow as loadSplashAd, with AdType.Banner and a BannerLoadCallback.
        AdAuction<DirichletBannerInnerAd, DirichletBannerAd> auction = new AdAuction<>();
        DirichletAdLoader<DirichletBannerInnerAd, DirichletBannerAd> adLoader = new DirichletAdLoader<>(context,
                AdType.Banner,
                request,
                new BannerLoadCallback(listener),
                auction);
        adLoader.run();
    }

    // 根据广告类型加载模版渲染定制的信息流广告
    public final void loadNativeExpressAd(Context context, DirichletAdRequest request, DirichletAdNative.NativeExpressAdListener listener) {
        if (context == null) {
            return;
        }
        // Same flow with AdType.ExpressFeedAd; unlike splash and banner, the callback delivers
        // every loaded ad as a list.
        AdAuction<DirichletExpressFeedInnerAd, DirichletExpressFeedAd> auction = new AdAuction<>();
        DirichletAdLoader<DirichletExpressFeedInnerAd, DirichletExpressFeedAd> adLoader = new DirichletAdLoader<>(context,
                AdType.ExpressFeedAd,
                request,
                new NativeExpressLoadCallback(listener),
                auction);
        adLoader.run();
    }

    // 加载SDK自行定制模版渲染的信息流广告
    public final void loadNativeFeedAd(Context context, DirichletAdRequest request, DirichletAdNative.NativeFeedAdListener listener) {
        if (context == null) {
            return;
        }
        // Same flow with AdType.NativeFeedAd; every loaded ad is wrapped and delivered as a list.
        AdAuction<DirichletNativeFeedInnerAd, DirichletNativeFeedAd> auction = new AdAuction<>();
        DirichletAdLoader<DirichletNativeFeedInnerAd, DirichletNativeFeedAd> adLoader = new DirichletAdLoader<>(context,
                AdType.NativeFeedAd,
                request,
                new NativeFeedLoadCallback(listener),
                auction);
        adLoader.run();
    }

    // 加载插屏广告
    public final void loadInterstitialAd(Context context, DirichletAdRequest request, DirichletAdNative.InterstitialAdListener listener) {
        if (context == null) {
            return;
        }
        // Same flow with AdType.InterstitialAd; only one ad is passed to the listener.
        AdAuction<DirichletInterstitialInnerAd, DirichletInterstitialAd> auction = new AdAuction<>();
        DirichletAdLoader<DirichletInterstitialInnerAd, DirichletInterstitialAd> adLoader = new DirichletAdLoader<>(context,
                AdType.InterstitialAd,
                request,
                new InterstitialLoadCallback(listener),
                auction);
        adLoader.run();
    }

    // 根据广告类型加载激励视频
    public final void loadRewardVideoAd(Context context, DirichletAdRequest request, DirichletAdNative.RewardVideoAdListener listener) {
        if (context == null) {
            return;
        }
        // Same flow with AdType.RewardedAd; only one ad is passed to the listener.
        AdAuction<DirichletRewardVideoInnerAd, DirichletRewardVideoAd> auction = new AdAuction<>();
        DirichletAdLoader<DirichletRewardVideoInnerAd, DirichletRewardVideoAd> adLoader = new DirichletAdLoader<>(context,
                AdType.RewardedAd,
                request,
                new RewardVideoLoadCallback(listener),
                auction);
        adLoader.run();
    }


    /**
     * A later call for the same network type replaces its id/key pair.
     */
    public final void putNetworkInfo(AdNetworkType netWorkType, String netWorkID, String netWorkKey) {
        adNetworkInfo.put(netWorkType, Pair.create(netWorkID, netWorkKey));
    }

    /**
     * Returns the id half of the pair, or an empty string when the type is absent, matching
     * getNetworkKey.
     */
    public final String getNetworkId(AdNetworkType adNetworkType) {
        Pair<String, String> p;
        if (adNetworkInfo.containsKey(adNetworkType)) {
            p = adNetworkInfo.get(adNetworkType);
        } else {
            p = null;
        }
        return p == null ? "" : p.first;
    }

    // 加载各种类型广告的同步调用
    public final void loadSplashAdSync(Context context, DirichletAdRequest request, DirichletAdNative.SplashAdListener listener) {
        // The Sync variants pass the matching load method to ThreadManager.syncExecute as a
        // lambda. Any thread handling belongs to syncExecute, and the null-context check still
        // happens inside the load method.
        ThreadManager.syncExecute(() -> loadSplashAd(context, request, listener));
    }

    public final void loadBannerAdSync(Context context, DirichletAdRequest request, DirichletAdNative.BannerAdListener listener) {
        ThreadManager.syncExecute(() -> loadBannerAd(context, request, listener));
    }

    public final void loadNativeExpressAdSync(Context context, DirichletAdRequest request, DirichletAdNative.NativeExpressAdListener listener) {
        ThreadManager.syncExecute(() -> loadNativeExpressAd(context, request, listener));
    }

    public final void loadNativeFeedAdSync(Context context, DirichletAdRequest request, DirichletAdNative.NativeFeedAdListener listener) {
        ThreadManager.syncExecute(() -> loadNativeFeedAd(context, request, listener));
    }

    public final void loadInterstitialAdSync(Context context, DirichletAdRequest request, DirichletAdNative.InterstitialAdListener listener) {
        ThreadManager.syncExecute(() -> loadInterstitialAd(context, request, listener));
    }

    public final void loadRewardVideoAdSync(Context context, DirichletAdRequest request, DirichletAdNative.RewardVideoAdListener listener) {
        ThreadManager.syncExecute(() -> loadRewardVideoAd(context, request, listener));
    }

    /**
     * Adapts loader results for single-ad listeners: a success wraps one inner ad, and a failure
     * forwards the code and message unchanged.
     */
    private static final class SplashLoadCallback implements AdLoadCallback<DirichletSplashInnerAd> {

        private final DirichletAdNative.SplashAdListener listener;

        private SplashLoadCallback(DirichletAdNative.SplashAdListener listener) {
            this.listener = listener;
        }

        @Override
        public void onLoadSuccess(List<DirichletSplashInnerAd> list) {
            // Only the first inner ad is used and any others are dropped. An empty list would make
            // get(0) throw before the listener is called.
            listener.onSplashAdLoad(new DirichletSplashAd(list.get(0)));
        }

        @Override
        public void onLoadFail(int errorCode, String message) {
            // The error code and message are forwarded as given, so the listener sees the loader's
            // values.
            listener.onError(errorCode, message);
        }
    }

    /**
     * Same adapter pattern for banners: one wrapped ad on success, code and message passed through
     * on failure.
     */
    private static final class BannerLoadCallback implements AdLoadCallback<DirichletBannerInnerAd> {

        private final DirichletAdNative.BannerAdListener listener;

        private BannerLoadCallback(DirichletAdNative.BannerAdListener listener) {
            this.listener = listener;
        }

        @Override
        public void onLoadSuccess(List<DirichletBannerInnerAd> list) {
            // As with splash, only list element 0 is wrapped.
            listener.onBannerAdLoad(new DirichletBannerAd(list.get(0)));
        }

        @Override
        public void onLoadFail(int errorCode, String message) {
            listener.onError(errorCode, message);
        }
    }

    /**
     * Unlike the single-ad adapters, this one wraps every inner ad.
     */
    private static final class NativeExpressLoadCallback implements AdLoadCallback<DirichletExpressFeedInnerAd> {

        private final DirichletAdNative.NativeExpressAdListener listener;

        private NativeExpressLoadCallback(DirichletAdNative.NativeExpressAdListener listener) {
            this.listener = listener;
        }

        @Override
        public void onLoadSuccess(List<DirichletExpressFeedInnerAd> list) {
            // A new list with one wrapper per inner ad, in the loader's order. An empty result
            // reaches the listener as an empty list, not as an error.
            final ArrayList<DirichletExpressFeedAd> outList = new ArrayList<>();
            for (DirichletExpressFeedInnerAd innerAd : list) {
                outList.add(new DirichletExpressFeedAd(innerAd));
            }
            listener.onExpressFeedAdLoad(outList);
        }

        @Override
        public void onLoadFail(int errorCode, String message) {
            listener.onError(errorCode, message);
        }
    }

    /**
     * Same list adapter as NativeExpressLoadCallback, for native feed ads.
     */
    private static final class NativeFeedLoadCallback implements AdLoadCallback<DirichletNativeFeedInnerAd> {

        private final DirichletAdNative.NativeFeedAdListener listener;

        private NativeFeedLoadCallback(DirichletAdNative.NativeFeedAdListener listener) {
            this.listener = listener;
        }

        @Override
        public void onLoadSuccess(List<DirichletNativeFeedInnerAd> list) {
            // For example, three inner ads produce three DirichletNativeFeedAd wrappers in the
            // same order; none is filtered out.
            final ArrayList<DirichletNativeFeedAd> outList = new ArrayList<>();
            for (DirichletNativeFeedInnerAd innerAd : list) {
                outList.add(new DirichletNativeFeedAd(innerAd));
            }
            listener.onNativeFeedAdLoad(outList);
        }

        @Override
        public void onLoadFail(int errorCode, String message) {
            listener.onError(errorCode, message);
        }
    }

    /**
     * Single-ad adapter for interstitials.
     */
    private static final class InterstitialLoadCallback implements AdLoadCallback<DirichletInterstitialInnerAd> {

        private final DirichletAdNative.InterstitialAdListener listener;

        private InterstitialLoadCallback(DirichletAdNative.InterstitialAdListener listener) {
            this.listener = listener;
        }

        @Override
        public void onLoadSuccess(List<DirichletInterstitialInnerAd> list) {
            // Only the first inner ad becomes the interstitial handed to the listener.
            listener.onInterstitialAdLoad(new DirichletInterstitialAd(list.get(0)));
        }

        @Override
        public void onLoadFail(int errorCode, String message) {
            listener.onError(errorCode, message);
        }
    }

    /**
     * Single-ad adapter for reward videos.
     */
    private static final class RewardVideoLoadCallback implements AdLoadCallback<DirichletRewardVideoInnerAd> {

        private final DirichletAdNative.RewardVideoAdListener listener;

        private RewardVideoLoadCallback(DirichletAdNative.RewardVideoAdListener listener) {
            this.listener = listener;
        }

        @Override
        public void onLoadSuccess(List<DirichletRewardVideoInnerAd> list) {
            // Only the first inner ad is wrapped, as in the other single-ad adapters.
            listener.onRewardVideoAdLoad(new DirichletRewardVideoAd(list.get(0)));
        }

        @Override
        public void onLoadFail(int errorCode, String message) {
            listener.onError(errorCode, message);
        }
    }
}
