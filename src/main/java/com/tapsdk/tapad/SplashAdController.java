/*
 * Manages a splash ad shown in a host activity. It starts view-exposure tracking that reports a
 * valid show, schedules an automatic close on the main looper, and finishes the activity when an
 * AdTrackEvent with the same track id arrives. adInfo and adPresentation are assigned from
 * outside, and they must be set before startExposure, scheduleClose or the event callback run,
 * because those methods dereference them.
 */
package com.tapsdk.tapad;

import android.app.Activity;
import android.os.Handler;
import android.widget.RelativeLayout;

import com.tapsdk.tapad.model.entities.AdInfo;

import app.ads2.ImpressionTracker;

public final class SplashAdController {
	public final Activity hostActivity;
	public AdInfo adInfo;
	public AdPresentation adPresentation;

	public SplashAdController(Activity activity) {
		hostActivity = activity;
	}

	public int priority = 1;
	public Handler mainHandler;
	public Runnable closeTask;
	public ViewExposureHandler exposureTracker;
	public int lastResult = Integer.MIN_VALUE;

	/**
	 * The exposure handler calls this once the view counts as shown. It reports through the render
	 * info's impression tracker when one exists, then tells the listener.
	 */
	public final void onValidShow() {
		if (adPresentation.renderInfo != null && adPresentation.renderInfo.impressionTracker != null) {
			ImpressionTracker impressionTracker = adPresentation.renderInfo.impressionTracker;
			impressionTracker.reportValidShow();
		}
		if (adPresentation.listener != null) {
			adPresentation.listener.onAdValidShow();
		}
	}

	public final void closeAd(long autoCloseSeconds) {
		// When the activity is already finishing or destroyed, a late timer neither notifies the
		// listener nor finishes it again.
		if (hostActivity.isFinishing() || hostActivity.isDestroyed()) return;
		if (adPresentation.listener != null) {
			adPresentation.listener.onAdClose();
		}
		hostActivity.finish();
	}

	public final void startExposure(RelativeLayout rootContainer) {
		if (rootContainer == null || adPresentation == null) return;

		exposureTracker = new ViewExposureHandler(
			rootContainer,
			this::onValidShow
		);

		// The ad's exposure tracker object is attached only when it exists. Otherwise the handler
		// runs with just the valid-show callback.
		if (adInfo.tapADTrackerObject != null && adInfo.tapADTrackerObject.exposureTrackerObject != null) {
			exposureTracker.setExposureTracker(adInfo.tapADTrackerObject.exposureTrackerObject);
		}

		exposureTracker.startTracking();
	}

	public static final class AdTrackEvent {
		public final String trackId;

		public AdTrackEvent(String trackId) {
			this.trackId = trackId;
		}
	}

	public final void finishIfSameTrack(AdTrackEvent event) {
		String currentAdTrackId = adInfo.trackId;
		String eventTrackId = event.trackId;
		// Only an event with a non-null track id equal to the current ad's finishes the activity.
		// Events for other ads are ignored.
		if (eventTrackId != null && eventTrackId.equals(currentAdTrackId)) {
			hostActivity.finish();
		}
	}

	public final void registerActivityCallback() {
		ActivityEventRegistry.register(hostActivity, (EventBus2.EventListener<AdTrackEvent>) this::finishIfSameTrack);
	}

	/**
	 * Schedules automatic splash closure after the given duration.
	 */
	public final void scheduleClose(long delaySeconds) {
		// A non-positive delay or no presentation means there is no auto close.
		if (delaySeconds <= 0 || adPresentation == null) return;
		try {
			if (mainHandler != null) {
				if (closeTask != null) {
					// Any earlier pending close is removed first, so only the latest schedule
					// fires. Example: scheduling 5 seconds and then 3 seconds closes 3 seconds
					// after the second call.
					mainHandler.removeCallbacks(closeTask);
				}
			}
			mainHandler = null;
			closeTask = null;
			mainHandler = new Handler(android.os.Looper.getMainLooper());
			closeTask = () -> closeAd(delaySeconds);
			mainHandler.postDelayed(closeTask, delaySeconds * 1000L);
		} catch (Exception ignored) {
		}
	}
}
