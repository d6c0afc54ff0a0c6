/*
 * Operator that builds a signed precheck URL and sends the device-info parameters through
 * PrecheckRequest. buildUrl gets a token from RequestBuilder2, builds a request string from it and
 * the client credentials, turns that into a query string and appends it to a fixed endpoint.
 * buildParams supplies the device info as the request body. sendRequest checks the type of the
 * params and hands the work to PrecheckRequest.
 */
package com.mob.secverify.ope.request;

import android.net.Network;
import android.text.TextUtils;

import com.mob.secverify.SecVerifyCore;
import com.mob.secverify.callback.VerifyCallback;
import com.mob.secverify.common.exception.ErrorCode;
import com.mob.secverify.common.exception.VerifyException;
import com.mob.secverify.config.VerifyInfo;
import com.mob.secverify.operator.AbstractOpe;
import com.mob.secverify.util.CarrierUtil;

import java.util.HashMap;

public class WostoreOperator extends AbstractOpe {

    @Override
    public Object buildParams(boolean preVerify) {
        return RequestBuilder2.getDeviceInfo();
    }

    @Override
    public String buildUrl(boolean preVerify) {
        // If any step yields an empty string or throws, buildUrl returns null, and a throwable is
        // logged first.
        try {
            int type = 1;
            String token = RequestBuilder2.generateToken();
            String ret = RequestBuilder2.buildRequest(type, token, clientId, clientSecret);
            if (TextUtils.isEmpty(ret)) {
                return null;
            }
            String result = QueryStringBuilder.buildQueryString(ret, "&");
            if (TextUtils.isEmpty(result)) {
                return null;
            } else {
                StringBuilder requestUrlSb = new StringBuilder("https://opencloud.wostore.cn/openapi/netauth/precheck/wp").append("?").append(result);
                return requestUrlSb.toString();
            }
        } catch (Throwable t) {
            SecVerifyCore.getInstance().logError(t);
            return null;
        }
    }

    @Override
    public void onCredentialsSet(String appId, String appKey) {

    }

    @Override
    public String getAppKey() {
        return "";
    }

    @Override
    public void sendRequest(Network network, String url, Object params, VerifyCallback<VerifyInfo> callback, boolean isShort) {
        try {
            // The params must be the HashMap built by buildParams; otherwise the error code
            // depends on isShort, pre-verify or verify.
            if (params == null || !(params instanceof HashMap)) {
                callback.onFailure(new VerifyException(isShort ? ErrorCode.C_PREVERIFY_CU_CODE_ERR
                        : ErrorCode.C_VERIFY_CU_CODE_ERR));
            } else {
                PrecheckRequest request = new PrecheckRequest();
                request.executeRequest(network, url, (HashMap<String, String>) params, callback, isShort, clientId, clientSecret, requestSubId);
            }
        } catch (Throwable t) {
            // A throwable escaping the delegation becomes INNER_PREVERIFY_OTHER and is reported
            // only when a callback exists.
            VerifyException e = new VerifyException(ErrorCode.INNER_PREVERIFY_OTHER.getCode(), CarrierUtil.throwableToString(t));
            if (callback != null) {
                callback.onFailure(e);
            }
        }
    }
}
