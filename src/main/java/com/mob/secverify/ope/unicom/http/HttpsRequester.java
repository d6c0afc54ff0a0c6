/*
 * Performs a GET over HTTPS, optionally bound to a given Network, and turns the JSON reply into a
 * VerifyInfo. On a 200 reply with code 100, the data field is decrypted with the secret key's
 * first 16 characters as key and the next 16 as IV, then URL-decoded and read for accessCode,
 * fakeMobile and exp. A 302 reply calls request again with the Location URL. Other statuses and
 * codes become failures. An exception whose message mentions "host" gets one retry against
 * fallbackHost, counted by retryCount, which every recursive call on the same instance shares.
 */
package com.mob.secverify.ope.unicom.http;

import android.net.Network;
import android.text.TextUtils;

import com.mob.secverify.config.VerifyInfo;
import com.mob.secverify.callback.VerifyCallback;
import com.mob.secverify.common.exception.VerifyException;
import com.mob.secverify.util.CarrierUtil;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.HashMap;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONObject;

public class HttpsRequester {

    /**
     * Holds the 32-character key and IV material that getServerIP splits.
     */
    private String secretKey;
    /**
     * The host that is put in place of the original one on a retry.
     */
    private String fallbackHost;
    /**
     * Starts at 1, so each instance retries at most once, even across redirects.
     */
    private int retryCount;

    public HttpsRequester(String secretKey) {
        fallbackHost = "";
        retryCount = 1;
        this.secretKey = secretKey;
    }

    public final void request(Network network, String urlTemp, HashMap<String, String> headers,
                              final VerifyCallback<VerifyInfo> callback) {
        try {
            URL url = new URL(urlTemp);
            String host = url.getHost();
            HttpsURLConnection connection;
            if (network != null) {
                // Opening through the Network sends the request over that interface instead of the
                // default route; for a non-HTTPS URL the cast fails and the catch reports 410011.
                connection = (HttpsURLConnection) network.openConnection(url);
            } else {
                connection = (HttpsURLConnection) url.openConnection();
            }
            connection.setDoInput(true);
            connection.setDoOutput(false);
            connection.setUseCaches(false);
            connection.setInstanceFollowRedirects(false);
            connection.setReadTimeout(10 * 1000);
            connection.setConnectTimeout(10 * 1000);
            connection.setRequestMethod("GET");
            // The later call wins, so redirects are followed automatically, and setFollowRedirects
            // also changes the default for every HttpURLConnection created afterwards in the
            // process.
            connection.setInstanceFollowRedirects(true);
            HttpURLConnection.setFollowRedirects(true);
            if (headers != null) {
                for (String key : headers.keySet()) {
                    connection.setRequestProperty(key, headers.get(key));
                }
            }
            connection.addRequestProperty("Connection", "close");

            connection.connect();
            int statusCode = connection.getResponseCode();

            if (statusCode == HttpURLConnection.HTTP_OK) {
                InputStream inputStrem = connection.getInputStream();
                String serverResp = readStream(inputStrem);
                // If readStream returned null, this throws and the catch reports 410011.
                JSONObject jsonObject = new JSONObject(serverResp);
                int code = jsonObject.optInt("code");
                String data = jsonObject.optString("data");
                String seq = jsonObject.optString("seq");
                // Only code 100 is success; any other code becomes the failure code, with the raw
                // body as the message.
                if (code == 100) {
                    String serverIP = getServerIP(data, secretKey);
                    serverIP = URLDecoder.decode(serverIP, "UTF-8");
                    if (!TextUtils.isEmpty(serverIP)) {
                        try {
                            JSONObject result = new JSONObject(serverIP);
                            String accessCode = result.optString("accessCode");
                            String fakeMobile = result.optString("fakeMobile");
                            long time = result.optLong("exp");
                            if (callback != null) {
                                VerifyInfo info = new VerifyInfo();
                                info.setSessionKey(accessCode);
                                // accessCode is stored as the session key, fakeMobile as the
                                // transaction id and exp as the timestamp.
                                info.setTransactionId(fakeMobile);
                                info.setTimestamp(time);
                                callback.onSuccess(info);
                            }
                        } catch (Throwable e) {
                            if (callback != null) {
                                callback.onFailure(new VerifyException(410002, CarrierUtil.throwableToString(e)));
                            }
                        }
                    } else if (callback != null) {
                        callback.onFailure(new VerifyException(410002, UnicomUtils.formatError(410002, "decode error", data, seq)));
                    }
                } else {
                    if (callback != null) {
                        callback.onFailure(new VerifyException(code, serverResp));
                    }
                }
            } else if (statusCode == HttpURLConnection.HTTP_MOVED_TEMP) {
                // Only a 302 reaches this manual follow; the body is closed and the connection
                // dropped before the recursive call.
                String newUrl = connection.getHeaderField("Location");
                connection.getInputStream().close();
                connection.disconnect();
                if (!TextUtils.isEmpty(newUrl)) {
                    request(network, newUrl, headers, callback);
                } else {
                    if (callback != null) {
                        callback.onFailure(new VerifyException(410013, UnicomUtils.formatError(410013, "no redirect address", host, null)));
                    }
                }
            } else if (callback != null) {
                // For example, a 500 status gives 410010, with the status and the URL in the
                // message.
                callback.onFailure(new VerifyException(410010, UnicomUtils.formatError(410010, "https statusCode NOK " + statusCode, "requestUrl:" + urlTemp, null)));
            }
        } catch (final Throwable e) {
            // retryCount is lowered before the recursive call, so a second failure that mentions
            // "host" falls to the else branch with 410011.
            if (retryCount > 0 && e.getMessage() != null && e.getMessage().contains("host")) {
                try {
                    URL oldUrl = new URL(urlTemp);
                    String oldDomain = oldUrl.getHost();
                    retryCount--;
                    // String.replace swaps every occurrence of the old host text in the URL, not
                    // only the host part.
                    String newUrl = urlTemp.replace(oldDomain, fallbackHost);
                    request(network, newUrl, headers, callback);
                } catch (Throwable ex) {
                    if (callback != null) {
                        // If building the retry fails, the first exception e is reported, not ex.
                        callback.onFailure(new VerifyException(410011, CarrierUtil.throwableToString(e)));
                    }
                }
            } else {
                if (callback != null) {
                    callback.onFailure(new VerifyException(410011, CarrierUtil.throwableToString(e)));
                }
            }
        }
    }

    /**
     * Characters 0–15 of the key form the decryption key and 16–31 the IV.
     */
    private static String getServerIP(String str, String key) {
        String srcKey = key;
        String decKey = srcKey.substring(0, 16);
        String iv = srcKey.substring(16, 32);
        return UnicomUtils.decrypt(str, decKey, iv);
    }

    /**
     * Reads the whole stream into memory in 1024-byte chunks and returns null if a read fails.
     */
    private static String readStream(InputStream inputStream) {
        byte[] data;
        String result = null;
        ByteArrayOutputStream outStream = null;
        try {
            outStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len = 0;
            while ((len = inputStream.read(buffer)) != -1) {
                outStream.write(buffer, 0, len);
            }
            data = outStream.toByteArray();//网页的二进制数据
            // The bytes are decoded with the platform default charset.
            result = new String(data);
        } catch (Throwable e) {
            return null;
        }
        try {
            outStream.close();
            inputStream.close();
        } catch (Throwable e) {
        }
        return result;
    }

}
