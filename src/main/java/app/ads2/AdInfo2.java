/*
 * A plain data record for one ad event: request identity, slot position, ad network, price and
 * timing values. It is filled through the nested Builder, whose build copies the builder's fields
 * into a new instance. startTime, endTime, isFromCache and loadTime have no builder field, so
 * after build they keep 0 or false until a caller sets them directly.
 */
package app.ads2;

import com.tapsdk.tapad.EventType;
import com.tapsdk.tapad.group.AdNetworkType;

public final class AdInfo2 {

    public long sequence;

    public String title;

    public int index;

    public String requestId;

    public int position;

    public int count;

    public long requestTime;

    public EventType eventType;

    public AdNetworkType networkType;

    public String codeId;

    public long price;

    public long timestamp;

    public long duration;

    public long expireTime;

    /**
     * Starts as an empty string rather than null, as does extraMeta, unless a builder or caller
     * assigns null.
     */
    public String extraInfo = "";

    public String extraMeta = "";

    public long startTime;

    public long endTime;

    public boolean isFromCache = false;

    public long loadTime;

    public long cost;


    /**
     * Mutable builder whose public fields mirror AdInfo2. Callers assign fields directly and then
     * call build; each build returns a separate object.
     */
    public static final class Builder {
        public int position;
        public String requestId;
        public String title;
        public long duration;
        public EventType eventType;
        public long timestamp;
        public long requestTime;
        public long sequence;
        public long price;
        public AdNetworkType networkType;
        public String codeId;
        public long cost;
        public int index;
        public int count;
        public String extraInfo = "";
        public String extraMeta = "";
        public long expireTime;

        /**
         * Creates a fresh AdInfo2 on every call and copies each builder field onto it, so later
         * builder changes do not affect results already built.
         */
        public final AdInfo2 build() {
            AdInfo2 result = new AdInfo2();
            result.expireTime = expireTime;
            result.networkType = networkType;
            result.timestamp = timestamp;
            result.title = title;
            result.eventType = eventType;
            result.requestId = requestId;
            result.position = position;
            result.price = price;
            result.sequence = sequence;
            result.index = index;
            result.requestTime = requestTime;
            result.count = count;
            result.codeId = codeId;
            result.duration = duration;
            result.extraInfo = extraInfo;
            result.extraMeta = extraMeta;
            result.cost = cost;
            return result;
        }

    }
}
