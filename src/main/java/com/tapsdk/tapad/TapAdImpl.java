/*
 * Initializes the ad SDK at most once under the class lock. It validates the config and the
 * 64-character media key, warms up the executors, stores the config and context, and sets up the
 * remote-config cache. It then derives two MediaAuth objects from halves of the key and registers
 * two authenticated HTTP API clients. After that it starts the network and the ad manager, then
 * observability and lifecycle tracking. Start, success and failure are each reported as events
 * through ObservabilityManager. updateAdConfig merges a new config and refreshes logging, auth and
 * the manager, but only after a successful init.
 */
package com.tapsdk.tapad;

import android.content.Context;
import android.text.TextUtils;

import app.ads2.AdConfiguration;
import core.AppContextHolder;
import app.ads2.CacheConfig;
import app.ads2.CacheMigrationHelper;
import app.ads2.CompassAnalyticsProvider;
import core.DeviceIdProvider;
import app.ads2.InteractionChecks;
import core.MediaAuth;
import core.MediaAuthInterceptor;
import core.OkHttpProvider;
import app.ads2.PermissionComplianceTracker;
import app.ads2.RemoteConfig;
import core.SecondaryAuthInterceptor;
import app.ads2.ServiceFactory;

import com.tapsdk.tapad.log.TapADLogger;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ThreadPoolExecutor;

import okhttp3.OkHttpClient;

public final class TapAdImpl implements ITapAd {
    /**
     * Set only by a successful init; updateAdConfig merges changes into this same object rather
     * than replacing it.
     */
    public volatile TapAdConfig config;
    /**
     * Prevents a second init and gates updateAdConfig; it is written only inside the
     * TapAdImpl.class lock.
     */
    public volatile boolean initialized = false;

    /**
     * Built from the first 32 characters of the media key; secondaryAuth is built from the rest.
     */
    public MediaAuth primaryAuth;
    public MediaAuth secondaryAuth;

    // 初始化开始时间，用于计算初始化耗时
    public long initStartTime = 0;

    /**
     * 追踪初始化失败事件
     */
    public static void trackInitFailed(int errorCode, String errorMessage) {
        // Exceptions while building or sending the event are logged and do not reach init.
        try {
            Map<String, Object> props = new HashMap<>();
            props.put("event", "sdk_init_failed");
            props.put("timestamp", System.currentTimeMillis());
            props.put("error_code", errorCode);
            props.put("error_message", errorMessage);

            Map<String, Object> safeMap = new HashMap<>(props);
            ObservabilityManager.getInstance().trackEvent("sdk_init_failed", safeMap);
        } catch (Exception e) {
            TapADLogger.e("Error tracking sdk_init_failed", e);
        }
    }

    /**
     * 追踪初始化成功事件
     * @param durationMs 初始化耗时（毫秒）
     */
    public static void trackInitSuccess(long durationMs) {
        try {
            Map<String, Object> props = new HashMap<>();
            props.put("event", "sdk_init_success");
            props.put("timestamp", System.currentTimeMillis());
            props.put("init_duration", durationMs);

            Map<String, Object> safeMap = new HashMap<>(props);

            // 如果有之前的会话 ID，添加到事件中以便追踪会话链路
            try {
                // A missing or failing session lookup only omits previous_session_id; the event is
                // still sent.
                RemoteConfig cacheManager = RemoteConfig.getInstance();
                String prevSessionId = cacheManager.getValue("previous_session_id", String.class, StorageType.PERSISTENT);
                if (prevSessionId != null && !prevSessionId.isEmpty()) {
                    safeMap.put("previous_session_id", prevSessionId);
                }
            } catch (Exception e) {
                // 忽略会话 ID 获取失败
            }

            ObservabilityManager.getInstance().trackEvent("sdk_init_success", safeMap);
        } catch (Exception e) {
            TapADLogger.e("Error tracking sdk_init_success", e);
        }
    }

