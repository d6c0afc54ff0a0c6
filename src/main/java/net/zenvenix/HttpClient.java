/*
 * Sends HTTP requests off the main thread and reports the outcome to a callback. Each static entry
 * point builds a RequestTask and starts it through AsyncTask. doInBackground does the blocking
 * connection work and returns either the body or an error text. onPostExecute, which AsyncTask
 * runs on the main thread, then picks onSuccess or onError. A task object can be executed only
 * once.
 */
package net.zenvenix;

import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class HttpClient {

    // 请求回调接口
    public interface ResponseCallback {
        void onSuccess(String response);

        void onError(String error);
    }

    // 发送POST请求
    public static void postJson(String urlString, String jsonBody, ResponseCallback callback) {
        // With params null, only jsonBody can supply a body; if jsonBody is also null, the POST
        // goes out with output enabled but nothing written.
        RequestTask task = new RequestTask("POST", urlString, null, jsonBody, callback);
        task.execute();
    }

    // 发送POST请求
    public static void postForm(String urlString, Map<String, String> params, ResponseCallback callback) {
        // jsonBody is null here, so the form branch is used; a null map sends a POST with no body.
        RequestTask task = new RequestTask("POST", urlString, params, null, callback);
        task.execute();
    }

    // 发送GET请求
    public static void get(String urlString, ResponseCallback callback) {
        RequestTask task = new RequestTask("GET", urlString, null, null, callback);
        task.execute();
    }

    // AsyncTask用于在后台线程执行网络操作
    public static class RequestTask extends AsyncTask<Void, Void, String> {
        public String method;
        public String urlString;
        public Map<String, String> params;
        public String jsonBody;
        public ResponseCallback callback;
        /**
         * Set by doInBackground for non-200 responses and for IOExceptions; onPostExecute reads it
         * to choose onError.
         */
        public Exception exception;

        public RequestTask(String method, String urlString, Map<String, String> params, String jsonBody, ResponseCallback callback) {
            this.method = method;
            this.urlString = urlString;
            this.params = params;
            this.jsonBody = jsonBody;
            this.callback = callback;
        }

        @Override
        public String doInBackground(Void... voids) {
            HttpURLConnection urlConnection = null;
            try {
                URL url = new URL(urlString);
                urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.setRequestMethod(method);
                // Connect and read each time out after 1000 ms; a slow server shows up as an
                // IOException and therefore as an "Error: ..." result.
                urlConnection.setConnectTimeout(1000);
                urlConnection.setReadTimeout(1000);

                if ("POST".equals(method)) {
                    urlConnection.setDoOutput(true);
                    // When both jsonBody and params are set, jsonBody wins and params are ignored.
                    if (jsonBody != null) {
                        urlConnection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                        try (OutputStream os = urlConnection.getOutputStream()) {
                            byte[] input = jsonBody.getBytes(StandardCharsets.UTF_8);
                            os.write(input, 0, input.length);
                        }
                    } else if (params != null) {
                        urlConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                        // Entries are joined in the map's iteration order, so {q: "a b", n: "1"}
                        // can give q=a+b&n=1. A null key or value is sent as the text null.
                        StringBuilder postData = new StringBuilder();
                        for (Map.Entry<String, String> param : params.entrySet()) {
                            // Keys and values are URL encoded as UTF-8 before joining.
                            if (postData.length() != 0) postData.append('&');
                            postData.append(URLEncoder.encode(String.valueOf(param.getKey()), "UTF-8"));
                            postData.append('=');
                            postData.append(URLEncoder.encode(String.valueOf(param.getValue()), "UTF-8"));
                        }
                        byte[] postDataBytes = postData.toString().getBytes(StandardCharsets.UTF_8);
                        try (OutputStream os = urlConnection.getOutputStream()) {
                            os.write(postDataBytes);
                        }
                    }
                }

                // getResponseCode sends the request and reads the status. Only exactly 200 counts
                // as success, so a 201 becomes "HTTP Error: 201".
                int responseCode = urlConnection.getResponseCode();
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    InputStream in = urlConnection.getInputStream();
                    // Decodes with the platform default charset and drops line breaks, so a
                    // two-line body "a" and "b" comes back as "ab".
                    BufferedReader reader = new BufferedReader(new InputStreamReader(in));
                    StringBuilder result = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null) {
                        result.append(line);
                    }
                    return result.toString();
                } else {
                    exception = new IOException("HTTP Error: " + responseCode);
                    return "HTTP Error: " + responseCode;
                }
            } catch (IOException e) {
                exception = e;
                return "Error: " + e.getMessage();
            } finally {
                // Runs on every path, including both returns above.
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }
            }
        }

        /**
         * AsyncTask calls this on the main thread with doInBackground's return value; callback is
         * invoked directly, so it must not be null.
         */
        @Override
        public void onPostExecute(String result) {
            // "HTTP Error:" results carry an exception, so they go to onError.
            if (exception != null || result.startsWith("Error:")) {
                callback.onError(result);
            } else {
                callback.onSuccess(result);
            }
        }
    }
}
