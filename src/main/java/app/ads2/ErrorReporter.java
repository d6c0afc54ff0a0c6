/*
 * Turns a failed ad load into a listener callback and a tracked "error_request" event. reportError
 * takes the code, message, request id, request UUID and space id from a different source for each
 * kind of exception. An AdApiException carries them in its track-back data, and an AdException in
 * its detail and reason fields. Any other throwable is also sent to ErrorReporter2 and described
 * by its stack trace. parseTrackBackData reads back the JSON that reportError appends to
 * AdApiException messages after the "extra_param_track_back_data:" marker.
 */
package app.ads2;

import com.tapsdk.tapad.AdApiException;
import com.tapsdk.tapad.AdException;
import com.tapsdk.tapad.AdType2;
import com.tapsdk.tapad.ErrorCode;
import com.tapsdk.tapad.ErrorCode2;
import com.tapsdk.tapad.ObservabilityManager;
import com.tapsdk.tapad.internal.CommonListener;
import com.tapsdk.tapad.log.TapADLogger;
import com.tapsdk.tapad.model.entities.TrackBackData;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Collections;

import org.json.JSONObject;

/**
 * Utility class for reporting errors and filling errors.
 */
public final class ErrorReporter {

    /**
     * Parses track back data from a JSON string.
     *
     * @param jsonString the JSON string containing track back data
     * @return TrackBackData object if parsing successful, null otherwise
     */
    public static TrackBackData parseTrackBackData(String jsonString) {
        // Any failure, whether a missing key, bad JSON or a missing field, is swallowed and
        // returns null. Input shorter than 58 characters returns null without any parsing.
        TrackBackData trackBackData = null;

        try {
            if (jsonString != null && jsonString.length() >= 58) {
                String key = "extra_param_track_back_data";
                int startIndex = jsonString.indexOf(key);
                // Skips the key plus one character, the ':' that reportError writes, so "msg
                // extra_param_track_back_data:{...}" leaves "{...}" to parse.
                int valueStartIndex = startIndex + key.length() + 1;
                if (valueStartIndex < jsonString.length()) {
                    jsonString = jsonString.substring(valueStartIndex);
                } else {
                    // An empty string makes the JSONObject constructor throw, so the result is
                    // null.
                    jsonString = "";
                }

                JSONObject jsonObject = new JSONObject(jsonString);
                // All three fields are required; getString or getLong throws when one is missing,
                // which also gives null.
                String requestId = jsonObject.getString("request_id");
                String reqUuid = jsonObject.getString("req_uuid");
                long spaceId = jsonObject.getLong("space_id");
                trackBackData = new TrackBackData(spaceId, requestId, reqUuid);
            }
        } catch (Exception e) {
            // Parse failed, return null
        }

        return trackBackData;
    }

    /**
     * Converts a Throwable's message and stack trace to a string.
     *
     * @param throwable the throwable to convert
     * @return the message and stack trace as a string
     */
    public static String stackTraceToString(Throwable throwable) {
        // A null throwable gives an empty string. A throwable without a message gives only the
        // printed trace.
        if (throwable == null) {
            return "";
        }

        String errorMessage = throwable.getMessage();
        String stackTrace = "";
        StringBuilder sb = new StringBuilder();

        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        throwable.printStackTrace(printWriter);
        stackTrace = stringWriter.toString();

        // The result is the message, a newline, then the whole printed trace.
        if (errorMessage != null && errorMessage.length() > 0) {
            sb.append(errorMessage);
        }

        if (stackTrace.length() > 0) {
            if (sb.length() > 0) {
                sb.append("\n");
            }
            sb.append(stackTrace);
        }

        return sb.toString();
    }

