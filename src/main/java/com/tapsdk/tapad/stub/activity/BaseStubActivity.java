/*
 * Shows an interstitial ad in its own Activity, with a SplashAdController held in delegate.
 * onCreate reads the ad info, request, callback id and ad type from the intent extras, then builds
 * an AdPresentation and sets the window style. It shows content only when a bridge is registered
 * under the callback id; any failure is logged and the activity finishes. onPause cancels the keep
 * timer and onResume restarts it and shows the APK-open dialog. onDestroy cancels the timer,
 * releases video, shake and icon resources, reports a single auto-close event and unregisters the
 * bridge.
 */
package com.tapsdk.tapad.stub.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.tapsdk.tapad.AdLifecycleListener;
import com.tapsdk.tapad.AdPresentation;
import com.tapsdk.tapad.AdRequest;
import com.tapsdk.tapad.AdType2;
import com.tapsdk.tapad.ApkOpenDialogManager;
import com.tapsdk.tapad.DownloadButtonController;
import com.tapsdk.tapad.DownloadPresenter;
import com.tapsdk.tapad.InterstitialBridgeRegistry;
import com.tapsdk.tapad.InterstitialVideoPresenter;
import com.tapsdk.tapad.InterstitialViewController;
import com.tapsdk.tapad.ObservabilityManager;
import com.tapsdk.tapad.ScreenUtils2;
import com.tapsdk.tapad.ShakeHelper;
import com.tapsdk.tapad.SplashAdController;
import com.tapsdk.tapad.internal.ui.views.AppIconView;
import com.tapsdk.tapad.internal.ui.views.TapAdAppIconView;
import com.tapsdk.tapad.log.TapADLogger;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.RenderStyles;

import java.util.HashMap;
import java.util.Objects;

import app.ads2.AdDismissEvent;
import ads.AdPresentationFactory;
import ads.EventBuilder;
import app.ads2.ImpressionTracker;
import app.ads2.VideoController;

/**
 * BaseStubActivity
 */
public abstract class BaseStubActivity extends Activity {
    /**
     * Assigned before any extras are checked, so the lifecycle methods can see a controller whose
     * presentation is null after a failed setup; they null-check it for that reason.
     */
    public SplashAdController delegate;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SplashAdController controller = new SplashAdController(this);
        delegate = controller;
        Bundle extras = getIntent().getExtras();

        // Each check runs only if the previous one passed, and the assignments inside the
        // conditions store adInfo and callbackId on the controller along the way. The request is
        // only tested for presence, and Integer.MIN_VALUE marks a missing c_id, so an id of
        // exactly that value is also rejected.
        String errorMessage = null;
        if (extras == null) {
            errorMessage = "ActivityLifecycleDelegate: No intent extras provided";
        } else if ((controller.adInfo = extras.getParcelable("data")) == null) {
            errorMessage = "ActivityLifecycleDelegate: No ad info provided";
        } else if ((AdRequest) extras.getParcelable("request") == null) {
            errorMessage = "ActivityLifecycleDelegate: No ad request provided";
        } else if ((controller.callbackId = extras.getInt("c_id", Integer.MIN_VALUE)) == Integer.MIN_VALUE) {
            errorMessage = "ActivityLifecycleDelegate: No callback ID provided";
        }

