/*
 * Wraps the Compass instance registered under "tap_adn" as an AnalyticsProvider. The constructor
 * fixes an event whitelist and a sample rate, then initialize builds a CompassConfig from device
 * info and an install id and calls compass.init once. trackEvent filters each event name by the
 * whitelist, hashes it with EventNameHasher and adds it to the Compass event queue under the
 * queue's lock. Initialization errors are only logged, and trackEvent drops events while Compass
 * reports itself uninitialized.
 */
package app.ads2;

import android.content.Context;

import com.tapsdk.tapad.EventNameHasher;
import com.tapsdk.tapad.log.TapADLogger;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * TapADN 集成 Compass 的 CR Provider 实现类
 * 
 * <p>这个类负责初始化 Compass 并提供原始事件报告功能。
 * 只有选定的事件会被报告。
 */
public final class CompassAnalyticsProvider implements AnalyticsProvider {
    
    public final Context appContext;
    public final Compass compass;
    public final DeviceIdProvider deviceInfoCollector;
    
    public final String appId;
    public final String sdkKey;
    /**
     * An empty set means no filtering, so every event name passes the whitelist check in
     * trackEvent.
     */
    public final Set<String> allowedEvents;  // 允许报告的事件列表
    /**
     * Always at least 1, because zero or negative constructor input becomes 1.
     */
    public final int sampleRate;  // 采样率
    
    /**
     * 创建 CompassAnalyticsProvider 实例
     * 
     * @param context 应用上下文
     * @param sdkKey TapADN 的 SDK Key
     */
    public CompassAnalyticsProvider(Context context, String sdkKey, List<String> allowedEvents, int sampleRate, boolean matchGrayStrategy) {
        this.appContext = context.getApplicationContext();
        // The instance comes from the registry and is shared. If it is already initialized,
        // initialize leaves its existing configuration untouched.
        this.compass = CompassRegistry.get("tap_adn");
        this.sdkKey = sdkKey;
        this.appId = "YOUR_COMPASS_APP_ID";
        
        // 配置事件白名单，Set 确保唯一性
        if (allowedEvents != null && !allowedEvents.isEmpty()) {
            // Copying into a HashSet drops duplicates and detaches the whitelist from the caller's
            // list, so later changes to that list have no effect.
            Set<String> inputSet = new HashSet<>(allowedEvents);
            this.allowedEvents = Collections.unmodifiableSet(inputSet);
        } else {
            this.allowedEvents = Collections.emptySet();
        }
        
        // 配置采样率，默认1
        if (sampleRate <= 0) {
            this.sampleRate = 1;
        } else {
            this.sampleRate = sampleRate;
        }
        
        // 初始化设备信息收集器
        this.deviceInfoCollector = new DeviceIdProvider(appContext);
        
        // 使用 installId 初始化基础配置
        initialize();
    }
    
    @Override
    public final void trackEvent(String eventName, Map<String, Object> properties) {
        // Null or empty names are dropped before Compass is touched at all.
        if (eventName == null || eventName.isEmpty()) {
            return;
        }
        
        try {
            // 检查 Compass 是否已初始化
            if (!compass.isInitialized()) {
                return;
            }
            
            Objects.toString(properties);
            
            // 检查事件白名单
            if (!allowedEvents.isEmpty() && !allowedEvents.contains(eventName)) {
                // 事件不在白名单中，静默丢弃
                return;
            }
            
            // 哈希事件名称
            String eventHash = EventNameHasher.hashEventName(eventName);
            
            if (!compass.isInitialized()) {
                throw new IllegalStateException("Compass.init must be called before accessing events");
            }
            // Adding under the queue's monitor serializes this call with any other code that locks
            // the same queue object.
            EventModule.EventQueue queue = compass.eventModule.queue;
            synchronized (queue) {
                queue.add(eventHash, properties, 1);
            }
            
        } catch (Throwable t) {
            // Throwable is caught, not just Exception, so no analytics error ever reaches the
            // caller of trackEvent.
            TapADLogger.e("CompassAnalyticsProvider: trackEvent error", t);
        }
    }
    
    /**
     * 初始化 Compass SDK（仅基础配置）
     * 只设置 installId，其他参数使用默认值
     */
    public final void initialize() {
        // Returning early keeps a second provider from re-initializing the shared Compass
        // instance.
        if (compass.isInitialized()) {
            return;
        }
        
        // 读取 installId，无上下文时为空串
        Context deviceContext = deviceInfoCollector.context;
        String installId;
        if (deviceContext == null) {
            installId = "";
        } else {
            // Double-checked creation of the InstallIdStore singleton. The second check under the
            // class lock stops two threads from both constructing it.
            if (InstallIdStore.instance == null) {
                synchronized (InstallIdStore.class) {
                    if (InstallIdStore.instance == null) {
                        InstallIdStore.instance = new InstallIdStore(deviceContext);
                    }
                }
            }
            installId = InstallIdStore.instance.getInstallId();
        }
        
        try {
            CompassConfig config = buildConfig();
            config.installIdMode = 1; // 使用模式设置 installId
            config.installId = installId;
            compass.init(config);
            
            compass.isInitialized();
        } catch (Throwable t) {
            TapADLogger.e("CompassAnalyticsProvider: Failed to initialize with installId", t);
        }
    }
    
    /**
     * 构建配置：包含所有配置
     */
    public final CompassConfig buildConfig() {
        // 收集设备信息用于崩溃上报 segment
        Map<String, String> crashSegments = new HashMap<>();
        try {
            // The collected map is copied so that the fallback branch below can fill the same
            // segment map independently.
            Map<String, String> deviceInfo = deviceInfoCollector.collectDeviceInfo();
            crashSegments.putAll(deviceInfo);
        } catch (Throwable t) {
            TapADLogger.e("CompassAnalyticsProvider: Failed to collect device info for crash segments", t);
            // On failure, only a fixed version string and the package name are reported instead of
            // the full device map.
            crashSegments.put("sdk_version", "4.1.2.0");
            crashSegments.put("app_package", appContext.getPackageName());
        }
        
        // Uses the same "tap_adn" key as the registry lookup in the constructor.
        CompassConfig config = new CompassConfig(appContext, appId, sdkKey)
            .setKey("tap_adn");  // 设置 key
        config.dtoEventsEnabled = false;
        synchronized (config) {
        }
        config.crStatsEnabled = true;
        config.sampleRate = sampleRate;  // 采样率
        config.crashSegments = crashSegments;  // 传递设备信息作为崩溃上报 segment
        config.samplingGroupsEnabled = true;
        return config;
    }
    
}
