/*
 * Decides whether OAID strict mode is on by scanning a config's data string as a JSON array of
 * name/value objects.
 */
package app.ads2;

import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.log.TapADLogger;

import org.json.JSONArray;
import org.json.JSONObject;

public final class OaidStrictModeParser {
    /**
     * Reads the enable_oaid_strict_mode entry from config.data; false when it is missing, too long or invalid.
     */
    public static boolean isOaidStrictModeEnabled(TapAdConfig config) {
        String data = config.data;
        if (data == null || data.length() <= 0) {
            return false;
        }
        // Both length checks return false before parsing, so an empty string or one over 500
        // characters never reaches the JSON parser.
        if (config.data.length() > 500) {
            return false;
        }
        boolean enabled = false;
        try {
            JSONArray configArray = new JSONArray(config.data);
            // Later matching entries override earlier ones: an entry with value 1 followed by one
            // with value 0 gives false.
            for (int i = 0; i < configArray.length(); i++) {
                JSONObject configContent = configArray.getJSONObject(i);
                if (!configContent.has("name") || !configContent.has("value")) {
                    continue;
                }
                String name = "enable_oaid_strict_mode";
                String value;
                if (name.equals(configContent.optString("name"))) {
                    value = configContent.optString("value");
                    // Only the exact string 1 enables the mode; values such as true or 2 disable
                    // it.
                    if ("1".equals(value)) {
                        enabled = true;
                    } else {
                        enabled = false;
                    }
                }
            }
        } catch (Exception e) {
            // A failure partway through the array keeps whatever the entries before it had set.
            TapADLogger.e("extractEnabledOaidStrictMode fail");
        }

        return (enabled);
    }
}
