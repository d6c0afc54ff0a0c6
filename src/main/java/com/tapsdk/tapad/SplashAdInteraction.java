/*
 * Handles three user actions on a splash ad: shake click, game card click and skip. Both click
 * paths run in the same order. First comes an analytics click event when trackBackData exists,
 * then a click report through the tracker object or the click monitor URLs, then shared handling
 * in AdDisplayRules, and last the listener. The shake path passes code 2 and the card path passes
 * code 0, to both the report and the handler. Skip records skip and close analytics, stops and
 * releases the countdown, then notifies the listener.
 */
package com.tapsdk.tapad;

import android.app.Activity;

import com.tapsdk.tapad.model.entities.AdInfo;

import java.util.HashMap;

import app.ads2.EventBuilder;
import app.ads2.GameInfo;
import app.ads2.MonitorReporter;
import app.ads2.MonitorUrlBuilder;

/**
 * Handles splash ad clicks and skip actions.
 */
public final class SplashAdInteraction {
	public final SplashPresenter countdown;
	public final AppDownloader clickRouter;
	/**
	 * Creation time. It is the start point of view_duration while lastActionTime is still 0.
	 */
	public final long createdMillis;
	/**
	 * When positive, this replaces createdMillis as the start of the view_duration measured on
	 * skip.
	 */
	public long lastActionTime = 0;
	public SplashAdListener2 listener;

	public SplashAdInteraction(SplashPresenter countdown, AppDownloader clickRouter) {
		this.countdown = countdown;
		this.clickRouter = clickRouter;
		this.createdMillis = System.currentTimeMillis();
	}

	public void onShakeClick(Activity hostActivity, AdInfo adInfo) {
		if (adInfo == null) return;
		if (adInfo.trackBackData != null) {
			HashMap<String, Object> metadata = new HashMap<>();
			metadata.put("click_area", "shake_motion_view");
			metadata.put("click_type", "shake_motion_click");
			// time_to_click holds the current wall-clock time, not an elapsed interval.
			metadata.put("time_to_click", System.currentTimeMillis());

			ObservabilityManager om = ObservabilityManager.getInstance();
			om.trackUserClick(adInfo.trackBackData.data, adInfo.trackId, AdType2.SplashAd, metadata);
		}

		if (adInfo.tapADTrackerObject != null) {
			// When a tracker object exists it takes over click reporting. The monitor URLs are
			// used only without it.
			adInfo.tapADTrackerObject.trackClick(2);
		} else {
			MonitorReporter.getInstance().report(MonitorUrlBuilder.buildUrls(2, adInfo.clickMonitorUrls), null,
					adInfo.getClickMonitorHeaderListWrapper());
		}

		AdDisplayRules.handleClick(hostActivity, adInfo, clickRouter, 2, false, false, null);

		if (listener != null) {
			listener.onAdClick();
		}
	}

	public void onGameCardClick(Activity hostActivity, AdInfo adInfo, GameInfo appInfo, String clickType) {
		if (adInfo == null || appInfo == null) return;
		if (adInfo.trackBackData != null) {
			HashMap<String, Object> metadata = new HashMap<>();
			metadata.put("click_area", "game_info_card");
			metadata.put("click_type", clickType);
			metadata.put("game_title", appInfo.title);
			metadata.put("time_to_click", System.currentTimeMillis());
			// app_id is added only when the game info carries one.
			if (appInfo.appId != null) {
				metadata.put("app_id", appInfo.appId);
			}

			ObservabilityManager om = ObservabilityManager.getInstance();
			om.trackUserClick(adInfo.trackBackData.data, adInfo.trackId, AdType2.SplashAd, metadata);
		}

		if (adInfo.tapADTrackerObject != null) {
			adInfo.tapADTrackerObject.trackClick(0);
		} else {
			MonitorReporter.getInstance().report(MonitorUrlBuilder.buildUrls(0, adInfo.clickMonitorUrls), null,
					adInfo.getClickMonitorHeaderListWrapper());
		}

		AdDisplayRules.handleClick(hostActivity, adInfo, clickRouter, 0, false, false, null);

		if (listener != null) {
			listener.onAdClick();
		}
	}

	public void onSkipClick(AdInfo adInfo, String splashType) {
		if (adInfo == null) return;
		if (adInfo.trackBackData != null) {
			long now = System.currentTimeMillis();
			
			HashMap<String, Object> clickMetadata = new HashMap<>();
			clickMetadata.put("click_area", "button");
			clickMetadata.put("click_type", "skip");
			clickMetadata.put("skip_time", now);
			clickMetadata.put("splash_type", splashType);
			
			Integer remainingSeconds = null;
			if (countdown != null) {
				try {
					// Whole seconds left, truncated. Example: 2700 ms remaining gives 2.
					remainingSeconds = (int)(countdown.remainingMillis / 1000);
					clickMetadata.put("remaining_seconds", remainingSeconds);
				} catch (Exception e) {
				}
			}
			
			HashMap skipEvent = new EventBuilder("splash_skip_click")
				.withTrackId(adInfo.trackBackData.data)
				.withAdId(adInfo.trackId)
				.withExtras(clickMetadata)
				.build();
			ObservabilityManager.getInstance().trackEvent("splash_skip_click", skipEvent);
			
			HashMap<String, Object> closeMetadata = new HashMap<>();
			// Example: created at 10000 and skipped at 13500 with no recorded action gives 3500
			// ms. A negative result is clamped to 0.
			long displayDuration = now - (lastActionTime > 0 ? lastActionTime : createdMillis);
			closeMetadata.put("view_duration", Math.max(0L, displayDuration));
			closeMetadata.put("splash_type", splashType);
			if (remainingSeconds != null) {
				closeMetadata.put("remaining_seconds", remainingSeconds);
			}
			
			ObservabilityManager om = ObservabilityManager.getInstance();
			om.trackUserClose(adInfo.trackBackData.data, adInfo.trackId, 
				AdType2.SplashAd, "skip", "user_initiated", 
				closeMetadata);
		}
		if (countdown != null) {
			// The countdown is stopped and released whenever one exists, even without
			// trackBackData, before the listener receives onAdSkip.
			countdown.stop();
			countdown.release();
		}
		if (listener != null) {
			listener.onAdSkip();
		}
	}

	/**
	 * Splash ad interaction listener
	 */
	public interface SplashAdListener2 {
		void onAdClick();

		void onAdSkip();
	}
}
