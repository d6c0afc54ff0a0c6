// Stand-in for the MilaVex SDK's AdLogger: writes to the Android log.
package com.milavex.sdk;

import android.util.Log;

public class AdLogger {
    private static final String TAG = "MilaVex";

    public static void e(String message) {
        Log.e(TAG, message);
    }

    public static void error(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
