/*
 * Rate-limits ad loads and shows using static maps of last-pass timestamps that all threads share.
 * A call is rejected when it comes sooner than the configured gap after the previous accepted call
 * for the same key. allowLoad keys by ad type plus slot id. allowShow keys by slot id when one is
 * given and by ad type alone otherwise, and a keyed pass also refreshes the per-type time. Both
 * skip every check while AdShowDebounce reports debouncing off, and only accepted calls store a
 * timestamp, so rejected calls never extend the wait.
 */
package app.ads2;

import com.tapsdk.tapad.AdType2;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 防抖机制：按广告类型或广告位记录最近一次通过的时间，
 * 两次调用间隔小于配置的最小间隔时拦截
 */
public final class ThrottleGuard {
    
    /**
     * 最小间隔配置（广告类型 -> 间隔时间ms），allowShow 使用
     */
    public static final ConcurrentHashMap loadIntervals = new ConcurrentHashMap();
    
    /**
     * 最小间隔配置（广告类型 -> 间隔时间ms），allowLoad 使用
     */
    public static final ConcurrentHashMap showIntervals = new ConcurrentHashMap();
    
    /**
     * 记录最后一次通过 allowShow 的时间（广告类型 -> 时间戳）
     */
    public static final ConcurrentHashMap lastShowByType;
    
    /**
     * 记录最后一次通过 allowShow 的时间（广告类型_广告位ID -> 时间戳）
     */
    public static final ConcurrentHashMap lastLoadByKey;
    
    /**
     * 记录最后一次通过 allowLoad 的时间（广告类型_广告位ID -> 时间戳）
     */
    public static final ConcurrentHashMap lastRequestByKey;
    
    // 默认间隔时间（ms）
    private static final long DEFAULT_LOAD_INTERVAL = 500;  // 加载防抖默认500ms
    /**
     * The static block seeds these defaults for SplashAd, InterstitialAd and RewardedAd; any other
     * AdType2 falls back to the 500 ms literal written inline at lookup.
     */
    private static final long DEFAULT_SHOW_INTERVAL = 500;  // 展示防抖默认500ms
    
    /**
     * 初始化各广告类型的默认防抖间隔
     */
    static {
        // 开屏广告使用默认值500ms
        loadIntervals.put(AdType2.SplashAd, DEFAULT_LOAD_INTERVAL);
        showIntervals.put(AdType2.SplashAd, DEFAULT_SHOW_INTERVAL);
        
        // 插屏广告使用默认值500ms
        loadIntervals.put(AdType2.InterstitialAd, DEFAULT_LOAD_INTERVAL);
        showIntervals.put(AdType2.InterstitialAd, DEFAULT_SHOW_INTERVAL);
        
        // 激励广告使用默认值500ms
        loadIntervals.put(AdType2.RewardedAd, DEFAULT_LOAD_INTERVAL);
        showIntervals.put(AdType2.RewardedAd, DEFAULT_SHOW_INTERVAL);
        
        // The timestamp maps start empty, so the first call for any key passes.
        lastShowByType = new ConcurrentHashMap();
        lastLoadByKey = new ConcurrentHashMap();
        lastRequestByKey = new ConcurrentHashMap();
    }
    
    /**
     * 检查是否允许请求（按广告位防抖）
     * 
     * @param adType  广告类型
     * @param adKey   广告位ID
     * @return true 允许请求，false 应该拦截请求
     */
    public static boolean allowLoad(AdType2 adType, String adKey) {
        // A null or empty slot id bypasses load throttling entirely, even before the enabled
        // check.
        if (adKey == null || adKey.isEmpty()) {
            return true;  // 缺少广告位ID，不进行检查
        }
        
        // 检查防抖是否已启用
        if (!AdShowDebounce.isDebounceEnabled()) {
            return true;  // 防抖未启用，始终允许请求
        }
        
        long now = System.currentTimeMillis();
        // The key joins the type name and the slot id, so RewardedAd with slot "s1" becomes
        // "RewardedAd_s1", and the same slot id under two types is throttled separately.
        String key = adType.name() + "_" + adKey;
        
        // 检查是否在同一个广告位上快速重复请求
        Long lastRequest = (Long) lastRequestByKey.get(key);
        if (lastRequest != null) {
            long interval = now - lastRequest;
            
            Long configInterval = (Long) showIntervals.get(adType);
            long minInterval = (configInterval != null) ? configInterval : 500;
            
            // With a 500 ms gap, a request 300 ms after the last accepted one is rejected and the
            // stored time stays unchanged, so a retry 520 ms after that accepted call passes.
            if (interval < minInterval) {
                // 快速重复请求，拦截
                adType.name();
                return false;
            }
        }
        
        // 更新请求时间记录
        lastRequestByKey.put(key, now);
        
        return true;
    }
    
    /**
     * 检查是否允许展示（防抖检查）
     * 有广告位ID时按广告位检查，否则按广告类型检查
     * 
     * @param adType  广告类型
     * @param adKey   广告位ID
     * @return true 允许，false 应该拦截
     */
    public static boolean allowShow(AdType2 adType, String adKey) {
        // Without a slot id the throttle falls back to one timestamp per ad type, which keyed
        // shows of that type also update.
        if (adKey == null || adKey.isEmpty()) {
            // 没有 adKey 时按广告类型检查间隔
            if (AdShowDebounce.isDebounceEnabled()) {
                long now = System.currentTimeMillis();
                
                Long lastShow = (Long) lastShowByType.get(adType);
                if (lastShow != null) {
                    long showInterval = now - lastShow;
                    
                    Long configInterval = (Long) loadIntervals.get(adType);
                    long minInterval = (configInterval != null) ? configInterval : 500;
                    
                    if (showInterval < minInterval) {
                        adType.name();
                        return false;
                    }
                }
                
                lastShowByType.put(adType, now);
            }
            
            return true;
        }
        
        // 检查防抖是否已启用
        if (!AdShowDebounce.isDebounceEnabled()) {
            return true;  // 防抖未启用，始终允许
        }
        
        long now = System.currentTimeMillis();
        String key = adType.name() + "_" + adKey;
        
        // 检查是否在同一个广告位上快速重复调用
        Long lastLoad = (Long) lastLoadByKey.get(key);
        if (lastLoad != null) {
            long interval = now - lastLoad;
            
            Long configInterval = (Long) loadIntervals.get(adType);
            long minInterval = (configInterval != null) ? configInterval : 500;
            
            if (interval < minInterval) {
                // 快速重复调用，拦截
                adType.name();
                return false;
            }
        }
        
        // 更新时间记录
        lastLoadByKey.put(key, now);
        // Because the per-type time is refreshed here, a keyless allowShow of the same type
        // arriving within the gap after any keyed show is rejected.
        lastShowByType.put(adType, now);
        
        return true;
    }
}
