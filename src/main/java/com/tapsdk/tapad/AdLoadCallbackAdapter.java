/*
 * Adapts an asynchronous load result into a config callback. A success is cast to AdConfiguration
 * and forwarded, an error is passed through unchanged, and a null callback turns both into no-ops.
 */
package com.tapsdk.tapad;

import app.ads2.AdConfiguration;

/**
 * 广告配置加载回调适配器。
 * 将 {@link AsyncLoader.LoadCallback} 桥接到 {@link TaskExecutors.TaskCallback} 回调。
 */
public final class AdLoadCallbackAdapter implements AsyncLoader.LoadCallback {

    public final TaskExecutors.TaskCallback callback;

    public AdLoadCallbackAdapter(TapAdManager.ConfigLoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object result) {
        // A result that is not an AdConfiguration throws ClassCastException here, before the null
        // check runs.
        AdConfiguration config = (AdConfiguration) result;
        if (callback != null) {
            callback.onSuccess(config);
        }
    }

    @Override
    public void onError(Exception e) {
        if (callback != null) {
            callback.onError(e);
        }
    }
}
