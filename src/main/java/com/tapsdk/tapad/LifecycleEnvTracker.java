/*
 * Turns activity lifecycle callbacks, network callbacks and screen and package broadcasts into
 * analytics events, sent through ObservabilityManager when that manager is enabled.
 * registerMonitors must run first to hook everything up. After that, onActivityStarted and
 * onActivityStopped count started activities. Going from zero to one emits app_foreground, while
 * dropping to zero schedules trackAppBackground 700 ms later, and a quick restart cancels it.
 * onActivityCreated and the screen receiver set reason fields, which the foreground and background
 * events read and then reset. Network callbacks hop to the main thread and report only when the
 * network type string changes.
 */
package com.tapsdk.tapad;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import app.ads2.AppContextHolder;
import app.ads2.EventBuilder;
import app.ads2.NetworkUtils;

/**
 * Tracks application lifecycle and environment states including:
 * - Screen on/off states
 * - Package installs
 * - Network change events
 */
public final class LifecycleEnvTracker implements Application.ActivityLifecycleCallbacks {
	public static volatile LifecycleEnvTracker instance;

	// Lifecycle state counters
	public final AtomicInteger activeActivityCount = new AtomicInteger(0);
	/**
	 * Holds isChangingConfigurations() from the last stopped activity. When it is true, dropping
	 * to zero activities counts as recreation, not as leaving the app, and the next start sends no
	 * foreground event.
	 */
	public final AtomicBoolean changingConfigurations = new AtomicBoolean(false);

	// Duration tracking
	public long backgroundStartMillis = 0L;
	/**
	 * Set when a foreground session begins. trackAppBackground subtracts it to get
	 * foreground_duration, and 0 means no start has been recorded.
	 */
	public long foregroundStartMillis = 0L;
	/**
	 * True from an app_foreground until the next app_background. getAndSet on it means each
	 * transition is reported once.
	 */
	public final AtomicBoolean sessionActive = new AtomicBoolean(false);

	// Background task scheduling (debounce)
	public Runnable pendingBackgroundTask = null;

	// Metadata tracking
	public String lastActivityName = "unknown";
	/**
	 * Held weakly, so the tracker does not keep a stopped activity reachable. It is read later to
	 * derive context_activity_type.
	 */
	public WeakReference<Activity> currentActivityRef = null;
	/**
	 * Set to notification or deep_link by onActivityCreated, or to screen_on by the screen
	 * receiver. It is sent with the next app_foreground and then reset to user_action.
	 */
	public String resumeReason = "user_action";
	/**
	 * Becomes config_change when an activity stops for recreation, or screen_off when the
	 * background report runs. It is reset after each app_background and when an activity returns
	 * from recreation.
	 */
	public String backgroundReason = "user_action";
	public boolean screenOff = false;
	/**
	 * The last network code seen. trackNetworkChange compares against it so that only a different
	 * code produces an event.
	 */
	public String networkType = "unknown";
	
	/**
	 * Main-looper handler used for the 700 ms background debounce and for network checks. Because
	 * of it, those checks touch the same fields on the same thread as the lifecycle callbacks.
	 */
	public final Handler mainHandler = new Handler(Looper.getMainLooper());
	
	/**
	 * Guards registerMonitors so that callbacks and receivers are registered only once.
	 */
	public final AtomicBoolean initialized = new AtomicBoolean(false);

