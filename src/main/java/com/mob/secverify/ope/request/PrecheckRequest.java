/*
 * Sends a precheck request and turns its response into a VerifyInfo for the callback. The body is
 * fetched through RequestClient and parsed as a JSON envelope. On code 0 the data field is
 * decrypted with AesDecryptor under the key from RequestBuilder2, URL-decoded and read for
 * accessCode, expires and mobile. Failures at each stage are reported through onFailure; a
 * non-zero server code keeps its own code and message, and the other failures use
 * INNER_PREVERIFY_OTHER.
 */
package com.mob.secverify.ope.request;

import android.net.Network;
import android.text.TextUtils;

import com.mob.secverify.callback.VerifyCallback;
import com.mob.secverify.common.exception.ErrorCode;
import com.mob.secverify.common.exception.VerifyException;
import com.mob.secverify.config.VerifyInfo;
import com.mob.secverify.util.CarrierUtil;

import java.net.URLDecoder;
import java.util.HashMap;

import org.json.JSONObject;

public class PrecheckRequest {

    public void executeRequest(Network network, String url, HashMap<String, String> body, VerifyCallback<VerifyInfo> callback, boolean isShort, String clientId, String clientSecret, int requestSubId) {
        String result = "";
        try {
            result = new RequestClient().request(url, body, network);
            // An empty body is thrown so that it takes the same onFailure path as a transport
            // error.
            if (TextUtils.isEmpty(result)) {
                throw new Throwable("http response empty");
            }
        } catch (Throwable e) {
            VerifyException verifyException = new VerifyException(ErrorCode.INNER_PREVERIFY_OTHER.getCode(), CarrierUtil.throwableToString(e));
            callback.onFailure(verifyException);
            return;
        }
        try {

            JSONObject jo = new JSONObject(result);
            // A missing code defaults to 1, so a reply without a code counts as a server error
            // rather than success.
            int resultCode = jo.optInt("code", 1);
            String msg = jo.optString("msg", "");
            String data2 = jo.optString("data");

            if (resultCode == 0) {

                try {
                    String sKey = RequestBuilder2.getDecryptKey();
                    // The data field is hex ciphertext; AesDecryptor turns it back into
                    // URL-encoded JSON text.
                    result = AesDecryptor.decrypt(data2, sKey);
                    if (TextUtils.isEmpty(result)) {
                        throw new Throwable("AESDecode response empty");
                    }
                    try {
                        // The plaintext is URL-encoded, so it is decoded as UTF-8 before it is
                        // parsed as JSON.
                        result = URLDecoder.decode(result, "UTF-8");
                        if (TextUtils.isEmpty(result)) {
                            throw new Throwable("URLDecode response empty");
                        }
                        JSONObject jsonObject = new JSONObject(result);
                        String accessCode = jsonObject.optString("accessCode");
                        long expires = jsonObject.optLong("expires");
                        String mobile = jsonObject.optString("mobile");

                        if (!TextUtils.isEmpty(mobile) && !TextUtils.isEmpty(accessCode)) {

                            // expires is in seconds; for example, 600 gives a deadline 600000 ms
                            // after the current time.
                            long timeoutTime = expires * 1000 + System.currentTimeMillis();
                            VerifyInfo verifyInfo = new VerifyInfo(accessCode, mobile, timeoutTime);
                            // Both modes deliver the same VerifyInfo.
                            if (isShort) {
                                // 预取号
                                callback.onSuccess(verifyInfo);
                            } else {
                                // 实时取号
                                callback.onSuccess(verifyInfo);
                            }
                        } else {
                            // A result without both a phone number and an access code is treated
                            // as bad data and reaches the catch below.
                            throw new Throwable("mobile or accessCode empty");
                        }
                    } catch (Throwable throwable) {
                        // 数据异常
                        VerifyException verifyException = new VerifyException(ErrorCode.INNER_PREVERIFY_OTHER.getCode(), CarrierUtil.throwableToString(throwable));
                        callback.onFailure(verifyException);
                    }
                } catch (Throwable throwable) {
                    // 解密数据异常
                    VerifyException verifyException = new VerifyException(ErrorCode.INNER_PREVERIFY_OTHER.getCode(), CarrierUtil.throwableToString(throwable));
                    callback.onFailure(verifyException);
                }
            } else {
                // Here the server's own code and msg go to the caller unchanged.
                callback.onFailure(new VerifyException(resultCode, msg));
            }
        } catch (Throwable throwable) {
            // 返回结果不是json或者取不到数据
            VerifyException verifyException = new VerifyException(ErrorCode.INNER_PREVERIFY_OTHER.getCode(), CarrierUtil.throwableToString(throwable));
            callback.onFailure(verifyException);
        }


    }

}
