/*
 * Shows download state on the playable ad activity's download button and download bar. Each
 * callback updates whichever widget exists, and all callbacks but onDownloadStateChanged also
 * require it to be visible. Progress is turned from a 0 to 100 integer into a 0 to 1 fraction. The
 * value -1 gives the reset or not-started look, and 1 with code 8 gives the finished look. The
 * downloader's state decides animation in onProgress and the choice of 0 or -1 on state change or
 * failure. onFinished also sends an UninstalledEvent for the ad to the downloader.
 */
package com.tapsdk.tapad;

import android.view.View;

import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.stub.activity.Stub_Playable_Portrait_Activity;

/**
 * 可试玩广告页面的下载状态监听器，用于更新页面上的下载进度视图。
 */
public final class PlayablePortraitListener implements AppDownloader.DownloadStateListener {

    public final Stub_Playable_Portrait_Activity activity;
    public final AdInfo adInfo;

    /**
     * Keeps the activity itself, so its widgets and appDownloader are read again on each callback
     * and may be null.
     */
    public PlayablePortraitListener(Stub_Playable_Portrait_Activity activity, AdInfo adInfo) {
        this.activity = activity;
        this.adInfo = adInfo;
    }

    @Override
    public final void onProgress(int progress) {
        // 下载状态为 3 时传入 true
        boolean shouldAnimate = this.activity.appDownloader != null
            && this.activity.appDownloader.getDownloadState() == 3;

        // 更新下载按钮的进度
        if (this.activity.downloadButton != null && this.activity.downloadButton.getVisibility() == View.VISIBLE) {
            // Example: progress 45 gives 0.45; animation is on only while the downloader reports
            // state 3.
            this.activity.downloadButton.setProgress(progress/100f, 0, shouldAnimate);
            this.activity.downloadButton.setHighlighted(false);
        }

        // 更新下载条的进度
        if (this.activity.downloadBar != null && this.activity.downloadBar.getVisibility() == View.VISIBLE) {
            this.activity.downloadBar.updateProgress(progress/100f, 0, shouldAnimate);
            this.activity.downloadBar.refresh();
        }
    }

    @Override
    public final void onResumed() {
        // Progress comes from appDownloader.onPaused(); with no downloader, both widgets are drawn
        // at 0 with animation.
        int progress = this.activity.appDownloader != null ? this.activity.appDownloader.onPaused()
            : 0;

        // 更新下载按钮的进度
        if (this.activity.downloadButton != null
            && this.activity.downloadButton.getVisibility() == View.VISIBLE) {
            this.activity.downloadButton.setProgress(progress/100f, 0, true);
            this.activity.downloadButton.setHighlighted(false);
        }

        // 更新下载条的进度
        if (this.activity.downloadBar != null
            && this.activity.downloadBar.getVisibility() == View.VISIBLE) {
            this.activity.downloadBar.updateProgress(progress/100f, 0, true);
            this.activity.downloadBar.refresh();
        }
    }

    @Override
    public final void onFinished() {
        // 将下载按钮的进度设为完成
        if (this.activity.downloadButton != null
            && this.activity.downloadButton.getVisibility() == View.VISIBLE) {
            this.activity.downloadButton.setLabelVisibility(View.VISIBLE);
            // Full progress with code 8; the label is shown again here because onFailed may have
            // hidden it.
            this.activity.downloadButton.setProgress(1f, 8, true);
            this.activity.downloadButton.setHighlighted(false);
        }

        // 将下载条的进度设为完成
        if (this.activity.downloadBar != null
            && this.activity.downloadBar.getVisibility() == View.VISIBLE) {
            this.activity.downloadBar.setTipVisibility(View.VISIBLE);
            this.activity.downloadBar.updateProgress(1f, 8, true);
            this.activity.downloadBar.refresh();
        }

        // Unlike the widget updates, this call has no null check, so appDownloader must be set
        // when a download finishes.
        this.activity.appDownloader.handleEvent(new AppDownloader.UninstalledEvent(this.adInfo));
    }

