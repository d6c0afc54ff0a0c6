/*
 * Deprecated pass-through that forwards event logging to the shared RemoteConfig instance, storing
 * keyed values as persistent. Both logging methods are synchronized on the tracker and swallow any
 * IllegalStateException from RemoteConfig.
 */
package app.ads2;

import android.content.Context;

import com.tapsdk.tapad.StorageType;

/**
 * Forwards calls to {@link RemoteConfig}.
 */
@Deprecated
public final class EventTracker {

    public EventTracker(Context context) {
        // A null context skips even obtaining the shared instance.
        if (context == null) {
            return;
        }
        // Obtains the shared instance.
        RemoteConfig.getInstance();
    }

    public synchronized void logEvent(String key) {
        try {
            RemoteConfig.getInstance().logEvent(key);
        } catch (IllegalStateException e) {
            e.getMessage();
        }
    }

    public synchronized void logEventWithValue(String key, String value) {
        try {
            RemoteConfig.getInstance().logEvent(key, value, StorageType.PERSISTENT);
        } catch (IllegalStateException e) {
            e.getMessage();
        }
    }
}
