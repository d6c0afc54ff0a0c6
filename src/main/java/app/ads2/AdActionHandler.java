/*
 * Turns an ad click into a navigation. handleInteraction picks the view or button InteractionInfo
 * of an AdInfo and, by its interactionType, tries a deeplink, the inner browser, an H5 dialog, an
 * external VIEW intent or a WeChat mini program. The WeChat mini program is started through the
 * WeChat OpenSDK by reflection. When one means fails it falls back to the next, for example mini
 * program, then H5 dialog, then external URI. Each outcome is reported through MonitorReporter URL
 * lists and ObservabilityManager events. lastBrowserRef is static state that handleInteraction
 * clears first and openInnerBrowser may set. openWebPage is a separate entry that chooses between
 * a simple dialog and an external intent.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.tapsdk.tapad.DownloadPresenter;
import com.tapsdk.tapad.NetworkInitializer;
import com.tapsdk.tapad.ObservabilityManager;
import com.tapsdk.tapad.internal.ui.views.web.BrowserActivity;
import com.tapsdk.tapad.internal.ui.views.web.WebViewDialog;
import com.tapsdk.tapad.log.TapADLogger;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.InteractionInfo;
import com.tapsdk.tapad.model.entities.TrackBackData;
import com.tapsdk.tapad.model.entities.WxMiniProgramInfo;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;

public final class AdActionHandler {

    /**
     * 跳转 H5 落地页弹窗
     */
    public static boolean openH5Dialog(Activity activity, InteractionInfo ii, boolean pollWebViewThread, AdInfo adInfo) {
        // A missing or destroyed activity cannot host the dialog, so false tells the caller to
        // fall back, as cases 3 and 4 do by opening the URL externally.
        if (activity == null || activity.isDestroyed()) {
            return false;
        }
        // ii must be non-null; an empty landingUrl returns false before any dialog is built.
        if (TextUtils.isEmpty(ii.landingUrl)) {
            return false;
        }
        WebViewDialog webViewFragment = null;
        try {

            // Callers pass pollWebViewThread as true when landingType is 2; the landing headers
            // are taken only when adInfo is present.
            webViewFragment = WebViewDialog.create(
                ii.landingUrl, 
                pollWebViewThread,
                adInfo != null ? adInfo.getLandingHeaderListWrapper() : null, 
                adInfo
            );

            // The callback is attached before show so the dialog can report back with the
            // interaction, activity and ad it was opened for.
            webViewFragment.callback = new WebViewCallback(ii, activity, webViewFragment, adInfo);

            webViewFragment.show(
                activity.getFragmentManager(),
                WebViewDialog.TAG
            );
        } catch (Exception e) {
            // Any exception while creating or showing the dialog gives false, so the caller falls
            // back instead of the click crashing.
            return false;
        }
        return true;
    }

    /**
     * 跳转 inner browser 内嵌落地页
     */
    public static boolean openInnerBrowser(Activity activity, AdInfo adInfo, InteractionInfo ii, DownloadPresenter mPresenter) {
        int landingType = ii.landingType;
        String linkUrl = ii.landingUrl;

        ConfigManager configManager = ConfigManager.SingletonHolder.instance;
        // Either config flag equal to 1 enables the inner browser, and the first defaults to 1.
        // For example, with neither flag configured the check is 1 == 1, so the inner browser is
        // on.
        boolean newInnerBrowserEnable =
            ((Integer) configManager.getValue("event_flag_is_new_inner_browser", Integer.class, 1)).intValue() == 1 ||
            ((Integer) configManager.getValue("event_flag_is_new_inner_browser_v2", Integer.class, 0)).intValue() == 1;

        // Only landingType 1 with a non-empty URL goes to BrowserActivity; anything else returns
        // false so the caller tries other means.
        if (landingType == 1 && !TextUtils.isEmpty(linkUrl) && newInnerBrowserEnable) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("data", adInfo);
            bundle.putString("landing_url", linkUrl);
            bundle.putInt("call_process_id", android.os.Process.myPid());

            Intent intent = new Intent(activity, BrowserActivity.class);
            intent.putExtras(bundle);
            // The presenter is held only weakly, and only when getInnerWebViewIsSelf is 1, so it
            // stays reachable without being kept alive. Case 2 passes null, so any reference
            // stored from there holds null.
            if (adInfo.getInnerWebViewIsSelf() == 1) {
                lastBrowserRef = new WeakReference<>(mPresenter);
            }
            activity.startActivity(intent);
            return true;
        }
        return false;
    }

    /**
     * Static and shared across clicks; handleInteraction clears it at the start of each call and
     * openInnerBrowser may set it.
     */
    public static WeakReference<DownloadPresenter> lastBrowserRef;

    /**
     * Returns an Outcome that pairs the success flag with the cause of failure instead of
     * throwing; a null or empty url gives false with an IllegalArgumentException.
     */
    public static Outcome<Boolean, ? extends Exception> openUri(Activity activity, String url) {
        if (url == null || url.length() == 0) {
            return new Outcome<>(false, new IllegalArgumentException("link is empty"));
        }
        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            // Any failure while starting the activity, such as no app able to handle the URI, is
            // caught below and returned as false together with the exception.
            activity.getBaseContext().startActivity(intent.addFlags(268435456));
            return new Outcome<>(true, null);
        } catch (Exception e) {
            return new Outcome<>(false, e);
        }
    }

    /**
     * @param activity   上下文
     * @param isView     true-非按钮 false-按钮
     * @param adInfo     广告信息
     * @param mPresenter DownloadPresenter
     */
    public static synchronized void handleInteraction(Activity activity, boolean isView, AdInfo adInfo, DownloadPresenter mPresenter) {
        // Cleared first so a presenter from an earlier click is never reused; the method is
        // synchronized so concurrent clicks don't interleave writes to this static.
        lastBrowserRef = null;

        // isView true picks the non-button interaction; if the chosen interaction is null, nothing
        // happens.
        InteractionInfo ii = isView ? adInfo.viewInteractionInfo : adInfo.btnInteractionInfo;
        if (ii == null) return;

        // Interaction types other than 2, 3 and 4 take no action.
        switch (ii.interactionType) {
            case 2: {
                String link = ii.deeplink;
                // The result of the inner browser attempt is ignored, and the deeplink below is
                // still tried.
                openInnerBrowser(activity, adInfo, ii, null);
                if (link != null && link.length() > 0) {
                    // Tracking errors are swallowed so observability can never block the
                    // navigation.
                    try {
                        TrackBackData trackBackData = (adInfo != null) ? adInfo.trackBackData : null;
                        String trackBackId = (trackBackData != null) ? trackBackData.id : null;
                        String trackId = (adInfo != null) ? adInfo.trackId : null;
                        ObservabilityManager.getInstance().trackDeeplinkClick(trackBackId, trackId, link);
                    } catch (Throwable ignored) {
                    }
                    // An installed pre-conversion hook gets the first chance, with extras naming
                    // the source as deeplink and carrying the link. If the hook handles it, the
                    // success URLs are reported and the URI is not opened.
                    if (NetworkInitializer.preConversionHook != null) {
                        HashMap<String, Object> extras = new HashMap<>();
                        extras.put("intermediate_page_required", 1);
                        extras.put("src", "dp");
                        extras.put("link", link);
                        boolean handled = NetworkInitializer.preConversionHook.handleNavigationIfEligible(activity, extras);
                        if (handled) {
                            MonitorReporter.SingletonHolder.instance.reportMonitorUrls(adInfo.dpSuccessMonitorUrlsList, null, null);
                            break;
                        }
                    }
                    // On success the deeplink success monitor URLs are reported. On failure the
                    // failed list is reported, and the exception message, or "unknown" when there
                    // is none, goes to the failure event.
                    Outcome<Boolean, ? extends Exception> openRet = openUri(activity, link);
                    if (openRet.result) {
                        MonitorReporter.SingletonHolder.instance.reportMonitorUrls(adInfo.dpSuccessMonitorUrlsList, null, null);
                        try {
                            TrackBackData trackBackData = adInfo.trackBackData;
                            String trackBackId = (trackBackData != null) ? trackBackData.id : null;
                            String trackId = adInfo.trackId;
                            ObservabilityManager.getInstance().trackDeeplinkSuccess(trackBackId, trackId, link);
                        } catch (Throwable ignored) {
                        }
                    } else {
                        Exception openE = openRet.error;
                        MonitorReporter.SingletonHolder.instance.reportMonitorUrlsPlain(adInfo.dpFailedMonitorUrlsList, null);
                        try {
                            TrackBackData trackBackData = adInfo.trackBackData;
                            String trackBackId = (trackBackData != null) ? trackBackData.id : null;
                            String trackId = adInfo.trackId;
                            ObservabilityManager.getInstance().trackDeeplinkFailed(trackBackId, trackId, link, openE != null ? openE.getMessage() : "unknown");
                        } catch (Throwable ignored) {
                        }
                    }
                }
                break;
            }
            case 3: {
                // A successful inner browser launch ends this case. Otherwise landingType 1 or 2
                // shows the H5 dialog, with polling on for 2, and any other type opens the landing
                // URL externally.
                if (openInnerBrowser(activity, adInfo, ii, mPresenter)) break;
                int landingType = ii.landingType;
                if (landingType == 1 || landingType == 2) {
                    TrackBackData trackBackData = (adInfo != null) ? adInfo.trackBackData : null;
                    String trackBackId = (trackBackData != null) ? trackBackData.id : null;
                    String trackId = (adInfo != null) ? adInfo.trackId : null;
                    WxMiniProgramInfo miniProgramInfo = ii.wxMiniProgramInfo;
                    String miniProgramAppId = (miniProgramInfo != null) ? miniProgramInfo.appId : null;
                    String miniProgramUserName = (miniProgramInfo != null) ? miniProgramInfo.userName : null;
                    String miniProgramPath = (miniProgramInfo != null) ? miniProgramInfo.path : null;
                    String appPackageName = (miniProgramInfo != null) ? miniProgramInfo.packageName : null;
                    ObservabilityManager.getInstance().trackMiniprogramLaunchAttempt(trackBackId, trackId, miniProgramAppId, miniProgramUserName, miniProgramPath, appPackageName, "SCHEME_URL");
                    List<String> ddMonitor = adInfo.openDeeplinkMonitorUrls;
                    // If the dialog cannot be shown, a scheme failure is tracked and the landing
                    // URL is opened externally as the last resort.
                    if (!(openH5Dialog(activity, ii, ii.landingType == 2, adInfo))) {
                        ObservabilityManager.getInstance().trackMiniprogramLaunchFailed(trackBackId, trackId, "scheme_launch_failed", "open_h5");
                        openUri(activity, ii.landingUrl);
                    }
                } else {
                    openUri(activity, ii.landingUrl);
                }
                break;
            }
            case 4: {
                // Start time for the launch_duration reported on success.
                long launchStartTime = System.currentTimeMillis();
                TrackBackData trackBackData = (adInfo != null) ? adInfo.trackBackData : null;
                String trackBackId = (trackBackData != null) ? trackBackData.id : null;
                String trackId = (adInfo != null) ? adInfo.trackId : null;
                WxMiniProgramInfo miniProgramInfo = ii.wxMiniProgramInfo;
                String miniProgramAppId = (miniProgramInfo != null) ? miniProgramInfo.appId : null;
                String miniProgramUserName = (miniProgramInfo != null) ? miniProgramInfo.userName : null;
                String miniProgramPath = (miniProgramInfo != null) ? miniProgramInfo.path : null;
                String appPackageName = (miniProgramInfo != null) ? miniProgramInfo.packageName : null;
                // Becomes true only after sendReq has been invoked; it decides between the success
                // report and the scheme fallback below.
                boolean goMiniProgramResult = false;
                // The OpenSDK path needs an appId, a userName, and a configured packageName equal
                // to the host app's own package. A null miniProgramInfo skips this path.
                if (miniProgramInfo != null && !TextUtils.isEmpty(miniProgramInfo.appId) && !TextUtils.isEmpty(ii.wxMiniProgramInfo.userName) &&
                        TextUtils.equals(activity.getApplicationContext().getPackageName(), ii.wxMiniProgramInfo.packageName)) {
                    ObservabilityManager.getInstance().trackMiniprogramLaunchAttempt(trackBackId, trackId, miniProgramAppId, miniProgramUserName, miniProgramPath, appPackageName, "OPEN_SDK");
                    WxMiniProgramInfo launchInfo = ii.wxMiniProgramInfo;
                    String launchUserName = launchInfo.userName;
                    String launchPath = launchInfo.path;
                    // 通过反射调用微信 OpenSDK 启动小程序
                    try {
                        // Every OpenSDK call here goes through reflection. createWXAPI is static,
                        // so the invoke target is null, and the mini program's appId is passed to
                        // it.
                        Object wxApi = WXAPIFactory.class.getDeclaredMethod("createWXAPI", Context.class, String.class)
                                .invoke(null, activity, launchInfo.appId);
                        if (wxApi != null) {
                            boolean wxInstalled;
                            try {
                                // The com.tencent.mm package must be installed and its signatures
                                // must pass WxSignatureChecker. Any lookup error, including the
                                // package being absent, counts as not installed.
                                try {
                                    PackageInfo packageInfo = activity.getPackageManager()
                                            .getPackageInfo("com.tencent.mm", 64);
                                    if (packageInfo != null) {
                                        wxInstalled = WxSignatureChecker.check(packageInfo.signatures);
                                    } else {
                                        wxInstalled = false;
                                    }
                                } catch (Exception e) {
                                    e.getMessage();
                                    wxInstalled = false;
                                }
                            } catch (Throwable e) {
                                TapADLogger.e("WXUtil isWXInstalledThroughOpenSDK error:" + e.getMessage());
                                wxInstalled = false;
                            }
                            // Builds a launch request with userName, path and miniprogramType 0,
                            // then sends it. Any reflection or SDK exception is caught below and
                            // leaves the result false.
                            if (wxInstalled) {
                                IWXAPI.class.getDeclaredMethod("sendReq", BaseReq.class);
                                Object req = WXLaunchMiniProgram.Req.class.newInstance();
                                WXLaunchMiniProgram.Req.class.getDeclaredField("userName").set(req, launchUserName);
                                WXLaunchMiniProgram.Req.class.getDeclaredField("path").set(req, launchPath);
                                Field miniProgramTypeField = WXLaunchMiniProgram.Req.class.getDeclaredField("miniprogramType");
                                miniProgramTypeField.setInt(req, 0);
                                IWXAPI.class.getDeclaredMethod("sendReq", BaseReq.class).invoke(wxApi, new Object[]{req});
                                goMiniProgramResult = true;
                            }
                        }
                    } catch (Exception e) {
                        TapADLogger.e("Launch miniProgram error:" + e.getMessage());
                        goMiniProgramResult = false;
                    }
                    // On success, the open-deeplink monitor URLs are reported with open_mode 1 and
                    // the ad's headers, but only if that list is non-empty. A launch event with
                    // its duration follows, and the case ends.
                    if (goMiniProgramResult) {
                        HashMap<String, String> ddExtra = new HashMap<>();
                        ddExtra.put("open_mode", String.valueOf(1));
                        List<String> ddMonitor = adInfo.openDeeplinkMonitorUrls;
                        if (ddMonitor != null && ddMonitor.size() > 0) {
                            MonitorReporter.SingletonHolder.instance.reportMonitorUrls(adInfo.openDeeplinkMonitorUrls, ddExtra, adInfo.getOpenDeepLinkMonitorHeaderListWrapper());
                        }
                        // Example: started at 1000 ms and reached here at 1250 ms, so
                        // launch_duration is 250.
                        long launchTime = System.currentTimeMillis() - launchStartTime;
                        ObservabilityManager observabilityManager = ObservabilityManager.getInstance();
                        // The event is built only when observability is enabled; errors while
                        // building or reporting it are logged, not thrown.
                        if (observabilityManager.enabled) {
                            try {
                                ObservabilityEvent event = new ObservabilityEvent("miniprogram_launch_success")
                                        .trackBackId(trackBackId)
                                        .trackId(trackId);
                                event.params.put("launch_duration", launchTime);
                                event.params.put("open_mini_program_mode", "OPEN_SDK");
                                observabilityManager.report("miniprogram_launch_success", event.extras(null).build());
                            } catch (Exception e) {
                                TapADLogger.e("ObservabilityManager: Error tracking miniprogram_launch_success", e);
                            }
                        }
                        break;
                    }
                    // Reached on any OpenSDK failure; execution continues into the scheme path
                    // below.
                    ObservabilityManager.getInstance().trackMiniprogramLaunchFailed(trackBackId, trackId, "opensdk_launch_failed", "try_scheme_url");
                }

                // Also reached directly when the OpenSDK preconditions fail. It uses the same
                // dialog-then-external fallback as case 3, except that an unsupported landing type
                // is tracked before opening the URL externally.
                int landingType = ii.landingType;
                if (landingType == 1 || landingType == 2) {
                    ObservabilityManager.getInstance().trackMiniprogramLaunchAttempt(trackBackId, trackId, miniProgramAppId, miniProgramUserName, miniProgramPath, appPackageName, "SCHEME_URL");
                    List<String> ddMonitor = adInfo.openDeeplinkMonitorUrls;
                    if (!(openH5Dialog(activity, ii, ii.landingType == 2, adInfo))) {
                        ObservabilityManager.getInstance().trackMiniprogramLaunchFailed(trackBackId, trackId, "scheme_launch_failed", "open_h5");
                        openUri(activity, ii.landingUrl);
                    }
                } else {
                    ObservabilityManager.getInstance().trackMiniprogramLaunchFailed(trackBackId, trackId, "unsupported_landing_type", "open_h5");
                    openUri(activity, ii.landingUrl);
                }
                break;
            }
        }
    }

    public static boolean openWebPage(Activity activity, String url, AdInfo adInfo) {
        // The mode defaults to 0 when there is no ad. Mode 0 shows a simple web dialog; any other
        // value opens the URL externally, ignoring the openUri result.
        int mode = adInfo != null ? adInfo.getDefaultOpenWebMode() : 0;
        if (activity == null || activity.isDestroyed()) {
            return false;
        }
        if (url == null || url.length() == 0) {
            return false;
        }
        try {
            if (mode == 0) {
                WebViewDialog webViewFragment = WebViewDialog.createSimple(url, adInfo);

                // WebErrorHandler, given the activity and URL, is attached before show in place of
                // the interaction callback used by openH5Dialog.
                webViewFragment.callback = new WebErrorHandler(activity, url, webViewFragment);

                webViewFragment.show(
                        activity.getFragmentManager(),
                        WebViewDialog.TAG
                );
            } else {
                openUri(activity, url);
            }
        } catch (Exception e) {
            // Exceptions while building or showing the dialog give false.
            return false;
        }
        return true;
    }
}
