/*
 * Holds a process-wide, thread-safe map from integer keys to ad interaction listeners, and the
 * listener contract for show, valid-show, close, click and error events.
 */
package com.tapsdk.tapad;

import java.util.concurrent.ConcurrentHashMap;

public final class AdViewCallbacks {
    /**
     * 广告交互监听器
     */
    public interface AdInteractionListener {
        /**
         * 广告显示回调
         */
        void onAdShow();

        /**
         * 广告有效展示回调
         */
        void onAdValidShow();

        /**
         * 广告关闭回调
         */
        void onAdClose();

        /**
         * 广告点击回调
         */
        void onAdClick();

        /**
         * 广告错误回调
         */
        void onAdError(Throwable error);
    }

    /**
     * Shared across threads; ConcurrentHashMap rejects null keys and values, so every entry must
     * be non-null.
     */
    public static final ConcurrentHashMap<Integer, AdInteractionListener> listeners =
            new ConcurrentHashMap<>();
}
