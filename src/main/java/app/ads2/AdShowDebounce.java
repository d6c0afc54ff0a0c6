/*
 * Reads the ad-show debounce switch from RemoteConfig and records the outcome in a shared cache.
 * The experiment key is looked up in APPLICATION scope first and then in PERSISTENT scope, and
 * only when the config is enabled.
 */
package app.ads2;

import com.tapsdk.tapad.w2_2;

import java.util.concurrent.ConcurrentHashMap;

public final class AdShowDebounce {
    private static final String DEBOUNCE_SWITCH_KEY = "ad_show_debounce_switch";
    public static final ConcurrentHashMap<String, Object> switchCache = new ConcurrentHashMap<>();

    public static boolean isDebounceEnabled() {
        boolean enabled = false;
        RemoteConfig config = RemoteConfig.getInstance();
        Integer value = null;
        if (config.enabled) {
            String experimentKey = "exp_".concat(DEBOUNCE_SWITCH_KEY);
            value = config.getValue(experimentKey, Integer.class, w2_2.APPLICATION);
            if (value == null) {
                value = config.getValue(experimentKey, Integer.class, w2_2.PERSISTENT);
            }
        }
        // A null value (config disabled or key absent), zero or a negative number all leave the
        // switch off.
        if (value != null && value > 0) {
            enabled = true;
        }
        // Every call overwrites the cached Boolean, so switchCache holds the most recent result.
        switchCache.put(DEBOUNCE_SWITCH_KEY, enabled);
        return enabled;
    }
}
