/*
 * Collects ad-lifecycle, exposure, deeplink, popup, permission, compliance and bidding events as
 * flat property maps and routes every one through sendToAnalyticsProviders. Each track method
 * returns at once while enabled is false, and catches and logs its own exceptions.
 * sendToAnalyticsProviders calls addStandardDeviceInfo to merge device fields and, for ad-related
 * event names, a session id. It then normalizes the timestamp and either hands the map to each
 * registered provider or queues a copy in pendingEvents. Session state (sessionId,
 * lastSessionTime) is shared by all calls and rolls over after 30 idle minutes.
 */
package com.tapsdk.tapad;

import android.content.Context;

import com.tapsdk.tapad.log.TapADLogger;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.AppInfo;
import com.tapsdk.tapad.model.entities.TrackBackData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

import app.ads2.AdRequestEvent;
import app.ads2.AdShownEvent;
import support.AnalyticsProvider;
import support.ApkCacheInspector;
import support.DeviceIdProvider;
import app.ads2.EventBuilder;
import app.ads2.ExposureValidEvent;
import app.ads2.RemoteConfig;
import support.SessionStore;
import app.ads2.UserClickEvent;
import support.UserCloseEvent;

/**
 * All configuration fields are public and mutable, so callers set context, deviceInfoProvider,
 * debug and analyticsReady directly rather than through setters.
 */
public final class ObservabilityManager {

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed object
     * to other threads.
     */
    public static volatile ObservabilityManager instance;

    /**
     * Used only for the cached-APK check in trackAdShown and to decide whether the previous
     * session id is persisted; while null, both are skipped.
     */
    public Context context;

    /**
     * Master switch: while false, every track method and sendToAnalyticsProviders return before
     * doing any work, so nothing is sent or queued.
     */
    public boolean enabled = true;
    /**
     * Turns on TapADLogger.d tracing; only some track methods log, so a missing debug line does
     * not mean an event was dropped.
     */
    public boolean debug = false;
    /**
     * Keyed by request id; trackAdShown only checks whether an entry exists and never reads the
     * AdRecord itself.
     */
    public final ConcurrentHashMap<String, AdRecord> loadTimes = new ConcurrentHashMap<>();
    /**
     * Holds events that arrive while analyticsReady is false or no provider is registered; each
     * entry owns its own copy of the properties.
     */
    public final ConcurrentLinkedQueue<QueuedEvent> pendingEvents = new ConcurrentLinkedQueue<>();
    /**
     * Direct delivery needs this to be true and analyticsProviders to be non-empty; otherwise
     * sendToAnalyticsProviders queues the event.
     */
    public volatile boolean analyticsReady = false;
    /**
     * Supplies the device fields merged into outgoing events; while null, events carry only their
     * own fields plus any session id.
     */
    public DeviceIdProvider deviceInfoProvider;
    /**
     * Null until the first ad-related event; volatile so other threads see a newly rolled session
     * id.
     */
    public volatile String sessionId;
    /**
     * Wall-clock millis of the last event that carried a session id; 0 means no session has
     * started yet.
     */
    public long lastSessionTime = 0;
    /**
     * 30 * 60 * 1000 = 1,800,000 ms of inactivity between qualifying events before a new session
     * id is generated.
     */
    private static final long SESSION_TIMEOUT_MS = 30 * 60 * 1000;
    /**
     * Fetched once in the constructor; its initialized flag must be true when a session rolls
     * over, and it persists previous_session_id.
     */
    public final RemoteConfig cacheManager;
    /**
     * Iterated in insertion order for every delivered event; while it is empty, all events are
     * queued whatever analyticsReady says.
     */
    public final java.util.ArrayList<AnalyticsProvider> analyticsProviders;

    /**
     * Carries no data; only its presence in loadTimes matters.
     */
    public static final class AdRecord {
    }

    /**
     * Snapshot of an event that could not be delivered yet.
     */
    public static final class QueuedEvent {
        public final String eventName;
        public final Map<String, Object> properties;
        /**
         * Time of queueing, which can differ from the timestamp inside properties: a caller
         * timestamp of 1000 queued at 5000 keeps 1000 in properties and 5000 here.
         */
        public final long timestamp;

        /**
         * Stores the map as given; sendToAnalyticsProviders passes a fresh HashMap, so later
         * changes to the caller's map do not reach the queued event.
         */
        public QueuedEvent(String eventName, HashMap<String, Object> properties, long timestamp) {
            this.eventName = eventName;
            this.properties = properties;
            this.timestamp = timestamp;
        }
    }

