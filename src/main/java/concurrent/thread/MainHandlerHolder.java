/*
 * Lazily creates one Handler bound to the main Looper. The volatile field is checked twice, the
 * second time under the class lock, so concurrent first callers of getInstance share one instance.
 */
package concurrent.thread;

import android.os.Handler;
import android.os.Looper;

public final class MainHandlerHolder {
    public static volatile Handler instance;

    public static Handler getInstance() {
        if (instance == null) {
            synchronized (MainHandlerHolder.class) {
                if (instance == null) {
                    instance = new Handler(Looper.getMainLooper());
                }
            }
        }
        return instance;
    }
}
