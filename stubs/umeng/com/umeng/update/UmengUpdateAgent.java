// Stand-in for Umeng's (discontinued) UmengUpdateAgent: its update server can't be reached, so a check ends in status 3 (timeout).
package com.umeng.update;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UmengUpdateAgent {
    private static UmengUpdateListener listener;

    public static void setUpdateListener(UmengUpdateListener l) { listener = l; }

    public static void forceUpdate(Context c) {
        UmengUpdateListener l = listener;
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.onUpdateReturned(3, null));
    }

    /**
     * Shows nothing here, unlike Umeng's agent, which shows an update dialog for r.
     */
    public static void showUpdateDialog(Context c, UpdateResponse r) { }
}
