/*
 * Treats a detected shake on a splash ad as a click. It stops and unregisters the shake detector,
 * records a click event, reports the click, then lets the splash's click controller act on the
 * current activity. The host's triggered flag decides whether the click is marked as happening in
 * the background. The click goes through the ad's tracker object when one is present, otherwise
 * straight to the click monitor URLs.
 */
package com.tapsdk.tapad;

import android.app.Activity;

import com.tapsdk.tapad.internal.tracker.TapADTrackerObject;
import com.tapsdk.tapad.model.entities.AdInfo;

import java.util.HashMap;

import app.ads2.ActivityUtils;
import app.ads2.MonitorReporter;
import app.ads2.MonitorUrlBuilder;
import app.ads2.ShakeController;
import app.ads2.ShakeListener;

/**
 * 开屏摇一摇点击处理器。
 * 接收摇一摇检测结果，执行点击跟踪和回调通知。
 */
public final class ShakeClickHandler implements ShakeListener {

    public final MotionDetectorManager host;
    public final AdInfo adInfo;

    public ShakeClickHandler(MotionDetectorManager host, AdInfo adInfo) {
        this.host = host;
        this.adInfo = adInfo;
    }

    @Override
    public void onShakeStart() {
        MotionDetectorManager.ShakeCallback callback = host.callbackRef;
    }

    @Override
    public void onShake(int triggerType) {
        // The detector is stopped and unregistered before any reporting, so this step runs even
        // when adInfo is null.
        host.started.set(false);
        host.started.set(false);
        ShakeController holder = host.detectorHolder;
        if (holder != null) {
            holder.stop();
            holder.unregister();
        }
        if (adInfo == null) return;

        if (adInfo.trackBackData != null) {
            HashMap<String, Object> trackEvent = new HashMap<>();
            trackEvent.put("click_area", "shake_area");
            trackEvent.put("click_type", "shake_trigger");
            trackEvent.put("trigger_type", String.valueOf(triggerType));
            trackEvent.put("time_to_click", System.currentTimeMillis());
            // When triggered is false, the event is flagged as happening in the background.
            if (!host.triggered.get()) {
                trackEvent.put("is_in_background", true);
            }
            ObservabilityManager.getInstance().trackUserClick(
                    adInfo.trackBackData.payload,
                    adInfo.trackId,
                    AdType2.SplashAd,
                    trackEvent
            );
        }

        // send click
        // 后台触发时附加 is_in_back_trigger 参数
        HashMap<String, String> appendParams = new HashMap<>();
        // The same condition adds is_in_back_trigger=1 to direct monitor requests; the tracker
        // path does not receive these params.
        if (!host.triggered.get()) {
            appendParams.put("is_in_back_trigger", "1");
        }

        // 有 tracker 对象时由其上报，否则直接上报点击监测链接
        TapADTrackerObject tracker = adInfo.tapADTrackerObject;
        if (tracker != null) {
            tracker.reportClick(triggerType);
        } else {
            MonitorReporter.Holder.INSTANCE.send(
                    MonitorUrlBuilder.build(triggerType, adInfo.clickMonitorUrls),
                    appendParams, adInfo.getClickMonitorHeaderListWrapper());
        }

        // The callback is cast to SplashShakeCallback to reach its delegate. If no activity
        // resolves or there is no skip controller, nothing further happens.
        MotionDetectorManager.ShakeCallback callback = host.callbackRef;
        if (callback != null) {
            SplashShakeCallback shakeCallback = (SplashShakeCallback) callback;
            Activity activity = ActivityUtils.getActivity(shakeCallback.delegate.context);
            if (activity != null) {
                SplashAdDelegate delegate = shakeCallback.delegate;
                SplashClickController skipController = delegate.skipController;
                if (skipController != null) {
                    skipController.onShakeClick(activity, delegate.adInfo);
                }
            }
        }
    }
}
