// Stand-in for the Kuaishou SDK's KsFeedAd: a placeholder feed ad that renders on request and reports its show once on screen.
package com.kwad.sdk.api;

import adsdk.standin.StandIn;

import android.view.View;

public class KsFeedAd extends KsAdBase {
    private AdInteractionListener listener;

    KsFeedAd(long posId) {
        super(posId);
    }

    public int getMaterialType() {
        return 2;
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * The play config is ignored here, unlike the Kuaishou SDK, which applies it to the feed
     * video.
     */
    public void setVideoPlayConfig(KsAdVideoPlayConfig config) {
    }

    public void render(AdRenderListener renderListener) {
        StandIn.post(() -> {
            View view = StandIn.view(KsAdSDK.context, () -> {
                if (listener != null) listener.onAdClicked();
            });
            StandIn.onShown(view, () -> {
                StandIn.log("show " + posId);
                if (listener != null) listener.onAdShow();
            });
            renderListener.onAdRenderSuccess(view);
        });
    }

    public interface AdInteractionListener {
        void onAdClicked();
        void onAdShow();
        void onDislikeClicked();
        void onDownloadTipsDialogShow();
        void onDownloadTipsDialogDismiss();
    }

    public interface AdRenderListener {
        void onAdRenderFailed(int code, String msg);
        void onAdRenderSuccess(View view);
    }
}
