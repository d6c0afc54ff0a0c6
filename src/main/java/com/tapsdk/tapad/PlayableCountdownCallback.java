/*
 * Handles playable-ad events for a portrait playable activity: rewards go to the activity's reward
 * callback, the end card replaces the playable and its video and web views, and each countdown
 * tick updates the text and the close button. All state lives on the activity; the request
 * supplies the reward amount and name.
 */
package com.tapsdk.tapad;

import android.annotation.SuppressLint;
import android.view.View;
import android.webkit.WebView;

import com.tapsdk.tapad.internal.ui.views.video.AvatarSurfaceView;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.stub.activity.Stub_Playable_Portrait_Activity;

public final class PlayableCountdownCallback implements PlayableEvents.PlayableListener {
    public final Stub_Playable_Portrait_Activity activity;
    public final AdRequest request;
    public final AdInfo info;

    public PlayableCountdownCallback(
            Stub_Playable_Portrait_Activity activity,
            AdRequest request,
            AdInfo info
    ) {
        this.activity = activity;
        this.request = request;
        this.info = info;
    }

    @Override
    public final void onRewardEarned() {
        // With no reward callback set on the activity, a reward is dropped silently.
        if (activity.rewardCallback != null) {
            RewardVideoCallbacks.RewardVideoCallback callback = activity.rewardCallback;
            AdRequest req = request;
            callback.onRewardVerify(req.rewardAmount, req.rewardName);
        }
    }

    @Override
    public final void showEndCard() {
        // The end card is bound and shown while the close layout, playable layout, web view and
        // video layout are hidden and the end card's own close button appears.
        activity.endCardView.bind(activity, info,
                activity.endCardParams,
                activity.endCardCallback);
        activity.endCardView.setVisibility(View.VISIBLE);
        activity.closeLayout.setVisibility(View.GONE);
        activity.endCardCloseButton.setVisibility(View.VISIBLE);
        activity.playableLayout.setVisibility(View.GONE);
        activity.playableWebView.setVisibility(View.GONE);
        activity.videoLayout.setVisibility(View.GONE);

        // The video surface is released once the end card takes over.
        AvatarSurfaceView videoView = activity.videoLayout.surfaceView;
        if (videoView != null) {
            videoView.release();
        }

        WebView playableWebView = activity.playableWebView;
        // The web view is stopped, detached, cleared and destroyed, then the field is nulled so
        // later code sees no playable web view.
        if (playableWebView != null) {
            playableWebView.stopLoading();
            activity.playableWebView.detach();
            playableWebView.clearHistory();
            playableWebView.removeAllViews();
            playableWebView.destroy();
            activity.playableWebView = null;
        }
    }

    @SuppressLint("DefaultLocale")
    @Override
    public final void onCountdownTick(long remainingMillis) {
        if (remainingMillis > 0) {
            activity.countdownLayout.setVisibility(View.VISIBLE);
            // Seconds round up, so 1500 ms shows 2 and 1 ms still shows 1 rather than 0.
            int seconds = (int) Math.ceil(remainingMillis / 1000.0);
            String countdownText = "试玩 " + seconds + " 秒后可获得奖励";
            activity.countdownText.setText(countdownText);
        } else {
            String finishText = "奖励已获得";
            activity.countdownText.setText(finishText);

            PlayableEvents events = activity.playableEvents;
            // When the countdown ends, close controls appear and the reward tip hides, except in
            // mode 3 or when there is no playableEvents.
            if (events != null && events.mode != 3) {
                activity.closeLayout.setVisibility(View.VISIBLE);
                activity.closeButton.setVisibility(View.VISIBLE);
                activity.rewardTipView.setVisibility(View.GONE);
            }
        }

        PlayableEvents events = activity.playableEvents;
        // The label is set on every tick: mode 2 shows the skip text, any other mode or no
        // playableEvents shows the close text.
        if (events != null && events.mode == 2) {
            activity.closeButton.setText(R.string.tapad_btn_skip);
        } else {
            activity.closeButton.setText(R.string.tapad_btn_close);
        }
    }
}
