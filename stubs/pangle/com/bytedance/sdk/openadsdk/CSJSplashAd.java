// Stand-in for the Pangle SDK's CSJSplashAd: a placeholder splash view that reports its show once on screen and closes after the countdown.
package com.bytedance.sdk.openadsdk;

import adsdk.standin.StandIn;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.MediationManager;

public class CSJSplashAd {
    private final String codeId;
    private final View view;
    private SplashAdListener listener;

    CSJSplashAd(Context context, String codeId) {
        this.codeId = codeId;
        view = StandIn.view(context, () -> {
            if (listener != null) listener.onSplashAdClick(this);
        });
        StandIn.onShown(view, () -> {
            StandIn.log("show " + codeId);
            if (listener != null) listener.onSplashAdShow(this);
            StandIn.postDelayed(() -> {
                StandIn.remove(view);
                if (listener != null) listener.onSplashAdClose(this, 1);
            }, StandIn.PLAY_MS);
        });
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public View getSplashView() {
        return view;
    }

    public MediationManager getMediationManager() {
        return new MediationManager(codeId);
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);
        void onSplashAdClick(CSJSplashAd ad);
        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }
}
