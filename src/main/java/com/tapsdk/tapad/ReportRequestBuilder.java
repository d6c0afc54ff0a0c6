/*
 * Builds a user-activity report as JSON and posts it to the report path. The body holds a media
 * block with the media id, package, version and optional channel. It then adds a device block with
 * screen size, identifiers chosen through the config's custom controller, locale, memory, an
 * optional open id and the installed package list, and finally the actions array. reportAsync runs
 * the build and post as a callable on the network executor and hands the caller's callback to the
 * cancellable task.
 */
package com.tapsdk.tapad;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.ads2.AppContextHolder;
import app.ads2.DeviceUtils2;
import app.ads2.GenericMarker;
import app.ads2.ProfileReader;
import app.ads2.ReportResult;
import app.ads2.ServiceFactory;
import app.ads2.TypeCapture;

public final class ReportRequestBuilder {
    /**
     * Passed to postJson as the expected response type.
     */
    public static final class ReportResponseType extends TypeCapture<GenericMarker<ReportResult>> {
    }

    /**
     * Null entries are skipped, so three actions with one null yield a two-element array. Each
     * element carries the four action fields under snake_case keys.
     */
    public static JSONArray actionsToJson(final UserAction[] actions) throws JSONException {
        final JSONArray array = new JSONArray();
        for (int index = 0; index < actions.length; index++) {
            final UserAction action = actions[index];
            if (action != null) {
                final JSONObject jsonObject = new JSONObject();
                jsonObject.put("action_type", action.actionType);
                jsonObject.put("action_time", action.actionTime);
                jsonObject.put("amount", action.amount);
                jsonObject.put("is_win", action.winStatus);
                array.put(jsonObject);
            }
        }

        return array;
    }

