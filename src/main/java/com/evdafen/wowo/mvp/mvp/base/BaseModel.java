/*
 * Builds the Retrofit services every model uses and keeps them in static fields that all models
 * share. build() runs once when the class loads and again from each new model, but it only
 * recreates the services when baseUrl() now differs from builtUrl. All services share one
 * OkHttpClient, whose interceptor adds the login headers to each request.
 */
package com.evdafen.wowo.mvp.mvp.base;

import android.text.TextUtils;

import com.evdafen.wowo.mvp.http.HttpService;
import com.evdafen.wowo.mvp.http.HttpService3_x;
import com.evdafen.wowo.mvp.http.UrlHelper;
import com.evdafen.wowo.mvp.mvp.IModel;
import com.evdafen.wowo.mvp.utils.MD5JM;
import com.evdafen.wowo.mvp.utils.SpUtils;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Base of all models: the Retrofit services for the v2 (HttpService) and v3 (HttpService3_x)
 * API. The base URL is SpUtils "BASE_URL" (set by the server picker), UrlHelper.BASE_URL when
 * empty; the services are rebuilt when a model is created after that setting changed. Every
 * request carries the login token read at send time.
 */
public class BaseModel implements IModel {

    public static HttpService httpService;
    public static HttpService3_x httpService3_x;
    /**
     * The URL the current services were built with; it is null until the first build, so the first
     * call always builds.
     */
    private static String builtUrl;
    private static OkHttpClient client;

    static {
        build();
    }

    public BaseModel() {
        build();
    }

    private static synchronized void build() {
        String url = baseUrl();
        // With the same URL as last time the services are kept, so creating many models costs only
        // a preference read. For example, once the picker stores a new URL, the next new
        // BaseModel() sees the mismatch and replaces both services; code that kept a reference to
        // an old service still calls the old server.
        if (url.equals(builtUrl)) {
            return;
        }
        // Retrofit rejects a base URL that does not end in "/", so any stored URL must keep its
        // trailing slash.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(url)
                .client(okHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        httpService = retrofit.create(HttpService.class);
        httpService3_x = retrofit.create(HttpService3_x.class);
        builtUrl = url;
    }

    /** The shared HTTP client: timeouts and the login headers. */
    public static synchronized OkHttpClient okHttpClient() {
        // The client is created once and reused across rebuilds, so a URL change does not reset
        // the client or its connection pool.
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .addInterceptor(chain -> {
                        // The token is read for every request, so logging in or out takes effect
                        // without a rebuild; when it is empty, no token headers are sent. header()
                        // replaces any header of the same name already on the request.
                        String token = SpUtils.get("token", "").toString();
                        Request.Builder request = chain.request().newBuilder();
                        if (!TextUtils.isEmpty(token)) {
                            request.header("token", token)
                                    .header("X-Camper-APP-Token", MD5JM.AppTokenJM(token));
                        }
                        String installationId = SpUtils.get("InstallationId", "").toString();
                        if (!TextUtils.isEmpty(installationId)) {
                            request.header("X-Camper-APP-InstallationId", installationId);
                        }
                        return chain.proceed(request.build());
                    })
                    .build();
        }
        return client;
    }

    /** SpUtils "BASE_URL", or UrlHelper.BASE_URL when it is empty. */
    public static String baseUrl() {
        String url = SpUtils.get("BASE_URL", "").toString();
        return TextUtils.isEmpty(url) ? UrlHelper.BASE_URL : url;
    }
}
