// Stand-in for the GDT SDK's SplashAD: a placeholder splash that counts down in the container and then dismisses itself.
package com.qq.e.ads.splash;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import adsdk.standin.StandIn;
import com.qq.e.comm.util.AdError;

import java.util.Map;

public class SplashAD {
    private final String posId;
    private final SplashADListener listener;
    private boolean loaded;

    /**
     * fetchDelay is ignored in this stub; the GDT SDK uses it as the fetch timeout.
     */
    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this.posId = posId;
        this.listener = listener;
    }

    public void fetchFullScreenAdOnly() {
        StandIn.log("load " + posId + " " + getECPM());
        StandIn.post(() -> {
            loaded = StandIn.fills(posId);
            if (loaded) listener.onADLoaded(System.currentTimeMillis() + 1800_000);
            else listener.onNoAD(new AdError(5004, "no ad"));
        });
    }

    public boolean isValid() {
        return loaded;
    }

    public void showFullScreenAd(ViewGroup container) {
        loaded = false;
        StandIn.log("show " + posId);
        View view = StandIn.showIn(container, listener::onADClicked);
        listener.onADPresent();
        listener.onADExposure();
        for (long left = StandIn.PLAY_MS - 1000; left >= 0; left -= 1000) {
            long millis = left;
            StandIn.postDelayed(() -> listener.onADTick(millis), StandIn.PLAY_MS - left);
        }
        StandIn.postDelayed(() -> {
            StandIn.remove(view);
            listener.onADDismissed();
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
