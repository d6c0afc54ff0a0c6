/*
 * Serves as the JavaScript interface object for a WebView. Its @JavascriptInterface methods are
 * invoked from page script off the UI thread, so every Activity action is posted with
 * runOnUiThread. Game-state callbacks forward to an optional PlayableGameListener. The close,
 * expand, open, playVideo and unload calls, and volume and exposure changes, first report an event
 * to ObservabilityManager when a WebViewEventTracker is set, then act. Both listener and tracker
 * are public, nullable and read at call time, so they can be attached after construction.
 */
package app.ads2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Toast;

import com.tapsdk.tapad.ObservabilityManager;
import com.tapsdk.tapad.log.TapADLogger;

import java.util.HashMap;
import java.util.Map;

/**
 * MRAID 桥接类，处理 WebView 与原生代码的通信
 */
public final class MraidBridge {

    // 活动实例
    public final Activity activity;

    // WebView 实例
    public final WebView webView;

    // 游戏监听器
    public PlayableGameListener gameListener;

    /**
     * Optional. When it is null, every tracking block is skipped, and the volume and exposure
     * callbacks then do nothing at all.
     */
    public WebViewEventTracker tracker;

    /**
     * 构造函数
     *
     * @param activity 活动实例
     * @param webView WebView 实例
     */
    public MraidBridge(Activity activity, WebView webView) {
        // The Activity is used for UI-thread posting, starting intents, toasts and finishing. The
        // WebView is used only to evaluate callback script.
        this.activity = activity;
        this.webView = webView;
    }

    // ==================== 游戏状态方法 ====================

    /**
     * 游戏重试时调用
     */
    @JavascriptInterface
    public void onGameRetry() {
        // Only logs through showToast; the listener is not notified.
        showToast("🔄 监听到游戏重试调用");
    }

    /**
     * 游戏准备就绪时调用
     */
    @JavascriptInterface
    public void onGameReady() {
        showToast("🎯 监听到游戏准备就绪调用");
        // 通知界面游戏准备就绪
        if (gameListener != null) {
            // Listener calls run on the bridge thread, not the UI thread, so a listener that
            // touches views has to post that work itself.
            gameListener.onGameReady();
        }
    }

    /**
     * 游戏关闭时调用
     */
    @JavascriptInterface
    public void onGameClose() {
        // Neither notifies the listener nor finishes the Activity; closing happens only through
        // close, unload or the exit path.
        showToast("🚪 监听到游戏关闭调用");
    }

    /**
     * 准备下载时调用
     */
    @JavascriptInterface
    public void onInstall() {
        showToast("📱 监听到安装游戏调用");
        // 通知界面展示下载状态
        if (gameListener != null) {
            // onInstall and superHtmlDownload both map to the listener's onInstall.
            gameListener.onInstall();
        }
    }

    /**
     * 游戏结束时调用
     */
    @JavascriptInterface
    public void onGameEnd() {
        showToast("🎮 监听到游戏结束调用");
        // 通知界面游戏结束
        if (gameListener != null) {
            gameListener.onGameEnd();
        }
    }

    /**
     * 渲染失败时调用
     */
    @JavascriptInterface
    public void onRenderFail() {
        // Forwarded like the other game events; nothing is closed here.
        showToast("❌ 监听到渲染失败调用");
        if (gameListener != null) {
            gameListener.onRenderFail();
        }
    }

    // ==================== 旧版 HTML 回调方法 ====================

    /**
     * 旧版游戏下载回调
     */
    @JavascriptInterface
    public void superHtmlDownload() {
        // Entry point kept for older pages; it makes the same listener call as onInstall.
        showToast("游戏下载");
        // 通知界面展示下载状态
        if (gameListener != null) {
            gameListener.onInstall();
        }
    }

    /**
     * 旧版游戏准备就绪回调
     */
    @JavascriptInterface
    public void superHtmlGameReady() {
        // Takes the same listener path as onGameReady.
        showToast("游戏准备就绪");
        // 通知界面游戏准备就绪
        if (gameListener != null) {
            gameListener.onGameReady();
        }
    }

    /**
     * 旧版游戏结束回调
     */
    @JavascriptInterface
    public void superHtmlGameEnd() {
        // Takes the same listener path as onGameEnd.
        showToast("游戏结束");
        if (gameListener != null) {
            gameListener.onGameEnd();
        }
    }

    // ==================== MRAID 标准方法 ====================

    /**
     * MRAID 初始化就绪回调
     * 当 MRAID SDK 初始化完成时触发
     */
    @JavascriptInterface
    public void onMraidReady() {
    }

