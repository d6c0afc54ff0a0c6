/*
 * Wraps common Android chores: posting work to the main thread, vibrating or cancelling vibration
 * behind a permission check, closing streams and dialogs, formatting stack traces and checking
 * URLs. All posting methods share one Handler bound to the main Looper, so queued runnables run on
 * the UI thread in queue order. removeCallbacks can withdraw a runnable posted by postOnUiThread,
 * runOnUiThreadDelayed or postMessageDelayed. The close, dismiss, trace and vibrate helpers
 * swallow the errors they catch.
 */
package com.mirerex.ad.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.URLUtil;

import java.io.Closeable;

public final class ThreadUtils
{

    //默认的震动时长
    private static final long DEFAULT_VIBRATION_DURATION = 400L;

    /**
     * Bound to the main Looper explicitly, so the class may be first loaded on any thread.
     */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());


    /**
     * 取消震动
     */
    @SuppressLint("MissingPermission")
    public static void cancelVibration(Context context, Vibrator vibrator)
    {
        if (vibrator != null && PermissionUtils.checkVibratePermission(context))
        {
            vibrator.cancel();
        }
    }

    /**
     * 关闭流
     */
    public static void closeQuietly(Closeable closeable)
    {
        // Catches Throwable, so even an Error from close is dropped; a null argument is skipped.
        try
        {
            if (null != closeable)
            {
                closeable.close();
            }
        }
        catch (Throwable e)
        {
        }
    }

    /**
     * 关闭对话框
     */
    public static void dismissDialog(DialogInterface dialog)
    {
        // A null dialog throws NullPointerException inside the try and is ignored like any other
        // Exception.
        try
        {
            dialog.dismiss();
        }
        catch (Exception e)
        {
        }
    }

    /**
     * 获取堆栈跟踪字符串
     */
    public static String getStackTraceString(Throwable tr)
    {
        try
        {
            String trace = Log.getStackTraceString(tr);
            // Log.getStackTraceString returns "" when tr is null or its cause chain holds an
            // UnknownHostException. The fallback then uses tr.toString(); for a null tr that call
            // throws, and the method returns "".
            if (TextUtils.isEmpty(trace))
            {
                trace = tr.toString();
            }
            return trace;
        }
        catch (Throwable e)
        {
            return "";
        }
    }

    /**
     * 是否非法链接
     */
    public static boolean isInvalidUrl(String url)
    {
        return TextUtils.isEmpty(url) || url.contains(" ") || !URLUtil.isNetworkUrl(url);
    }

    /**
     * 将runnable放到主线程消息队列的最前面
     */
    public static void postAtFrontOfQueue(Runnable runnable)
    {
        // Runs ahead of every pending message in the main queue, even ones posted earlier.
        MAIN_HANDLER.postAtFrontOfQueue(runnable);
    }

    /**
     * 发送延迟消息回调监听
     */
    public static void postMessageDelayed(Runnable runnable, Object token,
                                          long delayMillis)
    {
        // Message.obtain sets the runnable as the callback, and the token is kept in obj.
        // removeCallbacks below matches by runnable only, so it removes this message whatever the
        // token.
        Message msg = Message.obtain(MAIN_HANDLER, runnable);
        msg.obj = token;
        MAIN_HANDLER.sendMessageDelayed(msg, delayMillis);
    }

    /**
     * 投递到主线程执行
     */
    public static void postOnUiThread(Runnable runnable)
    {
        MAIN_HANDLER.post(runnable);
    }

    /**
     * 删除回调监听
     */
    public static void removeCallbacks(Runnable runnable)
    {
        MAIN_HANDLER.removeCallbacks(runnable);
    }

    /**
     * 在主线程执行任务
     */
    public static void runOnUiThread(Runnable runnable)
    {
        // On the main thread the runnable runs before this method returns. From any other thread
        // it is queued and runs later, so callers cannot rely on it having finished.
        if (Looper.getMainLooper() == Looper.myLooper())
        {
            runnable.run();
        }
        else
        {
            MAIN_HANDLER.post(runnable);
        }
    }

    /**
     * 延迟在主线程执行任务
     */
    public static void runOnUiThreadDelayed(Runnable runnable,
                                            long delayTimeMil)
    {
        MAIN_HANDLER.postDelayed(runnable, delayTimeMil);
    }

    /**
     * 以默认时长震动
     */
    @SuppressLint("MissingPermission")
    public static void vibrate(Context context, Vibrator vibrator)
    {
        // Uses the 400 ms default.
        vibrate(context, vibrator, DEFAULT_VIBRATION_DURATION);
    }

    /**
     * 按指定时长震动
     */
    @SuppressLint("MissingPermission")
    public static void vibrate(Context context, Vibrator vibrator,
                               long duration)
    {
        // Any Throwable, including a SecurityException from the vibrator, is dropped.
        try
        {
            if (vibrator != null && PermissionUtils.checkVibratePermission(context))
            {
                // API 26 and later use a one-shot VibrationEffect at default amplitude; older
                // versions use the duration-only overload.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrator.vibrate(VibrationEffect.createOneShot(duration, VibrationEffect.DEFAULT_AMPLITUDE));
                } else {
                    vibrator.vibrate(duration);
                }

            }
        }
        catch (Throwable e)
        {}
    }

}
