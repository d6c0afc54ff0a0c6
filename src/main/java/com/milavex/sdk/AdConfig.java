package com.milavex.sdk;

import android.text.TextUtils;

/**
  * AdConfig for client-side ad tick reporting and behavior.
  */
public class AdConfig {
    /**
     * A single process-wide instance, created lazily in getInstance.
     */
    private static AdConfig instance;

    // Config properties with defaults
    private boolean enabled;
    private int delay;
    /**
     * These defaults hold only until configure runs, which overwrites batchSize, retryCount and
     * tickUrl with whatever is passed.
     */
    private int batchSize = 50;
    private int retryCount = 3;
    private String tickUrl;
    private int timeoutMillis = 5000;

    public int getDelay() {
        return delay;
    }

    /**
     * Set configuration values at once.
     * The first two flags are accepted but not stored.
     * @param enabled Whether tick collection is enabled
     * @param delay Delay value
     * @param tickUrl Server URL for tick reporting
     * @param retryCount Retry count
     * @param batchSize Number of ticks per batch
     */
    public void configure(boolean reportEnabled, boolean collectEnabled, boolean enabled,
                           int delay, String tickUrl, int retryCount, int batchSize) {
        this.enabled = enabled;
        this.delay = delay;
        this.batchSize = batchSize;
        this.retryCount = retryCount;
        this.tickUrl = tickUrl;
    }

    private AdConfig() {}

    public static AdConfig getInstance() {
        if (instance == null) {
            synchronized (AdConfig.class) {
                if (instance == null) {
                    instance = new AdConfig();
                }
            }
        }
        return instance;
    }

    /**
     * An empty or null tickUrl falls back to the built-in endpoint.
     */
    public String getTickUrl() {
        if (TextUtils.isEmpty(tickUrl)) {
            return "https://" + "203.0.113.10:10078/api/v1/sdk/ticks";
        }
        return tickUrl;
    }

    public int getBatchSize() {
        // A batch size of zero is replaced by 5 and written back, so it sticks; negative values
        // are returned unchanged.
        if (batchSize == 0) batchSize = 5;
        return batchSize;
    }

    public int getTimeoutMillis() {
        return timeoutMillis;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int getRetryCount() {
        return retryCount;  // 默认重试3次
    }
}
