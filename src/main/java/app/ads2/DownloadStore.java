/*
 * Persistence contract for download records keyed by integer task id. It creates and upserts a
 * DownloadInfo for a DownloadTask, records byte increases per block index, answers completion and
 * availability queries, and receives task errors. It also removes, flushes and releases stored
 * records.
 */
package app.ads2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tapsdk.tapad.DownloadError;
import com.tapsdk.tapad.DownloadStoreException;

import java.io.IOException;

/**
 * 下载存储接口
 */
public interface DownloadStore {

    @NonNull
    DownloadInfo createInfo(@NonNull DownloadTask task) throws DownloadStoreException;

    @Nullable
    DownloadInfo get(int i);

    boolean isCompleted(int i);

    boolean isTaskAvailable(int id);

    @Nullable
    String findFileName(String url);

    int getTaskId(@NonNull DownloadTask task);

    boolean isDownloadComplete(@NonNull DownloadInfo info) throws DownloadStoreException;

    @Nullable
    DownloadInfo upsertInfo(@NonNull DownloadTask task, @NonNull DownloadInfo info);

    void writeBlock(@NonNull DownloadInfo info, int blockIndex, long increaseBytes) throws IOException;

    boolean isAvailable();

    void onTaskError(int id, @NonNull DownloadError error, @Nullable IOException e);

    void remove(int id);

    boolean hasInfo(int id);

    @Nullable
    void flushAll();

    void releaseAll();
}
