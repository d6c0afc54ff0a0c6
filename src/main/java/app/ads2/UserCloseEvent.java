/*
 * Builds the "user_close" event map. The setters record the request ID, track ID and ad info
 * through EventBuilder and return this for chaining. build passes a fixed list of seven keys to
 * selectKeys before delegating to EventBuilder.build.
 */
package app.ads2;

import java.util.HashMap;

import com.tapsdk.tapad.e0;

/**
 * 广告关闭事件上报
 */
public final class UserCloseEvent extends EventBuilder {

    public UserCloseEvent() {
        super("user_close");
    }

    /**
     * Typed setters keep a chain typed as UserCloseEvent; the overrides below also return this,
     * but typed as EventBuilder.
     */
    public final UserCloseEvent setRequestId(String requestId) {
        super.putRequestId(requestId);
        return this;
    }

    public final UserCloseEvent setTrackId(String trackId) {
        super.putTrackId(trackId);
        return this;
    }

    public final UserCloseEvent setAdInfo(e0 adType) {
        super.putAdInfo(adType);
        return this;
    }

    @Override
    public final EventBuilder putAdInfo(e0 adType) {
        super.putAdInfo(adType);
        return this;
    }

    @Override
    public final EventBuilder putRequestId(String requestId) {
        super.putRequestId(requestId);
        return this;
    }

    @Override
    public final EventBuilder putTrackId(String trackId) {
        super.putTrackId(trackId);
        return this;
    }

    @Override
    public final HashMap build() {
        selectKeys("event", "request_id", "track_id", "ad_type", "close_type",
                "close_reason", "timestamp");
        return super.build();
    }
}
