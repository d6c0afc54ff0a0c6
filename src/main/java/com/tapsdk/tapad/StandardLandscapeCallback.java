/*
 * Drives the reward flow of the standard landscape ad activity from timer events. Countdown ticks
 * update the reward tip and reveal a skip or close button once time runs out. Reward and skip
 * events are passed on to the activity's reward listener. The completion handler stops the timer
 * and swaps the video UI for the completion screen, which has a blurred app-icon background and
 * the highlight tags. All state lives in the activity's fields, which this callback reads and
 * changes directly.
 */
package com.tapsdk.tapad;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.tapsdk.tapad.internal.ui.views.banner.NewRewardCompleteBannerView;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.TagDetail;
import com.tapsdk.tapad.stub.activity.Stub_Standard_Landscape_Activity;

import java.util.List;

import app.ads2.BlurTransformation;

public final class StandardLandscapeCallback implements RewardTimer.Listener {
    public final Stub_Standard_Landscape_Activity activity;
    public final AdRequest request;
    public final AdInfo info;

    public StandardLandscapeCallback(Stub_Standard_Landscape_Activity activity, AdRequest request, AdInfo info) {
        this.activity = activity;
        this.request = request;
        this.info = info;
    }

    @Override
    public final void showRewardCompleteView() {
        Stub_Standard_Landscape_Activity activity = this.activity;
        int i = Stub_Standard_Landscape_Activity.sharedState;
        // The timer is cancelled and cleared together with its callback before any view changes,
        // so later code finds no active timer.
        if (activity.rewardTimer != null) {
            activity.rewardTimer.cancel();
            activity.rewardTimer = null;
            activity.timerCallback = null;
        }
        if (activity.landscapeBanner != null) {
            activity.landscapeBanner.setVisibility(View.GONE);
        }
        activity.playerContainer.setVisibility(View.GONE);
        activity.rewardTipContainer.setVisibility(View.VISIBLE);
        Activity activity2 = activity;
        // Glide is started only for a live activity, because loading with a destroyed activity
        // fails; the default icon shows while the blurred app icon loads.
        if (activity2 != null && !activity2.isDestroyed()) {
            Glide.with(activity2).load(StandardLandscapeCallback.this.info.appInfo.appIcon.imageUrl).placeholder(R.drawable.tapad_app_icon_default)
                    .apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 4, activity2))).into(activity.blurBackground);
        }
        if (activity.skipButton != null) {
            activity.skipButton.setVisibility(View.VISIBLE);
            // Once the reward screen shows, the former skip button serves as a close button.
            activity.skipButton.setText(R.string.tapad_btn_close);
        }
        if (activity.skipButtonContainer != null) {
            activity.skipButtonContainer.setVisibility(View.VISIBLE);
        }
        if (activity.muteButton != null) {
            activity.muteButton.setVisibility(View.GONE);
        }
        if (activity.completeOverlay != null) {
            activity.completeOverlay.setVisibility(View.VISIBLE);
        }
        if (activity.videoCoverImage != null) {
            activity.videoCoverImage.setVisibility(View.GONE);
        }
        if (activity.skipButtonContainer != null) {
            activity.skipButtonContainer.setVisibility(View.VISIBLE);
        }
        if (activity.closeIcon != null) {
            activity.closeIcon.setVisibility(View.VISIBLE);
        }
        if (activity.landscapeBanner != null) {
            activity.landscapeBanner.reset();
        }
        if (activity.completeBanner != null) {
            activity.completeBanner.setVisibility(View.VISIBLE);
            activity.completeBanner.refresh();
            NewRewardCompleteBannerView rewardCompleteBannerView = activity.completeBanner;
            // The tags come from the ad info this callback was built with, not from the activity.
            List<TagDetail> list = StandardLandscapeCallback.this.info.highlightTags;
            rewardCompleteBannerView.tagsView.setTags(list, 10, 1, 0, -1);
        }
        if (activity.videoTopBar != null) {
            activity.videoTopBar.setVisibility(View.GONE);
        }
        if (activity.videoBottomBar != null) {
            activity.videoBottomBar.setVisibility(View.GONE);
        }
        if (activity.videoProgressBar != null) {
            activity.videoProgressBar.setVisibility(View.GONE);
        }
        Stub_Standard_Landscape_Activity activity3 = activity;
        if (activity3.landscapeBanner != null && activity3.landscapeBanner.getVisibility() == View.VISIBLE) {
            activity3.landscapeBanner.reset();
            if (activity3.landscapeBanner.avatarView != null) {
                activity3.landscapeBanner.avatarView.release();
            }
        }
        if (activity3.completeBanner != null && activity3.completeBanner.getVisibility() == View.VISIBLE) {
            activity3.completeBanner.refresh();
            // The completion banner keeps its avatar for download updates; the hidden landscape
            // banner's avatar is released, if that banner exists.
            if (activity3.landscapeBanner != null && activity3.landscapeBanner.avatarView != null) {
                activity3.landscapeBanner.avatarView.release();
            }
        }
    }

    @Override
    public final void onRewardGranted() {
        // The reward amount and name come from the request this callback was built with; nothing
        // is sent when no listener is set.
        if (activity.rewardListener != null) {
            activity.rewardListener.onRewarded(request.rewardAmount, request.rewardName);
        }
    }

    @Override
    public final void onSkipClick() {
        if (activity.rewardListener != null) {
            activity.rewardListener.onSkipped();
        }
    }

    @SuppressLint("DefaultLocale")
    @Override
    public final void onCountdownTick(long remainingMillis) {
        // State 5 means the reward is already granted.
        if (activity.videoPlayer.state == 5 || remainingMillis <= 0) {
            activity.rewardTipContainer.setVisibility(View.VISIBLE);
            activity.rewardTipText.setText("\u5956\u52b1\u5df2\u83b7\u5f97");
            // If time ran out before the player reached state 5, the skip controls are shown; in
            // state 5 only the label changes to close, and their visibility is left as it is.
            if (activity.videoPlayer.state != 5) {
                activity.skipButton.setVisibility(View.VISIBLE);
                activity.skipButtonContainer.setVisibility(View.VISIBLE);
                activity.skipButton.setText(R.string.tapad_btn_skip);
                return;
            } else {
                activity.skipButton.setText(R.string.tapad_btn_close);
                return;
            }
        }

        activity.rewardTipContainer.setVisibility(View.VISIBLE);
        // Whole seconds are rounded up, so 4200 ms shows 5 and 1 ms shows 1; zero is never shown
        // because non-positive values take the branch above.
        activity.rewardTipText.setText(((int) Math.ceil(((double) remainingMillis / 1000))) + " \u79d2\u540e\u53ef\u83b7\u5f97\u5956\u52b1");
    }
}