    @Override
    public final void onStarted() {
        // 刷新下载按钮
        if (this.activity.downloadButton != null
            && this.activity.downloadButton.getVisibility() == View.VISIBLE) {
            // onStarted and onStopped only clear the highlight and redraw, and leave progress as
            // it is.
            this.activity.downloadButton.setHighlighted(false);
        }

        // 刷新下载条
        if (this.activity.downloadBar != null
            && this.activity.downloadBar.getVisibility() == View.VISIBLE) {
            this.activity.downloadBar.refresh();
        }
    }

    @Override
    public final void onStopped() {

        // 刷新下载按钮
        if (this.activity.downloadButton != null
            && this.activity.downloadButton.getVisibility() == View.VISIBLE) {
            this.activity.downloadButton.setHighlighted(false);
        }

        // 刷新下载条
        if (this.activity.downloadBar != null
            && this.activity.downloadBar.getVisibility() == View.VISIBLE) {
            this.activity.downloadBar.refresh();
        }
    }

    @Override
    public final void onReset() {

        // 重置下载按钮的进度
        if (this.activity.downloadButton != null
            && this.activity.downloadButton.getVisibility() == View.VISIBLE) {
            this.activity.downloadButton.setLabelVisibility(View.VISIBLE);
            // Progress -1 with animation returns both widgets to their first look and brings back
            // the labels that onFailed hid.
            this.activity.downloadButton.setProgress(-1f, 0, true);
            this.activity.downloadButton.setHighlighted(false);
        }

        // 重置下载条的进度
        if (this.activity.downloadBar != null
            && this.activity.downloadBar.getVisibility() == View.VISIBLE) {
            this.activity.downloadBar.setTipVisibility(View.VISIBLE);
            this.activity.downloadBar.updateProgress(-1f, 0, true);
            this.activity.downloadBar.refresh();
        }
    }

    @Override
    public final void onDownloadStateChanged() {

        // 根据当前下载状态更新下载按钮。
        if (this.activity.downloadButton != null) {
            // The only callback that skips the visibility check, so hidden widgets are updated
            // too; state 1 gives 0 and any other state gives -1, and appDownloader must be
            // non-null.
            if (this.activity.appDownloader.getDownloadState() == 1) {
                this.activity.downloadButton.setProgress(0.0f, 0, false);
            } else {
                this.activity.downloadButton.setProgress(-1.0f, 0, false);
            }
        }

        // 根据当前下载状态更新下载条。
        if (this.activity.downloadBar != null) {
            if (this.activity.appDownloader.getDownloadState() == 1) {
                this.activity.downloadBar.updateProgress(0.0f, 0, false);
            } else {
                this.activity.downloadBar.updateProgress(-1.0f, 0, false);
            }
        }
    }

    @Override
    public final void onFailed() {

        // 更新下载按钮，显示失败状态。
        if (this.activity.downloadButton != null
            && this.activity.downloadButton.getVisibility() == View.VISIBLE) {
            // A failure hides the label and highlights the button; every other callback that
            // touches the button, except onDownloadStateChanged, clears the highlight.
            this.activity.downloadButton.setLabelVisibility(View.GONE);
            if (this.activity.appDownloader.getDownloadState() == 1) {
                this.activity.downloadButton.setProgress(0f, 0, false);
            } else {
                this.activity.downloadButton.setProgress(-1f, 0, false);
            }
            this.activity.downloadButton.setHighlighted(true);
        }

        // 更新下载条，显示失败状态。
        if (this.activity.downloadBar != null
            && this.activity.downloadBar.getVisibility() == View.VISIBLE) {
            // The bar's tip becomes INVISIBLE and keeps its space, while the button label becomes
            // GONE.
            this.activity.downloadBar.setTipVisibility(View.INVISIBLE);
            if (this.activity.appDownloader.getDownloadState() == 1) {
                this.activity.downloadBar.updateProgress(0f, 0, false);
            } else {
                this.activity.downloadBar.updateProgress(-1f, 0, false);
            }
            this.activity.downloadBar.refresh();
        }
    }
}
