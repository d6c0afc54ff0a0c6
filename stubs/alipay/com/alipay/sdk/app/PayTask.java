// Stand-in for Alipay's PayTask: no Alipay client or gateway is reachable here, so payV2 answers "6001" (not paid, cancelled) unless a test set the next result.
package com.alipay.sdk.app;

import android.app.Activity;
import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static Map<String, String> next;
    public static String lastOrderInfo;

    public PayTask(Activity a) { }

    /** Sets the outcome of the next payV2 call only (e.g. "9000" for paid). */
    public static synchronized void setNextResult(String resultStatus, String result, String memo) { next = result(resultStatus, result, memo); }

    private static Map<String, String> result(String status, String result, String memo) {
        Map<String, String> m = new HashMap<>();
        m.put("resultStatus", status); m.put("result", result == null ? "" : result); m.put("memo", memo == null ? "" : memo);
        return m;
    }

    /**
     * This ignores showLoading, opens no payment UI and returns at once, while Alipay's payV2
     * blocks until the user finishes paying.
     */
    public synchronized Map<String, String> payV2(String orderInfo, boolean showLoading) {
        synchronized (PayTask.class) {
            lastOrderInfo = orderInfo;
            Map<String, String> r = next != null ? next : result("6001", "", "用户中途取消");
            next = null;
            return r;
        }
    }
}