    /**
     * Builds ad_shown from AdInfo. The request id comes from trackBackData, and the space id falls
     * back to the ad's own. Bid price, an optional mina id, render type and cached-APK state are
     * added before dispatch. Does nothing when adInfo is null. extras must be non-null, or
     * containsKey throws and the catch logs and drops the event.
     */
    public final void trackAdShown(AdType2 adType, AdInfo adInfo, HashMap<String, Object> extras) {
        if (enabled && adInfo != null) {
            try {
                TrackBackData trackBackData = adInfo.trackBackData;
                // The empty-string default matters because ConcurrentHashMap.get, used below,
                // rejects null keys.
                String requestId = trackBackData != null ? trackBackData.requestId : "";
                String trackId = adInfo.trackId;
                long spaceId;
                // Prefer the space id from the track-back data, otherwise use the ad's own one
                if (trackBackData == null || (spaceId = trackBackData.spaceId) <= 0L) {
                    // Reached when trackBackData is null or its spaceId is 0 or negative:
                    // track-back spaceId 0 with ad spaceId 42 yields 42, while track-back spaceId
                    // 7 yields 7.
                    spaceId = adInfo.spaceId;
                }
                // Holds the current epoch millis when loadTimes has a record for this request id,
                // and 0 otherwise; with no entry for the request id, time_to_show is 0.
                long timeToShow = loadTimes.get(requestId) != null ? System.currentTimeMillis() : 0L;
                AdShownEvent event = new AdShownEvent()
                        .withRequestIdValue(requestId)
                        .withTrackIdValue(trackId)
                        .withAdInfo(adType)
                        .withSpaceId(spaceId);
                event.properties.put("time_to_show", timeToShow);
                event.properties.put("bid_price", adInfo.bidPrice);
                long minaId = adInfo.minaId;
                // mina_id is left out, not sent as 0, when the ad's value is 0 or below.
                if (minaId > 0L) {
                    event.properties.put("mina_id", minaId);
                }
                // Only a String render_type is copied into the event properties here; the full
                // extras map is still handed to withExtras below.
                if (extras.containsKey("render_type")) {
                    Object renderType = extras.get("render_type");
                    if (renderType instanceof String) {
                        event.properties.put("render_type", (String) renderType);
                    }
                }
                event.withExtras(extras);
                AppInfo appInfo = adInfo.appInfo;
                // Tri-state: null leaves has_cached_apk out, FALSE is reported when the check
                // cannot run, and otherwise the field holds whatever ApkCacheInspector returns.
                Boolean hasCachedApk;
                // Only ads with a package name that DownloadHelper.isAppDownloadAd accepts get the
                // field; all others take the null branch.
                if (appInfo != null && appInfo.packageName != null && DownloadHelper.isAppDownloadAd(adInfo)) {
                    // Default for a missing context or a failed inspection, so a download ad still
                    // reports the field in those cases.
                    hasCachedApk = Boolean.FALSE;
                    if (context != null) {
                        try {
                            hasCachedApk = ApkCacheInspector.hasCachedApk(context, adInfo);
                        } catch (Exception e) {
                            TapADLogger.e("ObservabilityManager: Failed to inspect cached APK state", e);
                        }
                    }
                } else {
                    hasCachedApk = null;
                }
                if (hasCachedApk != null) {
                    event.properties.put("has_cached_apk", hasCachedApk);
                }
                // The name is passed apart from the map; addStandardDeviceInfo decides device-info
                // set and session id from the map's own event key, not from this argument.
                sendToAnalyticsProviders("ad_shown", event.toMap());
                if (debug) {
                    TapADLogger.d("ObservabilityManager: ad_shown sent via standard channel - adType=" + adType);
                }
            } catch (Exception e) {
                TapADLogger.e("ObservabilityManager: Error tracking standard ad_shown", e);
            }
        }
    }

 /**
  * Lighter ad_shown variant without AdInfo. adType fills the request-id slot of AdShownEvent,
  * placementId the track-id slot and renderCostMs the space-id slot, and metrics become extras. No
  * time_to_show, bid price or cached-APK fields are added.
  */
 public final void trackAdShownBasic(String adType, String placementId, AdType2 dto, long renderCostMs, HashMap<String, Object> metrics) {
        if (!enabled) return;
        try {
            sendToAnalyticsProviders(
                    "ad_shown",
                    new AdShownEvent()
                            .withRequestIdValue(adType)
                            .withTrackIdValue(placementId)
                            .withAdInfo(dto)
                            .withSpaceId(renderCostMs)
                            .withExtras(metrics)
                            .toMap()
            );
            if (debug) {
                TapADLogger.d("ObservabilityManager: ad_shown sent via standard channel - placement=" + placementId + ", renderCost=" + renderCostMs + "ms, adType=" + dto);
            }
        } catch (Exception e) {
            TapADLogger.e("ObservabilityManager: Error tracking standard ad_shown", e);
        }
    }

