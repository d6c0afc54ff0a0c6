/*
 * handleClick first optionally reports the click, then acts on it. Reporting uses either the ad's
 * tracker object or its click monitor URLs, plus a user_click observability event. The action is
 * one of three: the generic interaction handler, opening the installed app, or a download event
 * chosen from the downloader's state. buildButtonText and isDownloadButton share the same
 * download-button test, so the label matches the path handleClick takes.
 */
package com.tapsdk.tapad;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tapsdk.tapad.internal.tracker.TapADTrackerObject;
import com.tapsdk.tapad.log.TapADLogger;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.DynamicHeader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ads2.AdActionHandler;
import app.ads2.AppInstaller;
import support.InstallStateChecker;
import app.ads2.MonitorReporter;
import app.ads2.MonitorUrlBuilder;

public final class AdInteractionUtils {
    public static void handleClick(@NonNull Activity activity, @NonNull AdInfo adInfo, @Nullable AppDownloader appDownloader, int sourceType, boolean reportPixel, boolean interactive, @Nullable AdType2 adType) {
        if (reportPixel) {
            if (adInfo != null) {
                TapADTrackerObject tapADTrackerObject = adInfo.tapADTrackerObject;
                if (tapADTrackerObject != null) {
                    tapADTrackerObject.trackClick(sourceType);
                } else {
                    // Without a tracker object, the click monitor URLs are expanded for this
                    // sourceType and sent through the shared reporter with the ad's click headers.
                    MonitorReporter instance = MonitorReporter.Holder.INSTANCE;
                    ArrayList urls = MonitorUrlBuilder.buildUrls(sourceType, adInfo.clickMonitorUrls);
                    List<DynamicHeader> clickMonitorHeaderListWrapper = adInfo.getClickMonitorHeaderListWrapper();
                    instance.sendRequest(urls, null, clickMonitorHeaderListWrapper);
                }
            }
            if (adType != null && adInfo.trackBackData != null) {
                try {
                    HashMap hashMap = new HashMap();
                    // Maps sourceType to an area: 0 is button, 1 is hot_zone, 2 is shake_trigger,
                    // and any other value is content_area. For example, sourceType 5 gives
                    // content_area.
                    hashMap.put("click_area", sourceType == 0 ? "button" : sourceType == 1 ? "hot_zone" : sourceType == 2 ? "shake_trigger" : "content_area");
                    hashMap.put("click_type", "interaction");
                    hashMap.put("time_to_click", System.currentTimeMillis());
                    hashMap.put("source_type", sourceType);
                    if (appDownloader != null) {
                        // Download parameters are merged before the default below, so an
                        // is_click_supplement value supplied by the downloader is kept.
                        hashMap.putAll(SplashAdListener2.buildDownloadParams(appDownloader));
                    }
                    if (!hashMap.containsKey("is_click_supplement")) {
                        boolean z = false;
                        // The default marks every click not from the button (sourceType 0) as a
                        // supplement.
                        if (sourceType != 0) {
                            z = true;
                        }
                        hashMap.put("is_click_supplement", Boolean.valueOf(z));
                    }
                    ObservabilityManager.getInstance().trackUserClick(adInfo.trackBackData.id, adInfo.trackId, adType, hashMap);
                } catch (Exception e2) {
                    // Tracking failures are logged and swallowed, so the click action below still
                    // runs.
                    TapADLogger.e("AdInteractionUtils: Error tracking standard user_click", e2);
                }
            }
        }
        if (adInfo.btnInteractionInfo == null) {
            AdActionHandler.handleInteraction2(activity, false, adInfo, appDownloader);
        } else if (interactive || isDownloadButton(adInfo)) {
            // The default of 1 never reaches a branch: with no downloader, the null check below is
            // hit first.
            int downloadState = appDownloader != null ? appDownloader.getDownloadState() : 1;
            if (adInfo.appInfo != null && AppInstaller.isInstalled(activity, adInfo.appInfo.packageName)) {
                AppInstaller.openApp(activity, adInfo.appInfo.packageName);
            } else if (appDownloader == null) {
                AdActionHandler.handleInteraction2(activity, false, adInfo, null);
            } else if (downloadState == 1 || downloadState == 5) {
                appDownloader.handleEvent(new AppDownloader.AdDownloadEvent(adInfo));
            } else if (downloadState != 2) {
                appDownloader.handleEvent(downloadState == 3 ? new AppDownloader.DownloadResumeEvent() : InstallStateChecker.isInstalled(activity, adInfo) ? new AppDownloader.UninstalledEvent(adInfo) : new AppDownloader.AdRefreshEvent(adInfo));
            }
        } else {
            AdActionHandler.handleInteraction2(activity, false, adInfo, appDownloader);
        }
    }

    @NonNull
    public static String buildButtonText(@Nullable AdInfo adInfo, boolean z) {
        String[] strArr = new String[2];
        strArr[0] = z ? "摇一摇" : "点击";
        strArr[1] = isDownloadButton(adInfo) ? "立即下载" : "查看详情";
        return strArr[0] + strArr[1];
    }

    public static boolean isDownloadButton(@Nullable AdInfo adInfo) {
        // Null-safe: a missing ad or missing button info counts as not a download button.
        return adInfo != null && adInfo.btnInteractionInfo != null && adInfo.btnInteractionInfo.interactionType == 1;
    }
}