    /**
     * Reports an ad loading error to the listener and tracks it as an event.
     *
     * @param throwable      the throwable that caused the error
     * @param loadListener   the listener to notify
     * @param defaultSpaceId the default space ID to use if track back data is not available
     * @param adType         the ad type attached to the tracked event
     */
    public static void reportError(Throwable throwable, CommonListener loadListener,
                                   long defaultSpaceId, AdType2 adType) {
        // These defaults stay in force until a branch below replaces them. spaceId falls back to
        // the caller's value when no track-back data supplies one.
        int errorCode = ErrorCode.UNKNOWN_ERROR.code;
        String errorMessage = "";
        long spaceId = defaultSpaceId;
        String requestId = null;
        String requestUuid = null;

        if (throwable instanceof AdApiException) {
            AdApiException adApiException = (AdApiException) throwable;

            if (adApiException.trackBackData != null) {
                String rqId = adApiException.trackBackData.requestId;
                String ruuid = adApiException.trackBackData.reqUuid;
                // Empty ids are turned into null so the event below leaves them out.
                requestId = (rqId != null && rqId.length() > 0) ? rqId : null;
                requestUuid = (ruuid != null && ruuid.length() > 0) ? ruuid : null;
                // A negative space id in the track-back data counts as missing.
                spaceId = adApiException.trackBackData.spaceId >= 0
                        ? adApiException.trackBackData.spaceId : defaultSpaceId;
            }
            errorMessage = adApiException.message;
            errorCode = adApiException.code;

            // Add track_back_data to error message if available
            if (loadListener != null) {
                // The listener gets getMessage() plus the track-back suffix, while the tracked
                // event uses the exception's message field.
                String finalErrorMessage = adApiException.getMessage();
                if (adApiException.trackBackData != null) {
                    TrackBackData trackBackData = adApiException.trackBackData;
                    JSONObject jSONObject = new JSONObject();
                    String str = "";

                    try {
                        jSONObject.put("req_uuid", trackBackData.reqUuid);
                        jSONObject.put("request_id", trackBackData.requestId);
                        jSONObject.put("space_id", trackBackData.spaceId);
                        str = jSONObject.toString();
                    } catch (Exception e) {
                    }

                    // Appends " extra_param_track_back_data:{json}", the format parseTrackBackData
                    // expects. If building the JSON fails, only a trailing space is added.
                    finalErrorMessage = finalErrorMessage + " " + (str.length() > 0
                            ? "extra_param_track_back_data" + ":" + str
                            : "");
                }
                loadListener.onError(adApiException.code, finalErrorMessage);
            }
        } else if (throwable instanceof AdException) {
            AdException adException = (AdException) throwable;
            // For an AdException, the detail and reason fields supply the request id and the
            // request UUID.
            requestId = adException.detail;
            requestUuid = adException.reason;

            // The raw code is passed through ErrorCode.fromCode. The code and fallback message of
            // the enum it returns are then used in place of the raw value.
            ErrorCode errorCodeEnum = ErrorCode.fromCode(adException.errorCode);
            errorCode = errorCodeEnum.code;

            errorMessage = (adException.message != null && adException.message.length() > 0)
                    ? adException.message : errorCodeEnum.message;

            if (loadListener != null) {
                loadListener.onError(errorCode, errorMessage);
            }
        } else {
            // Unknown error
            ErrorReporter2.reportError(ErrorCode2.COMMON_UNKNOWN_ERROR, throwable, Collections.emptyMap());
            errorCode = 100001;

            if (loadListener != null) {
                String s = stackTraceToString(throwable);
                if (s == null || s.isEmpty()) {
                    s = "未知错误";
                }
                loadListener.onError(errorCode, s);
                errorMessage = s;
            } else {
                errorMessage = stackTraceToString(throwable);
            }
        }

        // Get error message description if not set
        if (errorMessage == null || errorMessage.length() == 0) {
            // As a last fallback, a blank message is replaced with the description that ErrorCode
            // holds for the code.
            errorMessage = ErrorCode.fromCode(errorCode).message;
        }

        // Every event sent from here carries sample_ratio 10 and is_sdk_debug 1.
        Integer sampleRatio = 10;
        // Tracking is best-effort. The listener has already been told, and any failure while
        // building or sending the event is only logged, never passed back to the caller.
        try {
            EventBuilder eventBuilder = new EventBuilder("error_request");
            eventBuilder.params.put("space_id", spaceId);
            EventBuilder event = eventBuilder.withAdType(adType);
            event.params.put("legacy_category", "sdk_ads_filling");
            event.params.put("error_code", (Integer) errorCode);
            event.params.put("error_message", errorMessage);
            if (requestId != null && !requestId.isEmpty()) {
                event.setRequestId(requestId);
            }
            if (requestUuid != null && !requestUuid.isEmpty()) {
                event.params.put("request_uuid", requestUuid);
            }
            event.params.put("is_sdk_debug", (Integer) 1);
            event.params.put("sample_ratio", sampleRatio);
            ObservabilityManager.getInstance().trackEvent("error_request", event.build());
        } catch (Throwable th) {
            TapADLogger.e("LegacyEventReporter: Failed to track ad filling error", th);
        }
    }
}