 /**
  * category becomes the request id and value the space id, and dto goes to withDeviceInfo.
  * ad_count is fixed at 1, and customParams is nested whole under custom_params rather than
  * merged.
  */
 public final void trackAdRequest(String category, long value, AdType2 dto, HashMap<String, Object> customParams) {
        if (!enabled) return;
        try {
            AdRequestEvent event = new AdRequestEvent()
                    .withRequestId(category)
                    .setSpaceId(value)
                    .withDeviceInfo(dto);
            event.properties.put("ad_count", 1);
            event.properties.put("custom_params", customParams);
            sendToAnalyticsProviders("ad_request", event.toMap());
            if (debug) {
                TapADLogger.d("ObservabilityManager: ad_request sent via standard channel - spaceId=" + value + ", adCount=1, adType=" + dto);
            }
        } catch (Exception e) {
            TapADLogger.e("ObservabilityManager: Error tracking standard ad_request", e);
        }
    }

 /**
  * placementId and previousPlacementId fill the request and track ids. visibilityPercent is stored
  * as visibility_percent and eCPM as visibility_duration. Unlike most siblings, it writes no debug
  * log.
  */
 public final void trackExposureValid(String placementId, String previousPlacementId, int visibilityPercent, long eCPM, HashMap<String, Object> extras) {
        if (!enabled) return;
        try {
            EventBuilder event = new ExposureValidEvent()
                    .withRequestId(placementId)
                    .withTrackId(previousPlacementId);
            event.properties.put("visibility_percent", visibilityPercent);
            event.properties.put("visibility_duration", eCPM);
            sendToAnalyticsProviders("exposure_valid", event.withExtras(extras).toMap());
        } catch (Exception e) {
            TapADLogger.e("ObservabilityManager: Error tracking standard exposure_valid", e);
        }
    }

 /**
  * Parameter names differ from keys: source goes to request_id, reason to track_id, requestId to
  * reason and value to required_value, so callers must pass arguments in the order these keys
  * expect.
  */
 public final void trackExposureInvalid(String source, String reason, String requestId, Object actualValue, Integer value, HashMap<String, Object> extras) {
        if (!enabled) return;
        try {
            EventBuilder event = new EventBuilder("exposure_invalid");
            event.properties.put("request_id", source);
            event.properties.put("track_id", reason);
            event.properties.put("reason", requestId);
            event.properties.put("actual_value", actualValue);
            event.properties.put("required_value", value);
            sendToAnalyticsProviders("exposure_invalid", event.withExtras(extras).toMap());
            if (debug) {
                TapADLogger.d("ObservabilityManager: exposure_invalid sent via standard channel - reason=" + requestId + ", actual=" + actualValue + ", required=" + value);
            }
        } catch (Exception e) {
            TapADLogger.e("ObservabilityManager: Error tracking standard exposure_invalid", e);
        }
    }

    /**
     * Minimal exposure event: placementId becomes request_id and exposurePath becomes track_id,
     * plus extras.
     */
    public final void trackExposureOrigin(String placementId, String exposurePath, HashMap<String, Object> extras) {
        if (!enabled) return;
        try {
            EventBuilder event = new EventBuilder("exposure_origin");
            event.properties.put("request_id", placementId);
            event.properties.put("track_id", exposurePath);
            sendToAnalyticsProviders("exposure_origin", event.withExtras(extras).toMap());
        } catch (Exception e) {
            TapADLogger.e("ObservabilityManager: Error tracking standard exposure_origin", e);
        }
    }

 /**
  * dto is passed to withContext, while adType goes to withAdType as a plain string.
  */
 public final void trackUserClick(String requestId, String adType, AdType2 dto, HashMap<String, Object> extras) {
        if (!enabled) return;
        try {
            sendToAnalyticsProviders(
                    "user_click",
                    new UserClickEvent()
                            .withRequestId(requestId)
                            .withAdType(adType)
                            .withContext(dto)
                            .withExtras(extras)
                            .toMap()
            );
            if (debug) {
                TapADLogger.d("ObservabilityManager: user_click sent via standard channel - placement=" + requestId + ", category=" + dto);
            }
        } catch (Exception e2) {
            TapADLogger.e("ObservabilityManager: Error tracking standard user_click", e2);
        }
    }

 /**
  * scene and eventType fill the request and track ids; closeType and value land in close_type and
  * close_reason.
  */
 public final void trackUserClose(String scene, String eventType, AdType2 dto, String closeType, String value, HashMap<String, Object> extras) {
        if (!enabled) return;
        try {
            EventBuilder event = new UserCloseEvent()
                    .withRequestId(scene)
                    .withTrackId(eventType)
                    .withAdType(dto);
            event.properties.put("close_type", closeType);
            event.properties.put("close_reason", value);
            sendToAnalyticsProviders("user_close", event.withExtras(extras).toMap());
            if (debug) {
                TapADLogger.d("ObservabilityManager: user_close sent via standard channel - element=" + scene + ", category=" + dto);
            }
        } catch (Exception e) {
            TapADLogger.e("ObservabilityManager: Error tracking standard user_close", e);
        }
    }

