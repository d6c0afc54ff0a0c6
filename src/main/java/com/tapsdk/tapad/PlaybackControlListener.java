/*
 * Reflects download and install events onto the download button and download bar of a landscape
 * playable activity. It reads the activity's public downloadButton, downloadBar and
 * downloadPresenter fields on every callback. Progress arrives as a percentage and is passed on as
 * a fraction, while some callbacks choose a progress of 0 or -1 from the presenter's
 * getDownloadState() result. Most callbacks touch a control only when it exists and is visible,
 * and usually refresh it afterwards.
 */
package com.tapsdk.tapad;

import android.view.View;

import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.stub.activity.Stub_Playable_Landscape_Activity;

public final class PlaybackControlListener implements DownloadPresenter.DownloadStateListener {

    /**
     * Held by reference, so every callback sees the activity's current controls and presenter.
     */
    public final Stub_Playable_Landscape_Activity activity;
    public final AdInfo adInfo;

    public PlaybackControlListener(Stub_Playable_Landscape_Activity activity, AdInfo adInfo) {
        this.activity = activity;
        this.adInfo = adInfo;
    }

    @Override
    public final void onInstallFailed() {
        // Install failure only redraws the controls, leaving their progress as it was.
        if (activity.downloadButton != null && activity.downloadButton.getVisibility() == View.VISIBLE) {
            activity.downloadButton.refresh(false);
        }
        if (activity.downloadBar != null && activity.downloadBar.getVisibility() == View.VISIBLE) {
            activity.downloadBar.refresh();
        }
    }

    @Override
    public final void onDownloadStarted() {
        if (activity.downloadButton != null && activity.downloadButton.getVisibility() == View.VISIBLE) {
            activity.downloadButton.setIconVisibility(View.VISIBLE);
            activity.downloadButton.setProgress(-1, View.VISIBLE, true);
            activity.downloadButton.refresh(false);
        }
        if (activity.downloadBar != null && activity.downloadBar.getVisibility() == View.VISIBLE) {
            activity.downloadBar.setIconVisibility(View.VISIBLE);
            activity.downloadBar.setProgress(-1, View.VISIBLE, true);
            activity.downloadBar.refresh();
        }
    }

    @Override
    public final void onProgressChanged(int code) {
        int progress = code;
        // Animation is on only when the presenter reports state 3; with no presenter it is off.
        boolean anim = (activity.downloadPresenter != null
                && activity.downloadPresenter.getDownloadState() == 3);
        if (activity.downloadButton != null && activity.downloadButton.getVisibility() == View.VISIBLE) {
            // 1.F makes the division floating point: 45 becomes 0.45, where integer division would
            // give 0 for anything under 100.
            activity.downloadButton.setProgress(progress * 1.F / 100, View.VISIBLE, anim);
            activity.downloadButton.refresh(false);
        }
        if (activity.downloadBar != null && activity.downloadBar.getVisibility() == View.VISIBLE) {
            activity.downloadBar.setProgress(progress * 1.F / 100, View.VISIBLE, anim);
            activity.downloadBar.refresh();
        }
    }

    @Override
    public final void onInstalled() {
        if (activity.downloadButton != null && activity.downloadButton.getVisibility() == View.VISIBLE) {
            // The button hides its icon with GONE, while the bar below uses INVISIBLE and keeps
            // the icon's space.
            activity.downloadButton.setIconVisibility(View.GONE);
            // Unlike onProgressChanged, this reads downloadPresenter without a null check, so it
            // must be set before install events arrive.
            if (activity.downloadPresenter.getDownloadState()
                    == 1) {
                activity.downloadButton.setProgress(0, View.VISIBLE, false);
            } else {
                activity.downloadButton.setProgress(-1, View.VISIBLE, false);
            }
            // onInstalled is the only callback that passes true to the button's refresh.
            activity.downloadButton.refresh(true);
        }
        if (activity.downloadBar != null && activity.downloadBar.getVisibility() == View.VISIBLE) {
            activity.downloadBar.setIconVisibility(View.INVISIBLE);
            if (activity.downloadPresenter.getDownloadState()
                    == 1) {
                activity.downloadBar.setProgress(0, View.VISIBLE, false);
            } else {
                activity.downloadBar.setProgress(-1, View.VISIBLE, false);
            }
            activity.downloadBar.refresh();
        }
    }

    @Override
    public final void onDownloadCompleted() {
        if (activity.downloadButton != null && activity.downloadButton.getVisibility() == View.VISIBLE) {
            activity.downloadButton.setIconVisibility(View.VISIBLE);
            // Progress 1 is the full value on the fraction scale used above, passed with GONE as
            // its visibility argument.
            activity.downloadButton.setProgress(1, View.GONE, true);
            activity.downloadButton.refresh(false);
        }
        if (activity.downloadBar != null && activity.downloadBar.getVisibility() == View.VISIBLE) {
            activity.downloadBar.setIconVisibility(View.VISIBLE);
            activity.downloadBar.setProgress(1, View.GONE, true);
            activity.downloadBar.refresh();
        }
        // After the controls update, an UninstalledEvent for this ad is handed to the presenter;
        // this also needs downloadPresenter to be set.
        activity.downloadPresenter.handleEvent(new DownloadPresenter.UninstalledEvent(adInfo));
    }

    @Override
    public final void onDownloadStopped() {
        if (activity.downloadButton != null) {
            if (activity.downloadPresenter.getDownloadState()
                    == 1) {
                activity.downloadButton.setProgress(0, View.VISIBLE, false);
            } else {
                activity.downloadButton.setProgress(-1, View.VISIBLE, false);
            }
        }
        if (activity.downloadBar != null && activity.downloadBar.getVisibility() == View.VISIBLE) {
            // A stopped download goes back to 0 when the state is 1 and to -1 otherwise, the same
            // choice onInstalled makes.
            if (activity.downloadPresenter.getDownloadState()
                    == 1) {
                activity.downloadBar.setProgress(0, View.VISIBLE, false);
            } else {
                activity.downloadBar.setProgress(-1, View.VISIBLE, false);
            }
            activity.downloadBar.refresh();
        }
    }

    @Override
    public final void onInstallStarted() {
        if (activity.downloadButton != null && activity.downloadButton.getVisibility() == View.VISIBLE) {
            activity.downloadButton.refresh(false);
        }
        if (activity.downloadBar != null && activity.downloadBar.getVisibility() == View.VISIBLE) {
            activity.downloadBar.refresh();
        }
    }

    @Override
    public final void onDownloadResumed() {
        int progress;
        if (activity.downloadPresenter != null) {
            // Resumed progress comes from downloadPresenter.onPaused(), or 0 with no presenter,
            // and is scaled to a fraction as in onProgressChanged.
            progress = activity.downloadPresenter.onPaused();
        } else {
            progress = 0;
        }
        if (activity.downloadButton != null && activity.downloadButton.getVisibility() == View.VISIBLE) {
            activity.downloadButton.setProgress(progress * 1.F / 100, View.VISIBLE, true);
            activity.downloadButton.refresh(false);
        }
        if (activity.downloadBar != null && activity.downloadBar.getVisibility() == View.VISIBLE) {
            activity.downloadBar.setProgress(progress * 1.F / 100, View.VISIBLE, true);
            activity.downloadBar.refresh();
        }
    }
}
