/*
 * Holds one lazily created OkHttpClient for the process. The client has a shared connection pool,
 * fixed timeouts, retry and redirects enabled, and a PassThroughInterceptor configured with a set
 * of header names. getInstance creates the instance with double-checked locking on a volatile
 * field. Because the constructor builds the client only once, every caller shares the same pool
 * and settings.
 */
package app.ads2;

import java.util.Comparator;
import java.util.TreeSet;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;

/**
 * 安全 HTTP 客户端
 */
public final class SecureHttpClient {

    /**
     * volatile, so a thread that sees a non-null value in the unlocked check also sees a fully
     * constructed instance.
     */
    public static volatile SecureHttpClient instance;
    public final OkHttpClient client;

    public SecureHttpClient() {
        // 连接池设置：最多5个空闲连接，保持5分钟
        final ConnectionPool connectionPool = new ConnectionPool(5, 5L, TimeUnit.MINUTES);

        // addInterceptor adds an application interceptor, which runs once per call, outside
        // OkHttp's own retries and redirects.
        this.client = new OkHttpClient.Builder()
                .addInterceptor(createHeaderRedactor())
                .connectionPool(connectionPool)
                // 连接超时：12秒
                .connectTimeout(12, TimeUnit.SECONDS)
                // 读取超时：25秒
                .readTimeout(25, TimeUnit.SECONDS)
                // 写入超时：25秒
                .writeTimeout(25, TimeUnit.SECONDS)
                // 调用超时：35秒（从请求开始到响应完成的总时间）
                .callTimeout(35, TimeUnit.SECONDS)
                // 重试：连接失败时重试
                .retryOnConnectionFailure(true)
                // 重定向：跟随重定向
                .followRedirects(true)
                // 重定向：跟随HTTPS重定向
                .followSslRedirects(true)
                .build();
    }

    /**
     * Each step copies the current set into a new case-insensitive TreeSet and adds one name.
     * Names differing only in case collapse into one entry. The result holds the earlier entries
     * plus Authorization, Cookie, Set-Cookie and X-Api-Key.
     */
    public static PassThroughInterceptor createHeaderRedactor() {
        final PassThroughInterceptor logging = new PassThroughInterceptor();

        // 每次都换成一个包含新请求头的、不区分大小写的集合
        Comparator<String> comparator = String.CASE_INSENSITIVE_ORDER;

        TreeSet<String> authorization = new TreeSet<>(comparator);
        authorization.addAll(logging.redactedHeaders);
        authorization.add("Authorization");
        logging.redactedHeaders = authorization;

        TreeSet<String> cookie = new TreeSet<>(comparator);
        cookie.addAll(logging.redactedHeaders);
        cookie.add("Cookie");
        logging.redactedHeaders = cookie;

        TreeSet<String> setCookie = new TreeSet<>(comparator);
        setCookie.addAll(logging.redactedHeaders);
        setCookie.add("Set-Cookie");
        logging.redactedHeaders = setCookie;

        TreeSet<String> apiKey = new TreeSet<>(comparator);
        apiKey.addAll(logging.redactedHeaders);
        apiKey.add("X-Api-Key");
        logging.redactedHeaders = apiKey;

        return logging;
    }

    public static SecureHttpClient getInstance() {
        // The first unlocked check avoids locking once the instance exists. The second check,
        // under the lock, stops two racing threads from both constructing it.
        if (instance == null) {
            synchronized (SecureHttpClient.class) {
                if (instance == null) {
                    instance = new SecureHttpClient();
                }
            }
        }
        return instance;
    }
}