    /**
     * Builds a flat map by hand instead of an EventBuilder and sets event and timestamp itself. A
     * copy is handed on, so the normalization and device fields added downstream touch only that
     * copy. deeplink_ names get no session_id because that prefix is not in the session list.
     */
    public final void trackDeeplinkClick(String adType, String placementId, String actionTrigger) {
        if (!enabled) return;
        try {
            HashMap<String, Object> eventData = new HashMap<>();
            eventData.put("event", "deeplink_click");
            eventData.put("timestamp", System.currentTimeMillis());
            eventData.put("request_id", adType);
            eventData.put("track_id", placementId);
            eventData.put("deeplink_url", actionTrigger);
            sendToAnalyticsProviders("deeplink_click", new HashMap<String, Object>(eventData));
        } catch (Exception e) {
            TapADLogger.e("ObservabilityManager: Error tracking deeplink_click", e);
        }
    }

    /**
     * Same shape as trackDeeplinkClick, with event deeplink_success; adType, placementId and
     * actionTrigger map to request_id, track_id and deeplink_url.
     */
    public final void trackDeeplinkSuccess(String adType, String placementId, String actionTrigger) {
        if (!enabled) return;
        try {
            HashMap<String, Object> eventData = new HashMap<>();
            eventData.put("event", "deeplink_success");
            eventData.put("timestamp", System.currentTimeMillis());
            eventData.put("request_id", adType);
            eventData.put("track_id", placementId);
            eventData.put("deeplink_url", actionTrigger);
            sendToAnalyticsProviders("deeplink_success", new HashMap<String, Object>(eventData));
        } catch (Exception e) {
            TapADLogger.e("ObservabilityManager: Error tracking deeplink_success", e);
        }
    }

    /**
     * key carries the deeplink_url, and creativeUrl becomes error_reason.
     */
    public final void trackDeeplinkFailed(String adType, String placementId, String key, String creativeUrl) {
        if (!enabled) return;
        try {
            HashMap<String, Object> eventData = new HashMap<>();
            eventData.put("event", "deeplink_failed");
            eventData.put("timestamp", System.currentTimeMillis());
            eventData.put("request_id", adType);
            eventData.put("track_id", placementId);
            eventData.put("deeplink_url", key);
            eventData.put("error_reason", creativeUrl);
            sendToAnalyticsProviders("deeplink_failed", new HashMap<String, Object>(eventData));
        } catch (Exception e) {
            TapADLogger.e("ObservabilityManager: Error tracking deeplink_failed", e);
        }
    }

    /**
     * landing_url comes from actionTrigger; landing_page_ names also fall outside the session
     * prefixes, so no session_id is attached.
     */
    public final void trackLandingPageOpen(String adType, String placementId, String actionTrigger) {
        if (!enabled) return;
        try {
            HashMap<String, Object> eventData = new HashMap<>();
            eventData.put("event", "landing_page_open");
            eventData.put("timestamp", System.currentTimeMillis());
            eventData.put("request_id", adType);
            eventData.put("track_id", placementId);
            eventData.put("landing_url", actionTrigger);
            sendToAnalyticsProviders("landing_page_open", new HashMap<String, Object>(eventData));
        } catch (Exception e) {
            TapADLogger.e("ObservabilityManager: Error tracking landing_page_open", e);
        }
    }

    /**
     * viewDuration is recorded as given, with no unit conversion here.
     */
    public final void trackLandingPageClose(long viewDuration, String adType, String placementId, String actionTrigger) {
        if (!enabled) return;
        try {
            HashMap<String, Object> eventData = new HashMap<>();
            eventData.put("event", "landing_page_close");
            eventData.put("timestamp", System.currentTimeMillis());
            eventData.put("request_id", adType);
            eventData.put("track_id", placementId);
            eventData.put("landing_url", actionTrigger);
            eventData.put("view_duration", viewDuration);
            sendToAnalyticsProviders("landing_page_close", new HashMap<String, Object>(eventData));
        } catch (Exception e) {
            TapADLogger.e("ObservabilityManager: Error tracking landing_page_close", e);
        }
    }

    /**
     * time_since_install is always sent as null, and actionTrigger becomes package_name. Despite
     * the app_ prefix, app_first_launch matches neither app_foreground nor app_background, so it
     * gets no session_id.
     */
    public final void trackAppFirstLaunch(String adType, String placementId, String actionTrigger) {
        if (!enabled) return;
        try {
            HashMap<String, Object> eventData = new HashMap<>();
            eventData.put("event", "app_first_launch");
            eventData.put("timestamp", System.currentTimeMillis());
            eventData.put("request_id", adType);
            eventData.put("track_id", placementId);
            eventData.put("package_name", actionTrigger);
            eventData.put("time_since_install", null);
            sendToAnalyticsProviders("app_first_launch", new HashMap<String, Object>(eventData));
        } catch (Exception e) {
            TapADLogger.e("ObservabilityManager: Error tracking app_first_launch", e);
        }
    }

