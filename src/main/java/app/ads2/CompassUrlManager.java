/*
 * Chooses the event server URL: the built-in default unless network-state permission is held and
 * an active transport is found, otherwise the first stored URL, again falling back to the default.
 * updateServerUrls keeps only http and https entries. The store comes from
 * SafeSharedPrefs.getInstance, which is null until SafeSharedPrefs.init runs, so every method
 * guards against a missing store.
 */
package app.ads2;

import android.Manifest;
import android.content.Context;
import android.net.ConnectivityManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tapsdk.tapad.group.utils.DirichletADLogger;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Resolves and stores the event server URL.
 */
public final class CompassUrlManager {

    private static final String DEFAULT_COMPASS_SERVER_URL = "https://ad-events.example/event/ad/i";
    public final SafeSharedPrefs store;
    public final Context context;
    public static volatile CompassUrlManager instance;

    public CompassUrlManager(Context context) {
        this.context = context.getApplicationContext();
        this.store = SafeSharedPrefs.getInstance();
        // A null store is logged but kept, so the methods below fall back to defaults or do
        // nothing.
        if (this.store == null) {
            DirichletADLogger.e("CompassServerUrlManager: Failed to initialize SafeSP");
        }
    }


    @NonNull
    public final String getServerUrl() {
        // Without network state access or an active network the default URL is used.
        boolean hasNetwork = false;
        if (PermissionChecker.hasPermission(context, Manifest.permission.ACCESS_NETWORK_STATE)) {
            try {
                hasNetwork = NetworkTypeHelper.hasActiveTransport((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
            } catch (Exception ignored) {
            }
        }

        if (!hasNetwork) {
            return DEFAULT_COMPASS_SERVER_URL;
        }

        List<String> urlList;
        if (store == null) {
            urlList = new ArrayList<>();
        } else {
            try {
                // The value is read as a set, so which URL counts as first depends on the set's
                // iteration order, not on the order the URLs were saved in.
                Set<String> set = store.getStringSet("server_urls", new HashSet<>());
                urlList = new ArrayList<>(set);
            } catch (Exception e) {
                urlList = new ArrayList<>();
            }
        }

        // An empty list, or an empty first entry, yields the default URL.
        String first = urlList.isEmpty() ? "" : urlList.get(0);

        if (TextUtils.isEmpty(first)) {
            return DEFAULT_COMPASS_SERVER_URL;
        }

        return first;
    }

    /**
     * Stores the given URLs that start with http:// or https://.
     *
     * @param urlList candidate server URLs
     */
    public final void updateServerUrls(@NonNull com.tapsdk.tapad.protobuf.g0.e_2<String> urlList) {
        if (store == null) {
            return;
        }
        if (urlList.isEmpty()) {
            return;
        }

        try {
            HashSet<String> set = new HashSet<>();

            for (String url : urlList) {
                if (!TextUtils.isEmpty(url)
                        && !TextUtils.isEmpty(url)
                        && (url.startsWith("http://") || url.startsWith("https://"))) {
                    set.add(url);
                }
            }

            // Input with no valid URL leaves the previously stored set as it was instead of
            // clearing it.
            if (!set.isEmpty()) {
                store.putStringSet("server_urls", set);
            }

        } catch (Exception e) {
        }
    }

    /**
     * Returns true when the store is missing or the read throws; otherwise it returns false only
     * if SafeSharedPrefs reports uninitialized or sdk_status_open was stored as false.
     */
    public final boolean isSdkOpen() {
        if (store == null) {
            return true;
        }
        try {
            return SafeSharedPrefs.isInitialized()
                    && store.prefs.getBoolean("sdk_status_open", true);
        } catch (Exception ignored) {
        }
        return true;
    }
}
