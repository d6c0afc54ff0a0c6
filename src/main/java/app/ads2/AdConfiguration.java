/*
 * Turns a global config response into fixed settings: it keeps the default images and feature
 * flags, bounds the splash timeout and retry count, and normalizes the allowed and blocked domain
 * lists through cleanList.
 */
package app.ads2;

import com.tapsdk.tapad.model.entities.TapAdResp$GlobalConfigResponse;
import com.tapsdk.tapad.protobuf.Internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AdConfiguration {

    public final DefaultImages defaultImages;

    public final String configKey;

    public final FeatureFlagList extraConfig;

    public final ArrayList cache;

    //开屏广告超时时间，默认5s
    public final long splashTimeoutMillis;

    public final List<String> allowedDomains;

    public final List<String> blockedDomains;

    public final int retryCount;

    public AdConfiguration(TapAdResp$GlobalConfigResponse response) {
        this.defaultImages = response.hasDefaultImages() ?
                new DefaultImages(response.getDefaultImages()) : null;
        this.configKey = response.getConfigKey();
        this.extraConfig = new FeatureFlagList(response.getFeatureFlags());
        this.cache = new ArrayList();
        // A timeout of 0 means unset and becomes 5000; any value outside 1000 to 30000 also
        // becomes 5000, e.g. 500 or 45000 give 5000 while 8000 is kept.
        long splashTimeoutMillis = response.getSplashTimeoutMillis();
        if (splashTimeoutMillis == 0) {
            splashTimeoutMillis = 5000;
        }
        if (splashTimeoutMillis < 1000 || splashTimeoutMillis > 30000) {
            splashTimeoutMillis = 5000;
        }
        this.splashTimeoutMillis = splashTimeoutMillis;
        this.allowedDomains = cleanList(response.getAllowedDomainsList());
        this.blockedDomains = cleanList(response.getBlockedDomainsList());
        // Zero or negative counts become 1, so the stored value is always at least one.
        int retryCount = response.getRetryCount();
        if (retryCount <= 0) {
            retryCount = 1;
        }
        this.retryCount = retryCount;
    }

    /**
     * Null, empty or all-blank input returns the shared empty list; otherwise entries are trimmed,
     * null and blank ones dropped, order and duplicates kept, e.g. [" a.com ", "", null, "b"]
     * gives ["a.com", "b"] in an unmodifiable list.
     */
    public static List cleanList(Internal.ProtobufList protoStringList) {
        if (protoStringList == null || protoStringList.isEmpty()) {
            return Collections.emptyList();
        }
        List<String> tmp = new ArrayList<>(protoStringList.size());
        for (String str : (Internal.ProtobufList<String>) protoStringList) {
            if (str == null) {
                continue;
            }
            final String trimmedStr = str.trim();
            if (!trimmedStr.isEmpty()) {
                tmp.add(trimmedStr);
            }
        }
        if (tmp.isEmpty()) {
            return Collections.emptyList();
        }
        return Collections.unmodifiableList(tmp);
    }

    @Override
    public final String toString() {
        // Only the default images and splash timeout appear in the text; the other fields are left
        // out.
        return "AdConfiguration{defaultImages="
                + this.defaultImages
                + ", splashTimeoutMillisecond="
                + this.splashTimeoutMillis
                + "}";
    }
}
