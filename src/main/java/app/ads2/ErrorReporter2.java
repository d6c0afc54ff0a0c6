/*
 * Builds an error record from an error code, a throwable's stack trace and caller fields, then,
 * only when the observability manager is enabled, sends it as an "error_internal" analytics event
 * with a timestamp and the throwable's message. Failures while building or sending the event are
 * logged rather than thrown, but failures before that point reach the caller.
 */
package app.ads2;

import com.tapsdk.tapad.ErrorCode2;
import com.tapsdk.tapad.ObservabilityManager;
import com.tapsdk.tapad.log.TapADLogger;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

public final class ErrorReporter2 {

    public static void reportError(ErrorCode2 errorCode, Throwable throwable, Map<String, Object> fields) {
        Map<String, Object> map = new HashMap<>();
        map.put("adn_inter_error_code", errorCode.code.value);
        map.put("adn_inter_error_desc", errorCode.description);
        map.put("adn_error_detail_str", ErrorReporter.stackTraceToString(throwable));
        // Caller fields are added last, so they replace the three error keys on a name clash;
        // fields must be non-null, since HashMap.putAll throws on null.
        map.putAll(fields);

        ObservabilityManager manager = ObservabilityManager.getInstance();
        if (manager.enabled) {
            try {
                Map<String, Object> data = new HashMap<>();
                data.put("event", "error_internal");
                data.put("timestamp", System.currentTimeMillis());

                // Copied after event and timestamp, so a field with either name replaces them.
                for (Map.Entry<String, Object> entry : map.entrySet()) {
                    data.put(entry.getKey(), entry.getValue());
                }

                // Set after the copy, so these two keys always win over same-named fields.
                data.put("internal_error_name", "adn_internal_error");
                data.put("internal_error_message", throwable.getMessage());
                manager.sendToAnalyticsProviders("error_internal", new HashMap<>(data));
            } catch (Exception e) {
                TapADLogger.e("ObservabilityManager: Error tracking standard exposure_origin", e);
            }
        }
    }

    public static void reportJsonError(ErrorCode2 errorCode, JSONException throwable) {
        reportError(errorCode, throwable, Collections.emptyMap());
    }
}
