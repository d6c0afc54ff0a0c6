/*
 * Groups UploadProgressListener, whose two onProgress forms default to doing nothing.
 * ProgressRequestBody calls both forms, so overriding either one is enough.
 */
package com.evdafen.wowo.mvp.http.okhttpFileUN;

/**
 * Upload progress callbacks; a caller overrides the form it needs.
 */
public interface Listener {

    interface UploadProgressListener {
        default void onProgress(long currentBytesCount, long totalBytesCount, String fileName) {
        }

        default void onProgress(long currentBytesCount, long totalBytesCount, String id, String fileName) {
        }
    }
}