    /**
     * 关闭广告
     * 关闭当前 WebView 容器
     */
    @JavascriptInterface
    public void close() {

        // Builds a fresh property map from the tracker's ids and the method name. Any exception is
        // logged and swallowed, so a tracking failure never blocks closing.
        if (tracker != null) {
            try {
                Map<String, Object> properties = new HashMap<>();
                properties.put("request_id", tracker.requestId);
                properties.put("track_id", tracker.trackId);
                properties.put("ad_type", tracker.adType);
                properties.put("api_method", "close");

                ObservabilityManager.getInstance()
                        .trackEvent("mraid_api_call", properties);
            } catch (Exception e) {
                TapADLogger.e("H5MraidEventTracker: Error tracking mraid_api_call", e);
            }
        }

        // finish is posted because it must run on the UI thread.
        activity.runOnUiThread(this::finishActivity);
    }

    /**
     * 展开广告
     * 全屏展开广告内容
     *
     * @param url 要展开的 URL
     */
    @JavascriptInterface
    public void expand(final String url) {
        if (tracker != null) {
            try {
                Map<String, Object> properties = new HashMap<>();
                properties.put("request_id", tracker.requestId);
                properties.put("track_id", tracker.trackId);
                properties.put("ad_type", tracker.adType);
                properties.put("api_method", "expand");
                // expand_url is added only when a URL is present.
                if (url != null) properties.put("expand_url", url);

                ObservabilityManager.getInstance()
                        .trackEvent("mraid_api_call", properties);
            } catch (Exception e) {
                TapADLogger.e("H5MraidEventTracker: Error tracking mraid_api_call", e);
            }
        }

        // A null or empty url ends after tracking. Otherwise expansion is handled by open, which
        // tracks a second event with api_method "open" and launches the URL in an external app.
        if (url == null || url.isEmpty()) {
        } else {
            open(url);
        }

    }

    /**
     * 关闭活动
     */
    public final void finishActivity() {
        // Used by close; it behaves the same as finishSelf.
        activity.finish();
    }

    /**
     * 打开外部链接
     *
     * @param url 要打开的 URL
     */
    @JavascriptInterface
    public void open(final String url) {
        if (tracker != null) {
            try {
                Map<String, Object> properties = new HashMap<>();
                properties.put("request_id", tracker.requestId);
                properties.put("track_id", tracker.trackId);
                properties.put("ad_type", tracker.adType);
                properties.put("api_method", "open");
                // Unlike expand, the url is stored even when it is null.
                properties.put("open_url", url);

                ObservabilityManager.getInstance()
                        .trackEvent("mraid_api_call", properties);
            } catch (Exception e) {
                TapADLogger.e("H5MraidEventTracker: Error tracking mraid_api_call", e);
            }
        }

        // Tracking runs on the calling thread, while the launch is posted so that startActivity
        // and any toast run on the UI thread.
        activity.runOnUiThread(() -> openUrl(url));
    }

