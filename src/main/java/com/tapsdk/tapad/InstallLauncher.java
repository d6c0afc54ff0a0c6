/*
 * Starts the install flow for a downloaded ad package, either through a translucent stub activity
 * or through a headless fragment added to the caller's activity. launch ignores repeat calls
 * within a process-wide 500 ms window, resolves a context, lets an optional pre-conversion hook
 * see the navigation, and then starts the stub activity. The fragment path runs only when a live
 * activity was given and adInfo is null. A failure on either path is logged and reported to
 * AdTrackingHelper with a JSON reason that names the path.
 */
package com.tapsdk.tapad;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import androidx.annotation.Nullable;

import com.tapsdk.tapad.log.TapADLogger;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.stub.activity.Stub_Install_or_OpenApp_Translucent_Activity;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;

import org.json.JSONObject;

import app.ads2.AdTrackingHelper;
import app.ads2.AppContextHolder;

public final class InstallLauncher {

    /**
     * Static, so the debounce in launch spans all instances; -1 means nothing has launched yet.
     */
    public static volatile long lastLaunchTime = -1L;
    /**
     * Held weakly so that a pending launcher does not keep a finished activity alive.
     */
    public final WeakReference<Activity> activityRef;
    public final File file;
    public final AdInfo adInfo;
    public final Context context;
    public final AdType2 adType;

    public interface InstallCallback {
        void onResult(boolean startedOk);
    }

    public InstallLauncher(Activity activity, File file, AdInfo adInfo, @Nullable AdType2 adType) {
        this.activityRef = new WeakReference<>(activity);
        this.file = file;
        this.adInfo = adInfo;
        this.context = null;
        this.adType = adType == null ? AdType2.InterstitialAd : adType;
    }

    /**
     * With no activity, launch always starts the stub activity from a context, and the ad type is
     * fixed to InterstitialAd.
     */
    public InstallLauncher(Context application, File file, AdInfo adInfo) {
        this.activityRef = null;
        this.file = file;
        this.adInfo = adInfo;
        this.context = application;
        this.adType = AdType2.InterstitialAd;
    }

    /**
     * Reuses any fragment already registered under the tag, so repeated launches don't add copies.
     * commitNowAllowingStateLoss attaches the fragment synchronously before startInstall runs, and
     * it still commits after the activity has saved its state.
     */
    public final void launchFragment(Activity activity, final InstallCallback callback) {
        FragmentManager fragmentManager = activity.getFragmentManager();
        InstallFragment fragment = (InstallFragment) fragmentManager
                .findFragmentByTag("InstallFragment");
        if (fragment == null) {
            fragment = new InstallFragment();
            fragmentManager.beginTransaction().add(fragment, "InstallFragment").commitNowAllowingStateLoss();
        }
        fragment.adType = adType == null ? AdType2.InterstitialAd : adType;
        fragment.startInstall(adInfo, callback, file);
    }

    public final void launch(final InstallCallback callback) {
        android.os.Process.myPid();
        Thread.currentThread().getId();
        // Calls within 500 ms of the last accepted launch are dropped without invoking the
        // callback: after a launch at elapsed time 10000, a call at 10300 is ignored and a call at
        // 10600 proceeds.
        if (lastLaunchTime == -1
                || SystemClock.elapsedRealtime() - lastLaunchTime > 500L) {

            android.os.Process.myPid();
            Thread.currentThread().getId();
            // The stamp is taken before any work runs, so a launch that fails still blocks the
            // next 500 ms.
            lastLaunchTime = SystemClock.elapsedRealtime();
            // This branch covers a missing or destroyed activity and any call with adInfo set, so
            // the fragment branch runs only for a live activity with a null adInfo.
            if (activityRef == null || activityRef.get() == null || activityRef.get().isDestroyed()
                    || adInfo != null) {
                try {

                    android.os.Process.myPid();
                    Thread.currentThread().getId();
                    Context realCtx;
                    // Context preference: the holder's application context first, then this
                    // launcher's own context, and otherwise null.
                    if (AppContextHolder.appContext != null) {
                        android.os.Process.myPid();
                        Thread.currentThread().getId();
                        realCtx = AppContextHolder.appContext.getApplicationContext();
                    } else if (context == null) {
                        android.os.Process.myPid();
                        Thread.currentThread().getId();
                        realCtx = null;
                    } else {
                        android.os.Process.myPid();
                        Thread.currentThread().getId();
                        realCtx = context.getApplicationContext();
                    }
                    if (NetworkInitializer.preConversionHook != null) {
                        // This local map shadows the context field, which realCtx has already been
                        // resolved from.
                        HashMap<String, Object> context = new HashMap<>();
                        context.put("intermediate_page_required", 1);
                        context.put("src", "install");
                        NetworkInitializer.preConversionHook.handleNavigationIfEligible(realCtx, context);
                    }
                    // A live activity starts the stub itself. Otherwise FLAG_ACTIVITY_NEW_TASK is
                    // needed because a non-Activity context starts it, and when realCtx is null
                    // nothing starts and no failure is tracked.
                    if (activityRef != null && activityRef.get() != null
                            && !activityRef.get().isDestroyed()) {
                        Intent intent = Stub_Install_or_OpenApp_Translucent_Activity.createIntent(
                                activityRef.get(), file, adInfo, callback, adType);
                        activityRef.get().startActivity(intent);
                    } else {
                        Intent intent = Stub_Install_or_OpenApp_Translucent_Activity.createIntent(
                                realCtx, file, adInfo, callback, adType);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        if (realCtx != null) {
                            realCtx.startActivity(intent);
                        }
                    }
                } catch (Throwable e) {
                    TapADLogger.e(
                            "Get Experiment Tap Activity :" + e.getMessage());
                    if (adInfo != null) {
                        adInfo.spaceId.longValue();
                        int sampleRatioInstall = adInfo.sampleRatioInstall;
                    }
                    // The reason is JSON carrying the exception message and a ref that names the
                    // failing path; it falls back to open_container_fail if building the JSON
                    // throws.
                    String reason = null;
                    try {
                        JSONObject obj = new JSONObject();
                        obj.put("exception", e.getMessage());
                        obj.put("ref", "activity");
                        reason = obj.toString();
                    } catch (Throwable ignore) {
                    }
                    AdTrackingHelper.trackInstallFailed(adInfo, adType, 0,
                            reason != null ? reason : "open_container_fail", "open_container_fail");
                }
            } else {
                android.os.Process.myPid();
                Thread.currentThread().getId();
                try {
                    launchFragment(activityRef.get(), callback);
                } catch (Throwable e) {
                    TapADLogger.e(
                            "Get Experiment Tap Activity :" + e.getMessage());
                    if (adInfo != null) {
                        adInfo.spaceId.longValue();
                        int sampleRatioInstall = adInfo.sampleRatioInstall;
                    }
                    String reason = null;
                    try {
                        JSONObject obj = new JSONObject();
                        obj.put("exception", e.getMessage());
                        obj.put("ref", "fragment");
                        reason = obj.toString();
                    } catch (Throwable ignore) {
                    }
                    AdTrackingHelper.trackInstallFailed(adInfo, adType, 0,
                            reason != null ? reason : "open_container_fail", "open_container_fail");
                }
            }
        }

    }
}
