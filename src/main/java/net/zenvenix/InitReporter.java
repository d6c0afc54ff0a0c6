/*
 * Builds and posts one analytics record for SDK initialization and ad events. reportInit adds
 * fixed device, app and SDK fields to the caller's map in place, rewrites the remaker note
 * according to the comportment code, and converts a numeric evalue through ParameterUtils. It then
 * posts the map as JSON to the log endpoint through HttpClient. The CODE_n constants and their
 * aliases are the comportment values that callers put in the map.
 */
package net.zenvenix;

import android.content.Context;

import com.mirerex.ad.sdkmanager.SdkInitManager;
import com.mirerex.ad.utils.DeviceUtils;
import com.mirerex.ad.utils.ParameterUtils;
import com.mirerex.ad.utils.Platform;

import java.util.HashMap;

import org.json.JSONObject;

public class InitReporter {
    public static int CODE_1 = 1;
    public static int CODE_2 = 2;//初始化
    public static int CODE_3 = 3;
    public static int CODE_4 = 4;
    public static int CODE_5 = 5;
    public static int CODE_6 = 6;
    public static int CODE_7 = 7;
    public static int CODE_8 = 8;
    public static int CODE_9 = 9;
    // 各广告管理器按事件名使用的 comportment 取值
    public static int SHOW = CODE_1, EXPOSURE = CODE_1, show = CODE_1;
    public static int REQUEST = CODE_2, request = CODE_2;
    public static int CLICK = CODE_3, click = CODE_3;
    public static int LOADED = CODE_4, LOAD_SUCCESS = CODE_4, loaded = CODE_4;
    public static int LOAD_FAIL = CODE_5, LOAD_ERROR = CODE_5, error = CODE_5;
    public static int COMPLETE = CODE_6, VIDEO_COMPLETE = CODE_6, complete = CODE_6;
    public static int BID_LOSS = CODE_8, loss = CODE_8;
    public static int BID_LOSS_CSJ = CODE_9, BID_LOSS_GRMOL = CODE_9, MEDIATION_LOSS = CODE_9, csjLoss = CODE_9;
    public static void reportInit(HashMap reportInitParam, Context context) {
        // These fixed fields overwrite any entries with the same names that the caller passed.
        reportInitParam.put("platformCode", SdkInitManager.appId);
        reportInitParam.put("platformName", SdkInitManager.appName);
        reportInitParam.put("deviceNumber", DeviceUtils.getAndroidId(context));
        reportInitParam.put("systemType", 2);
        reportInitParam.put("systemVer", DeviceUtils.getVersion());
        reportInitParam.put("sdkChannel", "全包");
        reportInitParam.put("sdkCode", "1.0.5.00");
        reportInitParam.put("phoneModel", DeviceUtils.getBrand());
        if (reportInitParam.containsKey("comportment")) {
            try {
                // Unboxing needs an Integer; a Long or String here throws, and the catch below
                // swallows it, leaving remaker unchanged.
                int comportment = (int) reportInitParam.get("comportment");
                // Example: remaker "A" becomes "A;初始化成功:" plus the SDK tip; an absent or empty
                // remaker becomes just "初始化成功:" plus the tip.
                if (comportment == CODE_2) {
                    String remaker = "";
                    if (reportInitParam.containsKey("remaker")) {
                        remaker = (String) reportInitParam.get("remaker");
                    }
                    if (remaker.length() > 0) {
                        reportInitParam.put("remaker",remaker+";初始化成功:"+Platform.getSdkErrorTip(SdkInitManager.initSDK));
                    }else {
                        reportInitParam.put("remaker","初始化成功:"+Platform.getSdkErrorTip(SdkInitManager.initSDK));
                    }
                } else {
                    // For other codes, a remaker containing "全屏" is cut down to that, checked
                    // first, then "半屏"; any other remaker is dropped.
                    if (reportInitParam.containsKey("remaker")){
                        String remaker = (String) reportInitParam.get("remaker");
                        if (remaker.contains("全屏")){
                            reportInitParam.put("remaker","全屏");
                        }else if (remaker.contains("半屏")){
                            reportInitParam.put("remaker","半屏");
                        }else {
                            reportInitParam.remove("remaker");
                        }

                    }
                }
            } catch (Exception e) {
            }
        }
        try {
            // Example: evalue 12.5 becomes "12.5", parses as a number and is replaced by
            // ParameterUtils.getStringEcpm("12.5"); "abc" is sent unchanged.
            if (reportInitParam.containsKey("evalue")) {
                String evalue = "" + reportInitParam.get("evalue");
                if (evalue!=null && evalue!="" && InitReporter.isNumeric(evalue)){
                    reportInitParam.put("evalue",ParameterUtils.getStringEcpm(evalue));
                }
            }
        } catch (Exception e) {
        }

        // LOG_URL is read at call time, so an earlier setBaseUrl applies. Both callbacks discard
        // the outcome.
        JSONObject postData = new JSONObject(reportInitParam);
        HttpClient.postJson(ApiUrls.LOG_URL, postData.toString(), new HttpClient.ResponseCallback() {
            // 成功回调
            public void onSuccess(String response) {
            }

            // 错误回调
            public void onError(String error) {
            }
        });

    }

    /**
     * Uses Double.parseDouble, so "1e3" and "NaN" count as numeric.
     */
    public static boolean isNumeric(String str) {
        try {
            Double.parseDouble(str);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

}
