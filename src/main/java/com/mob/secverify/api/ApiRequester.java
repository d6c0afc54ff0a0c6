/*
 * Runs the SDK's server calls: fetching the gateway init config, turning an operator token into a
 * mob token pair, downloading and decrypting the CDN config, and reporting a used number.
 * Parameters come from ParamsBuilder2 and URLs from ApiEndpoints, and fetchInitInfo and
 * fetchCdnConfig parse their answers into a VerifyCache. The synchronous methods wrap failures in
 * VerifyException: ones already of that type are rethrown unchanged, and others get a
 * method-specific code with a CarrierUtil message. reportUsedMobile instead forwards outcomes to a
 * VerifyCallback2.
 */
package com.mob.secverify.api;

import android.text.TextUtils;
import android.util.Base64;

import com.mob.MobSDK;
import com.mob.secverify.SecVerifyCore;
import com.mob.secverify.callback.VerifyCallback2;
import com.mob.secverify.common.exception.ErrorCode;
import com.mob.secverify.common.exception.VerifyException;
import com.mob.secverify.config.NumberCache;
import com.mob.secverify.config.VerifyCache;
import com.mob.secverify.config.VerifyInfo;
import com.mob.secverify.cache.OperatorCache;
import com.mob.secverify.event.VerifyTracker;
import com.mob.secverify.util.CarrierUtil;
import com.mob.secverify.util.CodecUtils;

import java.util.HashMap;

import org.json.JSONObject;

public class ApiRequester {

    /**
     * Marked volatile so that, under double-checked locking, other threads see a fully constructed
     * instance.
     */
    private static volatile ApiRequester instance;

    private ApiRequester() {
    }

    public static ApiRequester getInstance() {
        if (instance == null) {
            synchronized (ApiRequester.class) {
                if (instance == null) {
                    instance = new ApiRequester();
                }
            }
        }
        return instance;
    }

    /**
     * 获取网关配置信息
     *
     * @throws VerifyException
     */
    public VerifyCache fetchInitInfo() throws VerifyException {
        // An empty appkey fails before any network call. It is thrown outside the try, so
        // INNER_APPKEY_NULL is not remapped.
        HashMap params = ParamsBuilder2.getInstance().buildInitParams();
        if (TextUtils.isEmpty((String) params.get("appkey"))) {
            throw new VerifyException(ErrorCode.INNER_APPKEY_NULL);
        }

        String url = ApiEndpoints.getInstance().getInitUrl();
        SecVerifyCore.getInstance().log("INIT prepare request, url = " + url + ", values = " + params);

        try {
            ApiEndpoints.getInstance();
            // The response map is turned back into JSON text for VerifyCache.fromJson. A failure
            // in the request or in parsing becomes INNER_INIT_REQUEST_ERROR.
            HashMap value = (HashMap) ApiEndpoints.getInstance().requestSync(params, url);
            return VerifyCache.fromJson(SecVerifyCore.getInstance().toJson(value));
        } catch (Throwable throwable) {
            String msg = CarrierUtil.getErrorMessage(throwable);
            throw new VerifyException(ErrorCode.INNER_INIT_REQUEST_ERROR.getCode(), msg);
        }
    }

    /**
     * 获取mobtoken
     *
     * @param info
     * @throws VerifyException
     */
    public String[] requestToken(VerifyInfo info, String oper, String token) throws VerifyException {
        // The result keeps the second token element unchanged and replaces the first with a unique
        // key. For example, {"abc","x"} becomes {"0:" + encode("abc"), "x"}.
        try {
            String[] mobtoken = ParamsBuilder2.getInstance().getMobToken(info, oper, token);
            if (mobtoken != null && mobtoken.length >= 1 && info != null) {
                String uniqueKey = "0:" + CodecUtils.encode(mobtoken[0]);
                return new String[]{uniqueKey, mobtoken[1]};
            }

            // Reached when the token array or info is null. This exception is caught below and
            // rethrown as is.
            throw new VerifyException(ErrorCode.C_VERIFY_CATCH.getCode(), "mobtoken error");
        } catch (Throwable t) {
            if (t instanceof VerifyException) {
                throw (VerifyException) t;
            }
            String msg = CarrierUtil.getErrorMessage(t);
            throw new VerifyException(ErrorCode.C_VERIFY_CATCH.getCode(), msg);
        }
    }

