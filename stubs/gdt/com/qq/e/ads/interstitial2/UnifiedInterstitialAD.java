// Stand-in for the GDT SDK's UnifiedInterstitialAD: a placeholder over the activity that plays for a while and then closes.
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.view.View;

import com.qq.e.ads.cfg.VideoOption;
import adsdk.standin.StandIn;
import com.qq.e.comm.util.AdError;

import java.util.Map;

public class UnifiedInterstitialAD {
    private final String posId;
    private final UnifiedInterstitialADListener listener;
    private UnifiedInterstitialMediaListener mediaListener;
    private boolean loaded;
    private View shown;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void setMediaListener(UnifiedInterstitialMediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    /**
     * Ignored in this stub; the GDT SDK applies these options to the ad's video.
     */
    public void setVideoOption(VideoOption option) {
    }

    public void loadFullScreenAD() {
        StandIn.log("load " + posId + " " + getECPM());
        StandIn.post(() -> {
            loaded = StandIn.fills(posId);
            if (!loaded) {
                listener.onNoAD(new AdError(5004, "no ad"));
                return;
            }
            listener.onADReceive();
            listener.onVideoCached();
            listener.onRenderSuccess();
        });
    }

    public boolean isValid() {
        return loaded;
    }

    public void showFullScreenAD(Activity activity) {
        loaded = false;
        StandIn.log("show " + posId);
        shown = StandIn.overlay(activity, listener::onADClicked);
        listener.onADOpened();
        listener.onADExposure();
        if (mediaListener != null) mediaListener.onVideoStart();
        StandIn.postDelayed(() -> {
            if (mediaListener != null) mediaListener.onVideoComplete();
            close();
        }, StandIn.PLAY_MS);
    }

    public void close() {
        if (shown != null) {
            StandIn.remove(shown);
            shown = null;
            listener.onADClosed();
        }
    }

    public void destroy() {
        loaded = false;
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
