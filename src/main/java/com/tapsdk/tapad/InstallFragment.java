/*
 * Launches the system package installer for a downloaded APK from a fragment and reports the
 * outcome to one pending callback. startInstall accepts at most one call per second and posts
 * installApk through a new Handler. installApk sends install-start monitor URLs, builds a
 * FileProvider content URI and starts the installer for a result; failures are tracked with codes
 * 1 (URI) and 2 (installer start). The callback is cleared once it fires, from onActivityResult or
 * onStop.
 */
package com.tapsdk.tapad;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;

import androidx.core.content.FileProvider;

import com.tapsdk.tapad.model.entities.AdInfo;

import java.io.File;

import app.ads2.AdTrackingHelper;
import app.ads2.MonitorReporter;

public final class InstallFragment extends Fragment {
    public InstallLauncher.InstallCallback installCallback;
    /**
     * -1 means no install has been accepted yet; otherwise this holds the elapsedRealtime of the
     * last accepted call.
     */
    public volatile long lastClickTime = -1;
    /**
     * The ad type recorded when tracking install failures.
     */
    public AdType2 adType = AdType2.InterstitialAd;

    public final void installApk(AdInfo adInfo, InstallLauncher.InstallCallback callback, File apk) {
        String packageName = null;
        if (adInfo != null) {
            if (adInfo.materialInfo != null) {
                packageName = adInfo.appInfo.packageName;
            }
        }
        // 拉起安装器前上报 install_start 监测链接
        if (adInfo != null && adInfo.installStartMonitorUrls != null && adInfo.installStartMonitorUrls.size() > 0) {
            MonitorReporter.Holder.INSTANCE.send(
                    adInfo.installStartMonitorUrls, null, adInfo.getInstallStartMonitorHeaderListWrapper());
        }
        installCallback = callback;
        // A null or nonexistent file skips the installer, and the stored callback is not invoked
        // here.
        if (apk != null && apk.exists()) {
            Context context = getContext();
            if (adInfo != null) {
                adInfo.spaceId.longValue();
            }
            Uri data = null;
            if (context != null) {
                try {
                    data = FileProvider.getUriForFile(
                            context,
                            context.getPackageName() + ".com.tds.ad.fileprovider",
                            apk);
                } catch (Throwable throwable) {
                    String msg = throwable.getMessage();
                    if (msg == null) {
                        msg = "uri_invalid";
                    }
                    AdTrackingHelper.trackInstallFailed(adInfo, adType,
                            1, msg,
                            "uri_invalid");
                }
            }
            // A null URI, from a null context or a failed lookup, means no installer is started.
            if (data != null) {
                Intent installIntent = new Intent("android.intent.action.INSTALL_PACKAGE");
                installIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
                installIntent.setDataAndType(data, "application/vnd.android.package-archive");
                try {
                    startActivityForResult(installIntent, 1);
                } catch (Throwable throwable) {
                    String msg = throwable.getMessage();
                    if (msg == null) {
                        msg = "installer_start_exception";
                    }
                    AdTrackingHelper.trackInstallFailed(adInfo, adType,
                            2, msg,
                            "installer_start_exception");
                }
            }
        }
    }

    public final void startInstall(AdInfo adInfo, InstallLauncher.InstallCallback callback, File apk) {
        boolean allowAction = false;
        if (lastClickTime == -1) {
            allowAction = true;
        } else {
            // Calls within 1000 ms of the last accepted one are dropped. For example, with the
            // last call at 5000, a call at 5800 is ignored and one at 6100 runs.
            if (SystemClock.elapsedRealtime() - lastClickTime > 1000) {
                allowAction = true;
            }
        }
        if (allowAction) {
            lastClickTime = SystemClock.elapsedRealtime();
            new Handler().post(() -> installApk(adInfo, callback, apk));
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, final Intent dataIntent) {
        super.onActivityResult(requestCode, resultCode, dataIntent);
        // Request code 1 reports true to a pending callback; any other code reports false.
        if (requestCode == 1) {
            if (installCallback != null) {
                installCallback.onResult(true);
                installCallback = null;
                return;
            }
        }
        if (installCallback != null) {
            installCallback.onResult(false);
            installCallback = null;
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Stopping while a callback is still pending reports true. Clearing it keeps a later
        // onActivityResult from reporting a second time.
        if (installCallback != null) {
            installCallback.onResult(true);
            installCallback = null;
        }
    }
}