	@Override
	public void onActivityStarted(Activity activity) {
		// Track current activity and name
		currentActivityRef = new WeakReference<>(activity);
		lastActivityName = activity != null ? activity.getClass().getName() : "unknown";

		// Cancel pending background task
		if (pendingBackgroundTask != null) {
			// A start within 700 ms of the last stop cancels the pending background report.
			// sessionActive then stays true, so a quick switch between activities sends neither
			// app_background nor a new app_foreground.
			mainHandler.removeCallbacks(pendingBackgroundTask);
			pendingBackgroundTask = null;
		}

		int count = activeActivityCount.incrementAndGet();
		// Only the transition from zero to one started activity can start a foreground session.
		if (count == 1) {
			boolean isChangingConfig = changingConfigurations.get();
			if (isChangingConfig) {
				// The activity is back after recreation, so the app never left.
				backgroundReason = "user_action";
			}
			// getAndSet(true) lets the event through only when no session is active. A repeat
			// transition without an app_background in between is ignored.
			if (!isChangingConfig && !sessionActive.getAndSet(true)) {
				// Calculate background duration
				long now = System.currentTimeMillis();
				// backgroundStartMillis stays 0 until the first app_background, so the first
				// foreground gets a duration of 0.
				long bgDuration = backgroundStartMillis > 0 ? (now - backgroundStartMillis) : 0;
				foregroundStartMillis = now;

				// Build metadata
				HashMap<String, Object> metadata = new HashMap<>();
				metadata.put("background_duration", bgDuration);
				metadata.put("resume_reason", resumeReason);
				metadata.put("last_activity", lastActivityName);

				// Determine launch type
				String launchType;
				// Example: 2000 ms in the background gives hot, 10000 ms gives warm and 45000 ms
				// gives cold. A duration of 0 means no earlier background was recorded, so the
				// launch is first.
				if (bgDuration == 0) {
					launchType = "first";
				} else if (bgDuration < 3000) {
					launchType = "hot";
				} else if (bgDuration < 30000) {
					launchType = "warm";
				} else {
					launchType = "cold";
				}
				metadata.put("launch_type", launchType);

				// Get network type
				String netType = NetworkUtils.getNetworkType(AppContextHolder.context);
				metadata.put("network_type", netType);

				// Add context activity type if relevant
				String activityType = getActivityType(currentActivityRef != null ? currentActivityRef.get() : null);
				// A null type (no live activity) and normal are both left out of the metadata.
				if (activityType != null && !"normal".equals(activityType)) {
					metadata.put("context_activity_type", activityType);
				}

				// Track app foreground event
				ObservabilityManager om = ObservabilityManager.getInstance();
				String currentResumeReason = resumeReason;
				if (om.enabled) {
					try {
						EventBuilder eb = new EventBuilder("app_foreground").withTrackId(null).withAdId(null);
						eb.params.put("background_duration", bgDuration);
						eb.params.put("resume_reason", currentResumeReason);
						om.sendToAnalyticsProviders("app_foreground", eb.withExtras(metadata).build());
					} catch (Exception e) {
						// Errors while building or sending are logged and swallowed, so analytics
						// problems do not escape the lifecycle callback.
						com.tapsdk.tapad.log.TapADLogger.e("ObservabilityManager: Error tracking app_foreground", e);
					}
				}

				// Reset resume reason
				resumeReason = "user_action";
			}
		}
	}

	@Override
	public void onActivityStopped(Activity activity) {
		// Recorded before the decrement. The zero-count check below and the next onActivityStarted
		// both need to know whether this stop is part of a recreation.
		changingConfigurations.set(activity.isChangingConfigurations());
		
		// Track config change
		if (activity.isChangingConfigurations()) {
			backgroundReason = "config_change";
		}
		
		int count = activeActivityCount.decrementAndGet();
		// Reaching zero outside a configuration change only schedules the background report, which
		// gives a following start 700 ms to cancel it.
		if (count == 0 && !changingConfigurations.get()) {
			// Debounce background task
			pendingBackgroundTask = this::trackAppBackground;
			// The Runnable is kept in a field so that removeCallbacks in onActivityStarted can
			// match this exact instance.
			mainHandler.postDelayed(pendingBackgroundTask, 700L);
		}
	}

	/**
	 * Resume and pause each send an activity_lifecycle event with the class name and the type
	 * derived from that name. Neither touches the counters or session state.
	 */
	@Override
	public void onActivityResumed(Activity activity) {
		// Track activity lifecycle state
		String activityName = activity != null ? activity.getClass().getName() : "unknown";
		String activityType = getActivityType(activity);
		
		ObservabilityManager om = ObservabilityManager.getInstance();
		if (om.enabled) {
			try {
				EventBuilder eb = new EventBuilder("activity_lifecycle").withTrackId(null).withAdId(null);
				eb.params.put("lifecycle_state", "resumed");
				eb.params.put("activity_name", activityName);
				eb.params.put("activity_type", activityType);
				om.sendToAnalyticsProviders("activity_lifecycle", eb.withExtras(null).build());
			} catch (Exception e) {
				com.tapsdk.tapad.log.TapADLogger.e("ObservabilityManager: Error tracking activity_lifecycle", e);
			}
		}
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
		// no-op
	}

