/*
 * Builds the "ad_shown" tracking event on top of EventBuilder and limits its output map to six
 * fields. The overrides only delegate and return the base type. The withAdInfo, withRequestIdValue
 * and withTrackIdValue variants return AdShownEvent, so a chain can still reach withSpaceId after
 * them.
 */
package app.ads2;

import java.util.HashMap;

import com.tapsdk.tapad.AdType2;

public final class AdShownEvent extends EventBuilder {
   public AdShownEvent() {
      super("ad_shown");
   }

   @Override
   public final HashMap toMap() {
      // keepKeys runs on every toMap call before the base map is built, and space_id from
      // withSpaceId is among the listed names.
      this.keepKeys("event", "request_id", "track_id", "ad_type", "space_id", "timestamp");
      return super.toMap();
   }

   @Override
   public final EventBuilder withCommonInfo(AdType2 info) {
      super.withCommonInfo(info);
      return this;
   }

   @Override
   public final EventBuilder withRequestId(String requestId) {
      super.withRequestId(requestId);
      return this;
   }

   @Override
   public final EventBuilder withTrackId(String trackId) {
      super.withTrackId(trackId);
      return this;
   }

   public final AdShownEvent withSpaceId(long spaceId) {
      // Stored boxed as a Long in the params map shared with the base class.
      this.params.put("space_id", spaceId);
      return this;
   }

   public final AdShownEvent withAdInfo(AdType2 info) {
      super.withCommonInfo(info);
      return this;
   }

   public final AdShownEvent withRequestIdValue(String requestId) {
      super.withRequestId(requestId);
      return this;
   }

   public final AdShownEvent withTrackIdValue(String trackId) {
      super.withTrackId(trackId);
      return this;
   }
}
