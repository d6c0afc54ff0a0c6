// Stand-in for the GDT SDK's NativeExpressADView: a placeholder video ad that renders on request, reports exposure when shown and completes after playing.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;

import adsdk.standin.StandIn;
import com.qq.e.comm.constants.AdPatternType;
import com.qq.e.comm.pi.AdData;

import java.util.Map;

public class NativeExpressADView extends FrameLayout {
    private final String posId;
    private final NativeExpressAD.NativeExpressADListener listener;
    private NativeExpressMediaListener mediaListener;
    private boolean destroyed;
    private boolean exposed;

    NativeExpressADView(Context context, String posId, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.posId = posId;
        this.listener = listener;
    }

    public AdData getBoundData() {
        return () -> AdPatternType.NATIVE_VIDEO;
    }

    public void setMediaListener(NativeExpressMediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void render() {
        StandIn.post(() -> {
            if (destroyed) {
                listener.onRenderFail(this);
                return;
            }
            StandIn.showIn(this, () -> listener.onADClicked(this));
            listener.onRenderSuccess(this);
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (exposed || destroyed) return;
        exposed = true;
        StandIn.post(() -> {
            StandIn.log("show " + posId);
            listener.onADExposure(this);
            if (mediaListener != null) mediaListener.onVideoStart(this);
        });
        StandIn.postDelayed(() -> {
            if (mediaListener != null && !destroyed) mediaListener.onVideoComplete(this);
        }, StandIn.PLAY_MS);
    }

    public boolean isValid() {
        return !destroyed;
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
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
