/*
 * Operator for a carrier quick-check endpoint: it sends a signed, partly encrypted request as a
 * GET query and passes on the decrypted result. onCredentialsSet derives aesKey from the app id,
 * and both buildRequestBody and HttpsRequester need it. Until it is set, buildRequestBody's
 * substring throws and the body becomes an empty string. buildParams turns the JSON body into a
 * query string that sendRequest appends to the base URL. The wrapped callback stamps the app id,
 * operator and sub-id onto each result. interceptVerify and handleFailure always answer with fixed
 * failure codes and return true.
 */
package com.mob.secverify.ope.unicom;

import android.content.Context;
import android.net.Network;
import android.util.Base64;

import com.mob.MobSDK;
import com.mob.secverify.SecVerifyCore;
import com.mob.secverify.common.exception.VerifyException;
import com.mob.secverify.callback.VerifyCallback;
import com.mob.secverify.config.VerifyInfo;
import com.mob.secverify.operator.AbstractOpe;
import com.mob.secverify.ope.unicom.http.HttpsRequester;
import com.mob.secverify.ope.unicom.http.UnicomUtils;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashMap;

import javax.crypto.Cipher;

import org.json.JSONObject;

public class UnicomOperator extends AbstractOpe {

    private String aesKey;

    @Override
    public int getRetryLimit() {
        return 410000;
    }

    @Override
    public boolean interceptVerify(VerifyCallback<VerifyInfo> callback) {
        if (callback != null) {
            // Every verify call is answered with failure 410004.
            callback.onFailure(new VerifyException(410004, ""));
        }
        return true;
    }

    @Override
    public void onCredentialsSet(String appId, String appKey) {
        // The derived key must be at least 32 characters, since it is split into a 16-character
        // key and a 16-character IV here and in HttpsRequester.
        aesKey = UnicomUtils.deriveKey(appId);
    }

    @Override
    public Object buildParams(boolean isShort) {
        String mAll = buildRequestBody(MobSDK.getContext());
        return UnicomUtils.toQueryString(mAll, "&");
    }

    @Override
    public String buildUrl(boolean isShort) {
        return "https://msv6.wosms.cn/unicomAuth/android/v3.0/qc?";
    }

    @Override
    public void sendRequest(Network network, String url, Object params, VerifyCallback<VerifyInfo> verifyCallback, boolean isShort) {
        HashMap<String, String> headers = new HashMap<String, String>();
        headers.put("user-agent", "Mozilla/5.0 (Linux; U; Android %s) AppleWebKit/533.1 (KHTML, like Gecko) Version/4.0 %sSafari/533.1");
        headers.put("netType", "2");
        headers.put("", "android");
        headers.put("Accept", "*/*");

        // The event is recorded only for pre-verify requests, and only when a tracker is attached.
        if (isShort && eventTracker != null) {
            eventTracker.recordEvent("op_request_s");
        }
        // The base URL ends in '?', so the query string from buildParams follows it directly.
        new HttpsRequester(aesKey).request(network, url + params, headers, new VerifyCallback<VerifyInfo>() {
            @Override
            public void onSuccess(VerifyInfo verifyInfo) {
                // The result is stamped with this operator's client id, operator and requestSubId
                // before it is passed on.
                verifyInfo.setAppId(clientId);
                verifyInfo.setOperator(operator);
                verifyInfo.setTotalTime(0);
                verifyInfo.setResultCode(requestSubId);
                if (verifyCallback != null) {
                    verifyCallback.onSuccess(verifyInfo);
                }
            }

            @Override
            public void onFailure(VerifyException e) {
                if (verifyCallback != null) {
                    verifyCallback.onFailure(e);
                }
            }
        });
    }

    @Override
    public boolean handleFailure(VerifyException e, VerifyCallback<VerifyInfo> callback) {
        if (callback != null) {
            // Any failure is replaced by code 410003; the original exception is not passed on.
            callback.onFailure(new VerifyException(410003, ""));
        }
        return true;
    }

    @Override
    public String getAppKey() {
        return "";
    }

    private String buildRequestBody(Context context) {
        try {
            String time = System.currentTimeMillis() + "";
            // apiVersion holds getAppKey(), which is sent as sdkVersion; the apiVersion field
            // itself is fixed to 2.1.
            String apiVersion = getAppKey();
            String packName = context.getPackageName();
            String sign = aesKey;
            // Characters 0–15 of the key form the cipher key and 16–31 the IV used to encrypt the
            // private IP.
            String preKey = sign.substring(0, 16);
            String des_iv = sign.substring(16, 32);
            String privateIp = UnicomUtils.encrypt(UnicomUtils.getPrivateIp(), preKey, des_iv);
            byte[] pubKeyBytes = Base64.decode("", Base64.DEFAULT);
            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(pubKeyBytes);
            KeyFactory keyFactory = KeyFactory.getInstance("RSA");
            PublicKey publicKey = keyFactory.generatePublic(keySpec);

            // 加密
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            byte[] output = cipher.doFinal(sign.getBytes());
            String secretKey = UnicomUtils.encode(output);
            String androidMd5 = UnicomUtils.md5(SecVerifyCore.getInstance().getAppSignature());
            // The signature covers privateIp and secretKey before URL encoding, joined in a fixed
            // order with the timestamp; the server must build the same string to check it.
            String realSign = UnicomUtils.sign(androidMd5 + clientId + "" + packName + privateIp + apiVersion + secretKey + time);

            // Values are passed through encodeValue only after signing, so the signed and the sent
            // forms differ.
            String privateIP = UnicomUtils.encodeValue(privateIp);
            secretKey = UnicomUtils.encodeValue(secretKey);

            JSONObject object = new JSONObject();
            object.put("androidMd5", androidMd5);
            object.put("apiKey", clientId);
            object.put("apiVersion", "2.1");
            object.put("format", "json");
            object.put("operator", "0");
            object.put("packName", packName);
            object.put("privateIp", privateIP);
            object.put("sdkVersion", apiVersion);
            object.put("secretKey", secretKey);
            object.put("timeStamp", time);
            object.put("sign", realSign);
            return object.toString();
        } catch (Throwable e) {
            // Any failure is logged and an empty body is returned.
            SecVerifyCore.getInstance().logError(e);
        }
        return "";
    }


}
