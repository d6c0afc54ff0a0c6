/*
 * Caches one SharedPreferences wrapper per file name on top of an application context set once by
 * init. Until init receives a non-null context, getInstance returns null and the write methods
 * return without effect. Once a context is stored, later init calls are ignored.
 */
package app.ads2;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.ConcurrentHashMap;

public final class PrefsStore {
    public static final ConcurrentHashMap<String, PrefsStore> instances = new ConcurrentHashMap<>();
    public final SharedPreferences prefs;
    public static volatile Context appContext;

    public static synchronized void init(Context context) {
        if (isInitialized()) {
            return;
        }
        if (context != null) {
            // Storing the application context rather than the given one avoids holding an Activity
            // past its lifetime.
            appContext = context.getApplicationContext();
        }
    }

    public PrefsStore(String name) {
        this.prefs = appContext.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static PrefsStore getInstance(String name) {
        if (!isInitialized()) {
            return null;
        }

        if (name.isEmpty()) {
            throw new IllegalArgumentException("sp name empty");
        }

        // Repeated calls with the same name return the cached wrapper rather than opening the file
        // again.
        if (instances.containsKey(name)) {
            return instances.get(name);
        }

        PrefsStore store = new PrefsStore(name);
        instances.put(name, store);
        return store;
    }

    public static boolean isInitialized() {
        return appContext != null;
    }

    public final void putString2(String key, String value) {
        if (!isInitialized()) {
            return;
        }
        // apply updates the in-memory value at once and writes to disk asynchronously.
        prefs.edit().putString(key, value).apply();
    }

    public final void remove2(String key) {
        if (!isInitialized()) {
            return;
        }
        prefs.edit().remove(key).apply();
    }
}
