// Stand-in for the Pangle SDK's TTNativeExpressAd: a placeholder express ad that renders on request, reports its show once on screen and plays for a while.
package com.bytedance.sdk.openadsdk;

import adsdk.standin.StandIn;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.mediation.MediationManager;

public class TTNativeExpressAd {
    private final String codeId;
    private final FrameLayout view;
    private ExpressAdInteractionListener listener;
    private ExpressVideoAdListener videoListener;

    TTNativeExpressAd(Context context, String codeId) {
        this.codeId = codeId;
        view = new FrameLayout(context);
        view.addView(StandIn.view(context, () -> {
            if (listener != null) listener.onAdClicked(view, 1);
        }));
        StandIn.onShown(view, () -> {
            StandIn.log("show " + codeId);
            if (listener != null) listener.onAdShow(view, 1);
            if (videoListener != null) videoListener.onVideoAdStartPlay();
            StandIn.postDelayed(() -> {
                if (videoListener != null) videoListener.onVideoAdComplete();
            }, StandIn.PLAY_MS);
        });
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setVideoAdListener(ExpressVideoAdListener videoListener) {
        this.videoListener = videoListener;
    }

    public void setCanInterruptVideoPlay(boolean canInterrupt) {
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    public void render() {
        StandIn.post(() -> {
            if (listener != null) listener.onRenderSuccess(view, view.getWidth(), view.getHeight());
        });
    }

    public View getExpressAdView() {
        return view;
    }

    public MediationManager getMediationManager() {
        return new MediationManager(codeId);
    }

    public void destroy() {
        StandIn.remove(view);
        StandIn.log("destroy " + codeId);
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);
        void onAdShow(View view, int type);
        void onRenderFail(View view, String msg, int code);
        void onRenderSuccess(View view, float width, float height);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }

    public interface ExpressVideoAdListener {
        void onVideoLoad();
        void onVideoError(int errorCode, int extraCode);
        void onVideoAdStartPlay();
        void onVideoAdPaused();
        void onVideoAdContinuePlay();
        void onProgressUpdate(long current, long duration);
        void onClickRetry();
        void onVideoAdComplete();
    }
}
