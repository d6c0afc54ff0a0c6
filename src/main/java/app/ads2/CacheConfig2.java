/*
 * Holds mutable settings for a session cache, with the defaults given in the field initialisers.
 * createDefault builds a fresh instance and checks two of its fields. Every field is public and
 * non-final, so callers can change values later without any recheck.
 */
package app.ads2;

import androidx.annotation.NonNull;

/**
 * Session 级缓存配置
 * 控制 Session 缓存的行为参数
 */
public final class CacheConfig2 {

    /**
     * 单个 Session 最大缓存条目数
     * 默认: 100
     */
    public int maxEntriesPerSession = 100;

    /**
     * Session 超时时间（毫秒）
     * 默认: 30 分钟
     */
    public long sessionTimeoutMillis = 30 * 60 * 1000;

    /**
     * 缓存层级限制
     * 默认: 1
     */
    public int levelLimit = 1;

    /**
     * 是否启用缓存
     */
    public boolean enabled = true;

    /**
     * 内存压力阈值 (0.0 - 1.0)
     * 默认: 0.15 (15%)
     */
    public float memoryPressureThreshold = 0.15f;

    /**
     * 是否启用持久化
     */
    public boolean persistEnabled = true;

    /**
     * 是否启用调试模式
     */
    public boolean debugEnabled = false;

    public CacheConfig2() {
    }

    /**
     * 创建默认配置
     */
    @NonNull
    public static CacheConfig2 createDefault() {
        // The checks run against the initialiser values. They only throw if those defaults are
        // edited to a non-positive entry count or to a threshold outside 0 to 1.
        CacheConfig2 config = new CacheConfig2();

        // 验证配置
        if (config.maxEntriesPerSession <= 0) {
            throw new IllegalArgumentException("maxEntriesPerSession must be positive");
        }
        if (config.memoryPressureThreshold < 0 || config.memoryPressureThreshold > 1) {
            throw new IllegalArgumentException("memoryPressureThreshold must be between 0 and 1");
        }

        return config;
    }



    /**
     * Returns the same value as the public persistEnabled field.
     */
    public final boolean isPersistEnabled() {
        return persistEnabled;
    }
}
