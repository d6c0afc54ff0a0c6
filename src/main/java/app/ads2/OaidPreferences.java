/*
 * Stores OAID-related identifiers and report-deduplication flags in one private SharedPreferences
 * file, and sends OAID "unsupported" and "error" events through ObservabilityManager. The getters
 * return an empty string for keys that were never written. Both report methods follow the same
 * steps: read a pushed flag and the last message, and return early if that same message was
 * already pushed. Otherwise they clear the flag, send the event, and then mark the message as
 * pushed. The listener field is only checked for null, and when it is null no event is sent.
 */
package app.ads2;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tapsdk.tapad.ObservabilityManager;

import java.util.HashMap;
import java.util.Map;

public final class OaidPreferences {

    private static final String SP_NAME = "TapAD_OAID_Manufacturer_SP_NAME";

    private static final String TAPAD_OAID = "TapAD_OAID";

    private static final String GAID = "GAID";

    private static final String MSA_OAID = "MSA_OAID";

    private static final String UNSUPPORTED_MSG = "TapAD_OAID_UNSUPPORTED_MSG";

    private static final String IS_PUSH = "TapAD_OAID_UNSUPPORTED_IS_PUSH";

    private static final String OAID_ERROR_IS_PUSH = "TapAD_OAID_ERROR_IS_PUSH";

    public final SharedPreferences prefs;

    @Nullable
    public ReportSink listener;

    public OaidPreferences(@NonNull Context context) {
        prefs = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }
    public OaidPreferences(@NonNull Context context, @Nullable ReportSink listener) {
        prefs = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
        this.listener = listener;
    }

    public void setTapOaid(String oaid) {
        prefs.edit().putString(TAPAD_OAID, oaid).apply();
    }

    public String getTapOaid() {
        return prefs.getString(TAPAD_OAID, "");
    }

    public void setGaid(String gaid) {
        prefs.edit().putString(GAID, gaid).apply();
    }

    public String getGaid() {
        return prefs.getString(GAID, "");
    }

    public void setMsaOaid(String msaOaid) {
        prefs.edit().putString(MSA_OAID, msaOaid).apply();
    }

    public String getMsaOaid() {
        return prefs.getString(MSA_OAID, "");
    }

    /**
     * Example: a first call with from "x" finds the flag false, tracks "oaid unsupported: x" and
     * then sets the flag to true. A repeat call with "x" returns at the early check, while a call
     * with "y" does not match the cached text and is tracked again.
     */
    public void reportOaidUnsupported(String from) {
        //相同的消息只上报一次
        String msg = "oaid unsupported: " + from;
        boolean isPush = prefs.getBoolean(IS_PUSH, false);
        String cachedMsg = prefs.getString(UNSUPPORTED_MSG, "");
        if (isPush && TextUtils.equals(cachedMsg, msg)) {
            return;
        }
        // The flag is cleared before sending, so a send that throws or is skipped for lack of a
        // listener leaves the message recorded as not pushed, and the next identical call tries
        // again.
        prefs.edit().putBoolean(IS_PUSH, false).apply();
        prefs.edit().putString(UNSUPPORTED_MSG, msg).apply();
        if (listener == null) return;
        Map<String, Object> logMap = new HashMap<>();
        logMap.put("oaid_unsupported: ", msg);
        HashMap<String, Object> copy = new HashMap<>(logMap);
        ObservabilityManager.getInstance().trackEvent("oaid_log_event", copy);
        prefs.edit().putBoolean(IS_PUSH, true).apply();
        prefs.edit().putString(UNSUPPORTED_MSG, msg).apply();
    }

    public void reportOaidError(String error) {
        //相同的消息只上报一次
        String msg = "oaid error: " + error;
        boolean isPush = prefs.getBoolean(OAID_ERROR_IS_PUSH, false);
        String cachedMsg = prefs.getString("TapAD_OAID_ERROR", "");
        if (isPush && TextUtils.equals(cachedMsg, msg)) {
            return;
        }
        prefs.edit().putBoolean(OAID_ERROR_IS_PUSH, false).apply();
        // Unlike the unsupported path, this blanks the cached error text and writes it back only
        // after sending, so with no listener later calls never match it.
        prefs.edit().putString("TapAD_OAID_ERROR", "").apply();
        Map<String, Object> logMap = new HashMap<>();
        logMap.put("oaid_error", msg);
        if (listener == null) return;
        HashMap<String, Object> copy = new HashMap<>(logMap);
        ObservabilityManager.getInstance().trackEvent("oaid_log_event", copy);
        prefs.edit().putBoolean(OAID_ERROR_IS_PUSH, true).apply();
        prefs.edit().putString("TapAD_OAID_ERROR", msg).apply();
    }
}
