// Stand-in for the Octopus SDK's NativeAdResponse: a placeholder native ad; its view reports exposure once on screen, taps on it or the click views as clicks, and plays for a while.
package com.octopus.ad;

import adsdk.standin.StandIn;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.octopus.ad.internal.nativead.NativeAdEventListener;
import com.octopus.ad.internal.video.VideoStateListener;

import java.util.List;

public class NativeAdResponse {
    private final String adId;
    private final View nativeView;
    private NativeAdEventListener eventListener;
    private VideoStateListener videoStateListener;

    NativeAdResponse(Context context, String adId) {
        this.adId = adId;
        nativeView = StandIn.view(context, this::click);
        StandIn.onShown(nativeView, this::exposed);
    }

    private void click() {
        if (eventListener != null) eventListener.onAdClick();
    }

    private void exposed() {
        StandIn.log("show " + adId);
        if (eventListener != null) eventListener.onADExposed();
        StandIn.postDelayed(() -> {
            if (videoStateListener != null) videoStateListener.onVideoCompleted();
        }, StandIn.PLAY_MS);
    }

    /**
     * In this stub the title, description, button text and other fields are fixed values, whatever
     * ad was loaded. The SDK takes them from the loaded ad.
     */
    public String getTitle() {
        return "Ad";
    }

    public String getDescription() {
        return "Ad " + adId;
    }

    public String getIconUrl() {
        return null;
    }

    public String getButtonText() {
        return "Open";
    }

    public String getLogoUrl() {
        return null;
    }

    public String getTextLogoUrl() {
        return null;
    }

    public boolean isVideo() {
        return false;
    }

    public int getMaterialType() {
        return 1;
    }

    public int getInteractionType() {
        return 1;
    }

    public Object getComplianceInfo() {
        return null;
    }

    public View getComplianceView(Context context, int width) {
        return null;
    }

    public void setIsVideoMute(boolean mute) {
    }

    public View getVideoView(Context context) {
        return StandIn.view(context, this::click);
    }

    public View getBlurView(Context context) {
        return StandIn.view(context, this::click);
    }

    public void addShakeView(ViewGroup container, int size, float sensitivity) {
    }

    public void setVideoStateListener(VideoStateListener listener) {
        videoStateListener = listener;
    }

    public void setNativeAdEventListener(NativeAdEventListener listener) {
        eventListener = listener;
    }

    public View getNativeView() {
        return nativeView;
    }

    public void bindUnifiedView(ViewGroup container, List<View> clickViews, List<View> closeViews, NativeAdEventListener listener) {
        eventListener = listener;
        for (View view : clickViews) view.setOnClickListener(v -> click());
        for (View view : closeViews) view.setOnClickListener(v -> listener.onAdClose());
        StandIn.onShown(container, this::exposed);
    }

    public int getPrice() {
        return StandIn.price(adId);
    }

    public void destroy() {
        StandIn.remove(nativeView);
    }
}