    public final ReportResult buildReportRequest(final TapAdConfig config, final UserAction[] actions) {
        final String tag = "TapAdSDK";
        HttpClient httpClient = ServiceFactory.Holder.INSTANCE.createClient(tag);
        String path = "/user_activities/report";
        // Both maps are sent empty; only the JSON body carries data.
        Map<String, String> maps = new HashMap<>();
        Map<String, String> params = new HashMap<>();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("api_version", "1");

            JSONObject media = new JSONObject();
            media.put("media_id", config.mMediaId);

            // A fresh random UUID is made on each call, so every report gets its own request id.
            jsonObject.put("request_id", UUID.randomUUID());

            JSONObject app = new JSONObject();
            app.put("package_name", DeviceUtils2.getPackageName(AppContextHolder.context));
            app.put("app_version", DeviceUtils2.getVersionName(AppContextHolder.context));
            // The channel key is left out when the game channel is null or empty.
            if (config.gameChannel != null && config.gameChannel.length() > 0) {
                app.put("channel", config.gameChannel);
            }
            media.put("app", app);
            jsonObject.put("media", media);

            JSONObject device = new JSONObject();
            device.put("os_type", 1);
            device.put("os_version", android.os.Build.VERSION.RELEASE == null ? "unknown" : android.os.Build.VERSION.RELEASE);
            String modelName = android.os.Build.MODEL;
            // A missing or empty model is sent as an empty string, and a 45-character model is cut
            // to its first 40.
            if (modelName == null || modelName.length() == 0) {
                modelName = "";
            } else if (modelName.length() > 40) {
                modelName = modelName.substring(0, 40);
            }
            device.put("model", modelName);
            device.put("brand", DeviceUtils2.getBrand());
            int w;
            int h;

            // 横竖屏统一：宽取较大值，高取较小值
            android.util.DisplayMetrics dm = AppContextHolder.context.getResources().getDisplayMetrics();
            int srcWidth = dm.widthPixels;
            int srcHeight = dm.heightPixels;
            // Swapping makes width the larger side in either orientation, so a 1080 by 2400 screen
            // is reported as 2400 by 1080.
            if (srcHeight > srcWidth) {
                int t = srcWidth;
                srcWidth = srcHeight;
                srcHeight = t;
            }

            w = srcWidth;
            h = srcHeight;

            int[] screenSize = new int[]{w, h};
            device.put("screen_width", screenSize[0]);
            device.put("screen_height", screenSize[1]);

            String imei = "";

            // When phone-state access is allowed, the IMEI is read from the device and put as
            // read. Otherwise the controller's own IMEI is put only when non-empty. Without a
            // controller, no IMEI key is added.
            if (config.mCustomController != null && config.mCustomController.isCanUsePhoneState()) {
                imei = DeviceUtils2.getImei(AppContextHolder.context);
                device.put("imei", imei);
            } else {
                imei = config.mCustomController == null ? null : config.mCustomController.getDevImei();
                if (imei != null && imei.length() > 0) {
                    device.put("imei", imei);
                }
            }

            device.put("android_id", DeviceUtils2.getAndroidId(AppContextHolder.context, config));
            device.put("oaid", "");

            device.put("device_id", DeviceIdProvider.INSTANCE.getDeviceId());

            //taptap id
            final String taptapId = "";
            device.put("taptap_id", taptapId);
            // language
            final Locale deviceLocale = Locale.getDefault();
            // The language is sent as language and country joined by a dash, for example en-US, or
            // en- when the locale has no country.
            device.put("language", deviceLocale.getLanguage() + "-" + deviceLocale.getCountry());
            // 2 marks a tablet, 1 anything else.
            device.put("device_type", DeviceUtils2.isTablet(AppContextHolder.context) ? 2 : 1);
            device.put("country", Locale.getDefault().getCountry());
            device.put("device_name", DeviceUtils2.getDeviceName());
            device.put("physical_memory_byte", DeviceUtils2.getPhysicalMemory());
            device.put("system_update_time", 0);
            device.put("system_boot_time", 0);

            String tapOpenId = "";
            try {
                // The open id is read from the profile JSON first. If parsing fails or the key is
                // missing, the id stays empty and the code falls back to the account JSON in
                // shared preferences, where any failure also leaves it empty. The key is put only
                // when an id was found.
                JSONObject meta = new JSONObject(ProfileReader.loadProfileJson());
                if (meta.has("openid")) {
                    tapOpenId = meta.getString("openid");
                }
            } catch (JSONException exception) {
                tapOpenId = "";
            }

            if (tapOpenId == null || tapOpenId.length() == 0) {
                try {
                    SharedPreferences sharedPreferences = AppContextHolder.context.getSharedPreferences("taptap_sharepreference", Context.MODE_PRIVATE);
                    String user = sharedPreferences.getString("taptap_account", "");
                    JSONObject json = new JSONObject(user);
                    tapOpenId = json.optString("openid");
                } catch (Throwable ex) {
                    tapOpenId = "";
                }
            }

            if (tapOpenId != null && tapOpenId.length() > 0) {
                device.put("tap_open_id", tapOpenId);
            }

            InstalledAppsQuery appsQuery = InstalledAppsQuery.Holder.INSTANCE;
            String[] packageNames;
            // Installed packages are sent as one string made by Arrays.toString, such as [com.a,
            // com.b]. The key is left out when the list is null or empty.
            if (appsQuery.installedPackages != null && !appsQuery.installedPackages.isEmpty()) {
                packageNames = new String[appsQuery.installedPackages.size()];
                appsQuery.installedPackages.toArray(packageNames);
            } else {
                packageNames = new String[0];
            }
            if (packageNames.length > 0) {
                String packageName = Arrays.toString(packageNames);
                device.put("installed_package", packageName);
            }
            jsonObject.put("device", device);

            jsonObject.put("user_action", actionsToJson(actions));
        } catch (JSONException ignored) {

        }

        // If a JSONException stopped the build early, the body posted here holds only the fields
        // put before it.
        GenericMarker<ReportResult> reportResult =
                (GenericMarker<ReportResult>) httpClient.postJson(
                        new ReportResponseType(),
                        path,
                        maps,
                        params,
                        jsonObject
                );
        return null;
    }


    /**
     * Building and posting both run on the network executor, not on the calling thread.
     */
    public final void reportAsync(final UserAction[] actions, final TapAdConfig config, final TapAdManager.ReportCallback callback) {
        final Callable<ReportResult> task = new Callable<ReportResult>() {
            @Override
            public ReportResult call() throws Exception {
                return buildReportRequest(config, actions);
            }
        };
        TaskExecutors.CancellableTask<ReportResult> cancellableTask = new TaskExecutors.CancellableTask<>(task);

        cancellableTask.submit(TaskExecutors.networkExecutor, callback);
    }
}
