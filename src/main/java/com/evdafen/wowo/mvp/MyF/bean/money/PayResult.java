/*
 * Copies the three known entries of a payment result map into fields and ignores every other key.
 */
package com.evdafen.wowo.mvp.MyF.bean.money;

import android.text.TextUtils;

import java.util.Map;

/**
 * 支付宝 payV2 返回结果
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        // A null map leaves all three fields null instead of throwing.
        if (rawResult == null) {
            return;
        }
        // Example: a map with resultStatus=A and extra=x yields resultStatus A, while result and
        // memo stay null.
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }
}
