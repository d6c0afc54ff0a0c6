/*
 * Shared helpers: a small bounded worker pool, a device-protected storage context and closing a
 * Cursor without propagating errors.
 */
package app.ads2;

import android.content.Context;
import android.database.Cursor;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class AppUtils {

    /**
     * The core size is 0 and the queue is bounded, so tasks queue first on a single thread. A
     * second or third thread starts only once 2048 tasks are waiting. Beyond that, DiscardPolicy
     * drops new tasks silently instead of throwing.
     */
    public static final ThreadPoolExecutor workerExecutor = new ThreadPoolExecutor(0, 3, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue<>(2048), new ThreadPoolExecutor.DiscardPolicy());

    public static Context getDeviceProtectedContext(Context context) {
        Context protectedStorageContext;
        protectedStorageContext = context.createDeviceProtectedStorageContext();
        return protectedStorageContext;
    }

    // 关闭 Cursor，忽略关闭时的异常
    public static void closeQuietly(Cursor closeable) {
        if (closeable != null) {
            // Any Throwable from close is caught, so a caller closing in a finally block never
            // sees a failure from it.
            try {
                closeable.close();
            } catch (Throwable t) {
                final StringBuilder sb = new StringBuilder();
                sb.append("close ");
                sb.append(t.getClass().getSimpleName());
                String.valueOf(sb);
            }
        }
    }
}
