/*
 * Countdown listener for a splash ad. Each tick stores the current time, shows the remaining whole
 * seconds in the title and, while the splash is neither finished nor closed, logs a countdown
 * event. Finishing marks the presenter active and logs an auto-close event unless the splash was
 * already closed.
 */
package com.tapsdk.tapad;

import com.tapsdk.tapad.model.entities.AdInfo;

import java.util.HashMap;

import app.ads2.EventBuilder;
import support.SplashView;

public final class SplashCountdownListener implements CountdownView.CountdownListener {
    public final AdViewBase splashPresenter;
    public final AdInfo adInfo;
    public final String splashType;

    public SplashCountdownListener(SplashView presenter, AdInfo adInfo, String splashType) {
        this.splashPresenter = presenter;
        this.adInfo = adInfo;
        this.splashType = splashType;
    }

    @Override
    public final void onTick(long justTime) {
        splashPresenter.timestamp = justTime;
        if (splashPresenter.titleView != null && splashPresenter.dataSource != null) {
            // The value shown comes from the data source rather than from justTime. It is rounded
            // up and never drops below 1: 2300 ms shows 3, and 0 shows 1.
            long sec = Math.max((int) Math.ceil(splashPresenter.dataSource.remainingMillis * 1.0f / 1000),
                    1);
            splashPresenter.titleView.setText(sec + " 秒");
        }
        // Tick events stop once onFinish has set active or the splash is closed. Ads without
        // trackBack data log nothing.
        if (adInfo != null && adInfo.trackBackData != null
                && !splashPresenter.active.get() && !splashPresenter.closed.get()) {
            EventBuilder event = new EventBuilder("splash_countdown_tick")
                    .trackBack(adInfo.trackBackData.data)
                    .trackId(adInfo.trackId);
            event.params.put("remaining_time", justTime);
            event.params.put("splash_type", splashType);
            HashMap params = event.build();
            ObservabilityManager.getInstance().trackEvent("splash_countdown_tick", params);
        }
    }

    @Override
    public final void onFinish() {
        // active is set before the event check, so it is set even when no auto-close event is
        // logged.
        splashPresenter.active.set(true);
        if (adInfo != null && adInfo.trackBackData != null && !splashPresenter.closed.get()) {
            EventBuilder event = new EventBuilder("splash_auto_close")
                    .trackBack(adInfo.trackBackData.data)
                    .trackId(adInfo.trackId);
            event.params.put("splash_type", splashType);
            event.params.put("auto_close_reason", "countdown_finished");
            HashMap params = event.build();
            ObservabilityManager.getInstance().trackEvent("splash_auto_close", params);
        }
    }
}
