/*
 * Adapts an async task's outcome to OaidService.TokenCallback. onSuccess unpacks an Outcome pair
 * into the result and its string and calls back on the current thread. onError logs the failure,
 * builds an error result with code 2004 and passes an empty string.
 */
package com.tapsdk.tapad;

import android.os.Looper;

import com.tapsdk.tapad.log.TapADLogger;

import app.ads2.Outcome;

public final class OaidFetchCallback implements AsyncTasks2.AsyncCallback {
    public final OaidService client;
    public final OaidService.TokenCallback callback;

    public OaidFetchCallback(OaidService client, OaidService.TokenCallback callback) {
        this.client = client;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object o) {
        // first must be an OaidResult and second a String, or these casts throw.
        final Outcome result = (Outcome) o;
        this.callback.onResult((OaidResult) result.first, (String) result.second);
    }

    @Override
    public void onError(Exception e) {
        TapADLogger.e("ExpOAIDClient 获取 OAID 任务执行失败: " + e.getMessage());
        final OaidResult oaidResult = this.client.errorResult(2004, "OAID client fetch interrupted");
        final OaidService.TokenCallback callback = this.callback;
        final Runnable runnable = () -> callback.onResult(oaidResult, "");
        // 在主线程回调
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // The error result is delivered on the main thread: run inline when already there,
            // otherwise posted to AsyncTasks2.mainHandler.
            runnable.run();
        } else {
            Thread.currentThread().getName();
            AsyncTasks2.mainHandler.post(runnable);
        }
    }
}
