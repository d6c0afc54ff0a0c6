// Stand-in for the Pangle SDK's TTFullScreenVideoAd: a placeholder video over the activity that plays for a while and then closes.
package com.bytedance.sdk.openadsdk;

import adsdk.standin.StandIn;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.MediationManager;

public class TTFullScreenVideoAd {
    private final String codeId;
    private FullScreenVideoAdInteractionListener listener;

    TTFullScreenVideoAd(String codeId) {
        this.codeId = codeId;
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity, TTAdConstant.RitScenes scenes, String scene) {
        StandIn.log("show " + codeId);
        View view = StandIn.overlay(activity, () -> {
            if (listener != null) listener.onAdVideoBarClick();
        });
        StandIn.post(() -> {
            if (listener != null) listener.onAdShow();
        });
        StandIn.postDelayed(() -> {
            StandIn.remove(view);
            if (listener != null) {
                listener.onVideoComplete();
                listener.onAdClose();
            }
        }, StandIn.PLAY_MS);
    }

    public MediationManager getMediationManager() {
        return new MediationManager(codeId);
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();
        void onAdVideoBarClick();
        void onAdClose();
        void onVideoComplete();
        void onSkippedVideo();
    }
}
