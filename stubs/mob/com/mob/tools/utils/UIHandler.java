// Stand-in for MobTech's UIHandler: runs a Handler.Callback with a message on the main thread.
package com.mob.tools.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class UIHandler {
    private static final Handler main = new Handler(Looper.getMainLooper());

    public static boolean sendMessage(Message m, Handler.Callback c) {
        Message copy = Message.obtain(m);
        return main.post(() -> c.handleMessage(copy));
    }

    public static boolean sendEmptyMessage(int what, Handler.Callback c) { Message m = Message.obtain(); m.what = what; return sendMessage(m, c); }
}
