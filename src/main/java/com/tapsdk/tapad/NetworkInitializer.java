/*
 * Builds the ad HTTP client once per process and registers it in ServiceFactory under the key
 * "AdRecord".
 */
package com.tapsdk.tapad;

import okhttp3.OkHttpClient;

import support.HttpClientProvider;
import app.ads2.ServiceFactory;

public final class NetworkInitializer {
    public static volatile boolean initialized;
    public static MediaPreConversionHook preConversionHook;

    public static synchronized void initNetwork() {
        // The synchronized method and the volatile flag make later calls do nothing; the client
        // reuses the shared OkHttpClient with an empty base URL and a fixed user agent.
        if (!initialized) {
            OkHttpClient client = HttpClientProvider.getInstance().client;
            HttpClient.Builder newBuilder = new HttpClient.Builder();
            newBuilder.httpClient = client;
            newBuilder.baseUrl = "";
            newBuilder.userAgent = "TapADNSdk/4.1.2.0";
            HttpClient build = new HttpClient(newBuilder);
            ServiceFactory.Holder.INSTANCE.services.put("AdRecord", build);
            initialized = true;
        }
    }
}
