/*
 * Provides one cached wrapper over the private dirichlet_compass_server_urls preferences file,
 * usable only after init has stored an application context. Before that, getInstance returns null,
 * and each accessor returns an empty set or does nothing. Callers must therefore call init first
 * and still handle a null instance.
 */
package app.ads2;

import android.content.Context;
import android.content.SharedPreferences;

import com.tapsdk.tapad.group.utils.DirichletADLogger;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Wrapper around the compass server URL SharedPreferences file.
 */
public final class SafeSharedPrefs {
    public final SharedPreferences prefs;
    public static volatile Context appContext;
    public static final ConcurrentHashMap<String, SafeSharedPrefs>
            instances = new ConcurrentHashMap<>();

    /**
     * Dereferences appContext directly, so constructing before init throws a NullPointerException;
     * getInstance avoids this by returning null first.
     */
    public SafeSharedPrefs() {
        this.prefs = appContext.getApplicationContext()
                .getSharedPreferences("dirichlet_compass_server_urls", Context.MODE_PRIVATE);
    }

    public static SafeSharedPrefs getInstance() {

        if (appContext == null) {
            return null;
        }

        final String key = "dirichlet_compass_server_urls";

        if (instances.containsKey(key)) {
            return instances.get(key);
        } else {
            SafeSharedPrefs instance = new SafeSharedPrefs();
            instances.put(key, instance);
            return instance;
        }

    }

    public static synchronized void init(Context context) {
        // Only the first non-null context is kept; a null context leaves the class uninitialized,
        // so a later call can still set it.
        if (isInitialized()) {
            DirichletADLogger.w("no need to reinitialize");
            return;
        }

        if (context != null) {
            appContext = context.getApplicationContext();
        }
    }

    public static boolean isInitialized() {
        return appContext != null;
    }

    public Set<String> getStringSet(String key, HashSet<String> defaultValue) {
        if (!isInitialized()) return new HashSet<>();
        return prefs.getStringSet(key, defaultValue);
    }

    public void setCount(int count) {
        if (!isInitialized()) return;
        // Writes use apply, which updates memory at once and persists to disk in the background.
        prefs.edit().putInt("countly_count", count).apply();
    }


    public void setSessionId(String sessionId) {
        if (!isInitialized()) return;
        prefs.edit().putString("session_id", sessionId).apply();
    }

    public void setSdkStatusOpen(boolean open) {
        if (!isInitialized()) return;
        prefs.edit().putBoolean("sdk_status_open", open).apply();

    }

    public void putStringSet(String key, HashSet<String> set) {
        if (!isInitialized()) return;
        prefs.edit().putStringSet(key, set).apply();
    }
}
