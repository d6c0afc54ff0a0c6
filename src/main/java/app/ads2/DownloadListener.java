/*
 * Callback contract that reports a download task's lifecycle, from start and connection through
 * headers and progress to errors, with separate events for individual blocks. Each callback
 * receives the task as an AdError2. Indexes, offsets and byte counts are annotated as
 * non-negative.
 */
package app.ads2;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tapsdk.tapad.DownloadError;
import com.tapsdk.tapad.DownloadErrorCode;

import java.util.List;
import java.util.Map;

public interface DownloadListener {
    void onStart(@NonNull AdError2 task);

    void onConnected(@NonNull AdError2 task, @NonNull DownloadInfo info);

    /**
     * Carries the same task and info as onConnected plus a DownloadErrorCode, so implementers can
     * react to the connection outcome in one place.
     */
    void onConnectedWithInfo(@NonNull AdError2 task,
                             @NonNull DownloadInfo info,
                             @NonNull DownloadErrorCode errorCode);

    /**
     * Only code is annotated as non-negative; responseCode has no range constraint.
     */
    void onConnectTrialEnd(@NonNull AdError2 task,
                           @IntRange(from = 0) int code,
                           int responseCode,
                           @NonNull Map<String, List<String>> responseHeader);

    void onHeadersReceived(@NonNull AdError2 task,
                           @NonNull Map<String, List<String>> headers);

    void onProgress(@NonNull AdError2 task,
                    @IntRange(from = 0) int index,
                    @IntRange(from = 0) long increasedBytes);

    /**
     * The exception may be null, so implementers should take error details from the DownloadError
     * rather than dereference the exception.
     */
    void onTaskError(@NonNull AdError2 task,
                     @NonNull DownloadError damError,
                     @Nullable Exception exception);

    void onResponseHeaders(@NonNull AdError2 task,
                           int responseCode,
                           @NonNull Map<String, List<String>> headers);

    void onBlockStart(@NonNull AdError2 task,
                      @IntRange(from = 0) int blockIndex,
                      @NonNull Map<String, List<String>> headers);

    /**
     * Block events carry a blockIndex, while onProgress reports against a general index; both are
     * annotated as non-negative.
     */
    void onBlockProgress(@NonNull AdError2 task,
                         @IntRange(from = 0) int blockIndex,
                         @IntRange(from = 0) long progress);

    void onBlockEnd(@NonNull AdError2 task,
                    @IntRange(from = 0) int blockIndex,
                    @IntRange(from = 0) long currentOffset);

}
