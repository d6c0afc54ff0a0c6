package concurrent.thread;

import android.os.Looper;

public final class MainHandlerHolder {
    public static volatile NativeAdListener2 instance;

    /**
     * Double-checked locking; the volatile field makes the fully built instance visible to other
     * threads.
     */
    public static NativeAdListener2 getInstance() {
        if (instance == null) {
            synchronized (MainHandlerHolder.class) {
                if (instance == null) {
                    instance = new NativeAdListener2(Looper.getMainLooper());
                }
            }
        }
        return instance;
    }
}
