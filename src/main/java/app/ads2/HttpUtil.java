/*
 * Static helpers for the HTTP layer. They turn an AdApiException into a (code, message) pair,
 * merge and rewrite URL query strings through Uri.Builder, build request headers from
 * DynamicHeader entries, and test for an http prefix. The helpers share no state. Several of them
 * remove keys from the map passed in, so callers must pass a mutable map and must not expect it
 * unchanged afterwards.
 */
package app.ads2;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.Nullable;

import com.tapsdk.tapad.AdApiException;
import com.tapsdk.tapad.log.TapADLogger;
import com.tapsdk.tapad.model.entities.DynamicHeader;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import org.json.JSONObject;

public final class HttpUtil {


    /**
     * Reads the code and message from the JSON body's "data" object, preferring error_description
     * and using msg only when that is missing or empty. Status 500 with body {"data":{"code":0}}
     * yields (500, ""), while status 200 with the same body yields (0, ""). The code stays -1 when
     * data.code is absent.
     */
    public static Pair<Integer, String> parseResponse(AdApiException apiException) {
        int code = -1;
        String errorDescription = "";
        JSONObject body = null;
        try {
            body = new JSONObject(apiException.responseBody);
            if (body.has("data")) {
                JSONObject data = body.getJSONObject("data");
                if (data.has("code")) {
                    code = data.getInt("code");
                }
                if (data.has("error_description")) {
                    errorDescription = data.getString("error_description");
                }
                if (errorDescription.isEmpty() && data.has("msg")) {
                    errorDescription = data.getString("msg");
                }
            }
        } catch (Exception e) {
            TapADLogger.e(e.getMessage(), e);
            // Clearing body flags the parse failure for the check below. Values read before the
            // failure, such as code, are kept.
            body = null;
            errorDescription = TextUtils.isEmpty(apiException.getMessage())
                    ? e.getMessage() : apiException.getMessage();
        }
        // An unparseable body with status 400 or more replaces the message set in the catch with
        // the raw body and the HTTP status.
        if (body == null && apiException.httpCode >= 400) {
            errorDescription = apiException.responseBody;
            return new Pair<>(apiException.httpCode, errorDescription);
        }
        // The HTTP status stands in only when the body reported code 0. A missing code (-1) is
        // kept even for error statuses.
        int finalCode = (apiException.httpCode >= 400 && code == 0)
                ? apiException.httpCode
                : code;

        return new Pair<>(finalCode, errorDescription);
    }

    public static String appendParams(String sourceUrl, String targetUrl, final HashMap<String, Object> params) {
        Uri sourceUri = Uri.parse(sourceUrl);
        Set<String> queryParameterNames = sourceUri.getQueryParameterNames();

        Uri targetUri = Uri.parse(targetUrl);
        Uri.Builder builder = targetUri.buildUpon();

        for (String param : queryParameterNames) {
            if (params.containsKey(param)) {
                // String.valueOf turns a null map value into the text "null".
                builder.appendQueryParameter(param, String.valueOf(params.get(param)));
                params.remove(param);
            } else {
                // Names come from a set, so a name repeated in sourceUrl is copied once, with its
                // first value.
                builder.appendQueryParameter(param, sourceUri.getQueryParameter(param));
            }
        }

        for (Map.Entry<String, Object> entry : params.entrySet()) {
            builder.appendQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
        }

        return builder.build().toString();
    }

    /**
     * Rebuilds baseUrl's query. Each existing non-empty parameter keeps its value unless
     * newQueryParams holds a non-empty replacement for it. Remaining non-empty new entries are
     * then appended. Empty or null new values never blank out an existing one. Replaced keys are
     * removed from newQueryParams, so that map must be mutable.
     */
    public static String replaceQueryParams(String baseUrl, Map<String, String> newQueryParams) {
        if (newQueryParams == null || newQueryParams.isEmpty()) {
            return baseUrl;
        }

        // Replace existing query params with the new non-empty values
        Map<String, Object> params = new HashMap<>();
        Uri baseUri = Uri.parse(baseUrl);
        Set<String> paramNames = baseUri.getQueryParameterNames();
        for (String key : paramNames) {
            String value = baseUri.getQueryParameter(key);
            // Parameters with empty values, such as a= in the URL, are dropped. Survivors go into
            // a HashMap, so their order in the result follows the map rather than the URL.
            if (key != null && !key.isEmpty() && value != null && !value.isEmpty()) {
                params.put(key, value);
            }
        }

        // clearQuery keeps the scheme, host, path and fragment while the query is rebuilt from the
        // map.
        Uri.Builder uriBuilder = Uri.parse(baseUrl).buildUpon().clearQuery();
        for (Map.Entry<String, Object> param : params.entrySet()) {
            String key = param.getKey();
            Object oldQueryValue = param.getValue();
            if (newQueryParams.containsKey(key)) {
                String newQueryValue = newQueryParams.get(key);
                if (newQueryValue != null && !newQueryValue.isEmpty()) {
                    uriBuilder.appendQueryParameter(key, newQueryValue);
                    newQueryParams.remove(key);
                    continue;
                }
            }

            uriBuilder.appendQueryParameter(key, String.valueOf(oldQueryValue));
        }

        // Append the rest new params to the end
        for (Map.Entry<String, String> param : newQueryParams.entrySet()) {
            String key = param.getKey();
            String value = param.getValue();

            // A new key whose value is empty is skipped here as well, so it is neither used as a
            // replacement nor appended.
            if (key != null && !key.isEmpty() && value != null && !value.isEmpty()) {
                uriBuilder.appendQueryParameter(key, value);
            }
        }
        return uriBuilder.build().toString();
    }

