// Stand-in for the Kuaishou SDK's KsDrawAd: a placeholder vertical video that reports its show once on screen and plays for a while.
package com.kwad.sdk.api;

import adsdk.standin.StandIn;

import android.content.Context;
import android.view.View;

public class KsDrawAd extends KsAdBase {
    private AdInteractionListener listener;

    KsDrawAd(long posId) {
        super(posId);
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * The sound switch is ignored here, unlike the Kuaishou SDK, where it turns the draw video's
     * sound on or off.
     */
    public void setVideoSoundEnable(boolean enable) {
    }

    public View getDrawView(Context context) {
        View view = StandIn.view(context, () -> {
            if (listener != null) listener.onAdClicked();
        });
        StandIn.onShown(view, () -> {
            StandIn.log("show " + posId);
            if (listener == null) return;
            listener.onAdShow();
            listener.onVideoPlayStart();
            StandIn.postDelayed(listener::onVideoPlayEnd, StandIn.PLAY_MS);
        });
        return view;
    }

    public interface AdInteractionListener {
        void onAdClicked();
        void onAdShow();
        void onVideoPlayStart();
        void onVideoPlayPause();
        void onVideoPlayResume();
        void onVideoPlayEnd();
        void onVideoPlayError();
    }
}
