/*
 * Builds protobuf request bodies for media configuration, script download, event reports and fill
 * reports, and posts them asynchronously through four OkHttp clients. The clients share one static
 * connection pool and one per-instance dispatcher; they differ only in their first interceptor,
 * and each also gets a DecryptInterceptor built on the second part of the media key. Every body
 * carries device and app objects from the collectors and an SDK object from buildSdkObject, and
 * every request gets the headers from addCommonHeaders. Event and fill reports re-send while a
 * shared counter stays above zero and pass the last failure to StatsReporter. Two ID generators
 * join a timestamp, a random UUID and device identifiers and pass the bytes to IdEncoder.
 */
package app.ads2;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.tapsdk.tapad.group.AdNetworkType;
import com.tapsdk.tapad.group.DirichletAdConfig;
import com.tapsdk.tapad.group.config.AdCodeBitConfig;
import com.tapsdk.tapad.group.config.i_2;
import com.tapsdk.tapad.group.entities.DirichletSdk$AppObject;
import com.tapsdk.tapad.group.entities.DirichletSdk$DeviceObject;
import com.tapsdk.tapad.group.entities.DirichletSdk$MediaConfigRequest;
import com.tapsdk.tapad.group.entities.DirichletSdk$SdkEventsRequest;
import com.tapsdk.tapad.group.entities.DirichletSdk$SdkFillRequest;
import com.tapsdk.tapad.group.entities.DirichletSdk$SdkObject;
import com.tapsdk.tapad.group.entities.SdkCommon$AdnDevice;
import com.tapsdk.tapad.group.utils.DirichletADLogger;
import com.tapsdk.tapad.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.ConnectionPool;
import okhttp3.Dispatcher;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告请求客户端
 */
public final class AdRequestClient {

    /**
     * Static, so all instances and all four clients reuse the same sockets: at most 5 idle
     * connections are kept, each evicted after 5 idle minutes.
     */
    public static final ConnectionPool connectionPool = new ConnectionPool(5, 5, TimeUnit.MINUTES);
    /**
     * One per instance, shared by the four clients, so the limits set in the constructor (10
     * running calls, 5 per host) apply to all of them together; further calls wait in its queue.
     */
    public final Dispatcher dispatcher = new Dispatcher();

    public final AppInfoCollector appInfoSource;
    public final DeviceInfoCollector deviceInfoSource;

    /**
     * Assigned by initClients, which the constructor runs; calling it again replaces all four with
     * new clients built from the current configuration.
     */
    public OkHttpClient configClient;
    public OkHttpClient scriptClient;
    public OkHttpClient eventClient;
    public OkHttpClient fillClient;

    public AdRequestClient() {
        appInfoSource = AppInfoCollector.getInstance();
        deviceInfoSource = DeviceInfoCollector.getInstance();

        dispatcher.setMaxRequests(10);
        dispatcher.setMaxRequestsPerHost(5);

        initClients();
    }

    public void initClients() {
        // The configuration is read from i_2.q().c when this runs. mMediaKey must have at least 32
        // characters, or substring throws StringIndexOutOfBoundsException and construction fails.
        DirichletAdConfig config = i_2.q().c;
        // The first 32 characters key the signer given to the request-side interceptors; the rest
        // key the one given to each DecryptInterceptor. A 48-character key splits into 32 and 16.
        RequestSigner requestSigner = new RequestSigner(config.mMediaId, config.mMediaKey.substring(0, 32));
        RequestSigner tapdbSigner = new RequestSigner(config.mMediaId, config.mMediaKey.substring(32));

        // Application interceptors run in the order added: a request passes the first interceptor
        // before the DecryptInterceptor, and on the way back the DecryptInterceptor sees the
        // response first.
        configClient = createClientBuilder()
                .addInterceptor(new EncryptionInterceptor(requestSigner))
                .addInterceptor(new DecryptInterceptor(tapdbSigner))
                .build();

        scriptClient = createClientBuilder()
                .addInterceptor(new ScriptEncryptInterceptor(requestSigner))
                .addInterceptor(new DecryptInterceptor(tapdbSigner))
                .build();

        eventClient = createClientBuilder()
                .addInterceptor(new EncryptInterceptor(requestSigner))
                .addInterceptor(new DecryptInterceptor(tapdbSigner))
                .build();

        fillClient = createClientBuilder()
                .addInterceptor(new FillEncryptInterceptor(requestSigner))
                .addInterceptor(new DecryptInterceptor(tapdbSigner))
                .build();
    }

