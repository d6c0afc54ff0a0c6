// Stand-in for the Meishu SDK's IDrawAd: a placeholder vertical video shown in a container; its show is reported once on screen.
package com.meishu.sdk.core.ad.draw;

import android.view.View;
import android.view.ViewGroup;

import adsdk.standin.StandIn;
import com.meishu.sdk.core.loader.InteractionListener;

public class IDrawAd {
    private final String pid;
    private InteractionListener listener;
    private boolean destroyed;

    IDrawAd(String pid) {
        this.pid = pid;
    }

    public boolean isAdValid() {
        return !destroyed;
    }

    public void setInteractionListener(InteractionListener listener) {
        this.listener = listener;
    }

    public void showAd(ViewGroup container) {
        View view = StandIn.showIn(container, () -> {
            if (listener != null) listener.onAdClicked();
        });
        StandIn.onShown(view, () -> {
            StandIn.log("show " + pid);
            if (listener != null) listener.onAdExposure();
        });
    }

    public void destroy() {
        destroyed = true;
    }
}
