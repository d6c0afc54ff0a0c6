// Stand-in for the MilaVex SDK's NativeAdData: a placeholder native ad, as a ready feed view or bound into the app's own layout; its show is reported once on screen.
package com.milavex.sdk.api;

import adsdk.standin.StandIn;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NativeAdData {
    private final String codeId;
    private NativeAdEventListener eventListener;
    private View feedView;

    NativeAdData(String codeId) {
        this.codeId = codeId;
    }

    public String getTitle() {
        return "Ad";
    }

    public String getDesc() {
        return "Ad " + codeId;
    }

    public String getIconUrl() {
        return null;
    }

    public int getAdInteractiveType() {
        return 1;
    }

    public int getAdPatternType() {
        return 1;
    }

    public List<ImageInfo> getImageList() {
        return new ArrayList<>();
    }

    public View getFeedView() {
        if (feedView == null) {
            feedView = StandIn.view(StandIn.context(), this::click);
            StandIn.onShown(feedView, this::exposed);
        }
        return feedView;
    }

    private void click() {
        if (eventListener != null) eventListener.onAdClicked();
    }

    private void exposed() {
        StandIn.log("show " + codeId);
        if (eventListener != null) eventListener.onAdExposed();
    }

    public void setNativeAdEventListener(NativeAdEventListener listener) {
        eventListener = listener;
    }

    public void setNativeAdMediaListener(NativeAdMediaListener listener) {
    }

    public void bindViewForInteraction(View root, List<View> clickViews, NativeAdEventListener listener) {
        eventListener = listener;
        if (root instanceof ViewGroup) {
            ((ViewGroup) root).addView(StandIn.view(root.getContext(), this::click), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        for (View view : clickViews) {
            if (view != null) view.setOnClickListener(v -> click());
        }
        StandIn.onShown(root, this::exposed);
    }

    public void bindMediaView(ViewGroup container, NativeAdMediaListener listener) {
        StandIn.showIn(container, this::click);
        listener.onVideoStart();
        StandIn.postDelayed(listener::onVideoCompleted, StandIn.PLAY_MS);
    }

    public int getPrice() {
        return StandIn.price(codeId);
    }

    public void sendWinNotification(Map<String, Object> info) {
        StandIn.log("win " + codeId + " " + info);
    }

    public void sendLossNotification(Map<String, Object> info) {
        StandIn.log("loss " + codeId + " " + info);
    }

    /** One image of the ad. */
    public static class ImageInfo {
        public String imageUrl;
    }

    public interface NativeAdMediaListener {
        void onVideoLoad();
        void onVideoStart();
        void onVideoPause();
        void onVideoResume();
        void onVideoCompleted();
        void onVideoError(AdError error);
    }
}
