/*
 * Immutable snapshot of a Builder: the ad type plus copies of its params and metadata maps, so
 * later edits to the builder do not show through.
 */
package app.ads2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tapsdk.tapad.AdType2;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class AdParams {

    @Nullable
    public final AdType2 adData;
    @NonNull
    public final Map<String, Object> params;
    @NonNull
    public final Map<String, Object> metadata;

    public AdParams(Builder builder) {
        this.adData = builder.adData;
        // Copying before wrapping detaches this instance from the builder's maps; writes through
        // the wrapper throw UnsupportedOperationException.
        this.params = Collections.unmodifiableMap(new HashMap<>(builder.params));
        this.metadata = Collections.unmodifiableMap(new HashMap<>(builder.metadata));
    }

    public static final class Builder {
        public AdType2 adData;
        public final HashMap<String, Object> params = new HashMap<>();
        public final HashMap<String, Object> metadata = new HashMap<>();
    }
}