    /**
     * Turns DynamicHeader entries into a name-to-value map. Type 0 joins all non-empty values with
     * ';', so ["a", "", "b"] gives "a;b". Type 1 picks one value at random. Other types, empty
     * names and empty results are skipped, and a later header with the same name replaces an
     * earlier one.
     */
    public static HashMap<String, String> buildHeaders(@Nullable List<DynamicHeader> headers) {
        HashMap<String, String> resultHeader = new HashMap<>();
        if (headers == null) {
            return resultHeader;
        }
        for (int i = 0; i < headers.size(); i++) {
            DynamicHeader header = headers.get(i);
            String key = "";
            String value = "";
            if (header.type == 0) {
                key = header.name;
                StringBuilder valueBuilder = new StringBuilder();
                List<String> con = header.values;
                if (con != null) {
                    for (int j = 0; j < con.size(); j++) {
                        String tep = con.get(j);
                        if (tep != null && !tep.isEmpty()) {
                            if (valueBuilder.length() > 0) {
                                valueBuilder.append(";");
                            }
                            valueBuilder.append(tep);
                        }
                    }
                }
                value = valueBuilder.toString();
            } else if (header.type == 1) {
                // Pick one random value
                List<String> conList = header.values;
                // Integer.MAX_VALUE acts as "no index". With a null or empty list the size check
                // below fails and the value stays empty.
                int ranIndex = Integer.MAX_VALUE;
                if (conList != null) {
                    if (!conList.isEmpty()) {
                        Random r = new Random();
                        // nextInt(size) returns a number from 0 to size-1, so the chosen index is
                        // always within the list.
                        ranIndex = r.nextInt(header.values.size());
                    }
                }
                key = header.name;
                if (header.values != null) {
                    if (header.values.size() > ranIndex) {
                        if (header.values.get(ranIndex) != null) {
                            if (!header.values.get(ranIndex).isEmpty()) {
                                value = (header.values.get(ranIndex));
                            }
                        }
                    }
                }
            }
            if (key != null && !key.isEmpty() && value != null && !value.isEmpty()) {
                resultHeader.put(key, value);
            }
        }

        return resultHeader;
    }

    public static boolean isHttpUrl(String url) {
        return url != null && !url.isEmpty() && (url.startsWith("http") || url.startsWith("https"));
    }


    /**
     * Appends every entry after the existing query without replacing parameters of the same name.
     * A null map returns the URL as rebuilt by Uri.Builder.
     */
    public static String appendQuery(String sourceUrl, Map<String, Object> params) {
        Uri targetUri = Uri.parse(sourceUrl);
        Uri.Builder builder = targetUri.buildUpon();
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                builder.appendQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
            }

        }
        return builder.build().toString();
    }


    /**
     * Replaces query values that exactly match a key in macros. ?id=__ID__ with {__ID__=42} gives
     * ?id=42. Matching is on values, not parameter names. Empty parameters are dropped, and the
     * result order follows the HashMap.
     */
    public static String replaceQueryValues(final String originUrl, final Map<String, String> macros) {
        if (macros == null || macros.isEmpty()) {
            return originUrl;
        }

        Map<String, Object> rawParams = new HashMap<>();
        Uri originUri = Uri.parse(originUrl);
        Set<String> originParamKeys = originUri.getQueryParameterNames();
        for (String key : originParamKeys) {
            String value = originUri.getQueryParameter(key);
            if (key != null && !key.isEmpty() && value != null && !value.isEmpty()) {
                rawParams.put(key, value);
            }
        }

        Uri.Builder uriBuilder = Uri.parse(originUrl).buildUpon().clearQuery();
        for (Map.Entry<String, Object> param : rawParams.entrySet()) {
            String key = param.getKey();
            Object queryValue = param.getValue();
            // rawParams holds only Strings, so this check always passes.
            if (queryValue instanceof String) {
                String queryMacroValue = queryValue.toString();
                if (macros.containsKey(queryMacroValue)) {
                    uriBuilder.appendQueryParameter(key, macros.get(queryMacroValue));
                    continue;
                }
            }
            uriBuilder.appendQueryParameter(key, String.valueOf(queryValue));
        }
        return uriBuilder.build().toString();
    }

    /**
     * Keeps baseUrl's parameters in URL order, taking values from overrideParams where present,
     * then appends the leftover overrides. Matched keys are removed from overrideParams. A null or
     * empty override map returns baseUrl exactly as given.
     */
    public static String overrideQueryParams(String baseUrl, final Map<String, Object> overrideParams) {
        Uri baseUri = Uri.parse(baseUrl);
        Set<String> paramNames = baseUri.getQueryParameterNames();
        if (overrideParams == null || overrideParams.isEmpty()) {
            return baseUrl;
        }
        Uri.Builder uriBuilder = baseUri.buildUpon().clearQuery();
        for (String queryParam : paramNames) {
            if (overrideParams.containsKey(queryParam)) {
                uriBuilder.appendQueryParameter(queryParam, String.valueOf(overrideParams.get(queryParam)));
                overrideParams.remove(queryParam);
            } else {
                uriBuilder.appendQueryParameter(queryParam, baseUri.getQueryParameter(queryParam));
            }
        }

        // Append the rest params to the end
        for (Map.Entry<String, Object> param : overrideParams.entrySet()) {
            uriBuilder.appendQueryParameter(param.getKey(), String.valueOf(param.getValue()));
        }

        return uriBuilder.build().toString();
    }
}