	/**
	 * Reads the launching intent to record why the app is resumed, and the next app_foreground
	 * consumes that reason. Notification extras take precedence over a data URI that has a scheme.
	 */
	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
		Intent intent = activity.getIntent();
		if (intent != null) {
			if (intent.hasExtra("notification_id") || intent.hasExtra("from_notification")) {
				resumeReason = "notification";
			} else if (intent.getData() != null && intent.getData().getScheme() != null) {
				resumeReason = "deep_link";
			}
		}
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
	}

	@Override
	public void onActivityPaused(Activity activity) {
		// Track activity lifecycle state
		String activityName = activity != null ? activity.getClass().getName() : "unknown";
		String activityType = getActivityType(activity);
		
		ObservabilityManager om = ObservabilityManager.getInstance();
		if (om.enabled) {
			try {
				EventBuilder eb = new EventBuilder("activity_lifecycle").withTrackId(null).withAdId(null);
				eb.params.put("lifecycle_state", "paused");
				eb.params.put("activity_name", activityName);
				eb.params.put("activity_type", activityType);
				om.sendToAnalyticsProviders("activity_lifecycle", eb.withExtras(null).build());
			} catch (Exception e) {
				com.tapsdk.tapad.log.TapADLogger.e("ObservabilityManager: Error tracking activity_lifecycle", e);
			}
		}
	}

	/**
	 * Registers lifecycle and environment monitoring.
	 */
	public final void registerMonitors(Context context) {
		// compareAndSet lets only the first call proceed. Later calls return without registering
		// anything.
		if (!initialized.compareAndSet(false, true)) return;
		
		// The application context is used for every registration. Lifecycle callbacks are
		// registered only when that context is an Application, but the receivers are registered
		// either way.
		Context appContext = context.getApplicationContext();
		
		// Register activity lifecycle callbacks
		if (appContext instanceof Application) {
			((Application) appContext).registerActivityLifecycleCallbacks(this);
		}
		
		// Register network monitoring
		try {
			connectivityManager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
			if (connectivityManager != null) {
				// Seeds networkType with the current value, so the first callback reports only if
				// the type has really changed.
				networkType = NetworkUtils.getNetworkType(appContext);
				networkCallback = new NetworkChangeCallback();
				NetworkRequest request = new NetworkRequest.Builder()
					.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
					.build();
				connectivityManager.registerNetworkCallback(request, networkCallback);
			}
		} catch (Exception e) {
			// Each registration has its own try block, so a failure in one leaves the others in
			// place.
			com.tapsdk.tapad.log.TapADLogger.e("LifecycleEnvTracker: Error initializing network monitoring", e);
		}

		// Register package install listener
		try {
			packageReceiver = new PackageInstallReceiver();
			IntentFilter filter = new IntentFilter();
			filter.addAction(Intent.ACTION_PACKAGE_ADDED);
			// ACTION_PACKAGE_ADDED intents carry a package: URI, and the filter needs this scheme
			// to match them.
			filter.addDataScheme("package");
			appContext.registerReceiver(packageReceiver, filter);
		} catch (Exception e) {
			com.tapsdk.tapad.log.TapADLogger.e("LifecycleEnvTracker: Error initializing package install monitoring", e);
		}
		
		// Register screen state listener
		try {
			screenStateReceiver = new ScreenStateReceiver();
			IntentFilter filter = new IntentFilter();
			filter.addAction(Intent.ACTION_SCREEN_OFF);
			filter.addAction(Intent.ACTION_SCREEN_ON);
			// USER_PRESENT is subscribed to, but the receiver acts only on SCREEN_ON and
			// SCREEN_OFF.
			filter.addAction(Intent.ACTION_USER_PRESENT);
			appContext.registerReceiver(screenStateReceiver, filter);
		} catch (Exception e) {
			com.tapsdk.tapad.log.TapADLogger.e("LifecycleEnvTracker: Error initializing screen state monitoring", e);
		}
	}
	
	/**
	 * Posts a network state check to the main thread.
	 */
	public final void onNetworkChanged() {
		// Network callbacks can arrive off the main thread. Posting moves the comparison onto the
		// main looper.
		mainHandler.post(this::trackNetworkChange);
	}
	
	/**
	 * Tracks network state change events.
	 */
	public final void trackNetworkChange() {
		Context context = AppContextHolder.context;
		// Without an application context there is nothing to query, so networkType stays
		// unchanged.
		if (context == null) return;
		
		String newNetType = NetworkUtils.getNetworkType(context);
		// Repeated callbacks that return the same code, such as several capability updates on one
		// network, produce no event.
		if (!newNetType.equals(networkType)) {
			// Determine quality from network type
			String quality;
			// Quality comes from the code alone. 2 and 5 are excellent, 4 is good, 3 is fair, 0 is
			// none and anything else is unknown.
			switch (newNetType) {
				case "5":
				case "2":
					quality = "excellent";
					break;
				case "4":
					quality = "good";
					break;
				case "3":
					quality = "fair";
					break;
				case "0":
					quality = "none";
					break;
				default:
					quality = "unknown";
			}
			ObservabilityManager om = ObservabilityManager.getInstance();
			// The old code is described before networkType is overwritten below, so from_network
			// shows the previous network.
			String fromNet = describeNetworkType(networkType);
			String toNet = describeNetworkType(newNetType);
			if (om.enabled) {
				try {
					EventBuilder eb = new EventBuilder("network_state_change").withTrackId(null).withAdId(null);
					eb.params.put("from_network", fromNet);
					eb.params.put("to_network", toNet);
					eb.params.put("network_quality", quality);
					om.sendToAnalyticsProviders("network_state_change", eb.withExtras(null).build());
				} catch (Exception e) {
					com.tapsdk.tapad.log.TapADLogger.e("ObservabilityManager: Error tracking network_state_change", e);
				}
			}
			// Updated even when observability is disabled, so later comparisons use the current
			// network.
			networkType = newNetType;
		}
	}
	
	/**
	 * Tracks app background event (debounced).
	 */
	public final void trackAppBackground() {
		// Runs 700 ms after the last stop, so it re-checks the count. getAndSet(false) allows one
		// app_background per foreground session.
		if (activeActivityCount.get() == 0 && sessionActive.getAndSet(false)) {
			long now = System.currentTimeMillis();
			// A foregroundStartMillis of 0 means no foreground was recorded, which gives a
			// duration of 0.
			long fgDuration = foregroundStartMillis > 0 ? (now - foregroundStartMillis) : 0;
			backgroundStartMillis = now;
			
			// Check if screen was off
			if (screenOff) {
				// If the screen is off when this runs, the reason overrides config_change or
				// user_action.
				backgroundReason = "screen_off";
			}
			
			// Build metadata
			HashMap<String, Object> metadata = new HashMap<>();
			metadata.put("foreground_duration", fgDuration);
			metadata.put("background_reason", backgroundReason);
			metadata.put("last_activity", lastActivityName);
			
			// Get memory level
			String memoryLevel;
			try {
				android.app.ActivityManager activityManager = (android.app.ActivityManager) 
					AppContextHolder.context.getSystemService(Context.ACTIVITY_SERVICE);
				if (activityManager != null) {
					android.app.ActivityManager.MemoryInfo memInfo = new android.app.ActivityManager.MemoryInfo();
					activityManager.getMemoryInfo(memInfo);
					if (memInfo.lowMemory) {
						memoryLevel = "low";
					} else {
						// Integer percentage of available memory. Example: 1.5 GB free of 6 GB
						// gives 25, which is normal. Below 20 is low and 50 or more is high.
						long memPercent = (memInfo.availMem * 100) / memInfo.totalMem;
						if (memPercent < 20) {
							memoryLevel = "low";
						} else if (memPercent < 50) {
							memoryLevel = "normal";
						} else {
							memoryLevel = "high";
						}
					}
				} else {
					// Both a missing ActivityManager and any exception, such as a null application
					// context, fall back to normal.
					memoryLevel = "normal";
				}
			} catch (Exception e) {
				com.tapsdk.tapad.log.TapADLogger.e("LifecycleEnvTracker: Error getting memory level", e);
				memoryLevel = "normal";
			}
			metadata.put("memory_level", memoryLevel);
			
			// Add context activity type
			String activityType = getActivityType(currentActivityRef != null ? currentActivityRef.get() : null);
			if (activityType != null && !"normal".equals(activityType)) {
				metadata.put("context_activity_type", activityType);
			}

			// Track app background event
			ObservabilityManager om = ObservabilityManager.getInstance();
			String currentBackgroundReason = backgroundReason;
			if (om.enabled) {
				try {
					EventBuilder eb = new EventBuilder("app_background").withTrackId(null).withAdId(null);
					eb.params.put("foreground_duration", fgDuration);
					eb.params.put("background_reason", currentBackgroundReason);
					om.sendToAnalyticsProviders("app_background", eb.withExtras(metadata).build());
				} catch (Exception e) {
					com.tapsdk.tapad.log.TapADLogger.e("ObservabilityManager: Error tracking app_background", e);
				}
			}
			
			// Reset background reason
			backgroundReason = "user_action";
		}
		// Cleared whether or not an event was sent, so onActivityStarted does not try to remove a
		// task that has already run.
		pendingBackgroundTask = null;
	}
	
	/**
	 * Extracts activity type from activity instance.
	 */
	public static String getActivityType(Activity activity) {
		if (activity == null) return null;
		// Checks are ordered substring matches and are case-sensitive. A class name containing
		// both Splash and Reward reports splash, and names matching none report normal.
		String className = activity.getClass().getName();
		if (className.contains("Splash")) return "splash";
		if (className.contains("Reward")) return "reward";
		if (className.contains("Interstitial")) return "interstitial";
		if (className.contains("Feed")) return "feed";
		if (className.contains("Banner")) return "banner";
		if (className.contains("Browser")) return "browser";
		return "normal";
	}
	
	public ScreenStateReceiver screenStateReceiver;
	
	/**
	 * Tracks screen on/off state.
	 */
	public final class ScreenStateReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if (action == null) return;
			
			switch (action) {
				case Intent.ACTION_SCREEN_OFF:
					// trackAppBackground reads this flag later to label the background reason.
					screenOff = true;
					break;
				case Intent.ACTION_SCREEN_ON:
					screenOff = false;
					// Screen-on with no started activity marks the next foreground as screen_on.
					// With activities already started, the reason is left alone.
					if (activeActivityCount.get() == 0) {
						resumeReason = "screen_on";
					}
					break;
			}
		}
	}

	public final class PackageInstallReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			if (Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction())) {
				// The package name is the scheme-specific part of the package: URI. Without it,
				// nothing is reported.
				String pkgName = intent.getData() != null ? intent.getData().getSchemeSpecificPart() : null;
				if (pkgName == null) return;
				ObservabilityManager om = ObservabilityManager.getInstance();
				if (om.enabled) {
					try {
						EventBuilder eb = new EventBuilder("app_install_detected").withTrackId(null).withAdId(null);
						eb.params.put("package_name", pkgName);
						eb.params.put("detection_method", "broadcast_receiver");
						// time_since_download is null in every event from this receiver.
						eb.params.put("time_since_download", null);
						om.sendToAnalyticsProviders("app_install_detected", eb.withExtras(null).build());
					} catch (Exception e) {
						com.tapsdk.tapad.log.TapADLogger.e("ObservabilityManager: Error tracking app_install_detected", e);
					}
				}
			}
		}
	}

	public ConnectivityManager connectivityManager;
	public NetworkChangeCallback networkCallback;
	public PackageInstallReceiver packageReceiver;

	/**
	 * Availability, loss and capability changes all go to onNetworkChanged. Whether anything is
	 * reported depends only on the network code comparison.
	 */
	public final class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {
		@Override
		public void onAvailable(Network network) {
			super.onAvailable(network);
			onNetworkChanged();
		}

		@Override
		public void onLost(Network network) {
			super.onLost(network);
			onNetworkChanged();
		}

		@Override
		public void onCapabilitiesChanged(Network network, NetworkCapabilities caps) {
			super.onCapabilitiesChanged(network, caps);
			onNetworkChanged();
		}
	}
	
	/**
	 * Maps a network type code to a readable name.
	 */
	public static String describeNetworkType(String netType) {
		// Any code not listed here, including unknown values, is described as mobile.
		return switch (netType) {
			case "0" -> "none";
			case "2" -> "wifi";
			case "3" -> "3g";
			case "4" -> "4g";
			case "5" -> "5g";
			default -> "mobile";
		};
	}
}
