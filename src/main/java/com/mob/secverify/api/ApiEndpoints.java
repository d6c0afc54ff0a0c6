package com.mob.secverify.api;

import android.text.TextUtils;

import com.mob.MobSDK;
import com.mob.secverify.SecVerifyCore;
import com.mob.secverify.common.exception.VerifyException;
import com.mob.secverify.util.CarrierUtil;

import java.util.HashMap;

public class ApiEndpoints {

    /**
     * Created lazily by getInstance and shared by every caller in the process.
     */
    private static ApiEndpoints instance;

    /**
     * Sent with every request from requestAsync and requestSync; the constructor puts only the
     * appkey entry.
     */
    private HashMap<String, String> headers = new HashMap<>();

    /**
     * Each host field starts null, and its getter fills in the default host name the first time it
     * reads the field as empty.
     */
    private String apiHost;

    private String cacheHost;

    private String cdnHost;

    private String logHost;

    // 请求加解密使用的密钥对象
    private Object publicKey = SecVerifyCore.getInstance().createPublicKey(1024,
            "d008219b14c84872559aaf9e69d1348175289c186912da64b2393bab376bb0d6b471220cb29cbc9875b148b593eb9d7c4c359549a1aff22f6de9d18d22f0b6cb",
            "1f228b2b8fbb7317674db20bab1d4b0f0ddb3e1f3a93177f1821c026ffd7c6b782be720a308ab69bf6c631c3c0c4d68bf9d92ddaaf712a032d591ba1c296df13332a23e37b281e5fd9b93ab016dd3efc5de45e264ed692ac63ac40013f507cd272b7aeeb85be9fe2f31f11b8c55d904b5331932c70c7cf3f2b05cb802f6b89a7");

    private ApiEndpoints() {
        headers.put("appkey", MobSDK.getAppkey());
    }

    /**
     * The outer null check avoids taking the lock once the instance exists. The inner check stops
     * two threads that both saw null from building two instances.
     */
    public static ApiEndpoints getInstance() {
        if (instance == null) {
            synchronized (ApiEndpoints.class) {
                if (instance == null) {
                    instance = new ApiEndpoints();
                }
            }
        }
        return instance;
    }

    /**
     * 获取SDK初始化请求URL
     */
    public String getInitUrl() {
        return buildUrl(1) + "api/initSec";
    }

    /**
     * 获取CDN秘钥URL
     */
    public String getInitCdnUrl() {
        return buildUrl(3) + "api/initSecCdn/" + "1" + "/";
    }

    /**
     * 获取CDN秘钥 V2 URL
     */
    public String getInitCdnV2Url() {
        return buildUrl(3) + "api/initSecCdnV2/" + "1" + "/";
    }

    /**
     * 获取提交已用号码界面请求URL
     */
    public String getUsedMobileUrl() {
        return buildUrl(2) + "api/usedMobile/v2";
    }

    /**
     * 获取发送vt错误日志请求URL
     */
    public String getLogUrl() {
        return buildUrl(4) + "api/log";
    }

    /**
     * 根据类型获取接口的基础url（1: api, 2: cache, 3: cdn, 4: log，其他按api处理）
     */
    public String buildUrl(int type) {
        // Types 3 and 4 pass checkHttpsByTime as true, while types 1 and 2 pass false. Any other
        // code, such as 0 or 5, takes the api host branch, the same as type 1.
        return type == 1 ?
                resolveUrl(appendSlash("https://" + getApiHost()), "api", false) :
                (type == 2 ?
                        resolveUrl(appendSlash("https://" + getCacheHost()), "cache", false) :
                        (type == 3 ?
                                resolveUrl(appendSlash("https://" + getCdnHost()), "cdn", true) :
                                (type == 4 ?
                                        resolveUrl(appendSlash("https://" + getLogHost()), "log", true) :
                                        resolveUrl(appendSlash("https://" + getApiHost()), "api", false)
                                )));
    }

    public String getApiHost() {
        if (TextUtils.isEmpty(apiHost)) {
            apiHost = "api.verify.example";
        }
        return apiHost;
    }

    public String getCacheHost() {
        if (TextUtils.isEmpty(cacheHost)) {
            cacheHost = "cache.verify.example";
        }
        return cacheHost;
    }

    public String getCdnHost() {
        if (TextUtils.isEmpty(cdnHost)) {
            cdnHost = "cdn-api-verify.example";
        }
        return cdnHost;
    }

    public String getLogHost() {
        if (TextUtils.isEmpty(logHost)) {
            logHost = "log-verify.example";
        }
        return logHost;
    }


    /**
     * Returns null or empty input unchanged, so path segments can be concatenated straight after
     * the result.
     */
    private String appendSlash(String host) {
        return !TextUtils.isEmpty(host) && !host.endsWith("/") ? host + "/" : host;
    }


    /**
     * Produces the base URL used for requests, preferring the URL MobSDK resolves for this product
     * and apiName over defUrl. Lookup errors are logged, not thrown, so the method always returns
     * a string.
     */
    private String resolveUrl(String defUrl, String apiName, boolean checkHttpsByTime) {
        String result = null;
        try {
            // 请sdk帮忙调用一下BSDM这个协议获取url
            result = MobSDK.syncGetBSDM(SecVerifyCore.getInstance().getProduct(), apiName, defUrl, checkHttpsByTime);
        } catch (Throwable t) {
            SecVerifyCore.getInstance().logError(t);
        }
        if (TextUtils.isEmpty(result)) {
            result = defUrl;
        } else if (!result.startsWith("https://")) {
            if (result.startsWith("http://")) {
                result = result.substring("http://".length());
            }
            result = "https://" + result;
        }
        result = appendSlash(result);

        // If the URL check throws, the result reverts to defUrl, which already ends in a slash,
        // rather than keeping the resolved URL.
        try {
            result = MobSDK.checkRequestUrl(result);
        } catch (Throwable t) {
            SecVerifyCore.getInstance().logError(t);
            result = defUrl;
        }
        return result;
    }


    public void requestAsync(HashMap<String, Object> params, String apiPath, ApiEndpoints.ResultCallback2<HashMap> callback) {
        this.requestAsync(params, apiPath, false, callback);
    }

    /**
     * Runs the request on the calling thread. When isRequestDisabled is true, neither callback
     * fires. Any throwable becomes a VerifyException with code 0 and a message from CarrierUtil.
     */
    public void requestAsync(HashMap<String, Object> params, String apiPath, boolean isDHReq, ApiEndpoints.ResultCallback2<HashMap> callback) {
        if (!SecVerifyCore.getInstance().isRequestDisabled()) {
            try {
                HashMap result = SecVerifyCore.getInstance().request(publicKey, headers, params, apiPath);
                callback.onSuccess(result);
            } catch (Throwable t) {
                String msg = CarrierUtil.getErrorMessage(t);
                callback.onFailure(new VerifyException(0, msg));
            }
        }
    }


    /**
     * Unlike requestAsync, this does not check isRequestDisabled and lets every throwable reach
     * the caller.
     */
    public <T> T requestSync(HashMap<String, Object> params, String apiPath) throws Throwable {
        return SecVerifyCore.getInstance().request(publicKey, headers, params, apiPath);
    }


    /**
     * Both methods are empty, so a subclass overrides only the outcome it needs.
     */
    public static class ResultCallback2<T> {

        public void onFailure(VerifyException exp) {

        }

        public void onSuccess(T kvp) {

        }
    }
}