    /**
     * Each call returns a new builder, but every builder points at the same dispatcher and pool.
     * Connects time out after 15 s, reads and writes after 30 s, and OkHttp retries failed
     * connections by itself.
     */
    public OkHttpClient.Builder createClientBuilder() {
        return new OkHttpClient.Builder()
                .dispatcher(dispatcher)
                .connectionPool(connectionPool)
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true);
    }

    /**
     * Joins timestamp, media ID, space ID, a random UUID, IMEI, the first non-empty OAID, Wi-Fi IP
     * and device ID, each followed by an underscore, and returns the IdEncoder form of the UTF-8
     * bytes. The UUID keeps two calls in the same millisecond distinct. An empty source still
     * leaves its separator: no IP gives "…_oaid__deviceId_".
     */
    public String generateSpaceRequestId(String spaceId, long mediaId) {
        try {
            StringBuilder idStr = new StringBuilder();

            idStr.append(System.currentTimeMillis()).append("_");
            idStr.append(mediaId).append("_");
            idStr.append(spaceId).append("_");
            idStr.append(UUID.randomUUID()).append("_");
            idStr.append(deviceInfoSource.imei).append("_");
            // OAID sources are tried in order: the three OaidManager fields, then a reflective
            // OaidHelper.getOAID, then the controller's getDevOaid; each is normalized and the
            // first non-empty one is used.
            String oaid = StringUtils2.normalize(OaidManager.primaryOaid);
            if (TextUtils.isEmpty(oaid)) {
                oaid = StringUtils2.normalize(OaidManager.secondaryOaid);
                if (TextUtils.isEmpty(oaid)) {
                    oaid = StringUtils2.normalize(OaidManager.tertiaryOaid);
                    if (TextUtils.isEmpty(oaid)) {
                        oaid = "";
                        try {
                            Class<?> oaidHelperClass = Class.forName("com.tds.tapdb.internal.OaidHelper");
                            Method getOAIDMethod = oaidHelperClass.getDeclaredMethod("getOAID", Context.class);
                            getOAIDMethod.setAccessible(true);
                            // getOAID is static, so the receiver is null. Any exception (class or
                            // method absent, failure inside the call) is only logged and leaves
                            // oaid empty.
                            oaid = (String) getOAIDMethod.invoke(null, AppContextHolder2.appContext);
                        } catch (Exception e) {
                            DirichletADLogger.e(e.getMessage());
                        }
                        // The reflective result is normalized here, as the OaidManager values were
                        // above.
                        oaid = StringUtils2.normalize(oaid);
                        if (TextUtils.isEmpty(oaid)) {
                            oaid = "";
                            try {
                                // Last fallback; any exception, such as a null controller, is
                                // swallowed and oaid stays empty.
                                oaid = StringUtils2.normalize(i_2.q().c.mCustomController.getDevOaid());
                            } catch (Exception e) {
                            }
                        }
                    }
                }
            }
            idStr.append(oaid).append("_");
            idStr.append(getLocalIpAddress(AppContextHolder2.appContext)).append("_");
            idStr.append(deviceInfoSource.deviceId).append("_");

            // getBytes("UTF-8") declares UnsupportedEncodingException, the only exception caught
            // here; exceptions from the collectors or IdEncoder propagate, whereas
            // generateAdRequestId catches every exception.
            return IdEncoder.EncodingHolder.INSTANCE.encode(idStr.toString().getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }

    /**
     * Same layout as generateSpaceRequestId, except the space ID comes from the config's space
     * config, the value of b follows it, and adcount is appended last. Any exception, such as a
     * null config or field, returns an empty string.
     */
    public String generateAdRequestId(AdCodeBitConfig adCodeBitConfig, int adcount) {
        try {
            StringBuilder idStr = new StringBuilder();
            idStr.append(System.currentTimeMillis()).append("_");
            idStr.append(adCodeBitConfig.j.getMediaId()).append("_");
            idStr.append(adCodeBitConfig.getSpaceConfig().a).append("_");
            idStr.append(adCodeBitConfig.b.getValue()).append("_");
            idStr.append(UUID.randomUUID()).append("_");
            idStr.append(deviceInfoSource.imei).append("_");
            String x = StringUtils2.normalize(OaidManager.primaryOaid);
            if (TextUtils.isEmpty(x)) {
                x = StringUtils2.normalize(OaidManager.secondaryOaid);
                if (TextUtils.isEmpty(x)) {
                    x = StringUtils2.normalize(OaidManager.tertiaryOaid);
                    if (TextUtils.isEmpty(x)) {
                        x = "";
                        try {
                            Class<?> oaidHelperClass = Class.forName("com.tds.tapdb.internal.OaidHelper");
                            Method getOAIDMethod = oaidHelperClass.getDeclaredMethod("getOAID", Context.class);
                            getOAIDMethod.setAccessible(true);
                            x = (String) getOAIDMethod.invoke(null, AppContextHolder2.appContext);
                        } catch (Exception e) {
                            DirichletADLogger.e(e.getMessage());
                        }
                        x = StringUtils2.normalize(x);
                        if (TextUtils.isEmpty(x)) {
                            x = "";
                            try {
                                x = StringUtils2.normalize(i_2.q().c.mCustomController.getDevOaid());
                            } catch (Exception e) {
                            }
                        }
                    }
                }
            }
            idStr.append(x).append("_");
            idStr.append(getLocalIpAddress(AppContextHolder2.appContext)).append("_");
            idStr.append(deviceInfoSource.deviceId).append("_");
            // With adcount 3 the plain text ends in "…_deviceId_3_" before encoding.
            idStr.append(adcount).append("_");
            return IdEncoder.EncodingHolder.INSTANCE.encode(idStr.toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Builds a MediaConfigRequest from the media ID, device, app and SDK objects, a JSON extras
     * string and an AdnDevice message, and posts it on configClient. enqueue returns at once; the
     * result reaches responseHandler through ResponseCallback on an OkHttp worker thread.
     */
    public void requestMediaConfig(long mediaId, com.tapsdk.tapad.group.config.a_2 responseHandler) {
        GeneratedMessageLite.a_2 pb = DirichletSdk$MediaConfigRequest.G();
        pb.j();
        DirichletSdk$MediaConfigRequest.z((DirichletSdk$MediaConfigRequest) pb.b, mediaId);
        DirichletSdk$DeviceObject deviceObject = deviceInfoSource.buildDeviceObject();
        pb.j();
        DirichletSdk$MediaConfigRequest.B((DirichletSdk$MediaConfigRequest) pb.b, deviceObject);
        DirichletSdk$AppObject appObject = appInfoSource.buildAppObject();
        pb.j();
        DirichletSdk$MediaConfigRequest.A((DirichletSdk$MediaConfigRequest) pb.b, appObject);
        DirichletSdk$SdkObject sdkObject = buildSdkObject();
        pb.j();
        DirichletSdk$MediaConfigRequest.C((DirichletSdk$MediaConfigRequest) pb.b, sdkObject);

        // extInfo is assigned only after every put succeeds, so a JSONException sends an empty
        // string rather than a partial object.
        String extInfo = "";
        {
            try {
                JSONObject extInfoObj = new JSONObject();
                DeviceInfo deviceInfo = DeviceInfo.getInstance();
                extInfoObj.put("cpuFre", deviceInfo.cpuFrequency);
                // Null strings become "" so the key is still present; JSONObject.put with a null
                // value removes the key instead.
                extInfoObj.put("screenResolution", deviceInfo.screenResolution != null ? deviceInfo.screenResolution : "");
                extInfoObj.put("screenDpi", deviceInfo.screenDpi);
                extInfoObj.put("cameraCount", deviceInfo.cameraCount);
                extInfoObj.put("cameraMaxPixels", deviceInfo.cameraMaxPixels);
                extInfoObj.put("cameraMaxZoom", deviceInfo.cameraMaxZoom);
                extInfoObj.put("sensorCount", deviceInfo.sensorCount);
                extInfoObj.put("radioVersion", deviceInfo.radioVersion != null ? deviceInfo.radioVersion : "");
                extInfoObj.put("installId", deviceInfo.installId != null ? deviceInfo.installId : "");
                extInfo = extInfoObj.toString();
            } catch (JSONException ignored) {
            }
        }
        pb.j();
        DirichletSdk$MediaConfigRequest.E((DirichletSdk$MediaConfigRequest) pb.b, extInfo);
        DeviceInfoCollector collector = DeviceInfoCollector.getInstance();
        // The AdnDevice message carries the collector's ADN device ID and the install ID, and is
        // built before being set on the outer request.
        GeneratedMessageLite.a_2 adnDevice = SdkCommon$AdnDevice.D();
        String adnDeviceId = collector.adnDeviceId;
        adnDevice.j();
        SdkCommon$AdnDevice.y((SdkCommon$AdnDevice) adnDevice.b, adnDeviceId);
        String installId = DeviceInfo.getInstance().installId;
        adnDevice.j();
        SdkCommon$AdnDevice.z((SdkCommon$AdnDevice) adnDevice.b, installId);
        SdkCommon$AdnDevice device = (SdkCommon$AdnDevice) adnDevice.h();
        pb.j();
        DirichletSdk$MediaConfigRequest.D((DirichletSdk$MediaConfigRequest) pb.b, device);

        com.tapsdk.tapad.protobuf.a_2 pbMessage = (DirichletSdk$MediaConfigRequest) pb.h();

        // The query map is empty, so the final URL is the base plus whatever HttpUtil2.buildUrl
        // adds itself.
        String baseUrl = "https://adn.tapapis.cn/sdk-config/sdk_media_config";

        String url = HttpUtil2.buildUrl(baseUrl, new HashMap<>());

        Request.Builder requestBuilder = new Request.Builder().url(url);
        // Must receive the same URL the request uses, because the User-Agent is chosen per URL.
        addCommonHeaders(url, requestBuilder);
        MediaType mediaType = MediaType.parse("application/x-protobuf");
        // MediaType.parse returns null for a malformed type; the check fails fast here instead of
        // sending a body without a type.
        Objects.requireNonNull(mediaType);
        requestBuilder.method("POST", RequestBody.create(mediaType, pbMessage.c()));

        // If 10 calls, or 5 to this host, are already running on the shared dispatcher, this call
        // waits in its queue.
        configClient.newCall(requestBuilder.build()).enqueue(new ResponseCallback(responseHandler));
    }

    /**
     * Sends the same media ID, device, app and SDK fields as requestMediaConfig, without the JSON
     * extras or AdnDevice, to the script endpoint. It also uses configClient and so shares that
     * client's interceptors.
     */
    public void requestLuaScript(long mediaId, LuaScriptListener luaScriptResponse) {
        GeneratedMessageLite.a_2 pb = DirichletSdk$MediaConfigRequest.G();
        pb.j();
        DirichletSdk$MediaConfigRequest.z((DirichletSdk$MediaConfigRequest) pb.b, mediaId);
        DirichletSdk$DeviceObject deviceObject = deviceInfoSource.buildDeviceObject();
        pb.j();
        DirichletSdk$MediaConfigRequest.B((DirichletSdk$MediaConfigRequest) pb.b, deviceObject);
        DirichletSdk$AppObject appObject = appInfoSource.buildAppObject();
        pb.j();
        DirichletSdk$MediaConfigRequest.A((DirichletSdk$MediaConfigRequest) pb.b, appObject);
        DirichletSdk$SdkObject sdkObject = buildSdkObject();
        pb.j();
        DirichletSdk$MediaConfigRequest.C((DirichletSdk$MediaConfigRequest) pb.b, sdkObject);
        com.tapsdk.tapad.protobuf.a_2 pbMessage = (DirichletSdk$MediaConfigRequest) pb.h();

        String baseUrl = "https://adn.tapapis.cn/sdk-config/get_lua_script";

        String url = HttpUtil2.buildUrl(baseUrl, new HashMap<>());

        Request.Builder requestBuilder = new Request.Builder().url(url);
        addCommonHeaders(url, requestBuilder);
        MediaType mediaType = MediaType.parse("application/x-protobuf");
        Objects.requireNonNull(mediaType);
        requestBuilder.method("POST", RequestBody.create(mediaType, pbMessage.c()));

        configClient.newCall(requestBuilder.build()).enqueue(new ResponseCallback(luaScriptResponse));
    }

    /**
     * Fills device, app and SDK objects into the caller's builder and posts the result on
     * eventClient. pendingRequests is the attempt budget shared by every retry: each failure
     * decrements it and re-sends while it stays above zero. With 3, the report is tried up to
     * three times and only the third failure goes to StatsReporter under code 53. Each retry fills
     * the builder again with fresh objects.
     */
    public void reportEvents(DirichletSdk$SdkEventsRequest.a_2 events, AtomicInteger pendingRequests) {
        DirichletSdk$DeviceObject deviceObject = deviceInfoSource.buildDeviceObject();
        events.j();
        DirichletSdk$SdkEventsRequest.C(events.b, deviceObject);
        DirichletSdk$AppObject appObject = appInfoSource.buildAppObject();
        events.j();
        DirichletSdk$SdkEventsRequest.B(events.b, appObject);
        DirichletSdk$SdkObject sdkObject = buildSdkObject();
        events.j();
        DirichletSdk$SdkEventsRequest.D(events.b, sdkObject);
        DirichletSdk$SdkEventsRequest request = events.h();

        String baseUrl = "https://tap-dsp.iem.taptap.cn/dirichlet-event/tapad/dirichlet_sdk_events";

        String url = HttpUtil2.buildUrl(baseUrl, new HashMap<>());

        Request.Builder requestBuilder = new Request.Builder().url(url);
        addCommonHeaders(url, requestBuilder);
        MediaType mediaType = MediaType.parse("application/x-protobuf");
        Objects.requireNonNull(mediaType);
        requestBuilder.method("POST", RequestBody.create(mediaType, request.c()));


        Callback requestCallback = new Callback() {
            // Taken when this callback is created, just before enqueue. Each retry creates a new
            // callback, so the reported delay covers only the last attempt, queueing time
            // included.
            public final long startTime = System.currentTimeMillis();

            @Override
            public void onFailure(Call call, IOException e) {
                // Retries are immediate, with no back-off, and are started from the OkHttp thread
                // that delivered the failure.
                if (pendingRequests.decrementAndGet() > 0) {
                    reportEvents(events, pendingRequests);
                } else {
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("ad_track_id", request.U());
                    params.put("error_code", -1);
                    params.put("error_msg", e.getMessage());
                    params.put("error_stack_trace", Arrays.toString(e.getStackTrace()));
                    params.put("delay", System.currentTimeMillis() - startTime);
                    StatsReporter.getInstance()
                            .report(53, params);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // Only status codes 200–299 count as success; a successful response is not
                    // read, only closed in finally. Other codes draw on the same budget as network
                    // failures.
                    if (!response.isSuccessful()) {
                        if (pendingRequests.decrementAndGet() > 0) {
                            reportEvents(events, pendingRequests);
                        } else {
                            HashMap<String, Object> params = new HashMap<>();
                            params.put("ad_track_id", request.U());
                            params.put("error_code", response.code());
                            params.put("error_msg", response.message());
                            // The response body text is read here, before finally closes it.
                            params.put("error_request_body", response.body() != null ? response.body().string() : "");
                            params.put("delay", System.currentTimeMillis() - startTime);
                            StatsReporter.getInstance()
                                    .report(53, params);
                        }
                    }
                } finally {
                    // Closing the body releases the connection back to the shared pool; an
                    // unclosed body keeps it held.
                    if (response != null && response.body() != null) {
                        response.body().close();
                    }
                }
            }
        };
        eventClient.newCall(requestBuilder.build()).enqueue(requestCallback);
    }


    /**
     * Same retry scheme as reportEvents, on fillClient with code 52. The final failure report also
     * carries the request's M and L values as ad_space_id and ad_request_id.
     */
    public void reportFillInfo(DirichletSdk$SdkFillRequest.a_2 fillInfoBuilder, AtomicInteger pendingRequests) {
        DirichletSdk$DeviceObject deviceObject = DeviceInfoCollector.getInstance().buildDeviceObject();
        fillInfoBuilder.j();
        DirichletSdk$SdkFillRequest.B(fillInfoBuilder.b, deviceObject);
        DirichletSdk$AppObject appObject = appInfoSource.buildAppObject();
        fillInfoBuilder.j();
        DirichletSdk$SdkFillRequest.A(fillInfoBuilder.b, appObject);
        DirichletSdk$SdkObject sdkObject = buildSdkObject();
        fillInfoBuilder.j();
        DirichletSdk$SdkFillRequest.C(fillInfoBuilder.b, sdkObject);
        DirichletSdk$SdkFillRequest request = fillInfoBuilder.h();

        String baseUrl = "https://tap-dsp.iem.taptap.cn/dirichlet-event/tapad/dirichlet_sdk_fill_info";

        String url = HttpUtil2.buildUrl(baseUrl, new HashMap<>());

        Request.Builder requestBuilder = new Request.Builder().url(url);
        addCommonHeaders(url, requestBuilder);
        MediaType mediaType = MediaType.parse("application/x-protobuf");
        Objects.requireNonNull(mediaType);
        requestBuilder.method("POST", RequestBody.create(mediaType, request.c()));

        Callback requestCallback = new Callback() {
            public final long startTime = System.currentTimeMillis();

            @Override
            public void onFailure(Call call, IOException e) {
                if (pendingRequests.decrementAndGet() > 0) {
                    reportFillInfo(fillInfoBuilder, pendingRequests);
                } else {
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("ad_space_id", request.M());
                    params.put("ad_request_id", request.L());
                    params.put("error_code", -1);
                    params.put("error_msg", e.getMessage());
                    params.put("error_stack_trace", Arrays.toString(e.getStackTrace()));
                    params.put("delay", System.currentTimeMillis() - startTime);
                    StatsReporter.getInstance()
                            .report(52, params);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    if (!response.isSuccessful()) {
                        if (pendingRequests.decrementAndGet() > 0) {
                            reportFillInfo(fillInfoBuilder, pendingRequests);
                        } else {
                            HashMap<String, Object> params = new HashMap<>();
                            params.put("ad_space_id", request.M());
                            params.put("ad_request_id", request.L());
                            params.put("error_code", response.code());
                            params.put("error_msg", response.message());
                            params.put("error_request_body", response.body() != null ? response.body().string() : "");
                            params.put("delay", System.currentTimeMillis() - startTime);
                            StatsReporter.getInstance()
                                    .report(52, params);
                        }
                    }
                } finally {
                    if (response != null && response.body() != null) {
                        response.body().close();
                    }
                }
            }
        };
        fillClient.newCall(requestBuilder.build()).enqueue(requestCallback);
    }

    /**
     * Returns the Wi-Fi IPv4 address as dotted text, or "" when the address is 0 (for example, no
     * Wi-Fi connection) or any call throws, such as a null WifiManager.
     */
    public static String getLocalIpAddress(Context context) {
        try {
            WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            int ipAddress = wifiInfo.getIpAddress();

            if (ipAddress == 0) return "";

            // WifiInfo stores the lowest byte first, so 0x0101A8C0 prints as 192.168.1.1.
            return String.format(Locale.getDefault(),
                    "%d.%d.%d.%d",
                    ipAddress & 0xFF,
                    ipAddress >> 8 & 0xFF,
                    ipAddress >> 16 & 0xFF,
                    ipAddress >> 24 & 0xFF);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Built anew for every request, so the current values are sent: two calls without arguments,
     * then the r and h values of i_2.q() for AD_TT and AD_GDT.
     */
    public static DirichletSdk$SdkObject buildSdkObject() {
        GeneratedMessageLite.a_2 pb = DirichletSdk$SdkObject.F();
        pb.j();
        DirichletSdk$SdkObject.y((DirichletSdk$SdkObject) pb.b);
        pb.j();
        DirichletSdk$SdkObject.A((DirichletSdk$SdkObject) pb.b);
        String ttInfo = i_2.q()
                .r(AdNetworkType.AD_TT);
        pb.j();
        DirichletSdk$SdkObject.z((DirichletSdk$SdkObject) pb.b, ttInfo);
        String ttDetail = i_2.q()
                .h(AdNetworkType.AD_TT);
        pb.j();
        DirichletSdk$SdkObject.C((DirichletSdk$SdkObject) pb.b, ttDetail);
        String gdtInfo = i_2.q()
                .r(AdNetworkType.AD_GDT);
        pb.j();
        DirichletSdk$SdkObject.B((DirichletSdk$SdkObject) pb.b, gdtInfo);
        String gdtDetail = i_2.q()
                .h(AdNetworkType.AD_GDT);
        pb.j();
        DirichletSdk$SdkObject.D((DirichletSdk$SdkObject) pb.b, gdtDetail);
        return (DirichletSdk$SdkObject) pb.h();
    }

    /**
     * addHeader appends, so calling this twice on one builder duplicates all three headers. The
     * User-Agent comes from UserAgentProvider for the given URL.
     */
    public static void addCommonHeaders(String url, Request.Builder requestBuilder) {
        String userAgent = UserAgentProvider.Holder.INSTANCE.userAgentFor(url);
        requestBuilder.addHeader("Content-Encoding", "tap_cryptor");
        requestBuilder.addHeader("Content-Type", "application/x-protobuf");
        requestBuilder.addHeader("User-Agent", userAgent);
    }
}
