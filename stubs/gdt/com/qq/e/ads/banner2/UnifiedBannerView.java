// Stand-in for the GDT SDK's UnifiedBannerView: a view that holds a placeholder banner once loaded and reports exposure when shown.
package com.qq.e.ads.banner2;

import android.app.Activity;

import android.widget.FrameLayout;

import adsdk.standin.StandIn;
import com.qq.e.comm.util.AdError;

import java.util.Map;

public class UnifiedBannerView extends FrameLayout {
    private final String posId;
    private final UnifiedBannerADListener listener;
    private boolean loaded;
    private boolean exposed;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.posId = posId;
        this.listener = listener;
    }

    /**
     * Ignored in this stub, which never refreshes; the GDT view uses this value as its refresh
     * interval in seconds.
     */
    public void setRefresh(int seconds) {
    }

    public void loadAD() {
        StandIn.log("load " + posId + " " + getECPM());
        StandIn.post(() -> {
            loaded = StandIn.fills(posId);
            if (!loaded) {
                listener.onNoAD(new AdError(5004, "no ad"));
                return;
            }
            StandIn.showIn(this, listener::onADClicked);
            listener.onADReceive();
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (loaded && !exposed) {
            exposed = true;
            StandIn.log("show " + posId);
            listener.onADExposure();
        }
    }

    public boolean isValid() {
        return loaded;
    }

    public void destroy() {
        loaded = false;
        removeAllViews();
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