        if (errorMessage != null) {
            TapADLogger.e(errorMessage);
            TapADLogger.e("ActivityLifecycleDelegate: Failed to extract intent data");
        } else {
            // ad_type defaults to 1 when the key is absent.
            int adType = controller.adType = extras.getInt("ad_type", 1);
            AdPresentation presentation = null;
            try {
                presentation = controller.presentation =
                        AdPresentationFactory.create(this, controller.adInfo, controller.callbackId, adType);
            } catch (Exception e) {
                // A factory exception becomes the error message rather than propagating, and the
                // presentation stays null.
                errorMessage = "ActivityLifecycleDelegate: Failed to create ad delegate: " + e.getMessage();
            }
            if (errorMessage == null) {
                // Opaque black window for render style 0, transparent otherwise
                try {
                    // Missing adInfo or render styles fall back to a transparent window. If
                    // styling throws, the window is made opaque black through the controller's
                    // activity.
                    AdInfo info = presentation.adInfo;
                    if (info != null) {
                        RenderStyles renderStyles = info.renderStyles;
                        if (renderStyles != null && renderStyles.displayMode == 0) {
                            ScreenUtils2.SystemUi.applyOpaqueWindow(this);
                            getWindow().setBackgroundDrawableResource(android.R.color.black);
                        } else {
                            ScreenUtils2.SystemUi.applyTransparentWindow(this);
                            getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                        }
                    } else {
                        ScreenUtils2.SystemUi.applyTransparentWindow(this);
                        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    }
                } catch (Exception e) {
                    ScreenUtils2.SystemUi.applyOpaqueWindow(controller.activity);
                    controller.activity.getWindow().setBackgroundDrawableResource(android.R.color.black);
                }
                AdPresentation current = controller.presentation;
                // The bridge registered under this callback id is stored on the presentation;
                // without one, nothing is shown and the activity finishes.
                if ((current.bridge = InterstitialBridgeRegistry.bridges.get(current.callbackId)) != null) {
                    try {
                        RelativeLayout layout;
                        try {
                            // The order is createView, attachLayout, the keep timer, then
                            // onContentCreated. setContentView runs only after all of these
                            // succeed, and a failure is logged in both catch blocks before finish.
                            layout = delegate.presentation.createView();
                            delegate.attachLayout(layout);
                            AdInfo info = delegate.presentation.adInfo;
                            long keepTime = info != null ? info.interstitialAdKeepTime : 0L;
                            // A keep time of 0 or less, or missing ad info, starts no timer.
                            if (keepTime > 0L) {
                                delegate.startKeepTimer(keepTime);
                            }
                            delegate.onContentCreated();
                        } catch (Exception e) {
                            TapADLogger.e("ActivityLifecycleDelegate: Failed to create view", e);
                            throw e;
                        }
                        setContentView(layout);
                        // Returning here skips the failure logging and finish at the end of the
                        // method.
                        return;
                    } catch (Exception e) {
                        TapADLogger.e("BaseStubActivity: Failed to create content view", e);
                        finish();
                        return;
                    }
                }
                TapADLogger.e("InterstitialAdDelegate: Failed to get interstitial bridge");
                errorMessage = "ActivityLifecycleDelegate: Delegate setup failed";
            }
            TapADLogger.e(errorMessage);
        }
        // Reached on every failure path, both for missing extras and for a failed presentation or
        // bridge setup.
        TapADLogger.e("BaseStubActivity: Failed to initialize lifecycle delegate");
        finish();
    }
    /**
     * 拦截返回键
     */
    @Override
    public final void onBackPressed() {
        // do nothing intentionally
    }

    /**
     * 当Activity进入后台时调用，处理广告暂停/继续逻辑
     */
    @Override
    public final void onPause() {
        super.onPause();
        // The presentation is paused first, then any pending keep-time runnable is removed.
        // Handler and runnable are nulled even when already absent, so onResume always starts from
        // a cleared timer.
        SplashAdController controller = delegate;
        if (controller != null) {
            AdPresentation presentation = controller.presentation;
            if (presentation != null) {
                presentation.onPause();
            }
            Handler handler = controller.handler;
            if (handler != null) {
                Runnable runnable = controller.keepTimeRunnable;
                if (runnable != null) {
                    handler.removeCallbacks(runnable);
                }
            }
            controller.handler = null;
            controller.keepTimeRunnable = null;
        }
    }

    /**
     * 当Activity回到前台时调用，处理广告恢复逻辑。
     */
    @Override
    public final void onResume() {
        super.onResume();
        SplashAdController controller = delegate;
        if (controller != null) {
            AdPresentation presentation = controller.presentation;
            if (presentation != null) {
                presentation.onResume();
            }
            // Runs on every resume, and calls to show on the shared manager are serialized by
            // locking that instance.
            ApkOpenDialogManager dialogManager = ApkOpenDialogManager.Holder.INSTANCE;
            Activity activity = controller.activity;
            AdInfo adInfo = controller.adInfo;
            AdLifecycleListener listener = new AdLifecycleListener(controller);
            synchronized (dialogManager) {
                dialogManager.show(activity, adInfo, "", listener);
            }
            // Passes the full interstitialAdKeepTime again; the earlier runnable was discarded in
            // onPause.
            AdPresentation current = controller.presentation;
            if (current != null) {
                AdInfo info = current.adInfo;
                long keepTime = info != null ? info.interstitialAdKeepTime : 0L;
                if (keepTime > 0L) {
                    controller.startKeepTimer(keepTime);
                }
            }
        }
    }

    /**
     * 当Activity销毁时调用，淸理资源，避免资源泄漏
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        SplashAdController controller = delegate;
        if (controller == null) {
            return;
        }
        // Cancels the keep timer exactly as onPause does, before anything else is released.
        Handler handler = controller.handler;
        if (handler != null) {
            Runnable runnable = controller.keepTimeRunnable;
            if (runnable != null) {
                handler.removeCallbacks(runnable);
            }
        }
        controller.handler = null;
        controller.keepTimeRunnable = null;
        AdPresentation presentation = controller.presentation;
        // With no presentation there is no view controller or bridge to clean up.
        if (presentation == null) {
            return;
        }
        InterstitialViewController viewController = presentation.viewController;
        if (viewController != null) {
            InterstitialVideoPresenter videoPresenter = viewController.videoPresenter;
            if (videoPresenter != null) {
                VideoController videoController = videoPresenter.videoController;
                if (videoController != null) {
                    // The player is paused before release, then the video controller and callback
                    // fields are nulled so nothing later reaches the released player.
                    videoController.pause();
                    videoPresenter.videoController.release();
                    videoPresenter.videoController = null;
                    videoPresenter.videoCallback = null;
                }
            }
            ShakeHelper shakeHelper = viewController.shakeHelper;
            if (shakeHelper != null) {
                // Stopping the helper and dropping its callback, listener and context references
                // keeps it from holding the destroyed activity.
                shakeHelper.stop();
                shakeHelper.callback = null;
                shakeHelper.listener = null;
                shakeHelper.context = null;
            }
            DownloadButtonController downloadController = viewController.downloadController;
            if (downloadController != null) {
                DownloadPresenter downloadPresenter = downloadController.presenter;
                if (downloadPresenter != null) {
                    try {
                        // Tells the download presenter the ad was dismissed; any Throwable is
                        // swallowed so the remaining cleanup still runs.
                        downloadPresenter.onEvent(new AdDismissEvent());
                    } catch (Throwable ignored) {
                    }
                }
            }
            ImpressionTracker tracker = viewController.impressionTracker;
            if (tracker != null) {
                AdInfo trackedAd = tracker.adInfo;
                // Reports only when trackBackData exists and no report was made yet; the flag is
                // set before the event is built, so this runs at most once per tracker. The
                // duration is milliseconds since tracker.startTime.
                if (trackedAd != null && trackedAd.trackBackData != null && !tracker.reported) {
                    tracker.reported = true;
                    long duration = System.currentTimeMillis() - tracker.startTime;
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("orientation", tracker.getOrientation());
                    params.put("render_type", "interstitial_graphic");
                    params.put("close_reason", "activity_destroy");
                    ObservabilityManager observability = ObservabilityManager.getInstance();
                    AdInfo info = tracker.adInfo;
                    String trackBackData = info.trackBackData.data;
                    String trackId = info.trackId;
                    AdType2 type = AdType2.InterstitialAd;
                    // Sent only while observability is enabled; errors while building or tracking
                    // the event are logged and do not stop destruction.
                    if (observability.enabled) {
                        try {
                            EventBuilder builder = new EventBuilder("interstitial_auto_close")
                                    .trackBackData(trackBackData)
                                    .trackId(trackId)
                                    .adType(type);
                            builder.extras.put("display_duration", Long.valueOf(duration));
                            observability.trackEvent("interstitial_auto_close", builder.withParams(params).build());
                            if (observability.debug) {
                                Objects.toString(type);
                            }
                        } catch (Exception e) {
                            TapADLogger.e("ObservabilityManager: Error tracking interstitial_auto_close", e);
                        }
                    }
                }
            }
            TapAdAppIconView appIcon = viewController.infoPanel.appIconView;
            // Releases the icon's inner view when both the panel icon and its view exist.
            if (appIcon != null) {
                AppIconView iconView = appIcon.iconView;
                if (iconView != null) {
                    iconView.release();
                }
            }
        }
        // Unregisters the bridge by callback id, ignoring any Throwable, and clears the field in
        // all cases.
        if (presentation.bridge != null) {
            try {
                InterstitialBridgeRegistry.bridges.remove(presentation.callbackId);
            } catch (Throwable ignored) {
            }
            presentation.bridge = null;
        }
    }
}
