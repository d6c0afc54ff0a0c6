/*
 * Assembles the signed JSON request body for a verification call and keeps helper identifiers for
 * it. buildRequest encrypts the caller's data, concatenates fixed fields with the package name,
 * package signature, timestamp and client id, digests that string into a sign, and puts the same
 * values into a JSONObject. generateToken stores a 16-character token in a static slot that
 * takeToken reads once and clears. getDeviceInfo bundles model, system version and a persisted
 * identifier.
 */
package com.mob.secverify.ope.request;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.UUID;

import org.json.JSONObject;

import com.mob.secverify.SecVerifyCore;
import com.mob.secverify.util.PreferenceStore;

public class RequestBuilder2 {

    /**
     * Holds the last generated token until takeToken hands it out and resets it to null.
     */
    private static String pendingToken;


    public static String buildRequest(int businessType, String data, String appKey, String clientId) throws Throwable {
        //获取app的packename以及签名
        String apPackageName = SecVerifyCore.getInstance().getPackageName();
        String apAppKey = SecVerifyCore.getInstance().getPackageSign();

        if (TextUtils.isEmpty(apAppKey)) apAppKey = "";

        // Business type 2 leaves this part empty and omits business_type from the body; any other
        // value uses "1".
        String bussiness = (businessType != 2) ? "1" : "";

        String timeStamp = System.currentTimeMillis() + "";
        String key = RsaEncryptor.encrypt(data);

        // The order of this concatenation defines the sign, and the JSON fields below carry the
        // same values, so both sides must change together; the sign is taken over the unescaped
        // values.
        String str = bussiness + appKey + "30100" + "jsonp" + key + "1" + apPackageName + apAppKey + timeStamp + "5.2.4" + "AR002B0722" + clientId;

        String sign = SecVerifyCore.getInstance().digest(str);


        JSONObject object = new JSONObject();
        object.put("client_id", appKey);
        object.put("client_type", "30100");
        object.put("format", QueryStringBuilder.urlEncode("jsonp"));
        object.put("version", QueryStringBuilder.urlEncode("5.2.4AR002B0722"));
        if (businessType != 2) {
            object.put("business_type", QueryStringBuilder.urlEncode(bussiness));
        }
        object.put("packname", QueryStringBuilder.urlEncode(apPackageName));
        object.put("packsign", QueryStringBuilder.urlEncode(apAppKey));
        object.put("timeStamp", QueryStringBuilder.urlEncode(timeStamp));
        object.put("key", QueryStringBuilder.urlEncode(key));
        object.put("marking", "1");
        object.put("sign", QueryStringBuilder.urlEncode(sign));
        return object.toString();
    }


    public static String generateToken() {
        String token = "";
        try {
            String uuid = UUID.randomUUID().toString();
            if (!TextUtils.isEmpty(uuid)) {
                token = uuid.replace("-", "");
                // A dashless UUID has 32 hex characters, so only the first 16 are kept.
                if (token.length() >= 16) {
                    token = token.substring(0, 16);
                }
            }
        } catch (Throwable t) {
        }
        // Even if generation fails, the empty token is stored and returned.
        pendingToken = token;
        return token;
    }

    public static String takeToken() {
        String token = pendingToken;
        pendingToken = null;
        return token;
    }

    private static String getAuthId() {
        String str = PreferenceStore.getInstance().getString("auth02", null);
        // The identifier is created once from a random UUID plus the current time, digested, and
        // saved under "auth02", so later calls return the same value.
        if (TextUtils.isEmpty(str)) {
            String uid = UUID.randomUUID().toString().replace("-", "");
            uid += System.currentTimeMillis();
            uid = SecVerifyCore.getInstance().digest(uid);
            PreferenceStore.getInstance().putString("auth02", uid);
            return uid;
        }
        return str;
    }


    public static HashMap<String, String> getDeviceInfo() {
        HashMap<String, String> params = new HashMap<>();
        try {
            params.put("model", SecVerifyCore.getInstance().getModel());
            params.put("system", SecVerifyCore.getInstance().getSystemVersion());

            params.put("woodcock", getAuthId());
        } catch (Throwable t) {
        }
        return params;
    }


}
