/*
 * An OkHttp interceptor that forwards each request unchanged. headerNames starts as an empty set
 * and is volatile, so a replacement set is visible across threads.
 */
package app.ads2;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class PassThroughInterceptor implements Interceptor {
    public volatile Set<String> headerNames;

    public PassThroughInterceptor() {
        new HashMap<>();
        headerNames = Collections.emptySet();
    }

    // 不做任何修改，直接放行请求
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
