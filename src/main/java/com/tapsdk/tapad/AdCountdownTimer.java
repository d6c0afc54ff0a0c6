/*
 * Runs the splash countdown with one-second ticks. It copies the remaining time into the shared
 * SplashCountdown state and forwards each tick and the finish to that state's listener. Near the
 * end it fires two one-shot actions, a view report and a delayed handler message. The shared
 * state's paused and enabled flags are what keep each action from repeating on later ticks.
 */
package com.tapsdk.tapad;

import android.os.CountDownTimer;
import android.os.Message;

import com.tapsdk.tapad.model.entities.AdInfo;

import java.util.HashMap;

import app.ads2.MonitorReporter;

/**
 * Countdown timer for the splash ad; reports the view monitor and schedules a delayed message near the end.
 */
public final class AdCountdownTimer extends CountDownTimer {
	public final SplashCountdown timerState;
	public final AdInfo adInfo;

	public AdCountdownTimer(SplashCountdown timerState, long totalMs, AdInfo adInfo) {
		// The interval is 1000 ms, so the thresholds below are checked about once per second
		// rather than at the exact millisecond.
		super(totalMs, 1000L);
		this.timerState = timerState;
		this.adInfo = adInfo;
	}

	@Override
	public void onFinish() {
		timerState.remainingMillis = 0L;
		timerState.listener.onFinish();
	}

	@Override
	public void onTick(long millisUntilFinished) {
		timerState.remainingMillis = millisUntilFinished;
		timerState.listener.onTick(millisUntilFinished);

		// Only the first tick at or below 2500 ms reports. Setting paused blocks every later tick.
		if (millisUntilFinished <= 2500L && !timerState.paused) {

			timerState.paused = true;

			HashMap<String, String> trackParams = new HashMap<>();
			trackParams.put("duration", String.valueOf(2500));

			// An active exposure tracker object takes over the view report. Otherwise the view
			// monitor URLs are hit, with duration 2500 as a parameter.
			if (adInfo.tapADTrackerObject != null && adInfo.tapADTrackerObject.exposureTrackerObject != null && adInfo.tapADTrackerObject.exposureTrackerObject.active) {
				adInfo.tapADTrackerObject.exposureTrackerObject.trackView();
			} else {
				MonitorReporter.getInstance().report(
						adInfo.viewMonitorUrls,
						trackParams,
						adInfo.getViewMonitorHeaderListWrapper()
				);
			}
		}

		// This fires once, when enabled is still true. It then clears the flag, so later ticks
		// skip it.
		if (millisUntilFinished <= 2000L &&
				timerState.enabled) {

			timerState.enabled = false;
			Message msg = Message.obtain();
			timerState.tickHandler.sendMessageDelayed(msg, 1000L);
		}
	}
}
