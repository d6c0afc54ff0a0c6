package com.milavex.sdk;

/**
 * Receives generic events plus download status and progress, each status given as an
 * AppDownloader.NativeAdListener2 value.
 */
public interface AdEventListener {
    /**
     * Called for specific events.
     * @param event Event type
     * @param data Event data
     */
    void onEvent(int event, Object data);

    /**
     * Called when status changes.
     * @param status Current status
     */
    void onStatus(AppDownloader.NativeAdListener2 status);

    /**
     * Called during download progress.
     * @param status Current status
     * @param downloaded Downloaded amount
     * @param total Total amount
     */
    void onProgress(AppDownloader.NativeAdListener2 status, long downloaded, long total);
}
