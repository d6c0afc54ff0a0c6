/*
 * Builds a protobuf global-config request from the media id, device details and identifiers, posts
 * it to the config endpoint, and keeps the parsed AdConfiguration on a shared singleton for later
 * calls. getConfiguration and its async variant both go through the synchronized
 * fetchConfiguration, so fetches on the instance run one at a time. A successful response also
 * saves a returned ADN device id, persists compass event settings, stores experiment feature
 * values in SettingsStore and replaces the HTTP host whitelist. Each 5xx AdApiException raises a
 * counter that a successful or empty response resets. Once the counter reaches three, apiAbnormal
 * is set and later fetches return the cache without a network call.
 */
package com.tapsdk.tapad;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.tapsdk.tapad.log.TapADLogger;
import com.tapsdk.tapad.model.entities.TapAdReq$AdnDevice;
import com.tapsdk.tapad.model.entities.TapAdReq$DeviceIds;
import com.tapsdk.tapad.model.entities.TapAdReq$DeviceObject;
import com.tapsdk.tapad.model.entities.TapAdReq$GlobalConfigRequest;
import com.tapsdk.tapad.model.entities.TapAdResp$GlobalConfigResponse;
import com.tapsdk.tapad.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;

import app.ads2.AdConfiguration;
import app.ads2.AdnDeviceManager;
import support.AppContextHolder;
import app.ads2.ConfigManager;
import support.DeviceIdProvider;
import app.ads2.DeviceUtils2;
import app.ads2.FeatureFlag;
import app.ads2.ServiceFactory;
import support.SettingsStore;

/**
 * Fetches global ad configuration from the server.
 * Caches the result in memory for the lifetime of the singleton.
 */
public final class ConfigurationModel {

    // ── Singleton ──────────────────────────────────────────────────────

    public static final class SingletonHolder {
        /**
         * The holder idiom creates the instance when SingletonHolder is first accessed, and JVM
         * class initialization guarantees it is constructed only once even under concurrent
         * access.
         */
        public static final ConfigurationModel instance = new ConfigurationModel();
    }

    // ── State ──────────────────────────────────────────────────────────

    public final AtomicInteger failureCount = new AtomicInteger(0);
    /**
     * Set once failureCount reaches 3 after server errors. It is checked before the cache test, so
     * while it is true even a forced refresh skips the network and returns cachedConfig.
     */
    public volatile boolean apiAbnormal = false;
    /**
     * Volatile so readers outside the fetch lock see the latest assignment. It stays null until a
     * response is parsed, so callers can get null back from an abnormal state or an empty
     * response.
     */
    public volatile AdConfiguration cachedConfig = null;

    // ── Public API ─────────────────────────────────────────────────────

    /**
     * Fetch configuration. On first call hits the network;
     * subsequent calls return the cached config (unless forceRefresh=true).
     */
    public AdConfiguration getConfiguration(TapAdConfig config, boolean forceRefresh)
            throws IOException, JSONException {
        // Blocks on the network unless a cached value or the abnormal flag short-circuits the
        // call. forceRefresh only bypasses the cache check, not the abnormal check.
        return fetchConfiguration(config, forceRefresh);
    }

    /**
     * Asynchronous variant.
     */
    public AsyncLoader.Result<AdConfiguration> fetchConfigurationAsync(TapAdConfig config,
                                                                        boolean forceRefresh) {
        // Wraps the same blocking call in a supplier for AsyncLoader. It still contends for the
        // instance lock held by fetchConfiguration.
        return AsyncLoader.<AdConfiguration>load(
                () -> getConfiguration(config, forceRefresh));
    }

    // ── Fetch logic ────────────────────────────────────────────────────

