// Stand-in for the Meishu SDK's ISplashAd: a placeholder splash shown in the container that counts down and closes.
package com.meishu.sdk.core.ad.splash;

import android.view.View;
import android.view.ViewGroup;

import adsdk.standin.StandIn;
import com.meishu.sdk.core.ad.AdData;

import java.util.Map;

public class ISplashAd {
    private final String pid;
    private SplashInteractionListener listener;
    private boolean shown;

    ISplashAd(String pid) {
        this.pid = pid;
    }

    public boolean isAdValid() {
        return !shown;
    }

    public void setInteractionListener(SplashInteractionListener listener) {
        this.listener = listener;
    }

    public void showAd(ViewGroup container) {
        shown = true;
        StandIn.log("show " + pid);
        View view = StandIn.showIn(container, () -> {
            if (listener != null) listener.onAdClicked();
        });
        StandIn.post(() -> {
            if (listener != null) listener.onAdExposure();
        });
        for (long left = StandIn.PLAY_MS - 1000; left >= 0; left -= 1000) {
            long millis = left;
            StandIn.postDelayed(() -> {
                if (listener != null) listener.onTick(millis);
            }, StandIn.PLAY_MS - left);
        }
        StandIn.postDelayed(() -> {
            StandIn.remove(view);
            if (listener == null) return;
            listener.onTimeOver();
            listener.onAdClosed();
        }, StandIn.PLAY_MS);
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
