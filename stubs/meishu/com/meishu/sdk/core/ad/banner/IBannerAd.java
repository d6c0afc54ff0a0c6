// Stand-in for the Meishu SDK's IBannerAd: a placeholder banner shown in a container; its show is reported once on screen.
package com.meishu.sdk.core.ad.banner;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import adsdk.standin.StandIn;
import com.meishu.sdk.core.ad.AdData;
import com.meishu.sdk.core.loader.InteractionListener;

import java.util.Map;

public class IBannerAd {
    private final String pid;
    private final View view;
    private InteractionListener listener;

    IBannerAd(Context context, String pid) {
        this.pid = pid;
        view = StandIn.view(context, () -> {
            if (listener != null) listener.onAdClicked();
        });
        StandIn.onShown(view, () -> {
            StandIn.log("show " + pid);
            if (listener != null) listener.onAdExposure();
        });
    }

    public boolean isAdValid() {
        return true;
    }

    public void setInteractionListener(InteractionListener listener) {
        this.listener = listener;
    }

    public View getAdView() {
        return view;
    }

    public void showAd(ViewGroup container) {
        StandIn.remove(view);
        container.removeAllViews();
        container.addView(view);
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
