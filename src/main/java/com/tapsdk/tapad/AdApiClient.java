/*
 * Sends ad-server requests through OkHttp against a fixed base URL. requestBid posts a protobuf
 * bid request through postProtobuf, then turns a nonzero result code, a non-empty error message or
 * an empty ad list into exceptions. Each of those exceptions carries a TrackBackData with the
 * impression's track id, and an IOException becomes code 102001. postJson sends a JSON body
 * through sendRequest and parses the response text with JsonParser. sendRequest builds the
 * User-Agent from the caller's headers, the system user agent held by NetworkWhitelist, a remote
 * config flag and the suffix, and maps any failure to AdApiException. Instances take their three
 * values once from a Builder.
 */
package com.tapsdk.tapad;

import android.text.TextUtils;

import app.ads2.ConfigManager;
import app.ads2.HttpUtil;
import common.JsonParser;
import common.MediaTypes;
import app.ads2.MessageParser;
import app.ads2.TypeCapture;

import com.tapsdk.tapad.model.entities.TapAdReq$BidRequest;
import com.tapsdk.tapad.model.entities.TapAdReq$ImpressionObject;
import com.tapsdk.tapad.model.entities.TapAdResp$BidResponse;
import com.tapsdk.tapad.model.entities.TrackBackData;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import lombok.SneakyThrows;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdApiClient {
    public final String baseUrl;
    /**
     * Appended after a single space to the user agent in sendRequest; postProtobuf does not use
     * it.
     */
    public final String userAgentSuffix;
    public final OkHttpClient httpClient;

    public final TapAdResp$BidResponse requestBid(HashMap<String, String> queryParams,
                                           HashMap<String, String> headers,
                                           TapAdReq$BidRequest request) {
        // Stays -1 unless the request has at least one impression and the impression returned by
        // getImpression() has a non-negative track id; with no impressions, every TrackBackData
        // built below carries -1.
        long trackId = -1L;
        if (request.getImpressionCount() > 0) {
            TapAdReq$ImpressionObject impressionObject = request.getImpression();
            if (impressionObject.getTrackId() >= 0L) {
                trackId = impressionObject.getTrackId();
            }
        }
        try {
            // postProtobuf returns null when the HTTP response has no body, and in that case the
            // null is returned without any of the checks below.
            TapAdResp$BidResponse response = (TapAdResp$BidResponse)
                    postProtobuf("/bid/adn_sdk/api_v2", queryParams, headers, request,
                            TapAdResp$BidResponse.parser());
            if (response != null) {
                // The checks run in a fixed order: a nonzero code wins even when a message is
                // present, a message only yields 102006 when the code is 0, and the ad count is
                // checked only when both are clean.
                if (response.getCode() != 0) {
                    // An empty server message falls back to the built-in default text, which is
                    // used as both the message and the display text.
                    String errorMsg = TextUtils.isEmpty(response.getErrorMessage()) ? "未获取到广告素材:未知错误"
                            : response.getErrorMessage();
                    throw new AdApiException(
                            response.getCode(),
                            errorMsg,
                            errorMsg,
                            new TrackBackData(trackId, response.getRequestId(), response.getTraceId())
                    );
                }

                if (!TextUtils.isEmpty(response.getErrorMessage())) {
                    throw new AdApiException(
                            102006,
                            response.getErrorMessage(),
                            response.getErrorMessage(),
                            new TrackBackData(trackId, response.getRequestId(), response.getTraceId())
                    );
                }

                // Code 0 with an empty message but zero ads still fails, through AdException built
                // from the trace and request ids.
                if (response.getAdsCount() < 1) {
                    throw new AdException(response.getTraceId(), response.getRequestId());
                }
            }

            return response;
        } catch (IOException e) {
            throw new AdApiException(
                    102001,
                    e.getMessage(),
                    "网络异常",
                    new TrackBackData(trackId, "", "")
            );
        }
    }

    /**
     * The request body is the byte form of protoMessage returned by c(). The raw response bytes go
     * straight to the given parser, and its result comes back as Object for the caller to cast.
     * Non-2xx responses throw AdApiException with the HTTP code.
     */
    public final Object postProtobuf(String path,
                                     HashMap<String, String> queryParams,
                                     HashMap<String, String> headers,
                                     com.tapsdk.tapad.protobuf.c_2 protoMessage,
                                     MessageParser<?> parser)
            throws IOException {
        String fullUrl = this.baseUrl + path;
        // The query map is applied to the base URL plus path by HttpUtil.replaceQueryParams before
        // the request is built.
        String finalUrl = HttpUtil.replaceQueryParams(fullUrl, queryParams);
        Request.Builder requestBuilder = new Request.Builder().url(finalUrl);

        // Unlike sendRequest, the header map must be non-null here, or the loop throws a
        // NullPointerException.
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            requestBuilder.addHeader(entry.getKey(), entry.getValue());
        }

        // The agent is looked up by base URL and added with addHeader, which appends, so a
        // User-Agent already in the caller's headers is sent as well.
        String userAgent = NetworkWhitelist.Holder.INSTANCE.getUserAgent(this.baseUrl);
        if (!TextUtils.isEmpty(userAgent)) {
            requestBuilder.addHeader("User-Agent", userAgent);
        }

        requestBuilder.addHeader("Content-Type", "application/x-protobuf");
        // The Content-Type header is set explicitly above, in addition to the body's own media
        // type.
        RequestBody requestBody = RequestBody.create(MediaTypes.PROTOBUF, protoMessage.c());
        requestBuilder.method("POST", requestBody);

        // try-with-resources closes the response on every path, including when AdApiException is
        // thrown for a failed status.
        try (Response response = this.httpClient.newCall(requestBuilder.build()).execute()) {
            if (!response.isSuccessful()) {
                String responseMsg = response.message();
                String responseBody = "";

                if (response.body() != null) {
                    try {
                        responseBody = response.body().string();
                    } catch (Throwable e) {
                        // the error is reported without a body
                    }
                }

                throw new AdApiException(response.code(), responseMsg, responseBody, null);
            }

            if (response.body() != null) {
                // The body is read fully into a byte array before parsing, so the whole response
                // is held in memory.
                return parser.parseFrom(response.body().bytes());
            }
            return null;
        }
    }

    @SneakyThrows
    public final Object postJson(TypeCapture typeCapture, String path,
                                 HashMap<String, String> queryParams,
                                 HashMap<String, String> headers,
                                 JSONObject jsonBody) {
        // No Content-Type is passed here, so sendRequest sends the body as application/json unless
        // the caller's headers set another type.
        String responseString = sendRequest(path, queryParams, headers, "POST", jsonBody.toString());
        try {
            return JsonParser.parse(responseString, typeCapture);
        } catch (Exception e) {
            // A JSONException from the parser is rethrown unchanged. Any other exception is
            // wrapped in a JSONException that starts with the raw response text, so a response
            // "abc" failing with message "x" gives "abc (caused by: x)", with the original as its
            // cause.
            if (e instanceof JSONException) throw (JSONException) e;
            String exceptionMessage = e.getMessage();
            JSONException jsonException = new JSONException(responseString + " (caused by: " + exceptionMessage + ")");
            jsonException.initCause(e);
            throw jsonException;
        }
    }

    /**
     * Returns the response body as text, or "" when the response has no body or its Content-Type
     * is exactly application/octet-stream. Every failure surfaces as AdApiException: non-2xx
     * responses keep their HTTP code, and any other error thrown during the call becomes 9999.
     */
    public final String sendRequest(String path, HashMap<String, String> queryParams,
                                    HashMap<String, String> headers,
                                    String method, String body) throws IOException {
        String fullUrl = this.baseUrl + path;
        String finalUrl = HttpUtil.replaceQueryParams(fullUrl, queryParams);
        Request.Builder requestBuilder = new Request.Builder().url(finalUrl);
        String userAgent = "";
        // A null header map is allowed. The User-Agent entry, matched case-sensitively, is held
        // back so it can be combined below, and every other header is added as given.
        if (headers != null) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                if (entry.getKey().equals("User-Agent"))
                    userAgent = entry.getValue();
                else
                    requestBuilder.addHeader(entry.getKey(), entry.getValue());
            }

        }

        // The caller's agent is used only when no system agent is available. With
        // browser_ua_enable equal to 1 (default -1 when unset), the suffix is appended only for
        // whitelisted URLs, and a non-whitelisted URL gets the bare system agent. Otherwise the
        // suffix is appended to whichever agent exists. For example, with the flag unset, system
        // agent "Mozilla/5.0" and suffix "S", the header becomes "Mozilla/5.0 S".
        String systemUA = NetworkWhitelist.Holder.INSTANCE.systemUserAgent;
        if (ConfigManager.getValue("browser_ua_enable", Integer.class, -1) == 1) {

            if (systemUA != null && systemUA.length() > 0) {
                if (NetworkWhitelist.isWhitelisted(finalUrl)) {
                    StringBuilder stringBuilder2 = new StringBuilder();
                    stringBuilder2.append(systemUA);
                    stringBuilder2.append(" ");
                    stringBuilder2.append(userAgentSuffix);
                    userAgent = stringBuilder2.toString();
                } else {
                    userAgent = systemUA;
                }
            } else {
                if ((userAgent == null || userAgent.length() <= 0)) {
                    userAgent = "";
                } else if (NetworkWhitelist.isWhitelisted(finalUrl)) {
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append(userAgent);
                    stringBuilder.append(" ");
                    stringBuilder.append(userAgentSuffix);
                    userAgent = stringBuilder.toString();
                }
            }
        } else {
            // 是否使用原生UA
            if (systemUA != null && systemUA.length() > 0) {
                StringBuilder userAgentBuilder2 = new StringBuilder();
                userAgentBuilder2.append(systemUA);
                userAgentBuilder2.append(" ");
                userAgentBuilder2.append(userAgentSuffix);
                userAgent = userAgentBuilder2.toString();
            } else {
                if (userAgent == null || userAgent.length() <= 0) {
                    userAgent = "";
                } else {
                    StringBuilder sb = new StringBuilder();
                    sb.append(userAgent);
                    sb.append(" ");
                    sb.append(userAgentSuffix);
                    userAgent = sb.toString();
                }
            }
        }

        // An empty result sends no User-Agent header at all. removeHeader followed by addHeader
        // leaves exactly one value.
        if (userAgent.length() > 0) {
            requestBuilder.removeHeader("User-Agent");
            requestBuilder.addHeader("User-Agent", userAgent);
        }
        if (body == null) {
            // OkHttp's method() accepts a null body only for methods that permit one, such as GET;
            // this call sits outside the try below, so a rejection escapes as the library's own
            // exception.
            requestBuilder.method(method, null);
        } else {
            String contentType = null;
            // The caller's Content-Type, which was also added as a header in the loop above,
            // decides the body's media type. A missing or empty value falls back to
            // application/json.
            if (headers != null && headers.containsKey("Content-Type") && headers.get("Content-Type") != null)
                contentType = headers.get("Content-Type");
            if (contentType != null && contentType.length() != 0) {
            } else {
                contentType = "application/json";
            }
            RequestBody requestBody = RequestBody.create(MediaType.parse(contentType), body);
            requestBuilder.method(method, requestBody);
        }
        Response response = null;
        try {
            response = this.httpClient.newCall(requestBuilder.build()).execute();
            if (!response.isSuccessful()) {
                String responseMsg = response.message();
                String responseBody = "";
                if (response.body() != null)
                    responseBody = response.body().string();
                throw new AdApiException(response.code(), responseMsg, responseBody, null);
            } else
                if ("application/octet-stream".equals(response.headers().get("Content-Type")))
                    return "";
                if (response.body() != null)
                    return response.body().string();
                return "";
        } catch (AdApiException adApiException) {
            throw adApiException;
        } catch (Throwable throwable) {
            // any other failure is reported as a generic request error
            String responseMsg = throwable.getMessage();
            throw new AdApiException(9999, responseMsg, "", null);
        } finally {
            // The response is closed here in every case, and errors from close are swallowed so
            // they cannot replace the result or the exception already thrown.
            if (response != null)
                try {
                    response.close();
                } catch (Exception exception) {}
        }
    }

    /**
     * Values are copied as they stand without checks, so a Builder with no baseUrl yields URLs
     * beginning with "null".
     */
    public AdApiClient(Builder builder) {
        this.baseUrl = Builder.getBaseUrl(builder);
        this.userAgentSuffix = Builder.getUserAgentSuffix(builder);
        this.httpClient = Builder.getHttpClient(builder);
    }

    /**
     * A plain mutable holder: callers set the public fields, and the constructor reads them
     * through the static getters.
     */
    public static final class Builder {
        public String baseUrl;
        public String userAgentSuffix;
        public OkHttpClient httpClient;

        public static String getBaseUrl(Builder builder) {
            return builder.baseUrl;
        }

        public static String getUserAgentSuffix(Builder builder) {
            return builder.userAgentSuffix;
        }

        public static OkHttpClient getHttpClient(Builder builder) {
            return builder.httpClient;
        }
    }
}