    /**
     * The string arguments map in order to request id, track id, wx_app_id, wx_mini_program_id,
     * wx_mini_program_path, package_name (from duration) and launch_method; no extras are
     * attached.
     */
    public final void trackMiniprogramLaunchAttempt(String adType, String placementId, String actionTrigger,
                                                   String creativeUrl, String key, String duration,
                                                   String launchMethod) {
        if (!enabled) return;
        try {
            EventBuilder event = new EventBuilder("miniprogram_launch_attempt")
                    .withRequestId(adType)
                    .withTrackId(placementId);
            event.properties.put("wx_app_id", actionTrigger);
            event.properties.put("wx_mini_program_id", creativeUrl);
            event.properties.put("wx_mini_program_path", key);
            event.properties.put("package_name", duration);
            event.properties.put("launch_method", launchMethod);
            sendToAnalyticsProviders("miniprogram_launch_attempt", event.withExtras(null).toMap());
        } catch (Exception e) {
            TapADLogger.e("ObservabilityManager: Error tracking miniprogram_launch_attempt", e);
        }
    }

    /**
     * actionTrigger and creativeUrl become error_reason and fallback_action.
     */
    public final void trackMiniprogramLaunchFailed(String adType, String placementId, String actionTrigger, String creativeUrl) {
        if (!enabled) return;
        try {
            EventBuilder event = new EventBuilder("miniprogram_launch_failed")
                    .withRequestId(adType)
                    .withTrackId(placementId);
            event.properties.put("error_reason", actionTrigger);
            event.properties.put("fallback_action", creativeUrl);
            sendToAnalyticsProviders("miniprogram_launch_failed", event.withExtras(null).toMap());
        } catch (Exception e) {
            TapADLogger.e("ObservabilityManager: Error tracking miniprogram_launch_failed", e);
        }
    }

    /**
     * popup_source and is_system_dialog are fixed, and is_blocking takes isVideoCreative. popup_
     * is in the session prefix list, so these events carry session_id.
     */
    public final void trackPopupShow(String adType, String placementId, String actionTrigger,
                                    String creativeUrl, String key, boolean isVideoCreative) {
        if (!enabled) return;
        try {
            HashMap<String, Object> eventData = new HashMap<>();
            eventData.put("event", "popup_show");
            eventData.put("timestamp", System.currentTimeMillis());
            eventData.put("request_id", adType);
            eventData.put("track_id", placementId);
            eventData.put("popup_type", actionTrigger);
            eventData.put("popup_id", creativeUrl);
            eventData.put("popup_source", "sdk");
            eventData.put("trigger_event", key);
            eventData.put("is_system_dialog", false);
            eventData.put("is_blocking", isVideoCreative);
            sendToAnalyticsProviders("popup_show", new HashMap<String, Object>(eventData));
        } catch (Exception e) {
            TapADLogger.e("ObservabilityManager: Error tracking popup_show", e);
        }
    }

    /**
     * key, duration and decision map to action_type, button_text and decision; value is a nullable
     * Long stored as time_since_show.
     */
    public final void trackPopupAction(String adType, String placementId, String actionTrigger,
                                      String creativeUrl, String key, String duration,
                                      String decision, Long value) {
        if (!enabled) return;
        try {
            HashMap<String, Object> eventData = new HashMap<>();
            eventData.put("event", "popup_action");
            eventData.put("timestamp", System.currentTimeMillis());
            eventData.put("request_id", adType);
            eventData.put("track_id", placementId);
            eventData.put("popup_type", actionTrigger);
            eventData.put("popup_id", creativeUrl);
            eventData.put("action_type", key);
            eventData.put("button_text", duration);
            eventData.put("decision", decision);
            eventData.put("time_since_show", value);
            sendToAnalyticsProviders("popup_action", new HashMap<String, Object>(eventData));
        } catch (Exception e) {
            TapADLogger.e("ObservabilityManager: Error tracking popup_action", e);
        }
    }

    /**
     * key becomes dismiss_reason, and the nullable duration becomes time_since_show.
     */
    public final void trackPopupDismiss(String adType, String placementId, String actionTrigger,
                                       String creativeUrl, String key, Long duration) {
        if (!enabled) return;
        try {
            HashMap<String, Object> eventData = new HashMap<>();
            eventData.put("event", "popup_dismiss");
            eventData.put("timestamp", System.currentTimeMillis());
            eventData.put("request_id", adType);
            eventData.put("track_id", placementId);
            eventData.put("popup_type", actionTrigger);
            eventData.put("popup_id", creativeUrl);
            eventData.put("dismiss_reason", key);
            eventData.put("time_since_show", duration);
            sendToAnalyticsProviders("popup_dismiss", new HashMap<String, Object>(eventData));
        } catch (Exception e) {
            TapADLogger.e("ObservabilityManager: Error tracking popup_dismiss", e);
        }
    }

    /**
     * Request and track ids are set to null, and request_reason is always null; adType and
     * placementId supply permission_type and permission_name.
     */
    public final void trackPermissionRequest(String adType, String placementId) {
        if (!enabled) return;
        try {
            EventBuilder event = new EventBuilder("permission_request")
                    .withRequestId(null)
                    .withTrackId(null);
            event.properties.put("permission_type", adType);
            event.properties.put("permission_name", placementId);
            event.properties.put("request_reason", null);
            sendToAnalyticsProviders("permission_request", event.withExtras(null).toMap());
        } catch (Exception e) {
            TapADLogger.e("ObservabilityManager: Error tracking permission_request", e);
        }
    }

