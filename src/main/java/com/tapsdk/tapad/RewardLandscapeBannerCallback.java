/*
 * Relays shake-listener events to a landscape reward banner view: each progress value goes to
 * handleProgress along with the stored activity, and a close request clears the view's active
 * flag.
 */
package com.tapsdk.tapad;

import android.app.Activity;

import com.tapsdk.tapad.internal.ui.views.banner.NewRewardLandscapeBannerView;

import app.ads2.ShakeListener;

public final class RewardLandscapeBannerCallback implements ShakeListener {
    public final NewRewardLandscapeBannerView view;
    public final Activity activity;

    public RewardLandscapeBannerCallback(NewRewardLandscapeBannerView newRewardLandscapeBannerView, Activity activity) {
        this.view = newRewardLandscapeBannerView;
        this.activity = activity;
    }

    @Override
    public final void onProgress(int i) {
        this.view.handleProgress(this.activity, i);
    }

    @Override
    public final void onCloseRequested() {
        this.view.active = false;
    }
}