    public synchronized AdConfiguration fetchConfiguration(TapAdConfig config,
                                                           boolean forceRefresh)
            throws IOException, JSONException {

        // 1. API abnormal flag check
        if (apiAbnormal) {
            TapADLogger.e("configuration api is abnormal");
            // Returns the last cached value even when forceRefresh is true. This can be null if no
            // fetch ever produced a configuration.
            return cachedConfig;
        }

        // 2. In-memory cache check
        if (cachedConfig != null && !forceRefresh) {
            return cachedConfig;
        }

        // 3. Build request and hit network
        AdApiClient client = ServiceFactory.Holder.instance.createHttpClient("TapAdSDK");
        // Both maps are passed to postProtobuf empty. The request body carries all of the data.
        HashMap<String, String> headers = new HashMap<>();
        HashMap<String, String> params = new HashMap<>();

        // Every setter below is preceded by copyOnWrite, the protobuf-lite builder step that gives
        // the builder its own mutable copy of the message before writing to req.instance.
        GeneratedMessageLite.Builder req = TapAdReq$GlobalConfigRequest.newBuilder();
        req.copyOnWrite();
        TapAdReq$GlobalConfigRequest.setMediaId((TapAdReq$GlobalConfigRequest) req.instance, config.mMediaId);
        req.copyOnWrite();
        TapAdReq$GlobalConfigRequest.applySdkDefaults((TapAdReq$GlobalConfigRequest) req.instance);
        req.copyOnWrite();
        TapAdReq$GlobalConfigRequest.applyClientDefaults((TapAdReq$GlobalConfigRequest) req.instance);
        req.copyOnWrite();
        TapAdReq$GlobalConfigRequest.setEncryptType((TapAdReq$GlobalConfigRequest) req.instance, 1);

        // Build DeviceObject
        TapAdReq$DeviceObject deviceObject = null;
        // Collecting device fields is best-effort. Any exception is logged and the request is sent
        // without a device object, and a null application context skips this block entirely.
        try {
            Context ctx = AppContextHolder.context;
            if (ctx != null) {
                GeneratedMessageLite.Builder device = TapAdReq$DeviceObject.newBuilder();
                device.copyOnWrite();
                TapAdReq$DeviceObject.applyOsDefaults((TapAdReq$DeviceObject) device.instance);

                // os_version
                String osVersion = Build.VERSION.RELEASE;
                // A missing release string becomes "unknown", whereas the other absent Build
                // fields below are sent as an empty string.
                if (osVersion == null) osVersion = "unknown";
                device.copyOnWrite();
                TapAdReq$DeviceObject.setOsVersion((TapAdReq$DeviceObject) device.instance, osVersion);

                // model, cut to 40 characters
                String model = Build.MODEL;
                // A null or empty model is sent as "". A 45-character model keeps only its first
                // 40 characters.
                if (model == null || model.length() == 0) model = "";
                else if (model.length() > 40) model = model.substring(0, 40);
                device.copyOnWrite();
                TapAdReq$DeviceObject.setModel((TapAdReq$DeviceObject) device.instance, model);

                // android_id
                String androidId = DeviceUtils2.getAndroidId();
                device.copyOnWrite();
                TapAdReq$DeviceObject.setAndroidId((TapAdReq$DeviceObject) device.instance, androidId);

                // fingerprint
                String fingerprint = Build.FINGERPRINT;
                device.copyOnWrite();
                TapAdReq$DeviceObject.setFingerprint((TapAdReq$DeviceObject) device.instance,
                        fingerprint != null ? fingerprint : "");

                // product, manufacturer, device, hardware
                String product = Build.PRODUCT;
                device.copyOnWrite();
                TapAdReq$DeviceObject.setProduct((TapAdReq$DeviceObject) device.instance,
                        product != null ? product : "");
                String manufacturer = Build.MANUFACTURER;
                device.copyOnWrite();
                TapAdReq$DeviceObject.setManufacturer((TapAdReq$DeviceObject) device.instance,
                        manufacturer != null ? manufacturer : "");
                String deviceName = Build.DEVICE;
                device.copyOnWrite();
                TapAdReq$DeviceObject.setDevice((TapAdReq$DeviceObject) device.instance,
                        deviceName != null ? deviceName : "");
                String hardware = Build.HARDWARE;
                device.copyOnWrite();
                TapAdReq$DeviceObject.setHardware((TapAdReq$DeviceObject) device.instance,
                        hardware != null ? hardware : "");

                // screen_width, screen_height (force landscape: width always larger)
                DisplayMetrics dm = ctx.getResources().getDisplayMetrics();
                int w = dm.widthPixels;
                int h = dm.heightPixels;
                // Swaps the two sides when the display is portrait. For example, 1080x2340 is sent
                // as width 2340 and height 1080.
                if (h > w) { int t = w; w = h; h = t; }
                int[] dims = {w, h};
                device.copyOnWrite();
                TapAdReq$DeviceObject.setScreenWidth((TapAdReq$DeviceObject) device.instance, dims[0]);
                device.copyOnWrite();
                TapAdReq$DeviceObject.setScreenHeight((TapAdReq$DeviceObject) device.instance, dims[1]);

                // device_type
                DeviceType deviceType =
                        DeviceUtils2.isPad(ctx)
                                ? DeviceType.DeviceType_pad
                                : DeviceType.DeviceType_mobile;
                device.copyOnWrite();
                TapAdReq$DeviceObject.setDeviceType((TapAdReq$DeviceObject) device.instance, deviceType);

                // memory
                long[] memInfo = DeviceUtils2.getMemoryInfo();
                // Total memory (index 1) is set only when positive, but free memory (index 0) is
                // set when zero or more. A zero total is omitted while a zero free value is still
                // sent.
                if (memInfo[1] > 0) {
                    device.copyOnWrite();
                    TapAdReq$DeviceObject.setMemoryTotal((TapAdReq$DeviceObject) device.instance, memInfo[1]);
                }
                if (memInfo[0] >= 0) {
                    device.copyOnWrite();
                    TapAdReq$DeviceObject.setMemoryFree((TapAdReq$DeviceObject) device.instance, memInfo[0]);
                }

                // size reported in KB, sent as bytes
                StatFs dataFs = new StatFs(Environment.getDataDirectory().getPath());
                // The cast to long happens before the multiply so the int block count times the
                // block size cannot overflow. For example, 1,000,000 blocks of 4096 bytes is
                // 4,096,000,000, which is beyond int range. Dividing and then multiplying by 1024
                // drops any remainder under one KB.
                long diskKb = (long) dataFs.getBlockCount() * dataFs.getBlockSize() / 1024;
                if (diskKb > 0) {
                    device.copyOnWrite();
                    TapAdReq$DeviceObject.setDiskTotal((TapAdReq$DeviceObject) device.instance, diskKb * 1024);
                }

                // DeviceIds (OAID)
                String oaid = DeviceUtils2.getDeviceIds(ctx, config);
                // The DeviceIds sub-message is built and attached only when a non-empty OAID is
                // returned. Otherwise the field stays unset.
                if (!TextUtils.isEmpty(oaid)) {
                    GeneratedMessageLite.Builder ids = TapAdReq$DeviceIds.newBuilder();
                    ids.copyOnWrite();
                    TapAdReq$DeviceIds.setOaid((TapAdReq$DeviceIds) ids.instance, oaid);
                    TapAdReq$DeviceIds deviceIds = (TapAdReq$DeviceIds) ids.build();
                    device.copyOnWrite();
                    TapAdReq$DeviceObject.setDeviceIds((TapAdReq$DeviceObject) device.instance, deviceIds);
                }
                deviceObject = (TapAdReq$DeviceObject) device.build();
            }
        } catch (Exception e) {
            TapADLogger.e("Error building DeviceObject", e);
        }
        // Attached only when the device block completed. A failure part-way leaves the whole
        // device field out.
        if (deviceObject != null) {
            req.copyOnWrite();
            TapAdReq$GlobalConfigRequest.setDevice((TapAdReq$GlobalConfigRequest) req.instance, deviceObject);
        }

        // Top-level device id
        String deviceId = getDeviceId();
        // getDeviceId returns "" on any failure, so in that case the top-level device id is simply
        // not set.
        if (!TextUtils.isEmpty(deviceId)) {
            req.copyOnWrite();
            TapAdReq$GlobalConfigRequest.setDeviceId((TapAdReq$GlobalConfigRequest) req.instance, deviceId);
        }

        // ADN device info
        try {
            // Catches Throwable so that any failure in the ADN device manager cannot abort the
            // config fetch. The field is then left unset.
            TapAdReq$AdnDevice adnDevice = AdnDeviceManager.getInstance(AppContextHolder.context).buildAdnDevice();
            if (adnDevice != null) {
                req.copyOnWrite();
                TapAdReq$GlobalConfigRequest.setAdnDevice((TapAdReq$GlobalConfigRequest) req.instance, adnDevice);
            }
        } catch (Throwable t) {
            TapADLogger.e("Failed to build AdnDevice for GlobalConfigRequest: " + t.getMessage());
        }

        TapAdReq$GlobalConfigRequest serverRequest = (TapAdReq$GlobalConfigRequest) req.build();

        // 4. Post to server
        try {
            TapAdResp$GlobalConfigResponse response =
                    (TapAdResp$GlobalConfigResponse) client.postProtobuf("/sdk-config/global_config_v2",
                            headers, params, serverRequest,
                            TapAdResp$GlobalConfigResponse.getDefaultInstance());

            // An empty response counts as a non-failure. It resets the error counter and returns
            // the previous cache unchanged.
            if (response == null) {
                failureCount.set(0);
                return cachedConfig;
            }

            // Save adn_did from GlobalConfigResponse for future AdnDevice construction
            if (response.hasAdnDevice()) {
                try {
                    TapAdReq$AdnDevice responseAdnDevice = response.getAdnDevice();
                    // Only a non-empty did is saved, so a blank value never overwrites a stored
                    // one. Save errors are logged and do not stop parsing.
                    if (responseAdnDevice != null && !TextUtils.isEmpty(responseAdnDevice.getDid())) {
                        AdnDeviceManager.getInstance(AppContextHolder.context)
                                .saveDid(responseAdnDevice.getDid());
                    }
                } catch (Throwable t) {
                    TapADLogger.e("Failed to save adn_did from GlobalConfigResponse: " + t.getMessage());
                }
            }

            // 5. Parse response
            this.cachedConfig = new AdConfiguration(response);

            // Runs after cachedConfig is replaced. Its own errors are caught inside, so
            // persistence problems never fail the fetch.
            persistCompassConfiguration(cachedConfig);

            // Replay happens only when the configuration carries an experiment block with at least
            // one feature.
            if (cachedConfig.experimentConfig != null && !cachedConfig.experimentConfig.features.isEmpty()) {
                replayExperimentEvents(cachedConfig.experimentConfig.features);
            }

            // net_host_whitelist from remote config
            String netWhitelist = (String) ConfigManager.get("net_host_whitelist", String.class, "");
            // An empty string is treated as an empty list; the config is already cached by then.
            JSONArray arry = new JSONArray(TextUtils.isEmpty(netWhitelist) ? "[]" : netWhitelist);
            // A malformed whitelist string throws JSONException out of this method on the line
            // above, before failureCount is reset. An empty array leaves HttpUtils.domains as it
            // was.
            if (arry.length() > 0) {
                List<String> domains = new ArrayList<String>();
                try {
                    for (int i = 0; i < arry.length(); i++) {
                        if (!TextUtils.isEmpty(arry.getString(i))) {
                            domains.add(arry.getString(i));
                        }
                    }
                    // Entries are collected into a local list first, so an element read error
                    // leaves the shared list untouched. Blank entries are dropped: ["a.com", "",
                    // "b.com"] becomes [a.com, b.com], which replaces the previous contents in
                    // place.
                    List hostList = HttpUtils.domains;
                    hostList.clear();
                    hostList.addAll(domains);
                } catch (Exception e) {
                }
            }

            // The counter is reset only after the whole success path, including the whitelist
            // update, has finished.
            failureCount.set(0);

        } catch (AdApiException e) {
            TapADLogger.e("configuration fetched from network fail status code:" + e.statusCode);
            // Only status codes 500–599 are counted. A 404 is rethrown without changing the count,
            // while a third 503 without an intervening success sets apiAbnormal.
            if (e.statusCode >= 500 && e.statusCode < 600) {
                int count = failureCount.addAndGet(1);
                if (count >= 3) {
                    apiAbnormal = true;
                }
            }
            // The exception is rethrown so the caller sees the failure. cachedConfig keeps
            // whatever value it had before this call.
            throw e;
        }

        return cachedConfig;
    }

