/*
 * Bottom-anchored, non-cancelable dialog that downloads the file described by FileInfo and shows
 * its name, size and progress. The user can pause, resume or close it. onCreate sets up the
 * window, reports the show event, creates the shared CacheDir if needed and starts the download
 * with downloadListener wrapped in AdWrapper. The listener then moves the progress bar and
 * dismisses the dialog on completion or error. Each close path sets closeReason before dismissing,
 * so the dismiss listener reports why the dialog closed and how long it was open since startTime.
 */
package com.tapsdk.tapad;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import app.ads2.AdError2;
import app.ads2.AdWrapper;
import app.ads2.CacheDir;
import common.DownloadStarter;
import app.ads2.DownloadStatusUtil;
import app.ads2.FileInfo;
import app.ads2.VideoPlayListener;

/**
 * 下载进行时底部弹框
 */
public final class DownloadBottomSheetDialog extends Dialog {
    /**
     * Source of the name and size shown and of what DownloadStarter downloads.
     */
    public final FileInfo adData;
    /**
     * Own list filled from the caller's list only when that list is non-null, so later changes to
     * the caller's list don't reach it; handed to the error handler on failure.
     */
    public final ArrayList<String> items = new ArrayList<>();
    /**
     * Handle returned by DownloadStarter.start; replaced by a new task on each resume and queried
     * for status in onStateIconClick.
     */
    public AdError2 downloadTask = null;
    public ProgressBar progressBar;
    public ImageView closeIcon;
    public TextView fileNameText;
    public TextView fileSizeText;
    public ImageView stateIcon;
    // 埋点数据
    public String sourceId;
    public String adId;
    public String reportId;
    /**
     * Set in onCreate; every action report and the dismiss report send the time elapsed since it.
     */
    public long startTime;
    /**
     * Null until a close path sets it; the dismiss report then falls back to "close".
     */
    public String closeReason;

    public DownloadBottomSheetDialog(@NonNull Context context,
                                     FileInfo adData,
                                     ArrayList<String> items) {
        super(context, R.style.TapAD_Dialog);
        this.adData = adData;
        if (items != null) {
            this.items.addAll(items);
        }
    }

    /**
     * Same as the three-argument constructor but also stores the ids sent with every tracking
     * event.
     */
    public DownloadBottomSheetDialog(@NonNull Context context,
                                     FileInfo adData,
                                     ArrayList<String> items,
                                     String sourceId,
                                     String adId) {
        this(context, adData, items);
        this.sourceId = sourceId;
        this.adId = adId;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When adData is null the dialog is dismissed and nothing more is set up.
        if (adData == null) {
            dismiss();
            return;
        }
        setContentView(R.layout.tapad_webview_bottom_downloading);
        Window w = getWindow();
        if (w != null) {
            // 窗口显示在底部，宽度铺满
            WindowManager.LayoutParams lp = w.getAttributes();
            lp.gravity = Gravity.BOTTOM; // 底部
            lp.width = WindowManager.LayoutParams.MATCH_PARENT; // 全屏宽
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            w.setAttributes(lp);
        }
        // Back presses and outside taps can't close the dialog, so it closes only through the
        // close icon or the download listener, both of which set closeReason first.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // 埋点 - 弹窗显示
        startTime = System.currentTimeMillis();
        // Joins a fixed prefix with startTime, so all events from one showing share the same id.
        reportId = "bottom_downloading_" + startTime;
        ObservabilityManager.getInstance()
                .trackPopupShow(sourceId, adId, "download_bottom_sheet", reportId,
                        "download_initiated", false);
        progressBar = findViewById(R.id.download_progress);
        closeIcon = findViewById(R.id.download_close_icon);
        fileNameText = findViewById(R.id.download_file_name_text);
        fileSizeText = findViewById(R.id.download_file_size_text);
        stateIcon = findViewById(R.id.download_state_icon);

        if (fileNameText != null) {
            fileNameText.setText(adData.fileName);
        }
        if (fileSizeText != null) {
            // Shows the raw byte count with a B suffix, for example 1048576B, with no unit
            // conversion.
            fileSizeText.setText(adData.fileSize + "B");
        }

        if (closeIcon != null) {
            closeIcon.setOnClickListener(this::onCloseClick);
        }
        if (stateIcon != null) {
            stateIcon.setOnClickListener(this::onStateIconClick);
        }

        // Creates the shared CacheDir singleton once, checking again under the class lock, and
        // passes it the application context rather than the dialog's context.
        Context applicationContext = getContext().getApplicationContext();
        if (CacheDir.instance == null) {
            synchronized (CacheDir.class) {
                if (CacheDir.instance == null) {
                    CacheDir.instance = new CacheDir(applicationContext);
                }
            }
        }
        downloadTask = DownloadStarter.start(
                adData,
                CacheDir.instance,
                new AdWrapper(downloadListener));
        // Registered only after the download starts, so the early dismiss for null data produces
        // no dismiss report.
        setOnDismissListener(this::onDismissReport);

    }

