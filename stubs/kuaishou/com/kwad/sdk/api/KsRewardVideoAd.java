// Stand-in for the Kuaishou SDK's KsRewardVideoAd: a placeholder video over the activity that rewards when it has played through.
package com.kwad.sdk.api;

import adsdk.standin.StandIn;

import android.app.Activity;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class KsRewardVideoAd extends KsAdBase {
    private RewardAdInteractionListener listener;

    KsRewardVideoAd(long posId) {
        super(posId);
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
        StandIn.log("show " + posId);
        View view = StandIn.overlay(activity, () -> {
            if (listener != null) listener.onAdClicked();
        });
        StandIn.post(() -> {
            if (listener != null) listener.onVideoPlayStart();
        });
        StandIn.postDelayed(() -> {
            StandIn.remove(view);
            if (listener == null) return;
            listener.onVideoPlayEnd();
            listener.onRewardVerify();
            Map<String, Object> extra = new HashMap<>();
            extra.put("posId", posId);
            listener.onRewardVerify(extra);
            listener.onPageDismiss();
        }, StandIn.PLAY_MS);
    }

    public interface RewardAdInteractionListener {
        void onAdClicked();
        void onPageDismiss();
        void onVideoPlayError(int code, int extra);
        void onVideoPlayEnd();
        void onVideoPlayStart();
        void onVideoSkipToEnd(long playDuration);
        void onRewardVerify();
        void onRewardVerify(Map<String, Object> extraInfo);
        void onExtraRewardVerify(int extraRewardType);
        void onRewardStepVerify(int taskType, int currentTaskStatus);
    }
}
