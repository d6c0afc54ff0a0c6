/*
 * An OkHttp interceptor that lets each call finish first and then writes one block of log lines
 * for it. The block holds the method and URL, the request headers except the ignored ones, the
 * request parameters, the response body or its type, and the elapsed time. The response is
 * returned unchanged, so logging does not alter what later handlers receive.
 */
package com.evdafen.wowo.mvvm.core.Interceptor;

import android.os.SystemClock;
import android.text.TextUtils;

import com.evdafen.wowo.mvp.utils.MD5JM;
import com.evdafen.wowo.mvp.utils.SpUtils;
import com.evdafen.wowo.mvvm.utils.LogUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

public class HttpLogInterceptor implements Interceptor {
    /**
     * Filled once when the class loads. Only the keys are consulted, as header names to leave out
     * of the log.
     */
    private static HashMap<String, String> headerIgnoreMap = new HashMap<>();

    static {
        headerIgnoreMap.put("X-Camper-APP-Token", MD5JM.AppTokenJM(SpUtils.get("token", "").toString()));
        headerIgnoreMap.put("X-Camper-APP-InstallationId", SpUtils.get("InstallationId", "").toString());
    }

    /**
     * Matches on the lowercased full media type: "application/json; charset=utf-8" passes, as does
     * anything containing "text", while "image/png" does not.
     */
    private boolean isPlainText(MediaType mediaType) {
        if (mediaType == null) return false;
        String type = (mediaType != null) ? mediaType.toString() : null;
        if (TextUtils.isEmpty(type)) {
            return false;
        }
        type = type.toLowerCase();
        if (type.contains("text") || type.contains("application/json")) {
            return true;
        }
        return false;
    }

    private String readContent(Response response) {
        if (response == null) {
            return "";
        }
        try {
            // peekBody buffers up to Long.MAX_VALUE bytes without consuming the body, so the
            // caller can still read the returned response.
            return response.peekBody(Long.MAX_VALUE).string();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    private String readContent(RequestBody body) {
        if (body == null) {
            return "";
        }
        Buffer buffer = new Buffer();
        try {
            // Bodies over 2,097,152 bytes are replaced by a placeholder. An unknown length reports
            // -1 and passes this check.
            if (body.contentLength() > 1024 * 1024 * 2) {
                return "content is more than 2M";
            }

            // If writeTo fails partway, the bytes buffered before the failure are still returned.
            body.writeTo(buffer);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return buffer.readUtf8();
    }

    /**
     * A multipart body becomes its parts joined by commas, with parts that have no body skipped.
     * For example, a text part "a" and a PNG part give "a,other-param-type=image/png".
     */
    private String readRequestParamString(RequestBody body) {
        String reqParamStr;
        if (body instanceof MultipartBody) {
            StringBuilder sb = new StringBuilder();
            MultipartBody multipartBody = (MultipartBody) body;
            List<MultipartBody.Part> parts = multipartBody.parts();
            for (int i = 0, size = parts.size(); i < size; i++) {
                RequestBody partBody = parts.get(i).body();
                if (partBody != null) {
                    if (sb.length() > 0) {
                        sb.append(",");
                    }
                    if (isPlainText(partBody.contentType())) {
                        sb.append(readContent(partBody));
                    } else {
                        sb.append("other-param-type=");
                        sb.append(partBody.contentType());
                    }
                }
            }
            reqParamStr = sb.toString();
        } else {
            reqParamStr = readContent(body);
        }
        return reqParamStr;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        long startTime = SystemClock.elapsedRealtime();
        // The request is sent before anything is logged, so the measured time covers the whole
        // downstream chain.
        Response response = chain.proceed(chain.request());
        long endTime = SystemClock.elapsedRealtime();

        long duration = endTime - startTime;

        String url = request.url().toString();
        log("----------Request Start----------");
        log(request.method() + " " + url);

        Headers headers = request.headers();

        if (headers != null) {
            int size = headers.size();
            for (int i = 0; i < size; i++) {
                String key = headers.name(i);
                // credential headers are not written to the log
                if (headerIgnoreMap.containsKey(key)) {
                    continue;
                }
                String value = headers.value(i);
                log(key + ": " + value);
            }
        }

        // A request without a body yields "", and the Params line is then skipped.
        String reqParamStr = readRequestParamString(request.body());

        if (!TextUtils.isEmpty(reqParamStr)) {
            log("Params:" + reqParamStr);
        }

        String plainBytes = "Response Body:";
        ResponseBody responseBody = response.body();
        if (responseBody != null) {
            // A response without a body logs just the bare "Response Body:" label.
            if (isPlainText(responseBody.contentType())) {
                plainBytes += readContent(response);
            } else {
                plainBytes += "other-type=" + responseBody.contentType();
            }
        }
        log(plainBytes);

        log("Time:" + duration + " ms");
        log("----------Request End----------");

        return response;
    }

    /**
     * Every line goes out through LogUtils.i under one fixed tag, so a single filter shows all
     * request blocks.
     */
    public void log(String msg) {
        LogUtils.i("网络请求", msg);
    }
}