    /**
     * 在系统浏览器中打开 URL
     * 打开外部链接
     *
     * @param url 要打开的 URL
     */
    public final void openUrl(final String url) {
        try {
            // The scheme is not checked here. Parse failures, including a null url, and
            // startActivity failures such as no app handling the intent are logged and shown as a
            // short toast.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            activity.startActivity(intent);
        } catch (Exception e) {
            TapADLogger.e("MRAIDInterface: Error opening URL: " + url, e);
            Toast.makeText(activity, "无法打开链接", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 播放视频
     * 在外部播放器中打开视频
     *
     * @param videoUrl 视频 URL
     */
    @JavascriptInterface
    public void playVideo(final String videoUrl) {

        if (tracker != null) {
            try {
                Map<String, Object> properties = new HashMap<>();
                properties.put("request_id", tracker.requestId);
                properties.put("track_id", tracker.trackId);
                properties.put("ad_type", tracker.adType);
                properties.put("api_method", "playVideo");
                properties.put("video_url", videoUrl);

                ObservabilityManager.getInstance()
                        .trackEvent("mraid_api_call", properties);
            } catch (Exception e) {
                TapADLogger.e("H5MraidEventTracker: Error tracking mraid_api_call", e);
            }
        }


        activity.runOnUiThread(() -> playExternalVideo(videoUrl));
    }

    /**
     * 在外部播放器中播放视频
     */
    public final void playExternalVideo(String videoUrl) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.parse(videoUrl), "video/*");
            activity.startActivity(intent);
        } catch (Exception e) {
            TapADLogger.e("MRAIDInterface: Error playing video: " + videoUrl, e);
            Toast.makeText(activity, "无法播放视频", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 保存图片到相册
     *
     * @param pictureUrl 图片 URL
     */
    @JavascriptInterface
    public void storePicture(final String pictureUrl) {
        activity.runOnUiThread(() -> {
        });
    }

    // 日志方法
    private static void logMessage(String msg) {
    }

    /**
     * 隐藏广告容器
     * 关闭当前 Activity
     */
    @JavascriptInterface
    public void unload() {
        if (tracker != null) {
            try {
                Map<String, Object> properties = new HashMap<>();
                properties.put("request_id", tracker.requestId);
                properties.put("track_id", tracker.trackId);
                properties.put("ad_type", tracker.adType);
                properties.put("api_method", "unload");

                ObservabilityManager.getInstance()
                        .trackEvent("mraid_api_call", properties);
            } catch (Exception e) {
                TapADLogger.e("H5MraidEventTracker: Error tracking mraid_api_call", e);
            }
        }

        // Behaves like close: it tracks the call as "unload", then finishes the Activity on the UI
        // thread.
        activity.runOnUiThread(this::finishSelf);
    }

    /**
     * 完成自身（关闭 Activity）
     */
    public final void finishSelf() {
        activity.finish();
    }

    /**
     * 获取展开属性
     * 返回展开状态的属性
     */
    @JavascriptInterface
    public String getExpandProperties() {
        // Reports the Activity's display size in pixels with fixed useCustomClose and isModal
        // values. For example, a 1080 by 2340 screen yields
        // {"width":1080,"height":2340,"useCustomClose":false,"isModal":true}.
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        int height = activity.getResources().getDisplayMetrics().heightPixels;
        return "{\"width\":" + width + ",\"height\":" + height + ",\"useCustomClose\":false,\"isModal\":true}";
    }

    /**
     * 设置展开属性
     * 设置展开状态的属性
     */
    @JavascriptInterface
    public void setExpandProperties(String properties) {
    }

    // ==================== 工具方法 ====================

    /**
     * 显示 Toast 消息
     *
     * @param message 要显示的消息
     */
    @JavascriptInterface
    public void showToast(String message) {
        // Posts logMessage with the text to the UI thread; no Toast is built in this method.
        activity.runOnUiThread(() -> logMessage(message));
    }

    /**
     * 获取当前音量大小
     *
     * @return 音量百分比 (1.0)
     */
    @JavascriptInterface
    public double getCurrentAudioVolume() {
        // Always reports full volume, whatever the device state.
        return 1.0D;
    }

    /**
     * 获取地理位置
     *
     * @return 地理位置 ID
     */
    @JavascriptInterface
    public String getLocation() {
        // Returns a fixed value; no location is read.
        return "-1";
    }

    /**
     * 获取环境详细信息
     */
    @JavascriptInterface
    public String getEnvironmentDetails() {
        // Returns a fixed JSON string; no device or SDK values are read.
        return "{\"version\":\"3.0\",\"sdk\":\"PlayableDemo\",\"sdkVersion\":\"1.0\"}";
    }

    /**
     * 音量改变
     * 当音量改变时调用
     */
    @JavascriptInterface
    public void onAudioVolumeChange(float ratioTo) {

        if (tracker != null) {
            try {
                // The tracker keeps the last reported volume, so each event carries the new value
                // and the one before it. For example, calls with 0.5 then 0.2 send
                // volume_percentage 0.2 with previous_volume 0.5. The first event's previous value
                // is whatever ratioTo held initially.
                float ratioFrom = tracker.ratioTo;
                tracker.ratioTo = ratioTo;

                Map<String, Object> properties = new HashMap<>();
                properties.put("request_id", tracker.requestId);
                properties.put("track_id", tracker.trackId);
                properties.put("ad_type", tracker.adType);
                properties.put("volume_percentage", ratioTo);
                properties.put("previous_volume", ratioFrom);

                ObservabilityManager.getInstance()
                        .trackEvent("mraid_audio_volume_change", properties);
            } catch (Exception e) {
                TapADLogger.e("H5MraidEventTracker: Error tracking mraid_audio_volume_change", e);
            }
        }
    }

    /**
     * 曝光改变
     * 当曝光率改变时调用
     */
    @JavascriptInterface
    public void onExposureChange(float ratioFrom) {

        if (tracker != null) {
            try {
                // 上一次的曝光率
                float ratioTo = tracker.ratioFrom;
                // 保存最新曝光率
                tracker.ratioFrom = ratioFrom;

                // The tracker's ratioFrom field carries the latest exposure between calls. For
                // example, calls with 0.3 then 1.0 send exposed_percentage 1.0 with
                // previous_percentage 0.3.
                Map<String, Object> properties = new HashMap<>();
                properties.put("request_id", tracker.requestId);
                properties.put("track_id", tracker.trackId);
                properties.put("ad_type", tracker.adType);
                properties.put("exposed_percentage", ratioFrom);
                properties.put("previous_percentage", ratioTo);


                ObservabilityManager.getInstance()
                        .trackEvent("mraid_exposure_change", properties);
            } catch (Exception e) {
                TapADLogger.e("H5MraidEventTracker: Error tracking mraid_exposure_change", e);
            }
        }
    }

    // ==================== Google Exit API 方法 ====================

    /**
     * Google Exit API - 一次性出口
     * 提供安全的退出机制
     */
    @JavascriptInterface
    public void googleExitApiExit(String url, String callback) {
        if (tracker != null) {
            try {
                // The call is reported to the tracker only when a callback name is given. The exit
                // itself is posted in every case.
                if (callback != null) {
                    tracker.reportGoogleExitApiCall(callback, url);
                }
            } catch (Exception e) {
                TapADLogger.e("MRAIDInterface: Error tracking Google Exit API", e);
            }
        }
        // Validation and launch run on the UI thread in handleGoogleExit, which finishes the
        // Activity even when the URL is rejected.
        activity.runOnUiThread(() -> handleGoogleExit(url, callback));
    }

    /**
     * Google Exit API - 获取退出 URL
     * 返回退出链接
     */
    @JavascriptInterface
    public String googleExitApiGetExitUrl() {
        // Returns a fixed URL that does not depend on any URL passed to the other exit methods.
        return "https://www.google.com";
    }

    /**
     * Google Exit API - 设置退出回调
     * 设置退出时的回调函数
     */
    @JavascriptInterface
    public void googleExitApiSetExitCallback(String callbackName) {
        // The name is spliced into script text, so it must pass isCallbackName. Null, empty or
        // malformed names return without evaluating anything.
        if (callbackName == null || callbackName.isEmpty() || !isCallbackName(callbackName)) {
            return;
        }

        // For a name such as app.onExit, the script calls app.onExit({status: 'callback_set'})
        // only when typeof reports a function there.
        String callbackCode = "if(typeof " + callbackName + " === 'function') { " +
                callbackName + "({status: 'callback_set'}); }";
        webView.evaluateJavascript(callbackCode, null);
    }

    /**
     * 回调名称是否为以点分隔的标识符路径
     */
    private static boolean isCallbackName(String name) {
        // Splitting with limit -1 keeps trailing empty parts, so "a.", ".a" and "a..b" all fail
        // the empty-part check. Each part must start with a letter, '_' or '$' and continue with
        // letters, digits, '_' or '$'. So "window.cb_1" passes, while "1cb" and "cb()" fail.
        for (String part : name.split("\\.", -1)) {
            if (part.isEmpty()) {
                return false;
            }
            char first = part.charAt(0);
            if (!Character.isLetter(first) && first != '_' && first != '$') {
                return false;
            }
            for (int i = 1; i < part.length(); i++) {
                char c = part.charAt(i);
                if (!Character.isLetterOrDigit(c) && c != '_' && c != '$') {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Google Exit API - 跟踪退出
     * 记录退出事件
     */
    @JavascriptInterface
    public void googleExitApiTrackExit(String url, String callback) {
        try {
            long timestamp = System.currentTimeMillis();
        } catch (Exception e) {
            TapADLogger.e("MRAIDInterface: Error tracking exit: " + e.getMessage(), e);
        }
    }

    /**
     * Google Exit API - 验证退出 URL
     * 验证退出链接的有效性
     */
    @JavascriptInterface
    public boolean googleExitApiValidateExit(String url) {
        try {
            if (url == null || url.isEmpty()) {
                return false;
            }
            String scheme = Uri.parse(url).getScheme();
            return "http".equals(scheme) || "https".equals(scheme);
        } catch (Exception e) {
            TapADLogger.e("MRAIDInterface: Error validating exit URL: " + e.getMessage(), e);
            return false;
        }
    }

    /**
     * Google Exit API - 获取退出策略
     * 返回退出策略信息
     */
    @JavascriptInterface
    public String googleExitApiGetExitPolicy() {
        // Returns a fixed JSON string; none of its fields are computed.
        return "{\"allowedSchemes\":[\"http\",\"https\"],\"requiresUserGesture\":true,\"trackingEnabled\":true,\"maxRedirects\":3}";
    }

    /**
     * Google Exit API - 报告退出
     * 报告退出事件
     */
    @JavascriptInterface
    public void googleExitApiReportExit(String url) {
    }

    // ==================== 辅助方法 ====================

    /**
     * 处理 Google Exit
     */
    public final void handleGoogleExit(String url, String callback) {
        try {
            googleExitApiReportExit(callback);
            // A URL that fails validation is not opened, but the Activity is still finished. If
            // startActivity throws, finish is skipped and a toast is shown instead.
            if (googleExitApiValidateExit(url)) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                activity.startActivity(intent);
            }
            activity.finish();
        } catch (Exception e) {
            TapADLogger.e("MRAIDInterface: Google Exit API error: " + e.getMessage(), e);
            Toast.makeText(activity, "退出失败", Toast.LENGTH_SHORT).show();
        }
    }
}
