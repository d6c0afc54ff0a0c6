// Stand-in for the GDT SDK's NativeUnifiedADData: a placeholder image ad; binding puts the "Ad" mark into the container, which reports exposure when shown.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import adsdk.standin.StandIn;
import com.qq.e.comm.constants.AdPatternType;

import java.util.List;
import java.util.Map;

public class NativeUnifiedADData {
    private final String posId;
    private NativeADEventListener listener;
    private boolean destroyed;

    NativeUnifiedADData(String posId) {
        this.posId = posId;
    }

    public String getTitle() {
        return "Ad";
    }

    public String getDesc() {
        return "Ad " + posId;
    }

    public String getIconUrl() {
        return null;
    }

    public String getButtonText() {
        return "Open";
    }

    public boolean isAppAd() {
        return false;
    }

    public boolean isWeChatCanvasAd() {
        return false;
    }

    public int getAdPatternType() {
        return AdPatternType.NATIVE_2IMAGE_2TEXT;
    }

    public boolean isValid() {
        return !destroyed;
    }

    public void setNativeAdEventListener(NativeADEventListener listener) {
        this.listener = listener;
    }

    public void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams logoParams, List<View> clickViews, List<View> customClickViews) {
        Runnable click = () -> {
            if (listener != null) listener.onADClicked();
        };
        View mark = StandIn.view(context, click);
        container.addView(mark, logoParams);
        for (View view : clickViews) view.setOnClickListener(v -> click.run());
        container.setOnShown(() -> {
            StandIn.log("show " + posId);
            if (listener != null) listener.onADExposed();
        });
    }

    /**
     * Fills every view with one fixed color and ignores defaultImage, where the GDT SDK loads the
     * ad's images.
     */
    public void bindImageViews(List<ImageView> imageViews, int defaultImage) {
        for (ImageView view : imageViews) view.setImageDrawable(new ColorDrawable(0xFF3F7FBF));
    }

    public void bindMediaView(MediaView mediaView, VideoOption option, NativeADMediaListener mediaListener) {
        StandIn.showIn(mediaView, null);
        mediaListener.onVideoStart();
        StandIn.postDelayed(mediaListener::onVideoCompleted, StandIn.PLAY_MS);
    }

    public void destroy() {
        destroyed = true;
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
