/*
 * Sends blocking POST requests, either URL-encoded forms or multipart uploads, and returns the
 * reply body as text. Each public method builds a request body and passes it to execute, which
 * first rewrites the URL through resolve. Files are attached only when their part name is given
 * and the file exists on disk. All calls share one client.
 */
package com.evdafen.wowo.http;

import android.text.TextUtils;

import com.evdafen.wowo.mvp.utils.SpUtils;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Blocking POSTs of the v1 api for HttpManager's tasks: form posts and multipart uploads, returning
 * the reply body. The v1 URLs name fixed hosts; their scheme and host are replaced by the setting
 * BASE_URL_KEY (e.g. "http://127.0.0.1:8080/"), and without that setting nothing is sent.
 */
public class HttpUtils {
    public static final String BASE_URL_KEY = "V1_BASE_URL";
    private static final MediaType OCTET = MediaType.parse("application/octet-stream");
    /**
     * A single shared client for every call. Requests time out after 15 seconds to connect or 30
     * seconds between reads.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).build();

    /** The address a v1 URL is sent to: the BASE_URL_KEY setting in place of its scheme and host. */
    public static String resolve(String url) throws IOException {
        String base = String.valueOf(SpUtils.get(BASE_URL_KEY, ""));
        if (TextUtils.isEmpty(base)) {
            throw new IOException("no v1 server address set");
        }
        // Trailing slashes are stripped from the base, and the leading scheme and host are
        // stripped from the URL. For example, a base ending "8080//" and a URL whose path is
        // "/api/login" give the base ending "8080" followed by "/api/login".
        return base.replaceAll("/+$", "") + url.trim().replaceFirst("^https?://[^/]+", "");
    }

    public static String sendHttpClientPost(String url, Map<String, String> params, String encode) throws IOException {
        // An unknown or null charset name makes Charset.forName throw an unchecked exception here,
        // before any request is built.
        FormBody.Builder form = new FormBody.Builder(java.nio.charset.Charset.forName(encode));
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                // Null values are sent as empty fields instead of being passed to the builder.
                form.add(e.getKey(), e.getValue() == null ? "" : e.getValue());
            }
        }
        return execute(url, form.build());
    }

    public static String sendHttpClientUpload(String url, Map<String, String> params, String fileParam, File file) throws IOException {
        MultipartBody.Builder b = multipart(params);
        addFile(b, fileParam, file);
        return execute(url, b.build());
    }

    public static String sendHttpClientUpload(String url, Map<String, String> params, List<File> files) throws IOException {
        return sendHttpClientUpload2(url, params, files, null, null);
    }

    public static String sendHttpClientUpload2(String url, Map<String, String> params, List<File> files, String videoParam, File videoFile) throws IOException {
        MultipartBody.Builder b = multipart(params);
        if (files != null) {
            for (int i = 0; i < files.size(); i++) {
                // Parts are named file0, file1 and so on, in list order.
                addFile(b, "file" + i, files.get(i));
            }
        }
        addFile(b, videoParam, videoFile);
        return execute(url, b.build());
    }

    private static MultipartBody.Builder multipart(Map<String, String> params) {
        MultipartBody.Builder b = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                b.addFormDataPart(e.getKey(), e.getValue() == null ? "" : e.getValue());
            }
        }
        return b;
    }

    private static void addFile(MultipartBody.Builder b, String name, File file) {
        // A null name, a null file or a missing file is skipped without error, and the request is
        // still sent without that part.
        if (name != null && file != null && file.exists()) {
            b.addFormDataPart(name, file.getName(), RequestBody.create(file, OCTET));
        }
    }

    private static String execute(String url, RequestBody body) throws IOException {
        // resolve runs first, so a missing base address fails before any connection. The try block
        // closes the response even when reading fails.
        try (Response r = CLIENT.newCall(new Request.Builder().url(resolve(url)).post(body).build()).execute()) {
            // The HTTP status is not checked, so an error reply's body is returned like any other.
            return r.body() == null ? null : r.body().string();
        }
    }
}
