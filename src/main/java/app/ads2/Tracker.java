/*
 * Declares a store that is initialized from an Android Context and CacheConfig, then sets, removes
 * and type-qualified looks up values by string key.
 */
package app.ads2;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface Tracker {

    void init(@NonNull Context context, @NonNull CacheConfig config);

    void setProperty(@NonNull String key, @Nullable Object value);

    boolean remove(@NonNull String key);

    @Nullable
    Object lookup(@NonNull Class<?> type, @NonNull String key);
}
