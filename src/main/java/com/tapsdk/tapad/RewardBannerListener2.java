/*
 * Maps download-state callbacks for one ad onto the portrait reward activity's banners. Each
 * callback toggles the status views of the portrait and completion banners when they exist, calls
 * applyLayout with an int (0 or 8, the same values as View.VISIBLE and View.GONE), a progress
 * fraction and a flag, then calls refreshViews. Most callbacks also call syncState. onPaused also
 * feeds an UninstalledEvent back to the activity's downloader, and onIdle shows the end card once.
 */
package com.tapsdk.tapad;

import android.view.View;

import com.tapsdk.tapad.internal.ui.views.banner.NewRewardCompleteBannerView;
import com.tapsdk.tapad.internal.ui.views.banner.NewRewardPortraitBannerView;
import com.tapsdk.tapad.internal.ui.views.video.ControlPausedButtonFrameLayout;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.stub.activity.Stub_Standard_Portrait_Activity;

public final class RewardBannerListener2 implements AppDownloader.AdInfoListener {
    public final Stub_Standard_Portrait_Activity activity;
    public final AdInfo adInfo;

    public RewardBannerListener2(Stub_Standard_Portrait_Activity activity, AdInfo info) {
        this.activity = activity;
        this.adInfo = info;
    }

    @Override
    public void onFailed() {
        // Failure changes no layout; it only redraws and resyncs.
        Stub_Standard_Portrait_Activity.refreshViews(activity);
        Stub_Standard_Portrait_Activity.syncState(activity);
    }

    @Override
    public void onProgress(int progress) {
        // Percent becomes a fraction, so progress 45 is passed as 0.45F with the status views left
        // as they are.
        Stub_Standard_Portrait_Activity.applyLayout(activity, 0, progress * 1.0F / 100F, false);
        Stub_Standard_Portrait_Activity.refreshViews(activity);
    }

    @Override
    public void onCompleted() {
        // Each banner may be absent, so both are null-checked before their status views are shown.
        NewRewardPortraitBannerView portraitBannerView = activity.portraitBannerView;
        if (null != portraitBannerView) {
            portraitBannerView.statusView.setVisibility(View.VISIBLE);
        }

        NewRewardCompleteBannerView completeBannerView = activity.completeBannerView;
        if (null != completeBannerView) {
            completeBannerView.statusView.setVisibility(View.VISIBLE);
        }

        // Completion passes -1F as progress, unlike the 0F to 1F fractions used by the other
        // states.
        Stub_Standard_Portrait_Activity.applyLayout(activity, 0, -1F, true);
        Stub_Standard_Portrait_Activity.refreshViews(activity);
        Stub_Standard_Portrait_Activity.syncState(activity);
    }

    @Override
    public void onStarted() {
        // Start and resume only redraw and resync, keeping the current layout.
        Stub_Standard_Portrait_Activity.refreshViews(activity);
        Stub_Standard_Portrait_Activity.syncState(activity);
    }

    @Override
    public void onResumed() {
        Stub_Standard_Portrait_Activity.refreshViews(activity);
        Stub_Standard_Portrait_Activity.syncState(activity);
    }

    @Override
    public void onPaused() {
        NewRewardPortraitBannerView portraitBannerView = activity.portraitBannerView;
        if (null != portraitBannerView) {
            portraitBannerView.statusView.setVisibility(View.VISIBLE);
        }

        NewRewardCompleteBannerView completeBannerView = activity.completeBannerView;
        if (null != completeBannerView) {
            completeBannerView.statusView.setVisibility(View.VISIBLE);
        }

        // Applies the same full-progress layout as onInfoUpdated.
        Stub_Standard_Portrait_Activity.applyLayout(activity, 8, 1F, true);
        Stub_Standard_Portrait_Activity.refreshViews(activity);
        // After the layout update, an UninstalledEvent for this ad is sent to the activity's
        // downloader before state is synced.
        activity.appDownloader.handleEvent(new AppDownloader.UninstalledEvent(adInfo));
        Stub_Standard_Portrait_Activity.syncState(activity);
    }

    @Override
    public void onInfoUpdated() {
        NewRewardPortraitBannerView portraitBannerView = activity.portraitBannerView;
        if (null != portraitBannerView) {
            portraitBannerView.statusView.setVisibility(View.VISIBLE);
        }

        NewRewardCompleteBannerView completeBannerView = activity.completeBannerView;
        if (null != completeBannerView) {
            completeBannerView.statusView.setVisibility(View.VISIBLE);
        }
        Stub_Standard_Portrait_Activity.applyLayout(activity, 8, 1F, true);
        Stub_Standard_Portrait_Activity.refreshViews(activity);
        Stub_Standard_Portrait_Activity.syncState(activity);
    }

    @Override
    public void onIdle() {
        NewRewardPortraitBannerView portraitBannerView = activity.portraitBannerView;
        if (null != portraitBannerView) {
            // Idle hides both status views and resets progress to 0F.
            portraitBannerView.statusView.setVisibility(View.GONE);
        }

        NewRewardCompleteBannerView completeBannerView = activity.completeBannerView;
        if (null != completeBannerView) {
            completeBannerView.statusView.setVisibility(View.GONE);
        }

        Stub_Standard_Portrait_Activity.applyLayout(activity, 0, 0F, false);
        Stub_Standard_Portrait_Activity.refreshViews(activity);

        // finishRequested makes showEndCard run at most once, however many times onIdle fires.
        if (!activity.finishRequested) {
            activity.finishRequested = true;
            activity.showEndCard();
        }

        ControlPausedButtonFrameLayout pauseButton = activity.pauseButton;
        if (null != pauseButton) {
            // Reads the text from portraitBannerView, guarded like the blocks above.
            if (null != activity.portraitBannerView) {
                pauseButton.setInteractionText(activity.portraitBannerView.getInteractionText());
            }
            // The pause button is always reset to the unpaused state, even when no portrait banner
            // supplies its text.
            activity.pauseButton.setPausedState(false);
        }
    }
}
