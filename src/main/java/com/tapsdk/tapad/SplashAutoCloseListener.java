/*
 * Countdown listener for a splash ad. onTick rewrites the skip label with the seconds left, and
 * onFinish marks the presenter finished. When tracking data exists, onFinish also reports a
 * splash_auto_close event with the close time and splash type. It then tells the owning controller
 * the time is over and stops its shake detection sensors.
 */
package com.tapsdk.tapad;

import com.tapsdk.tapad.model.entities.AdInfo;

import java.util.HashMap;

import app.ads2.EventBuilder;
import app.ads2.ShakeController;

public final class SplashAutoCloseListener implements CountdownView.CountdownListener {

    public final AdInfo adInfo;
    public final String splashType;
    public final SplashPresenter presenter;

    public SplashAutoCloseListener(SplashPresenter splashPresenter, AdInfo adInfo, String splashType) {
        this.presenter = splashPresenter;
        this.adInfo = adInfo;
        this.splashType = splashType;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // The label is updated only while both the skip view and the container exist.
        if (null != presenter.skipView && null != presenter.container) {
            // Seconds are rounded up with a floor of 1: 2300 ms gives "跳过 3", and 0 ms gives "跳过
            // 1".
            String skipText = "跳过 " + Math.max((int) Math.ceil(millisUntilFinished * 1.0F / 1000.0F), 1);
            presenter.skipView.updateText(skipText);
        }
    }

    @Override
    public void onFinish() {
        // The finished flag is set before the optional report and controller steps, whether or not
        // tracking data exists.
        presenter.finished.set(true);
        if (adInfo != null && adInfo.trackBackData != null) {
            EventBuilder builder = new EventBuilder("splash_auto_close")
                    .withTrackData(adInfo.trackBackData.payload)
                    .withTrackId(adInfo.trackId);
            Long closeTime = System.currentTimeMillis();
            builder.params.put("close_time", closeTime);
            builder.params.put("splash_type", splashType);
            HashMap map = builder.build();
            EventReporter.getInstance().report("splash_auto_close", map);
        }
        if (presenter.presenterListener != null) {
            // Assumes presenterListener is a SplashAdController.SplashAdCallback; any other
            // listener type would throw ClassCastException here.
            SplashAdController controller = ((SplashAdController.SplashAdCallback) presenter.presenterListener).owner;
            controller.checkTimeOver();
            MotionDetectorManager dmgr = controller.shakeDetector;
            if (dmgr != null) {
                // Clears started, then stops both the rotation-vector and accelerometer listeners
                // when a holder exists.
                dmgr.started.set(false);
                ShakeController holder = dmgr.detectorHolder;
                if (holder != null) {
                    holder.stopRotationVector();
                    holder.stopAccelerometer();
                }
            }
        }
    }

}
