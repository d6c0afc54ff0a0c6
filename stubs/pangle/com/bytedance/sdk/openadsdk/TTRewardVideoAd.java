// Stand-in for the Pangle SDK's TTRewardVideoAd: a placeholder video over the activity that rewards when it has played through.
package com.bytedance.sdk.openadsdk;

import adsdk.standin.StandIn;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.MediationManager;

public class TTRewardVideoAd {
    private final String codeId;
    private RewardAdInteractionListener listener;

    TTRewardVideoAd(String codeId) {
        this.codeId = codeId;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        StandIn.log("show " + codeId);
        View view = StandIn.overlay(activity, () -> {
            if (listener != null) listener.onAdVideoBarClick();
        });
        StandIn.post(() -> {
            if (listener != null) listener.onAdShow();
        });
        StandIn.postDelayed(() -> {
            StandIn.remove(view);
            if (listener == null) return;
            listener.onVideoComplete();
            listener.onRewardVerify(true, 1, "reward", 0, "");
            listener.onRewardArrived(true, 0, new Bundle());
            listener.onAdClose();
        }, StandIn.PLAY_MS);
    }

    public MediationManager getMediationManager() {
        return new MediationManager(codeId);
    }

    public interface RewardAdInteractionListener {
        void onAdShow();
        void onAdVideoBarClick();
        void onAdClose();
        void onVideoComplete();
        void onVideoError();
        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);
        void onSkippedVideo();
        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);
    }
}
