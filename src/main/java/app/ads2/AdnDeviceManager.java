/*
 * Supplies the device block for ad requests by combining a persisted did from SharedPreferences
 * with a device id from DeviceIdProvider into a TapAdReq$AdnDevice message. One process-wide
 * instance is created lazily. The did is cached in a volatile field guarded by cacheLock, so
 * saveDid and loadDid share it and readers skip the disk once it is set.
 */
package app.ads2;

import android.content.Context;
import android.text.TextUtils;

import com.tapsdk.tapad.log.TapADLogger;
import com.tapsdk.tapad.model.entities.TapAdReq$AdnDevice;
import com.tapsdk.tapad.protobuf.GeneratedMessageLite;

public final class AdnDeviceManager {

    private static final String SP_FILE_NAME = "dirichlet_device_http_infos_cache";
    private static final String SP_KEY_ADN_DID = "deviceInfo_adn_did";

    /**
     * Volatile so that the unlocked first read in getInstance sees a fully built instance.
     */
    public static volatile AdnDeviceManager instance;
    public final Context appContext;
    /**
     * Null until the first load or save; an empty string is a valid cached value meaning no did is
     * stored.
     */
    public volatile String cachedDid;
    public final Object cacheLock = new Object();

    public AdnDeviceManager(Context context) {
        // Keeps only the application context, so the singleton holds no reference to the caller's
        // activity or service.
        this.appContext = context.getApplicationContext();
    }

    /**
     * Double-checked locking: only the first caller's context is used, and contexts passed on
     * later calls are ignored.
     */
    public static AdnDeviceManager getInstance(Context context) {
        AdnDeviceManager result = instance;
        if (result == null) {
            synchronized (AdnDeviceManager.class) {
                result = instance;
                if (result == null) {
                    instance = result = new AdnDeviceManager(context);
                }
            }
        }
        return result;
    }

    /**
     * Returns null when there is no context or when any step throws; empty values are left unset
     * rather than written as empty strings.
     */
    public final TapAdReq$AdnDevice buildAdnDevice() {
        if (appContext == null) {
            return null;
        }
        try {
            GeneratedMessageLite.Builder builder = TapAdReq$AdnDevice.newBuilder();
            String did = loadDid();
            if (!TextUtils.isEmpty(did)) {
                // copyOnWrite must precede each direct write to builder.instance so the setter
                // changes the builder's own message.
                builder.copyOnWrite();
                TapAdReq$AdnDevice.setDid((TapAdReq$AdnDevice) builder.instance, did);
            }
            Context context = appContext;
            // Creates the shared DeviceIdProvider on first use, with the same double-checked
            // pattern as getInstance.
            if (DeviceIdProvider.instance == null) {
                synchronized (DeviceIdProvider.class) {
                    if (DeviceIdProvider.instance == null) {
                        DeviceIdProvider.instance = new DeviceIdProvider(context);
                    }
                }
            }
            String adnV2 = DeviceIdProvider.instance.getDeviceId();
            if (!TextUtils.isEmpty(adnV2)) {
                builder.copyOnWrite();
                TapAdReq$AdnDevice.setDeviceId((TapAdReq$AdnDevice) builder.instance, adnV2);
            }
            TapAdReq$AdnDevice result = (TapAdReq$AdnDevice) builder.build();
            if (!TextUtils.isEmpty(did)) {
            }
            return result;
        } catch (Throwable t) {
            TapADLogger.e("AdnDeviceManager: Error building AdnDevice", t);
            return null;
        }
    }

    /**
     * Null or empty ids are ignored, so this method can never clear a stored id.
     */
    public final void saveDid(String did) {
        if (TextUtils.isEmpty(did)) {
            return;
        }
        synchronized (cacheLock) {
            if (appContext == null) {
                return;
            }
            try {
                // apply writes to disk asynchronously, while the cache is updated right after, so
                // a following loadDid returns the new id at once; the cache changes only if apply
                // did not throw.
                appContext.getSharedPreferences(SP_FILE_NAME, Context.MODE_PRIVATE).edit().putString(SP_KEY_ADN_DID, did).apply();
                cachedDid = did;
            } catch (Throwable t) {
                TapADLogger.e("AdnDeviceManager: Error saving adn_did to SP", t);
            }
        }
    }

    public final String loadDid() {
        // Fast path without locking: once cachedDid is non-null, even an empty string,
        // SharedPreferences is not read again.
        if (cachedDid != null) {
            return cachedDid;
        }
        synchronized (cacheLock) {
            // Checked again under the lock because another thread may have loaded or saved the id
            // while this one waited.
            if (cachedDid != null) {
                return cachedDid;
            }
            if (appContext == null) {
                return "";
            }
            try {
                // A missing key yields the empty default, and that is cached too, so later calls
                // return it until saveDid stores a real id.
                String did = appContext.getSharedPreferences(SP_FILE_NAME, Context.MODE_PRIVATE).getString(SP_KEY_ADN_DID, "");
                cachedDid = did;
                if (!TextUtils.isEmpty(did)) {
                }
                return did;
            } catch (Throwable t) {
                TapADLogger.e("AdnDeviceManager: Error reading adn_did from SP", t);
                return "";
            }
        }
    }
}