    /**
     * 初始化生命周期跟踪
     * 使用 LifecycleEnvTracker 和 PermissionComplianceTracker 监控应用生命周期和环境变化
     * @param context Application Context
     */
    public static void initLifecycle(Context context) {
        try {
            // 使用单例模式初始化 LifecycleEnvTracker
            if (LifecycleEnvTracker.instance == null) {
                synchronized (LifecycleEnvTracker.class) {
                    if (LifecycleEnvTracker.instance == null) {
                        LifecycleEnvTracker.instance = new LifecycleEnvTracker();
                    }
                }
            }
            LifecycleEnvTracker.instance.registerMonitors(context);

            // 初始化隐私合规跟踪器
            PermissionComplianceTracker.getInstance().register(context);
        } catch (Exception e) {
            TapADLogger.e("Failed to initialize lifecycle and environment tracking", e);
        }
    }

    /**
     * 初始化可观测性管理器：注册 Compass 上报通道，并补发注册前缓存的早期事件
     * @param context 应用上下文
     * @param config TapAd配置（可选，可以为null）
     */
    public static void initObservability(Context context, TapAdConfig config) {
        ObservabilityManager obsManager = ObservabilityManager.getInstance();
        // initialized is set even with no context; in that case no provider is registered and
        // ready is left untouched.
        obsManager.initialized = true;
        int flushedCount = 0;
        obsManager.debugLogging = false;
        CompassConfigLoader.Settings settings = null;
        Context applicationContext;
        if (context != null) {
            applicationContext = context.getApplicationContext();
        } else {
            applicationContext = null;
        }
        obsManager.appContext = applicationContext;
        if (applicationContext != null) {
            obsManager.deviceIdProvider = new DeviceIdProvider(obsManager.appContext);
            boolean cacheEnabled = RemoteConfig.getInstance().enabled;
        }
        // A null context also leaves appContext null, so in that case the whole registration block
        // below is skipped.
        Context targetContext = context == null ? obsManager.appContext : context;
        if (targetContext != null) {
            CompassConfigLoader loader = new CompassConfigLoader(targetContext);
            // 优先使用远端下发的 Compass 上报配置
            try {
                // Remote settings apply only when the ad configuration lists at least one Compass
                // endpoint.
                AdConfiguration remoteConfig = SdkConfigManager.InstanceHolder.INSTANCE.adConfiguration;
                if (remoteConfig != null) {
                    List<String> endpoints = remoteConfig.compassEndpoints;
                    if (endpoints != null && !endpoints.isEmpty()) {
                        List<String> candidates = remoteConfig.compassEndpoints;
                        String endpoint = "https://events.adservice.example/collect/i";
                        if (candidates != null && !candidates.isEmpty()) {
                            // Takes the first nonblank candidate, trimmed; if every candidate is
                            // blank, the built-in endpoint is kept.
                            for (String candidate : candidates) {
                                if (CompassConfigLoader.isBlank(candidate)) {
                                    continue;
                                }
                                endpoint = candidate.trim();
                                break;
                            }
                        }
                        List<String> fallbackEndpoints = CompassConfigLoader.copyList(remoteConfig.compassFallbackEndpoints);
                        int batchSize = remoteConfig.compassBatchSize;
                        // Zero or negative batch sizes are clamped, so compassBatchSize 0 gives a
                        // batch size of 1.
                        if (batchSize <= 0) {
                            batchSize = 1;
                        }
                        String resolvedEndpoint = CompassConfigLoader.isBlank(endpoint) ? loader.defaultEndpoint : endpoint.trim();
                        List<String> resolvedFallback = CompassConfigLoader.copyList(fallbackEndpoints);
                        int resolvedBatchSize = batchSize <= 0 ? loader.defaultBatchSize : batchSize;
                        settings = new CompassConfigLoader.Settings(resolvedEndpoint, resolvedFallback, resolvedBatchSize);
                    }
                }
            } catch (Throwable e) {
                // Any failure here, even an Error, leaves settings null, so the cached or default
                // settings are used instead.
                TapADLogger.e("ObservabilityManager: Compass init/register error", e);
            }
            // Fallback order is remote settings, then loader.loadCached(), then the loader's
            // default endpoint and batch size with no fallback endpoints.
            if (settings == null) {
                settings = loader.loadCached();
            }
            if (settings == null) {
                String defaultEndpoint = loader.defaultEndpoint;
                List<String> emptyList = Collections.emptyList();
                int defaultBatchSize = loader.defaultBatchSize;
                settings = new CompassConfigLoader.Settings(defaultEndpoint, emptyList, defaultBatchSize);
            }
            // Debug reporting follows the SDK config's debug flag and is off when no config is
            // given.
            boolean debug = config != null && config.mIsDebug;
            CompassAnalyticsProvider provider = new CompassAnalyticsProvider(targetContext, settings.endpoint,
                    settings.fallbackEndpoints, settings.batchSize, debug);
            // Buffered events are replayed only when this is the first provider and events are
            // waiting; every other case just sets ready.
            boolean empty = obsManager.providers.isEmpty();
            obsManager.providers.add(provider);
            if (empty && !obsManager.earlyEvents.isEmpty()) {
                obsManager.ready = true;
                // 补发首个上报通道注册前缓存的事件
                try {
                    while (!obsManager.earlyEvents.isEmpty()) {
                        ObservabilityManager.EarlyEvent event = obsManager.earlyEvents.poll();
                        if (event != null) {
                            // Each replayed event gets a copy of its properties plus cache_time,
                            // so the buffered map itself is not modified.
                            Map<String, Object> properties = new HashMap<>(event.properties);
                            properties.put("cache_time", event.cacheTime);
                            obsManager.dispatchEvent(event.name, properties);
                            flushedCount++;
                            if (obsManager.debugLogging) {
                                Objects.toString(event.properties.get("timestamp"));
                            }
                        }
                    }
                    if (obsManager.debugLogging && flushedCount > 0) {
                        obsManager.providers.size();
                    }
                } catch (Exception e) {
                    // An exception stops the replay; events not yet polled stay buffered.
                    TapADLogger.e("ObservabilityManager: Error flushing early events", e);
                }
            } else {
                obsManager.ready = true;
            }
        }
    }

