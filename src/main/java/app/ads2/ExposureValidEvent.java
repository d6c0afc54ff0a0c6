/*
 * An "exposure_valid" tracking event built on EventBuilder. Its setter overrides return this
 * subtype, so calls can be chained without casts.
 */
package app.ads2;

import java.util.HashMap;

public final class ExposureValidEvent extends EventBuilder {
    public ExposureValidEvent() {
        super("exposure_valid");
    }

    @Override
    public final HashMap build() {
        // Passes this event's field names to addFields before the base class builds the map.
        addFields("event", "request_id", "track_id", "visibility_percent", "visibility_duration", "timestamp");
        return super.build();
    }

    @Override
    public final ExposureValidEvent setRequestId(String str) {
        super.setRequestId(str);
        return this;
    }

    @Override
    public final ExposureValidEvent setTrackId(String str) {
        super.setTrackId(str);
        return this;
    }
}
