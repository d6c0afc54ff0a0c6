/*
 * Event builder for the "ad_request" event. Its setters store values in the inherited params map
 * and return this so calls can be chained. toMap checks the required keys before it hands back the
 * base map.
 */
package app.ads2;

import java.util.HashMap;
import java.util.Map;

import com.tapsdk.tapad.AdType2;

public final class AdRequestEvent extends EventBuilder {
    public AdRequestEvent() {
        super("ad_request");
    }

    @Override
    public final HashMap toMap() {
        // Passes the five key names that must be present to requireFields first, then returns the
        // base class's map unchanged.
        requireFields("event", "request_id", "space_id", "ad_type", "timestamp");
        return super.toMap();
    }

    public final AdRequestEvent withDeviceInfo(AdType2 deviceInfo) {
        super.setDeviceInfo(deviceInfo);
        return this;
    }

    public final AdRequestEvent withRequestId(String requestId) {
        super.setRequestId(requestId);
        return this;
    }

    public final AdRequestEvent setSpaceId(long spaceId) {
        this.params.put("space_id", Long.valueOf(spaceId));
        return this;
    }

    @Override
    public final EventBuilder setCustomParams(Map customParams) {
        // Stores the caller's map object itself under custom_params instead of going through a
        // base-class setter.
        this.params.put("custom_params", customParams);
        return this;
    }

    @Override
    public final EventBuilder setAdType(String adType) {
        super.setAdType(adType);
        return this;
    }

    @Override
    public final EventBuilder setRequestId(String requestId) {
        super.setRequestId(requestId);
        return this;
    }

    @Override
    public final EventBuilder setDeviceInfo(AdType2 deviceInfo) {
        super.setDeviceInfo(deviceInfo);
        return this;
    }
}
