// Stand-in for the Meishu SDK's RewardVideoAd: a placeholder video over the activity that rewards when it has played through.
package com.meishu.sdk.core.ad.reward;

import android.app.Activity;
import android.view.View;

import adsdk.standin.StandIn;
import com.meishu.sdk.core.ad.AdData;

import java.util.HashMap;
import java.util.Map;

public class RewardVideoAd {
    private final String pid;
    private RewardInteractionListener listener;
    private RewardAdMediaListener mediaListener;
    private boolean shown;
    private boolean destroyed;

    RewardVideoAd(String pid) {
        this.pid = pid;
    }

    public boolean isAdValid() {
        return !shown && !destroyed;
    }

    public void setInteractionListener(RewardInteractionListener listener) {
        this.listener = listener;
    }

    public void setMediaListener(RewardAdMediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void showAd(Activity activity) {
        shown = true;
        StandIn.log("show " + pid);
        View view = StandIn.overlay(activity, () -> {
            if (listener != null) listener.onAdClicked();
        });
        StandIn.post(() -> {
            if (mediaListener != null) {
                mediaListener.onVideoLoaded();
                mediaListener.onVideoStart();
            }
            if (listener != null) listener.onAdExposure();
        });
        StandIn.postDelayed(() -> {
            StandIn.remove(view);
            if (mediaListener != null) mediaListener.onVideoCompleted();
            if (listener == null) return;
            Map<String, Object> info = new HashMap<>();
            info.put("pid", pid);
            listener.onReward(info);
            listener.onAdClosed();
        }, StandIn.PLAY_MS);
    }

    public void destroy() {
        destroyed = true;
    }

    public AdData getData() {
        return new AdData(pid);
    }

    public void sendWinNotification(Map<String, Object> info) {
        StandIn.log("win " + pid + " " + info);
    }

    public void sendLossNotification(Map<String, Object> info) {
        StandIn.log("loss " + pid + " " + info);
    }
}
