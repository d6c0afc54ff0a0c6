/*
 * Sends WebView ad monitoring events to ObservabilityManager, tagging each with the request, track
 * and ad-type values fixed at construction. Extra parameters for the page-started event can be
 * queued in advance with setPageStartParams, and the next reportPageStarted call consumes them.
 * Each report method catches any exception and logs it, so tracking failures do not propagate to
 * callers.
 */
package app.ads2;

import com.tapsdk.tapad.ObservabilityManager;
import com.tapsdk.tapad.log.TapADLogger;

import java.util.HashMap;
import java.util.Map;

/**
 * H5广告事件跟踪器，负责收集和上报H5广告相关的监控事件
 */
public final class WebViewEventTracker {
    /**
     * Wall-clock milliseconds recorded by the most recent reportPageStarted call.
     */
    public long pageStartTime;
    public final String requestId;
    public final String trackId;
    public final String adType;
    /**
     * Maps an event name to parameters that are merged into that event. Only the
     * "webview_page_started" key is used, and it holds a copy of what setPageStartParams received.
     */
    public final HashMap pendingPageParams = new HashMap();
    public float ratioFrom = 0.0f;
    public float ratioTo = 1.0f;

    public WebViewEventTracker(String requestId, String trackId, String adType) {
        this.requestId = requestId;
        this.trackId = trackId;
        this.adType = adType;
    }

    /**
     * 上报WebView错误事件
     * @param errorCode     错误码
     * @param errorDescription 错误描述
     * @param failingUrl   出现错误的URL
     */
    public final void reportWebviewError(int errorCode, String errorDescription, String failingUrl) {
        try {
            HashMap<String, Object> paramsMap = new HashMap<>();
            paramsMap.put("request_id", requestId);
            paramsMap.put("track_id", trackId);
            paramsMap.put("ad_type", adType);
            paramsMap.put("error_code", errorCode);
            paramsMap.put("error_description", errorDescription);
            paramsMap.put("failing_url", failingUrl);
            ObservabilityManager.getInstance().trackEvent("webview_error", paramsMap);
        } catch (Exception e) {
            TapADLogger.e("H5MraidEventTracker: Error tracking webview_error", e);
        }
    }

    /**
     * 上报WebView页面开始加载事件
     * 同时记录页面开始时间
     * @param url 页面URL
     */
    public final void reportPageStarted(String url) {
        try {
            pageStartTime = System.currentTimeMillis();
            HashMap<String, Object> paramsMap = new HashMap<>();
            paramsMap.put("request_id", requestId);
            paramsMap.put("track_id", trackId);
            paramsMap.put("ad_type", adType);
            paramsMap.put("page_url", url);
            
            // 从待处理参数中获取并合并参数
            HashMap<String, Object> pageStartParams = null;
            // Because remove is used, the queued parameters are sent only once: they are merged
            // into this page start, and a later page start sends just the base fields unless new
            // parameters are queued.
            Map<String, Object> pending = (Map<String, Object>) this.pendingPageParams.remove("webview_page_started");
            if (pending != null && !pending.isEmpty()) {
                pageStartParams = new HashMap<>(pending);
            }
            if (pageStartParams != null) {
                // These are merged after the base fields, so a queued key such as "page_url"
                // replaces the value set above.
                paramsMap.putAll(pageStartParams);
            }
            
            ObservabilityManager.getInstance().trackEvent("webview_page_started", paramsMap);
        } catch (Exception e) {
            TapADLogger.e("H5MraidEventTracker: Error tracking webview_page_started", e);
        }
    }

    /**
     * 上报Google退出API调用事件
     * @param exitId         退出ID
     * @param destinationUrl 目标URL
     */
    public final void reportGoogleExitApiCall(String exitId, String destinationUrl) {
        try {
            HashMap<String, Object> paramsMap = new HashMap<>();
            paramsMap.put("request_id", requestId);
            paramsMap.put("track_id", trackId);
            paramsMap.put("ad_type", adType);
            paramsMap.put("exit_id", exitId);
            paramsMap.put("destination_url", destinationUrl);
            ObservabilityManager.getInstance().trackEvent("google_exit_api_call", paramsMap);
        } catch (Exception e) {
            TapADLogger.e("H5MraidEventTracker: Error tracking google_exit_api_call", e);
        }
    }

    /**
     * 设置页面开始加载时需要合并的参数
     * @param params 需要合并的参数Map
     */
    public final void setPageStartParams(HashMap params) {
        // An empty map clears any queued parameters instead of queuing an empty copy. A null map
        // throws NullPointerException here, because this method has no try block.
        if (params.isEmpty()) {
            pendingPageParams.remove("webview_page_started");
        } else {
            // The map is copied, so later changes to the caller's map do not change what gets
            // sent.
            pendingPageParams.put("webview_page_started", new HashMap<String, Object>(params));
        }
    }
}