    // ── Compass persistence ────────────────────────────────────────────

    private void persistCompassConfiguration(AdConfiguration configuration) {
        // Picks the first non-blank endpoint, trimmed, or falls back to the built-in default. For
        // example, ["  ", " host/x "] yields "host/x". Any failure while saving is logged and
        // swallowed.
        if (configuration == null) return;
        Context ctx = AppContextHolder.context;
        if (ctx == null) return;
        try {
            CompassConfigStore store = new CompassConfigStore(ctx);
            List<String> endpoints = configuration.compassEndpoints;
            String endpoint = "https://events.example/dirichlet-event/i";
            if (endpoints != null && !endpoints.isEmpty()) {
                for (String candidate : endpoints) {
                    if (!CompassConfigStore.isBlank(candidate)) {
                        endpoint = candidate.trim();
                        break;
                    }
                }
            }
            List<String> normalizedEvents = CompassConfigStore.normalizeEvents(configuration.compassEvents);
            // A non-positive limit is stored as 1: 0 or -2 become 1, while 5 stays 5.
            int retryLimit = configuration.compassRetryLimit <= 0 ? 1 : configuration.compassRetryLimit;
            store.saveConfig(endpoint, normalizedEvents, retryLimit);
        } catch (Throwable t) {
            TapADLogger.e("ConfigurationModel: persistCompassConfiguration error", t);
        }
    }