    // region 上报TapSdk初始化
    public static void trackInitStart(TapAdConfig config) {
        try {
            Map<String, Object> props = new HashMap<>();
            props.put("event", "sdk_init_start");
            props.put("timestamp", System.currentTimeMillis());
            // config_enabled records only whether a config object was passed.
            props.put("config_enabled", config != null);

            Map<String, Object> safeMap = new HashMap<>(props);
            if (config != null) {
                safeMap.put("debug_mode", config.mIsDebug);
                safeMap.put("reporting_interval", 60);
            }

            // 如果有之前的会话 ID，添加到事件中以便追踪会话链路
            try {
                RemoteConfig cacheManager = RemoteConfig.getInstance();
                String prevSessionId = cacheManager.getValue("previous_session_id", String.class, StorageType.PERSISTENT);
                if (prevSessionId != null && !prevSessionId.isEmpty()) {
                    safeMap.put("previous_session_id", prevSessionId);
                }
            } catch (Exception e) {
                // 忽略会话 ID 获取失败
            }

            ObservabilityManager.getInstance().trackEvent("sdk_init_start", safeMap);
        } catch (Exception e) {
            TapADLogger.e("Error tracking sdk_init_start", e);
        }
    }
    // endregion

    @Override
    public final void init(Context ctx, TapAdConfig cfg) {
        // The class-level lock serializes init with updateAdConfig, which takes the same lock.
        synchronized (TapAdImpl.class) {
            // The log level is applied before validation, so rejection messages already follow the
            // requested debug setting.
            TapADLogger.setLevel(cfg != null && cfg.mIsDebug ? TapADLogger.Level.DEBUG : TapADLogger.Level.INFO);
            
            // 初始化防护：确保单例模式，防止重复初始化
            if (initialized || cfg == null) {
                // A repeat call reports 1001 and a null config reports 1002; if both apply, 1001
                // wins.
                String errorMessage = initialized ? "SDK already initialized" : "Configuration is null";
                int errorCode = initialized ? 1001 : 1002;
                trackInitFailed(errorCode, errorMessage);
                return;
            }

            // 验证mMediaKey长度，必须至少为64个字符
            String mediaKey = cfg.mMediaKey;
            // updateAuth splits the key into a 32-character primary part and a secondary
            // remainder, so a 40-character key is rejected here with code 1003.
            if (mediaKey == null || mediaKey.length() < 64) {
                TapADLogger.e("TapAdSdk init failed: Invalid mMediaKey length. Expected at least 64 characters, got " + (mediaKey == null ? "null" : mediaKey.length()));
                trackInitFailed(1003, "Invalid mMediaKey length: " + (mediaKey == null ? "null" : mediaKey.length()));
                return;
            }

            // 预启动线程池核心线程
            ThreadPoolExecutor taskExecutor = TaskExecutors.taskExecutor;
            // Starts a core thread in each executor, if not all are already running, before any
            // work is queued.
            taskExecutor.prestartCoreThread();
            ThreadPoolExecutor backgroundExecutor = TaskExecutors.backgroundExecutor;
            backgroundExecutor.prestartCoreThread();
            taskExecutor.getCorePoolSize();
            backgroundExecutor.getCorePoolSize();

            // 记录初始化开始时间
            initStartTime = System.currentTimeMillis();

            // Replaces any earlier init listener with the no-op one.
            ThreadFactories.initListener = new EmptyInitCallback();

            // InteractionChecks holds the stored config only through a weak reference.
            config = cfg;
            InteractionChecks.configRef = new WeakReference<>(config);
            //上下文注入
            AppContextHolder.setContext(ctx);

            // 初始化缓存管理器
            try {
                // Cache init and migration errors are logged and do not stop init. trackInitStart
                // below reads previous_session_id from this cache.
                CacheConfig cacheConfig = new CacheConfig();
                cacheConfig.debugMode = cfg.mIsDebug;
                cacheConfig.enabled = true;
                RemoteConfig.getInstance().init(ctx, cacheConfig);

                // 执行缓存迁移
                CacheMigrationHelper.migrate(ctx);
            } catch (Exception e) {
                TapADLogger.e("Failed to initialize TapCacheManager", e);
            }

            trackInitStart(cfg);

            //允许的域名列表初始化
            HttpUtils httpUtils = HttpUtils.InstanceHolder.INSTANCE;
            // registerApiClient, called below, consults HttpUtils.isAllowedHost when it chooses
            // its UA suffix.
            httpUtils.contextRef = new WeakReference<>(ctx);
            httpUtils.initAllowedDomains(ctx);
            //更新授权信息
            updateAuth(config);
            //注册adn广告网络端口服务
            registerApiClient();
            //注册素材获取服务
            registerMaterialClient();

            NetworkInitializer.initNetwork();

            TapAdManager.get().init(ctx, config);

            // 初始化可观测性管理器
            initObservability(ctx, config);

            // 初始化生命周期跟踪
            initLifecycle(ctx);

            // 计算初始化耗时并上报成功事件
            long initDuration = System.currentTimeMillis() - initStartTime;
            // The duration runs from just after validation and executor warm-up to the end of
            // lifecycle setup; for example, a start at 1000 ms and a now of 1250 ms give 250.
            trackInitSuccess(initDuration);

            // Set only after every step has run, so an exception thrown by an earlier step leaves
            // init callable again.
            initialized = true;
        }
    }