    /**
     * isVideoCreative is reported as granted, contentScheme as request_duration and cachedFile as
     * user_action.
     */
    public final void trackPermissionResult(String adType, String placementId, String actionTrigger,
                                           String creativeUrl, boolean isVideoCreative, long contentScheme,
                                           String cachedFile) {
        if (!enabled) return;
        try {
            EventBuilder event = new EventBuilder("permission_result")
                    .withRequestId(adType)
                    .withTrackId(placementId);
            event.properties.put("permission_type", actionTrigger);
            event.properties.put("permission_name", creativeUrl);
            event.properties.put("granted", isVideoCreative);
            event.properties.put("request_duration", contentScheme);
            event.properties.put("user_action", cachedFile);
            sendToAnalyticsProviders("permission_result", event.withExtras(null).toMap());
        } catch (Exception e) {
            TapADLogger.e("ObservabilityManager: Error tracking permission_result", e);
        }
    }

    /**
     * permission_type is fixed to all and click_source to compliance_view; only the URL from
     * actionTrigger varies.
     */
    public final void trackPermissionInfoClick(String adType, String placementId, String actionTrigger) {
        if (!enabled) return;
        try {
            EventBuilder event = new EventBuilder("permission_info_click")
                    .withRequestId(adType)
                    .withTrackId(placementId);
            event.properties.put("permission_type", "all");
            event.properties.put("permission_url", actionTrigger);
            event.properties.put("click_source", "compliance_view");
            sendToAnalyticsProviders("permission_info_click", event.withExtras(null).toMap());
        } catch (Exception e) {
            TapADLogger.e("ObservabilityManager: Error tracking permission_info_click", e);
        }
    }

    /**
     * Mirrors trackPermissionInfoClick without a permission_type and records actionTrigger as
     * policy_url.
     */
    public final void trackPrivacyPolicyClick(String adType, String placementId, String actionTrigger) {
        if (!enabled) return;
        try {
            EventBuilder event = new EventBuilder("privacy_policy_click")
                    .withRequestId(adType)
                    .withTrackId(placementId);
            event.properties.put("policy_url", actionTrigger);
            event.properties.put("click_source", "compliance_view");
            sendToAnalyticsProviders("privacy_policy_click", event.withExtras(null).toMap());
        } catch (Exception e) {
            TapADLogger.e("ObservabilityManager: Error tracking privacy_policy_click", e);
        }
    }

    /**
     * compliance_type is fixed to bottom_bar, and showItems is sent as a single list-valued
     * property.
     */
    public final void trackComplianceInfoShow(String adType, String placementId, java.util.ArrayList<String> showItems) {
        if (!enabled) return;
        try {
            EventBuilder event = new EventBuilder("compliance_info_show")
                    .withRequestId(adType)
                    .withTrackId(placementId);
            event.properties.put("compliance_type", "bottom_bar");
            event.properties.put("show_items", showItems);
            sendToAnalyticsProviders("compliance_info_show", event.withExtras(null).toMap());
            if (debug) {
                TapADLogger.d("ObservabilityManager: compliance_info_show sent - items=" + showItems);
            }
        } catch (Exception e) {
            TapADLogger.e("ObservabilityManager: Error tracking compliance_info_show", e);
        }
    }

    /**
     * 追踪竞价胜利回调（bidding_win_notification）
     */
    public final void trackBiddingWinNotification(String requestId,
                                                  String placementId,
                                                  AdType2 adType,
                                                  long spaceId,
                                                  double winPrice,
                                                  Double clearingPrice,
                                                  String dealId,
                                                  String adSourceId) {
        if (!enabled) return;
        try {
            HashMap<String, Object> eventData = new HashMap<>();
            eventData.put("event", "bidding_win_notification");
            eventData.put("timestamp", System.currentTimeMillis());
            eventData.put("request_id", requestId);
            eventData.put("track_id", placementId);
            // A null adType is sent as a null ad_type instead of throwing.
            eventData.put("ad_type", adType != null ? adType.name() : null);
            eventData.put("space_id", spaceId);
            eventData.put("win_price", winPrice);
            // clearingPrice, dealId and adSourceId are stored under expect_cost_price,
            // encrypted_price and media_id; the Double may be null.
            eventData.put("expect_cost_price", clearingPrice);
            eventData.put("encrypted_price", dealId);
            eventData.put("media_id", adSourceId);
            sendToAnalyticsProviders("bidding_win_notification", new HashMap<String, Object>(eventData));
        } catch (Exception e) {
            TapADLogger.e("ObservabilityManager: Error tracking bidding_win_notification", e);
        }
    }