    // ── Experiment events replay ───────────────────────────────────────

    public static void replayExperimentEvents(ArrayList features) {
        // Each feature is written under the key "exp_" plus its name, in both the APPLICATION and
        // PERSISTENT scopes of SettingsStore.
        for (int i = 0; i < features.size(); i++) {
            FeatureFlag feature = (FeatureFlag) features.get(i);
            // Features with an empty name or value are skipped, and nothing is stored for them.
            if (feature.name.isEmpty() || feature.value.isEmpty()) continue;
            // Stored as an integer when the value parses, else as the raw string
            try {
                // A value such as "42" is stored as Integer 42. "4.2" or "on" throw
                // NumberFormatException here and are handled by the catch below, which stores the
                // raw string.
                Integer value = Integer.parseInt(feature.value);
                String name = feature.name;
                if (AppContextHolder.context != null && name != null && name.length() != 0) {
                    try {
                        String key = "exp_".concat(name);
                        SettingsStore.getInstance().put(key, value, StorageScope.APPLICATION);
                        SettingsStore.getInstance().put(key, value, StorageScope.PERSISTENT);
                    } catch (IllegalStateException e) {
                        e.getMessage();
                    } catch (Exception e) {
                    }
                }
            } catch (Exception e) {
                // Fallback for values that do not parse as an int. The same key and scopes are
                // used, but the value is stored as the original string.
                String name = feature.name;
                String value = feature.value;
                if (AppContextHolder.context != null && name != null && name.length() != 0) {
                    try {
                        String key = "exp_".concat(name);
                        SettingsStore.getInstance().put(key, value, StorageScope.APPLICATION);
                        SettingsStore.getInstance().put(key, value, StorageScope.PERSISTENT);
                    } catch (IllegalStateException e1) {
                        e1.getMessage();
                    } catch (Exception e1) {
                    }
                }
            }
        }
    }

    // ── Device ID ──────────────────────────────────────────────────────

    public volatile DeviceIdProvider deviceIdProvider;

    /**
     * Creates the DeviceIdProvider lazily on first use and returns its id. It returns "" when
     * there is no application context yet or when anything throws.
     */
    public String getDeviceId() {
        try {
            DeviceIdProvider prov = null;
            // Fast path reads the volatile field without locking. The lock below is taken only
            // while the provider is still unset, and the null check is repeated inside it so only
            // one provider is ever created.
            if (deviceIdProvider != null) {
                prov = deviceIdProvider;
            } else {
                Context ctx = AppContextHolder.context;
                if (ctx != null) {
                    // Uses the same monitor as the synchronized fetchConfiguration. Because Java
                    // monitors are reentrant, calling this from inside a fetch does not deadlock.
                    synchronized (this) {
                        if (deviceIdProvider == null) {
                            deviceIdProvider = new DeviceIdProvider(ctx);
                        }
                        prov = deviceIdProvider;
                    }
                }
            }
            if (prov != null) {
                return prov.getDeviceId();
            }
        } catch (Throwable t) {
            t.getMessage();
        }
        return "";
    }
}
