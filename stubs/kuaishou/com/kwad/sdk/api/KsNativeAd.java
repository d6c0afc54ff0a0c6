// Stand-in for the Kuaishou SDK's KsNativeAd: a placeholder image ad; registering a view adds the "Ad" mark to it, reports the show once it is on screen and reports taps on the click views.
package com.kwad.sdk.api;

import adsdk.standin.StandIn;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class KsNativeAd extends KsAdBase {
    private VideoPlayListener videoListener;

    KsNativeAd(long posId) {
        super(posId);
    }

    public int getMaterialType() {
        return 2;
    }

    public int getInteractionType() {
        return 2;
    }

    public String getAppName() {
        return "Ad";
    }

    public String getProductName() {
        return "Ad";
    }

    public String getAdDescription() {
        return "Ad " + posId;
    }

    public String getActionDescription() {
        return "Open";
    }

    public String getAppIconUrl() {
        return null;
    }

    public String getAdSourceLogoUrl(int type) {
        return null;
    }

    /**
     * Always an empty list here, even though getMaterialType reports 2, unlike the Kuaishou SDK,
     * which lists the ad's images.
     */
    public List<KsImage> getImageList() {
        return new ArrayList<>();
    }

    public boolean enableRotate() {
        return false;
    }

    public View getRotateView(Context context) {
        return null;
    }

    public void setVideoPlayListener(VideoPlayListener listener) {
        videoListener = listener;
    }

    public View getVideoView(Context context, KsAdVideoPlayConfig config) {
        View view = StandIn.view(context, null);
        StandIn.onShown(view, () -> {
            if (videoListener == null) return;
            videoListener.onVideoPlayStart();
            StandIn.postDelayed(videoListener::onVideoPlayComplete, StandIn.PLAY_MS);
        });
        return view;
    }

    public void setDownloadListener(KsApkDownloadListener listener) {
    }

    public void registerViewForInteraction(Activity activity, ViewGroup root, Map<View, Integer> clickViews, AdInteractionListener listener) {
        View mark = StandIn.view(activity, null);
        root.addView(mark, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        for (View view : clickViews.keySet()) {
            if (view != null) view.setOnClickListener(v -> listener.onAdClicked(v, this));
        }
        StandIn.onShown(root, () -> {
            StandIn.log("show " + posId);
            listener.onAdShow(this);
        });
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, KsNativeAd ad);
        void onAdShow(KsNativeAd ad);
        boolean handleDownloadDialog(DialogInterface.OnClickListener listener);
        void onDownloadTipsDialogShow();
        void onDownloadTipsDialogDismiss();
    }

    public interface VideoPlayListener {
        void onVideoPlayReady();
        void onVideoPlayStart();
        void onVideoPlayPause();
        void onVideoPlayResume();
        void onVideoPlayComplete();
        void onVideoPlayError(int what, int extra);
    }
}
