/*
 * Computes a numeric download status for a DownloadTask by combining on-disk evidence with the
 * dispatcher's queue. resolveFileStatus inspects the stored DownloadInfo and files and yields 3, 4
 * or 5. resolveStatus lets a 3 win outright, then reports 1 for a queued task and 2 for an active
 * one. Both read the DownloadEngine singleton.
 */
package app.ads2;

import androidx.annotation.NonNull;

import com.tapsdk.tapad.ThreadFactories;

import java.io.File;

public final class DownloadStatusUtil {

    public static int resolveStatus(@NonNull DownloadTask task) {

        int status = DownloadStatusUtil.resolveFileStatus(task);

        // A file-level result of 3 returns at once, skipping the dispatcher lock and the scan.
        if (status == 3) {
            return status;
        }

        DownloadDispatcher dispatcher = DownloadEngine.getInstance().dispatcher;
        // Holding the dispatcher's monitor keeps readyCalls stable during the scan. Canceled calls
        // are skipped, so a cancelled queued copy of the task does not count as queued.
        synchronized (dispatcher) {
            ThreadFactories.log("DownloadDispatcher", "isPending: " + task.id);
            for (DownloadCall call : dispatcher.readyCalls) {
                if (!call.canceled) {
                    DownloadTask calledTask = call.task;
                    if (calledTask.equals(task)) {
                        // 排队中
                        return 1;
                    }
                }
            }
        }

        // This check runs after the lock is released. If it fails, the file-level status, 4 or 5,
        // stands.
        if (dispatcher.isTaskActive(task)) {
            return 2;
        }

        return status;
    }

    public static int resolveFileStatus(@NonNull DownloadTask task) {

        final DownloadInfoStore store = DownloadEngine.getInstance().store;
        final DownloadInfo info = store.get(task.id);

        final String targetFilename = task.filenameHolder.filename;
        final File parentFile = task.parentFile;
        final File filenameFile = task.getFile();

        // 已存在下载信息
        if (info != null) {

            // Branch order matters. A non-chunked info with no positive total length gives 5
            // before any file check. A matching existing file whose offset equals its total length
            // gives 3. An existing info file when the task has no filename, or a matching existing
            // file, gives 4.
            if (! info.chunked && info.getTotalLength() <= 0) {
                return 5;
            } else if (filenameFile != null && filenameFile.equals(info.getFile())
                    && filenameFile.exists() && info.getTotalOffset() == info.getTotalLength()) {
                return 3;
            } else if (targetFilename == null && info.getFile() != null && info.getFile().exists()) {
                return 4;
            } else if (filenameFile != null && filenameFile.equals(info.getFile()) && filenameFile.exists()) {
                return 4;
            }

        } else {

            // Without stored info, the disk is consulted only when neither the whole cache nor
            // this task id is marked dirty. In that case an existing target file gives 3, and so
            // does a file named by the stored response filename for the URL under parentFile.
            if (!store.isCacheDirty() && !store.isTaskDirty(task.id)) {
                if (filenameFile != null && filenameFile.exists()) {
                    return 3;
                } else {
                    final String filename = store.getResponseFilename(task.url);
                    if (filename != null) {
                        // 文件比较
                        File file = new File(parentFile, filename);
                        if (file.exists()) {
                            return 3;
                        }
                    }
                }
            }
        }

        // Every other path falls through to 5, including stored info that matched no branch.
        return 5;
    }
}