    @Override
    public final void preJump(MediaPreConversionHook hook) {
        // The hook is published under the NetworkInitializer class lock and is accepted whether or
        // not init has run.
        synchronized (NetworkInitializer.class) {
            NetworkInitializer.preConversionHook = hook;
        }
    }

    @Override
    public final void updateAdConfig(TapAdConfig cfg) {
        synchronized (TapAdImpl.class) {
            // Ignored before init or for a null argument; the stored config is merged in place
            // rather than replaced.
            if (!initialized || config == null || cfg == null) return;
            config.updateConfig(cfg);
            TapADLogger.setLevel(!config.mIsDebug ? TapADLogger.Level.INFO : TapADLogger.Level.DEBUG);
            updateAuth(config);
            TapAdManager.get().update(config);
        }
    }

    public final void updateAuth(TapAdConfig cfg) {
        // Configs whose key is missing or shorter than 64 characters are skipped silently, and any
        // existing auth objects are kept.
        if (cfg == null || cfg.mMediaKey == null || cfg.mMediaKey.length() < 64) return;
        // A 64-character key gives k1 from characters 0–31 and k2 from 32–63; a longer key puts
        // all extra characters into k2.
        String k1 = cfg.mMediaKey.substring(0, 32);
        String k2 = cfg.mMediaKey.substring(32);
        // Existing objects are updated in place, so the instances already passed to the registered
        // interceptors are not replaced.
        if (primaryAuth == null)
            primaryAuth = new MediaAuth(cfg.mMediaId, k1, cfg.mMediaVersion);
        else primaryAuth.update(cfg.mMediaId, k1, cfg.mMediaVersion);
        if (secondaryAuth == null)
            secondaryAuth = new MediaAuth(cfg.mMediaId, k2, cfg.mMediaVersion);
        else secondaryAuth.update(cfg.mMediaId, k2, cfg.mMediaVersion);
    }

