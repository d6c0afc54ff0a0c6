/*
 * A lazily created singleton, built through double-checked locking on a volatile field. It sends
 * sensor-error events, with request, track, sensor and reason fields, to ObservabilityManager.
 */
package app.ads2;

import com.tapsdk.tapad.ObservabilityManager;
import com.tapsdk.tapad.log.TapADLogger;

import java.util.HashMap;

/**
 * 摇一摇广告埋点管理器
 */
public final class ShakeTracker {

	public static volatile ShakeTracker instance;
	public final HashMap pendingEvents = new HashMap<>();
	public final ObservabilityManager tracker;

	public ShakeTracker() {
		tracker = ObservabilityManager.getInstance();
	}

	public static ShakeTracker getInstance() {
		if (instance == null) {
			synchronized (ShakeTracker.class) {
				if (instance == null) {
					instance = new ShakeTracker();
				}
			}
		}
		return instance;
	}

	/**
	 * 上报传感器错误
	 *
	 * @param requestId   请求ID
	 * @param trackId     跟踪ID
	 * @param sensorType  传感器类型
	 * @param errorReason 错误原因
	 */
	public final void trackSensorError(final String requestId, final String trackId, final String sensorType, final String errorReason) {
		try {
			final HashMap<String, Object> properties = new HashMap<>();
			properties.put("event", "sensor_error");
			properties.put("request_id", requestId);
			properties.put("track_id", trackId);
			properties.put("sensor_type", sensorType);
			properties.put("error_message", errorReason);
			// Epoch milliseconds, taken when the event is built rather than when it is sent.
			properties.put("timestamp", System.currentTimeMillis());

			// The event name is sent both as the event key and inside the properties.
			tracker.trackEvent("sensor_error", properties);

		} catch (Exception ex) {
			// Exceptions are logged and not rethrown, so tracking never breaks the caller.
			TapADLogger.e("ShakeTrackingManager: Error tracking sensor_error", ex);
		}
	}
}
