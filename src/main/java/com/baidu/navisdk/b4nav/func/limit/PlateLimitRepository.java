/*
 * Fetches the plate-limit list for one vehicle type and turns it into PlateLimit objects. The
 * public requestMultiPlate queues work on LiteWorker, and the worker-side overload stores the
 * vehicle type. It then stops if there is no network; otherwise it sends an HTTP request with
 * caching enabled, and both success and failure lead to parseJson. parseJson decodes a Base64
 * "data" field into JSON and reads an array and a default-flag field whose keys depend on the
 * stored vehicleType, so the type must be set before the response is parsed.
 */
package com.baidu.navisdk.b4nav.func.limit;

import android.text.TextUtils;
import android.util.Base64;

import com.baidu.navisdk.b4nav.framework.repository.NavRepository;
import com.baidu.navisdk.util.common.ConnectivityUtil;
import com.baidu.navisdk.util.common.LogUtil;
import com.baidu.navisdk.util.common.NavLogger;
import com.baidu.navisdk.util.http.HttpManager;
import com.baidu.navisdk.util.http.center.HttpClient;
import com.baidu.navisdk.util.http.center.HttpParam;
import com.baidu.navisdk.util.http.center.HttpParamEncoder;
import com.baidu.navisdk.util.http.center.HttpParamItem;
import com.baidu.navisdk.util.http.center.HttpRequestConfig;
import com.baidu.navisdk.util.http.center.HttpResponseCallback;
import com.baidu.navisdk.util.worker.lite.LiteTask;
import com.baidu.navisdk.util.worker.lite.LiteWorker;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PlateLimitRepository extends NavRepository {

    /**
     * Receives the parsed list, which is null when the request failed, the body was empty, the
     * data could not be decoded, or the expected array was missing or empty.
     */
    public interface PlateLimitCallback {
        // List<PlateLimit> 车牌限行策略
        void onResult(boolean result, List<PlateLimit> plateLimitList);
    }

    /**
     * Vehicle type of the latest request, written by requestMultiPlate and read by both key
     * selectors during parsing; 2 and 3 pick the motor and truck keys, and any other value picks
     * the car keys.
     */
    private int vehicleType;

    public PlateLimitRepository() {
    }

    /**
     * Resolves the endpoint URL that HttpManager has registered under the name getCarPlateCount.
     */
    private String queryCarPlateCount() {
        String url = HttpManager.getInstance().getUrl("getCarPlateCount");
        return url;
    }

    /**
     * Names the per-entry field that holds the default flag; for example, vehicleType 3 reads
     * truck_default, and an unknown type such as 7 falls back to car_default.
     */
    private String getDefaultPlateKey() {
        switch (vehicleType) {
            case 2:
                return "motor_default";
            case 3:
                return "truck_default";
        }
        return "car_default";
    }

    /**
     * Names the top-level array in the decoded data: motors for 2, trucks for 3, and cars for
     * every other value.
     */
    private String getPlateListKey() {
        switch (vehicleType) {
            case 2:
                return "motors";
            case 3:
                return "trucks";
        }
        return "cars";
    }

    /**
     * Builds the query as method get, the map token and the vehicle type as a decimal string; the
     * caller encodes it with HttpParamEncoder.
     */
    private List<HttpParamItem> buildRequestParams(int vt) {
        List<HttpParamItem> params = new ArrayList<>();
        params.add(new HttpParam("m", "get"));
        params.add(new HttpParam("maptoken", "YOUR_MAP_TOKEN"));
        params.add(new HttpParam("vehicle_type", Integer.toString(vt)));
        return params;
    }

    /**
     * Moves the fetch off the caller's thread through LiteWorker and passes a null callback, so
     * parseJson builds the list but notifies no one.
     */
    public void requestMultiPlate(int vt) {
        LiteWorker.execute(new LiteTask("requestMultiPlate") {
            @Override
            public void run() {
                requestMultiPlate(vt, null);
            }
        }, 10001);
    }

    /**
     * vehicleType is stored before the connectivity check, so it changes even when no request is
     * sent.
     */
    private void requestMultiPlate(int vt, PlateLimitCallback callback) {
        if (NavLogger.B4NAV.isDebug()) {
            NavLogger.B4NAV.debug("LimitRepository", "requestMultiPlateInner --> vehicle = " + vt);
        }
        this.vehicleType = vt;
        if (!ConnectivityUtil.isNetworkAvailable(context)) {
            if (NavLogger.B4NAV.isDebug()) {
                NavLogger.B4NAV.debug("LimitRepository", "requestMultiPlateInner --> " +
                        "network is not available");
            }
            return;
        }

        HttpRequestConfig config = new HttpRequestConfig();
        config.useCache = true;
        HttpClient.getInstance().request(queryCarPlateCount(),
                HttpParamEncoder.encode(buildRequestParams(vt)),
                new HttpResponseCallback() {
                    @Override
                    public void onSuccess(int i, String s) {
                        if (LogUtil.LOGGABLE) {
                            LogUtil.e("LimitRepository", "requestMultiPlateInner::onSuccess --> statusCode = " + i + ", responseString = " + s);
                        }
                        parseJson(true, s, callback);
                    }

                    @Override
                    public void onFailure(int i, String s, Throwable throwable) {
                        if (LogUtil.LOGGABLE) {
                            LogUtil.e("LimitRepository", "requestMultiPlateInner::onFailure --> statusCode = " + i + ", responseString = " + s);
                        }
                        // Failures also go through parseJson; with result false it skips the body
                        // entirely and the list stays null.
                        parseJson(false, s, callback);
                    }
                }, config);
    }

    /**
     * Returns null for empty input or when Base64 decoding throws; the decoded bytes become a
     * String in the platform default charset.
     */
    private String decodeBase64(String base64str) {
        String res = null;
        if (TextUtils.isEmpty(base64str)) {
            return res;
        }
        try {
            byte[] bt = Base64.decode(base64str, Base64.DEFAULT);
            res = new String(bt);
        } catch (Exception e) {
        }
        return res;
    }

    public void parseJson(boolean result, String jsonStr, PlateLimitCallback callback) {
        List<PlateLimit> plateOut = null;
        if (result && !TextUtils.isEmpty(jsonStr)) {
            try {
                JSONObject json = new JSONObject(jsonStr);
                String dataStr = json.optString("data");
                if (!TextUtils.isEmpty(dataStr)) {
                    // base64输出的数据，需要解析
                    String carPlateJsonStr = decodeBase64(dataStr);
                    if (NavLogger.B4NAV.isDebug()) {
                        NavLogger.B4NAV.debug("LimitRepository", "parseJson --> carPlateJsonStr = " + carPlateJsonStr);
                    }
                    if (!TextUtils.isEmpty(carPlateJsonStr)) {
                        JSONObject dataJson = new JSONObject(carPlateJsonStr);
                        // The array key follows the stored vehicleType; a missing or empty array
                        // leaves plateOut null rather than an empty list.
                        JSONArray dataArr = dataJson.optJSONArray(getPlateListKey());
                        if (dataArr != null && dataArr.length() > 0) {
                            plateOut = new ArrayList<>();
                            int size = dataArr.length();
                            int i = 0;
                            while (i < size) {
                                JSONObject obj = dataArr.optJSONObject(i);
                                // Elements that are not objects are skipped, and missing fields
                                // read as an empty string or 0 through optString and optInt.
                                if (obj != null) {
                                    String plate = obj.optString("plate");
                                    int defalt = obj.optInt(getDefaultPlateKey());
                                    int islimit = obj.optInt("is_limit");
                                    int tag = obj.optInt("tag");

                                    PlateLimit plateLimit = PlateLimit.create(
                                            plate,
                                            defalt,
                                            islimit,
                                            tag);
                                    plateOut.add(plateLimit);
                                }
                                i++;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // An exception thrown partway through the loop keeps the entries already added, so
                // a caller can receive a partial list.
                if (NavLogger.B4NAV.isDebug()) {
                    NavLogger.B4NAV.debug("LimitRepository", "parseJson --> e = " + e);
                }
            }
        }

        // With a null callback, as passed by the public requestMultiPlate, parsing ends without
        // any notification.
        if (callback != null) {
            callback.onResult(true, plateOut);
        }
    }

    /**
     * One plate entry from the response; create forwards its arguments straight to the
     * constructor.
     */
    public static class PlateLimit {
        public static PlateLimit create(String plate,
                                        int defaultValue,
                                        int limitFlag,
                                        int tag) {
            return new PlateLimit(plate, defaultValue, limitFlag, tag);
        }

        public PlateLimit(String plate,
                          int defaultValue,
                          int limitFlag,
                          int tag) {

        }
    }

}
