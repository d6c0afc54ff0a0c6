/*
 * Wires click handling for a splash ad. Taps on the whole container go to the skip controller's
 * skip handler. The call-to-action button gets a hot-area handler only when the ad's button
 * interaction info allows it. That handler logs an observability event, reports the click, runs
 * the shared click action through the controller's router and then notifies the app listener. Both
 * handlers reach the controller through a ProxyWrapper target.
 */
package com.tapsdk.tapad;

import android.app.Activity;
import android.view.View;

import com.tapsdk.tapad.internal.tracker.TapADTrackerObject;
import com.tapsdk.tapad.model.entities.AdInfo;

import java.util.HashMap;

import app.ads2.ActivityUtils;
import app.ads2.InteractionChecks;
import app.ads2.MonitorReporter;
import app.ads2.MonitorUrlBuilder;

public final class SplashClickHelper {

    public interface ClickTarget {}

    public static void handleAdClick(ClickTarget target, AdInfo adInfo,
                                     String splashType, View triggerView) {
        // The target must be a ProxyWrapper, or this cast throws; a missing controller turns the
        // tap into a no-op.
        SplashAdInteraction controller = ((ProxyWrapper) target).delegate.skipController;
        if (controller == null) {
            return;
        }
        controller.onSkipClick(adInfo, splashType);
    }

    public static void bindClickListeners(View adContainer, View ctaButton,
                                          AdInfo adInfo, String splashType,
                                          ProxyWrapper target) {
        Activity activity = ActivityUtils.findActivity(adContainer.getContext());
        // Without an activity neither listener is bound, so the container and the button keep
        // whatever listeners they had.
        if (activity == null) {
            return;
        }

        adContainer.setOnClickListener(v -> handleAdClick(target, adInfo, splashType, v));

        if (ctaButton != null) {
            // The button only reacts when the ad allows hot-area interaction.
            android.view.View.OnClickListener ctaListener = null;
            if (InteractionChecks.isHotAreaTrigger(
                    adInfo != null ? adInfo.btnInteractionInfo : null)) {
                ctaListener = v -> handleHotAreaClick(target, activity, adInfo, splashType, v);
            }
            // Setting null clears any earlier listener on the button when hot-area triggering is
            // not allowed.
            ctaButton.setOnClickListener(ctaListener);
        }
    }

    public static void handleHotAreaClick(ClickTarget target, Activity activity, AdInfo adInfo,
                                          String splashType, View triggerView) {
        SplashAdInteraction controller = ((ProxyWrapper) target).delegate.skipController;
        if (controller == null || adInfo == null || activity == null) {
            return;
        }

        // The observability event is sent only when trackBackData exists, and it records the click
        // time in epoch milliseconds.
        if (adInfo.trackBackData != null) {
            HashMap<String, Object> extra = new HashMap<>();
            extra.put("click_area", "hot_zone");
            extra.put("click_type", "hot_area");
            extra.put("splash_type", splashType);
            extra.put("time_to_click", System.currentTimeMillis());

            ObservabilityManager.getInstance().trackUserClick(
                    adInfo.trackBackData.data,
                    adInfo.trackId,
                    AdType2.SplashAd,
                    extra
            );
        }

        TapADTrackerObject clickTracker = adInfo.tapADTrackerObject;
        // Reports with code 1 here, unlike the banner click path, which uses 0; the tracker object
        // takes priority over the raw monitor URLs.
        if (clickTracker != null) {
            clickTracker.trackClick(1);
        } else {
            MonitorReporter.sendMonitorUrls(
                    MonitorUrlBuilder.buildUrls(
                            1,
                            adInfo.clickMonitorUrls),
                    null,
                    adInfo.getClickMonitorHeaderListWrapper());
        }

        AdInteractionUtils.handleClick(
                activity,
                adInfo,
                controller.clickRouter,
                1,
                false,
                false,
                null
        );

        SplashAdInteraction.SplashAdListener2 listener = controller.listener;
        if (listener != null) {
            listener.onAdClick();
        }
    }
}
