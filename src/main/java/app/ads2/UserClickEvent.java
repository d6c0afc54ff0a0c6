/*
 * Builds a "user_click" event on top of EventBuilder. toMap passes the event, request_id,
 * track_id, ad_type and timestamp field names to requireFields, then returns the base map. The
 * with* methods set the same fields as the overridden setters but return UserClickEvent, so call
 * chains keep the subclass type.
 */
package app.ads2;

import com.tapsdk.tapad.e0;

import java.util.HashMap;

public final class UserClickEvent extends EventBuilder {

    public UserClickEvent() {
        // The name given here is the event type this builder produces.
        super("user_click");
    }

    @Override
    public final HashMap toMap() {
        requireFields("event", "request_id", "track_id", "ad_type", "timestamp");
        return super.toMap();
    }

    /**
     * Each override only delegates to the base setter and returns this, typed as EventBuilder.
     */
    @Override
    public final EventBuilder setContext(e0 ctx) {
        super.setContext(ctx);
        return this;
    }

    @Override
    public final EventBuilder setRequestId(String id) {
        super.setRequestId(id);
        return this;
    }

    @Override
    public final EventBuilder setAdType(String adType) {
        super.setAdType(adType);
        return this;
    }

    public final UserClickEvent withContext(e0 ctx) {
        super.setContext(ctx);
        return this;
    }

    public final UserClickEvent withRequestId(String id) {
        super.setRequestId(id);
        return this;
    }

    public final UserClickEvent withAdType(String adType) {
        super.setAdType(adType);
        return this;
    }
}