    /**
     * 获取CDN初始化配置
     *
     * @throws VerifyException
     */
    public VerifyCache fetchCdnConfig(boolean isV2, VerifyTracker tracker) throws VerifyException {
        // The key parameter is required for the URL path; when it is missing, the method fails
        // with INNER_APPKEY_NULL before any request.
        if (TextUtils.isEmpty(SecVerifyCore.getInstance().getKeyParam())) {
            throw new VerifyException(ErrorCode.INNER_APPKEY_NULL);
        }

        ApiEndpoints api = ApiEndpoints.getInstance();
        String url = isV2
                ? api.getInitCdnV2Url() : api.getInitCdnUrl();

        String keyp = SecVerifyCore.getInstance().getKeyParam();
        String iv = SecVerifyCore.getInstance().getIvParam();
        String timestamp = SecVerifyCore.getInstance().getTimestamp();
        url += keyp + "/" + iv + "/" + timestamp;

        SecVerifyCore.getInstance().log("INIT prepare request, url = " + url);
        try {
            HashMap<String, String> header = new HashMap<String, String>();
            header.put("appkey", MobSDK.getAppkey());

            String result;
            // The start and end events bracket only httpGet. If the GET throws, only the start
            // event is recorded.
            if (tracker != null) tracker.track(isV2 ? "cdnv2_req_s" : "cdn_req_s");
            result = SecVerifyCore.getInstance().httpGet(
                    SecVerifyCore.getInstance().getHttpClient(), url, header, 3000, 5000
            );
            if (tracker != null) tracker.track(isV2 ? "cdnv2_req_e" : "cdn_req_e");

            // The body is Base64 text of an encrypted payload. The decoded bytes are decrypted
            // with the key chosen below.
            byte[] encrypt = Base64.decode(result, Base64.DEFAULT);
            // 优先使用已缓存配置中的key，没有时使用默认key
            String cachedKey;
            if (OperatorCache.getCachedConfig() != null) {
                cachedKey = OperatorCache.getCachedConfig().getCdnKey();
            } else {
                cachedKey = null;
            }
            // Uses the cached config's CDN key when it is non-empty, and otherwise the fixed
            // default key.
            String cdnKey = TextUtils.isEmpty(cachedKey) ? "YOUR_CDN_AES_KEY" : cachedKey;

            String returnString = SecVerifyCore.getInstance().decrypt(cdnKey, encrypt);
            JSONObject obj = new JSONObject(returnString);

            VerifyCache cache = null;
            boolean resCatch = false;
            // A res value that fails to parse is logged and only flagged, so it surfaces as
            // INNER_INIT_SERVER_ERROR with the server's error text.
            String res = obj.optString("res");
            try {
                SecVerifyCore.getInstance().log("INIT " + url + " response = " + res);
                cache = VerifyCache.fromJson(res);
            } catch (Throwable t) {
                SecVerifyCore.getInstance().log(t);
                resCatch = true;
            }

            // A missing status reads as 0, so it fails like any non-200 status. A status of 500
            // throws even when res parsed.
            boolean errorCode = obj.optInt("status") != 200 || resCatch;
            String error = obj.optString("error");
            if (errorCode) {
                throw new VerifyException(ErrorCode.INNER_INIT_SERVER_ERROR.getCode(), error);
            }

            // Guards against a null cache even when the status is 200 and parsing did not throw.
            if (cache == null) {
                throw new VerifyException(ErrorCode.INNER_INIT_SERVER_ERROR.getCode(), error);
            }
            return cache;
        } catch (Throwable t) {
            if (t instanceof VerifyException) {
                throw (VerifyException) t;
            }
            String msg = CarrierUtil.getErrorMessage(t);
            throw new VerifyException(ErrorCode.INNER_INIT_REQUEST_ERROR.getCode(), msg);
        }
    }

    /**
     * 提交已用号码
     * @param callback
     */
    public void reportUsedMobile(String token, String number, String opToken, final VerifyCallback2<NumberCache> callback) {
        // requestAsync runs on this thread. If requests are disabled, the callback is never
        // invoked.
        HashMap<String, Object> params = ParamsBuilder2.getInstance().buildUsedMobileParams(token, number, opToken);
        String url = ApiEndpoints.getInstance().getUsedMobileUrl();
        ApiEndpoints.getInstance();
        ApiEndpoints.getInstance().requestAsync(params, url, new ApiEndpoints.ResultCallback2<HashMap>() {
            @Override
            public void onSuccess(HashMap kvp) {
                // The success map is converted to JSON text and parsed by NumberCache.analyse
                // before it reaches the caller.
                NumberCache cache = new NumberCache().analyse(SecVerifyCore.getInstance().toJson(kvp));
                callback.onSuccess(cache);
            }

            @Override
            public void onFailure(VerifyException exp) {
                callback.onFailure(exp);
            }
        });
    }
}
