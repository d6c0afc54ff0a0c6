/*
 * Relays the outcome of a video download to an AvatarSurfaceView. When a download task reports its
 * final status, a completed download sets the view's play state and points the view at the
 * downloaded file. In every case, the view's download listener is then unregistered from its
 * dispatcher for that task. The other download callbacks are left empty.
 */
package com.tapsdk.tapad;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tapsdk.tapad.internal.ui.views.video.AvatarSurfaceView;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ads2.BlockInfo;
import app.ads2.DownloadTask;
import app.ads2.ErrorReporter2;
import app.ads2.RetryReason;

public final class AvatarVideoListener extends AbstractEventSubscriber {

    public final AvatarSurfaceView surfaceView;

    public AvatarVideoListener(AvatarSurfaceView surfaceView) {
        this.surfaceView = surfaceView;
    }

    @Override
    public final void onTaskRetry(@NonNull RetryReason task) {
    }

    @Override
    public final void onPrepare() {
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onTaskAdded(@NonNull DownloadTask task) {
    }

    @Override
    public final void onHeadersReceived(@NonNull DownloadTask task, int version, int code, @NonNull Map<String, List<String>> responseHeaders) {
    }

    @Override
    public final void onBlockComplete(@NonNull DownloadTask task, long blockId, @NonNull BlockInfo block) {
    }

    @Override
    public final void onStatusChanged(@NonNull DownloadTask task, @NonNull DownloadError error, @Nullable Exception realResult) {
        // Status maps to a stage: COMPLETED gives 5, CANCELED gives 3, and any other status gives
        // 4 (for example FILE_BUSY gives 4). Only stage 5 goes on to touch the view.
        int stage;
        if (error == DownloadError.COMPLETED) {
            stage = 5;
        } else if (error == DownloadError.SAME_TASK_BUSY
                || error == DownloadError.ERROR
                || error == DownloadError.FILE_BUSY
                || error != DownloadError.CANCELED) {
            stage = 4;
        } else {
            stage = 3;
        }
        if (stage == 5) {
            Map<String, File> map = new HashMap<>();
            // With no file, the map has no entry, so the lookup below yields null and the
            // resulting player setup failure is caught and reported.
            if (task.getFile() != null) {
                map.put("video_file", task.getFile());
            }
            // update the view's play state and start playback of the downloaded file
            if (stage == -1 || stage == 3 || stage == 4) {
                surfaceView.playState = stage;
            } else if (stage == 2) {
                if (surfaceView.playState != 2) {
                    surfaceView.playState = stage;
                }
            } else if (stage == 5) {
                surfaceView.playState = stage;
                // Any Throwable from configuring the player is reported with empty extra data and
                // not rethrown, so the unregister step below still runs.
                try {
                    surfaceView.setVideoUri(Uri.fromFile(map.get("video_file")));
                } catch (Throwable e) {
                    ErrorReporter2.report(ErrorType.FAIL_TO_CONFIG_MEDIA_PLAYER, e, Collections.emptyMap());
                }
            }
        }

        // Runs after every status change, whatever the stage, so this listener stops receiving
        // events for the task once it has reported a status.
        surfaceView.downloadDispatcher.unregister(task, surfaceView.downloadListener);
    }

    @Override
    public final void onConnected(@NonNull DownloadTask task, int version, @NonNull Map<String, List<String>> responseHeaders) {
    }
}