    /**
     * 追踪竞价失败回调（bidding_loss_notification）
     */
    public final void trackBiddingLossNotification(String requestId,
                                                   String placementId,
                                                   AdType2 adType,
                                                   long spaceId,
                                                   int lossReason,
                                                   String lossReasonName,
                                                   Double winPrice,
                                                   Integer adnId,
                                                   String reqUuid) {
        if (!enabled) return;
        try {
            HashMap<String, Object> eventData = new HashMap<>();
            eventData.put("event", "bidding_loss_notification");
            eventData.put("timestamp", System.currentTimeMillis());
            eventData.put("request_id", requestId);
            eventData.put("track_id", placementId);
            eventData.put("ad_type", adType != null ? adType.name() : null);
            eventData.put("space_id", spaceId);
            // The numeric lossReason and its label lossReasonName are sent side by side.
            eventData.put("loss_reason", lossReason);
            eventData.put("loss_reason_name", lossReasonName);
            // winPrice is stored as highest_loss_price; it and adnId are boxed and may be null.
            eventData.put("highest_loss_price", winPrice);
            eventData.put("adn_id", adnId);
            eventData.put("req_uuid", reqUuid);
            sendToAnalyticsProviders("bidding_loss_notification", new HashMap<String, Object>(eventData));
        } catch (Exception e) {
            TapADLogger.e("ObservabilityManager: Error tracking bidding_loss_notification", e);
        }
    }

    /**
     * Generic entry point that fills event and timestamp only when they are absent, so a
     * caller-supplied timestamp survives. The caller's map is changed in place, so an unmodifiable
     * map makes put throw, and the catch logs it.
     */
    public final void trackEvent(String eventName, Map<String, Object> properties) {
        if (!enabled) return;
        try {
            if (properties == null) {
                // A null map is replaced, so the event still goes out with only event, timestamp
                // and the fields added downstream.
                properties = new HashMap<>();
            }
            if (!properties.containsKey("event")) {
                properties.put("event", eventName);
            }
            if (!properties.containsKey("timestamp")) {
                properties.put("timestamp", System.currentTimeMillis());
            }
            sendToAnalyticsProviders(eventName, properties);
            if (debug) {
                TapADLogger.d("ObservabilityManager: " + eventName + " sent via standard channel - timestamp=" + properties.get("timestamp"));
            }
        } catch (Exception e) {
            TapADLogger.e("ObservabilityManager: Error tracking standard event: ".concat(eventName), e);
        }
    }

    /**
     * Double-checked locking: the unsynchronized read avoids locking after the first creation, and
     * the second check inside the lock stops two threads that both saw null from each creating an
     * object.
     */
    public static ObservabilityManager getInstance() {
        if (instance == null) {
            synchronized (ObservabilityManager.class) {
                if (instance == null) {
                    instance = new ObservabilityManager();
                }
            }
        }
        return instance;
    }

    /**
     * Changes properties in place before delivery or queueing, so a caller that reuses the map
     * will find device fields, session_id and the normalized timestamp in it.
     */
    public final void sendToAnalyticsProviders(String eventName, Map<String, Object> properties) {
        if (!enabled) return;
        try {
            // Read before device info is merged, so a timestamp the caller set takes priority over
            // one the device provider might add.
            Object tsOuter = properties.get("timestamp");

            // Must run before the timestamp check and the queue copy, so queued events also carry
            // device fields and session id.
            addStandardDeviceInfo(properties);

            // 事件级校验：包含 timestamp 字段，缺失则补当前时间
            Object tsInner = properties.get("timestamp");
            Long tsVal = null;
            if (tsOuter != null) tsInner = tsOuter;
            // Examples: a Long 1700 stays 1700, and the String "1700" parses to 1700. "abc", 0, -5
            // or a missing value fall through to the current time below.
            if (tsInner instanceof Number) {
                tsVal = ((Number) tsInner).longValue();
            } else if (tsInner instanceof String) {
                try { tsVal = Long.parseLong((String) tsInner); } catch (Exception ignored) {}
            }
            if (tsVal == null || tsVal <= 0L) tsVal = System.currentTimeMillis();
            properties.put("timestamp", tsVal);

            // Both conditions must pass for direct delivery; otherwise a copy is queued with the
            // enqueue time, and no provider is called.
            if (!analyticsReady || analyticsProviders.isEmpty()) {
                pendingEvents.offer(new QueuedEvent(eventName, new HashMap<>(properties), System.currentTimeMillis()));
                if (debug) {
                    TapADLogger.d("ObservabilityManager: Queued event " + eventName + ", timestamp=" + tsOuter + ", queue size=" + pendingEvents.size());
                }
                return;
            }

            // Every provider receives the same map instance; a provider that throws is logged and
            // skipped, so the rest still receive the event.
            for (AnalyticsProvider provider : analyticsProviders) {
                try {
                    provider.track(eventName, properties);
                } catch (Exception e) {
                    TapADLogger.e("ObservabilityManager: Error sending event to analytics provider", e);
                }
            }
            if (debug) {
                TapADLogger.d("ObservabilityManager: Sent event " + eventName + " to " + analyticsProviders.size() + " providers, timestamp=" + properties.get("timestamp"));
            }
        } catch (Exception e) {
            TapADLogger.e("ObservabilityManager: Error in sendToAnalyticsProviders", e);
        }
    }

