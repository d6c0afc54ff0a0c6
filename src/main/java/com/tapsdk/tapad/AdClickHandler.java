/*
 * Turns an integer action code into one click behaviour for an ad: opening the installed app,
 * sending a download, resume, refresh or uninstalled event to the AppDownloader, or passing
 * control to the generic interaction handler. handleAction returns whether the code was acted on.
 * The downloader is optional. When it is null, the download-related codes return false and do
 * nothing.
 */
package com.tapsdk.tapad;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tapsdk.tapad.model.entities.AdInfo;

import support.ActionLogger;
import app.ads2.AdActionHandler;
import app.ads2.AppInstaller;
import support.DownloadEvent;
import support.InstallStateChecker;

public final class AdClickHandler {
    public final AppDownloader actionListener;
    public final Activity activity;
    public final AdInfo adInfo;
    public final ButtonTextResolver clickHelper;

    public final boolean handleAction(@NonNull int i) {
        // A zero code is rejected before the switch: throw null raises a NullPointerException.
        if (i == 0) {
            throw null;
        }
        switch (i) {
            case 1:
                boolean z = false;
                // Returns true only when the resolver reports availability and AppInstaller
                // actually opens the package. Otherwise it returns false.
                if (this.clickHelper.isAvailable()) {
                    String str = this.adInfo.appInfo.packageName;
                    if (AppInstaller.openApp(this.activity, str)) {
                        z = true;
                    }
                }
                return z;
            case 2:
                boolean z2 = false;
                AppDownloader appDownloader2 = this.actionListener;
                if (appDownloader2 != null) {
                    appDownloader2.handleEvent(new AppDownloader.AdDownloadEvent(this.adInfo));
                    z2 = true;
                }
                return z2;
            case 3:
                boolean z3 = false;
                AppDownloader appDownloader3 = this.actionListener;
                if (appDownloader3 != null) {
                    appDownloader3.handleEvent(new AppDownloader.DownloadResumeEvent());
                    z3 = true;
                }
                return z3;
            case 4:
                boolean z4 = false;
                // z4 first holds the install check and is then overwritten with true once an event
                // is sent. A null downloader therefore yields false even if the app is installed.
                if (this.actionListener != null) {
                    ButtonTextResolver buttonTextResolver = this.clickHelper;
                    if (buttonTextResolver.isAvailable()) {
                        z4 = InstallStateChecker.isInstalled(buttonTextResolver.context, buttonTextResolver.packageName);
                    }
                    // If the resolver's package is installed, an UninstalledEvent is sent;
                    // otherwise an AdRefreshEvent.
                    DownloadEvent uninstalledEvent = z4 ? new AppDownloader.UninstalledEvent(this.adInfo) : new AppDownloader.AdRefreshEvent(this.adInfo);
                    this.actionListener.handleEvent(uninstalledEvent);
                    z4 = true;
                }
                return z4;
            case 5:
                boolean z5 = false;
                AppDownloader appDownloader5 = this.actionListener;
                if (appDownloader5 != null) {
                    appDownloader5.handleEvent(new AppDownloader.AdRefreshEvent(this.adInfo));
                    z5 = true;
                }
                return z5;
            case 6:
                // Returns true even when actionListener is null, which is passed on as is.
                AdActionHandler.handleInteraction2(this.activity, false, this.adInfo, this.actionListener);
                return true;
            case 7:
                // Code 7 is accepted as handled with no action taken.
                return true;
            default:
                // Every code above 7, and every negative code, is logged and reported as not
                // handled.
                ActionLogger.logAction(i);
                return false;
        }
    }

    public AdClickHandler(@NonNull Activity activity, @NonNull ButtonTextResolver buttonTextResolver, @Nullable AppDownloader appDownloader, @NonNull AdInfo adInfo) {
        this.activity = activity;
        this.clickHelper = buttonTextResolver;
        this.actionListener = appDownloader;
        this.adInfo = adInfo;
    }
}
