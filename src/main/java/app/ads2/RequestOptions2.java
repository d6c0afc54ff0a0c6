/*
 * Immutable request options made from a Builder whose defaults are 100 items and a 1000 ms
 * timeout. The constructor copies the builder's extras into an unmodifiable map, so later changes
 * to the builder do not reach options already built.
 */
package app.ads2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class RequestOptions2 {
    public final int maxItems;

    @NonNull
    public final Map<String, Object> extras;
    public final long timeoutMillis;

    public static final class Builder {
        public int maxItems = 100;
        public long timeoutMillis = 1000;
        public final HashMap<String, Object> extras = new HashMap<>();

        /**
         * The value comes first and the key second. A null value is skipped, and a repeated key
         * replaces the earlier value.
         */
        public final Builder putExtra(@Nullable Object obj, @NonNull String str) {
            if (obj != null) {
                this.extras.put(str, obj);
            }
            return this;
        }

        public static int maxItemsOf(Builder builder) {
            return builder.maxItems;
        }

        public static long timeoutMillisOf(Builder builder) {
            return builder.timeoutMillis;
        }

        public static HashMap extrasOf(Builder builder) {
            return builder.extras;
        }
    }

    public RequestOptions2(Builder builder) {
        this.maxItems = Builder.maxItemsOf(builder);
        this.timeoutMillis = Builder.timeoutMillisOf(builder);
        this.extras = Collections.unmodifiableMap(new HashMap<>(Builder.extrasOf(builder)));
    }
}