    /**
     * Works in two steps. It merges device fields from deviceInfoProvider without overwriting keys
     * already present, then attaches a session id to ad-related event names and rolls it over when
     * needed. The name comes from the map's event key, so a map without one gets device fields but
     * no session.
     */
    public final void addStandardDeviceInfo(Map<String, Object> properties) {
        String eventName = (String) properties.get("event");

        if (deviceInfoProvider != null) {
            try {
                java.util.Map<String, Object> deviceInfo;
                // sdk_init_ events get the init-time field set, and every other event gets the
                // standard set.
                if (eventName != null && eventName.startsWith("sdk_init_")) {
                    deviceInfo = deviceInfoProvider.getInitInfo();
                } else {
                    deviceInfo = deviceInfoProvider.getStandardInfo();
                }
                // Existing keys win: if properties already holds a key that deviceInfo also has,
                // the deviceInfo value is dropped.
                if (!deviceInfo.isEmpty()) {
                    for (java.util.Map.Entry<String, Object> e : deviceInfo.entrySet()) {
                        if (!properties.containsKey(e.getKey())) {
                            properties.put(e.getKey(), e.getValue());
                        }
                    }
                }
            } catch (Throwable e) {
                TapADLogger.e("ObservabilityManager: addStandardDeviceInfo error", e);
            }
        }

        // Session ids go only to names with one of the listed prefixes, and never to sdk_init_
        // names. ad_shown and popup_show qualify; deeplink_click, permission_result and
        // bidding_win_notification do not.
        if (eventName != null
            && !eventName.startsWith("sdk_init_")
            && (!eventName.startsWith("perf_memory_") || eventName.contains("ad"))
            && (eventName.startsWith("ad_")
            || eventName.startsWith("exposure_")
            || eventName.startsWith("user_")
            || eventName.startsWith("download_")
            || eventName.startsWith("install_")
            || eventName.startsWith("splash_")
            || eventName.startsWith("feed_")
            || eventName.startsWith("reward_")
            || eventName.startsWith("interstitial_")
            || eventName.startsWith("banner_")
            || eventName.startsWith("popup_")
            || eventName.startsWith("app_foreground")
            || eventName.startsWith("app_background"))) {
            long currentTime = System.currentTimeMillis();
            // A new session starts when none exists or the previous one has been idle longer than the timeout
            if (sessionId == null || (lastSessionTime > 0 && currentTime - lastSessionTime > SESSION_TIMEOUT_MS)) {
                // The id is sess_, the current millis and a hex suffix from 0 to fff: millis 5000
                // with random 0.5 gives 0x800, so sess_5000_800.
                String newSession = "sess_" + currentTime + "_" + Integer.toHexString((int) (Math.random() * 0x1000));
                // sessionId and lastSessionTime are set before the initialization checks, so if a
                // check throws, later events reuse this id; the current event is dropped by the
                // catch in sendToAnalyticsProviders.
                sessionId = newSession;
                lastSessionTime = currentTime;
                String startedSession = sessionId;
                // Requires cacheManager to be initialized; otherwise the exception stops the
                // session setup and leaves this method.
                if (!cacheManager.initialized) {
                    throw new IllegalStateException("TapCacheManager not initialized. Call initialize() first.");
                }
                // Registers the new id with the shared SessionStore.
                SessionStore.getInstance().startSession(startedSession);
                String currentSession = sessionId;
                if (!cacheManager.initialized) {
                    throw new IllegalStateException("TapCacheManager not initialized. Call initialize() first.");
                }
                SessionStore store = SessionStore.getInstance();
                // Marks the id as current and starts it again only if the store has no entry for
                // it yet.
                store.currentSessionId = currentSession;
                if (!store.sessions.containsKey(currentSession)) {
                    store.startSession(currentSession);
                }
                // previous_session_id is written to persistent storage only when a context is set.
                if (context != null) {
                    cacheManager.put("previous_session_id", sessionId, StorageType.PERSISTENT);
                }
            }
            // Refreshed on every qualifying event, so the timeout measures idle time: events at
            // minute 0 and 29 share one session, and a next event at minute 60 starts a new one.
            lastSessionTime = currentTime;
            // Attached even when unchanged, so every qualifying event carries the current id.
            properties.put("session_id", sessionId);
        }
    }

    /**
     * Binds the RemoteConfig singleton and starts with no providers, so events queue until
     * providers are added and analyticsReady is set.
     */
    public ObservabilityManager() {
        this.cacheManager = RemoteConfig.getInstance();
        this.analyticsProviders = new java.util.ArrayList<>();
    }
}
