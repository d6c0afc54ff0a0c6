/*
 * Shows short or long toasts; setToast uses the application's context.
 */
package com.evdafen.wowo.mvp.utils;

import android.content.Context;
import android.widget.Toast;

import com.evdafen.wowo.WoxingApplication;

public class ToastUtil {

    public static void setToast(String msg) {
        setToastContextShort(msg, WoxingApplication.getContext());
    }

    public static void setToastContextShort(String msg, Context context) {
        show(msg, context, Toast.LENGTH_SHORT);
    }

    public static void setToastContextLong(String msg, Context context) {
        show(msg, context, Toast.LENGTH_LONG);
    }

    /**
     * Both durations pass through here, so a null message or context shows nothing on every path.
     */
    private static void show(String msg, Context context, int duration) {
        if (msg != null && context != null) {
            Toast.makeText(context, msg, duration).show();
        }
    }
}
