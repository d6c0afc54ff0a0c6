/*
 * Passes shake-listener callbacks to the portrait banner. A dismissal clears its showing flag, and
 * each progress value goes, with the activity, to updateProgress.
 */
package com.tapsdk.tapad;

import android.app.Activity;

import com.tapsdk.tapad.internal.ui.views.banner.NewRewardPortraitBannerView;

import app.ads2.ShakeListener;

public final class PortraitBannerListener implements ShakeListener {
    public final Activity activity;
    public final NewRewardPortraitBannerView bannerView;

    @Override
    public final void onDismissed() {
        this.bannerView.showing = false;
    }

    @Override
    public final void onProgress(int i) {
        this.bannerView.updateProgress(this.activity, i);
    }

    public PortraitBannerListener(NewRewardPortraitBannerView newRewardPortraitBannerView, Activity activity) {
        this.bannerView = newRewardPortraitBannerView;
        this.activity = activity;
    }
}
