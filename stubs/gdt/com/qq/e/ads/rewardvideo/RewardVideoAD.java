// Stand-in for the GDT SDK's RewardVideoAD: a placeholder video over the activity that rewards when it has played through.
package com.qq.e.ads.rewardvideo;

import android.content.Context;
import android.view.View;

import adsdk.standin.StandIn;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

public class RewardVideoAD {
    private final Context context;
    private final String posId;
    private final RewardVideoADListener listener;
    private ServerSideVerificationOptions options;
    private boolean loaded;

    /**
     * volumeOn is ignored in this stub; the GDT SDK uses it to set the video's sound.
     */
    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {
        this.options = options;
    }

    public void loadAD() {
        StandIn.log("load " + posId + " " + getECPM());
        StandIn.post(() -> {
            loaded = StandIn.fills(posId);
            if (!loaded) {
                listener.onError(new AdError(5004, "no ad"));
                return;
            }
            listener.onADLoad();
            listener.onVideoCached();
        });
    }

    public boolean isValid() {
        return loaded;
    }

    public void showAD() {
        loaded = false;
        StandIn.log("show " + posId);
        View view = StandIn.overlay(context, listener::onADClick);
        listener.onADShow();
        listener.onADExpose();
        StandIn.postDelayed(() -> {
            listener.onVideoComplete();
            Map<String, Object> reward = new HashMap<>();
            reward.put("transId", posId + "-" + System.currentTimeMillis());
            if (options != null) reward.put("customData", options.customData);
            listener.onReward(reward);
            StandIn.remove(view);
            listener.onADClose();
        }, StandIn.PLAY_MS);
    }

    public int getECPM() {
        return StandIn.price(posId);
    }

    public void sendWinNotification(Map<String, Object> info) {
        StandIn.log("win " + posId + " " + info);
    }

    public void sendLossNotification(Map<String, Object> info) {
        StandIn.log("loss " + posId + " " + info);
    }
}
