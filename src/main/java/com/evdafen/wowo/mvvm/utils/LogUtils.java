/*
 * Passes the tag and message straight to android.util.Log.i.
 */
package com.evdafen.wowo.mvvm.utils;

import android.util.Log;

/** Info logging for the mvvm layer. */
public class LogUtils {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