    public final void onDismissReport(DialogInterface dialog) {
        ObservabilityManager.getInstance()
                .trackPopupDismiss(sourceId, adId, "download_bottom_sheet", reportId,
                        closeReason != null ? closeReason : "close",
                        System.currentTimeMillis() - startTime);
    }

    public final void onCloseClick(View view) {
        ObservabilityManager.getInstance()
                .trackPopupAction(sourceId, adId, "download_bottom_sheet", reportId,
                        "close", "close_icon", null, System.currentTimeMillis() - startTime);
        closeReason = "close";
        dismiss();
    }

    /**
     * Toggles the download. Status 2 pauses the current task and shows the pause icon. Any other
     * status starts a new task with the same data and listener and restores the downloading icon.
     * Does nothing if no task exists yet.
     */
    public final void onStateIconClick(View view) {
        if (downloadTask != null) {
            // 状态 2：正在下载，点击暂停
            if (DownloadStatusUtil.resolveStatus(downloadTask) == 2) {
                downloadTask.pause();
                stateIcon.setImageResource(R.drawable.tapad_webview_downloading_pause_icon);
                ObservabilityManager.getInstance()
                        .trackPopupAction(sourceId, adId, "download_bottom_sheet", reportId,
                                "pause", "pause_icon", null, System.currentTimeMillis() - startTime);
            } else {
                Context applicationContext = getContext().getApplicationContext();
                if (CacheDir.instance == null) {
                    synchronized (CacheDir.class) {
                        if (CacheDir.instance == null) {
                            CacheDir.instance = new CacheDir(applicationContext);
                        }
                    }
                }
                downloadTask = DownloadStarter.start(
                        adData,
                        CacheDir.instance,
                        new AdWrapper(downloadListener));
                stateIcon.setImageResource(R.drawable.tapad_webview_downloading_icon);
                ObservabilityManager.getInstance()
                        .trackPopupAction(sourceId, adId, "download_bottom_sheet", reportId,
                                "resume", "resume_icon", null, System.currentTimeMillis() - startTime);
            }
        }
    }


    /**
     * Callbacks from the download task; onStart and onClose do nothing.
     */
    public final VideoPlayListener downloadListener = new VideoPlayListener() {
        @Override
        public void onStart() {

        }

        @Override
        public void onProgress(int progress) {
            if (progressBar != null) {
                progressBar.setProgress(progress);
            }
        }

        @Override
        public void onComplete() {
            // Marks the close as not user-initiated before dismissing, so the dismiss report
            // carries "programmatic".
            closeReason = "programmatic";
            dismiss();
        }

        @Override
        public void onError(AdError2 error) {
            closeReason = "programmatic";
            // The dismiss is posted 300 ms later on the looper of the thread that delivered the
            // error, while the error is handed to DownloadDialogLauncher together with the items,
            // data and context.
            new Handler().postDelayed(this::dismissDialog, 300);
            DownloadDialogLauncher.handleDownloadError(error, items, adData, getContext());
        }

        public final void dismissDialog() {
            dismiss();
        }

        @Override
        public void onClose() {

        }
    };
}