    /**
     * Must run after updateAuth, because an interceptor is added only for an auth object that
     * exists at this moment. The primary interceptor is added before the secondary one, and the
     * client is registered as TapAdSDK.
     */
    public final void registerApiClient() {
        OkHttpProvider base = OkHttpProvider.getInstance();
        MediaAuth primary = this.primaryAuth;
        MediaAuth secondary = this.secondaryAuth;
        OkHttpClient.Builder clientBuilder = base.baseClient.newBuilder();
        if (primary != null) {
            clientBuilder.addInterceptor(new MediaAuthInterceptor(primary));
        }
        if (secondary != null) {
            clientBuilder.addInterceptor(new SecondaryAuthInterceptor(secondary));
        }
        OkHttpClient adnClient = clientBuilder.build();
        AdApiClient.Builder builder = new AdApiClient.Builder();
        builder.baseUrl = "https://adn.adservice.example";
        builder.httpClient = adnClient;
        // 仅对允许的域名附加 UA 后缀
        String adnSuffix = TextUtils.isEmpty("https://adn.adservice.example")
                || !HttpUtils.isAllowedHost("https://adn.adservice.example") ? "" : "TapADNSdk/4.1.2.0";
        builder.userAgentSuffix = adnSuffix;
        if (builder.baseUrl == null) {
            throw new IllegalStateException("baseUrl required");
        }
        AdApiClient client = new AdApiClient(builder);
        ServiceFactory.Registry.INSTANCE.services.put("TapAdSDK", client);
    }

    /**
     * Uses the same interceptor setup as registerApiClient, but with an empty base URL and a UA
     * suffix applied unconditionally; the client is registered as AdMaterial.
     */
    public final void registerMaterialClient() {
        OkHttpProvider base = OkHttpProvider.getInstance();
        MediaAuth primary = this.primaryAuth;
        MediaAuth secondary = this.secondaryAuth;
        OkHttpClient.Builder clientBuilder = base.baseClient.newBuilder();
        if (primary != null) {
            clientBuilder.addInterceptor(new MediaAuthInterceptor(primary));
        }
        if (secondary != null) {
            clientBuilder.addInterceptor(new SecondaryAuthInterceptor(secondary));
        }
        OkHttpClient materialClient = clientBuilder.build();
        String materialSuffix = "TapADNSdk/4.1.2.0";
        AdApiClient.Builder builder = new AdApiClient.Builder();
        builder.httpClient = materialClient;
        builder.baseUrl = "";
        builder.userAgentSuffix = materialSuffix;
        AdApiClient client = new AdApiClient(builder);
        ServiceFactory.Registry.INSTANCE.services.put("AdMaterial", client);
    }
}
