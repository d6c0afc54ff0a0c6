// Stand-in for the Meishu SDK's RecyclerAdData: a placeholder feed ad, rendered as an express view or bound into the app's own layout; its show is reported once on screen.
package com.meishu.sdk.core.ad.recycler;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import adsdk.standin.StandIn;
import com.meishu.sdk.core.ad.AdData;

import java.util.List;
import java.util.Map;

public class RecyclerAdData {
    private final String pid;
    private FeedExpressAdInteractionListener expressListener;
    private View expressView;
    private boolean destroyed;

    RecyclerAdData(String pid) {
        this.pid = pid;
    }

    public String getTitle() {
        return "Ad";
    }

    public String getDesc() {
        return "Ad " + pid;
    }

    public String getIconUrl() {
        return null;
    }

    public String getFromLogo() {
        return null;
    }

    public String[] getImgUrls() {
        return new String[0];
    }

    public int getAdPatternType() {
        return 1;
    }

    public boolean isNativeExpress() {
        return false;
    }

    public boolean isAdValid() {
        return !destroyed;
    }

    public void setExpressAdInteractionListener(FeedExpressAdInteractionListener listener) {
        expressListener = listener;
    }

    public void setNativeMediaListener(NativeAdMediaListener listener) {
    }

    public View getMediaView() {
        return null;
    }

    public void render(Activity activity) {
        expressView = StandIn.view(activity, () -> {
            if (expressListener != null) expressListener.onAdClicked();
        });
        StandIn.onShown(expressView, () -> {
            StandIn.log("show " + pid);
            if (expressListener != null) expressListener.onAdExposure();
        });
        StandIn.post(() -> {
            if (expressListener != null) expressListener.onRenderSuccess();
        });
    }

    public View getExpressView() {
        return expressView;
    }

    public void bindAdToView(Context context, ViewGroup container, List<View> clickViews, FeedInteractionListener listener) {
        container.addView(StandIn.view(context, listener::onAdClicked), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        for (View view : clickViews) {
            if (view != null) view.setOnClickListener(v -> listener.onAdClicked());
        }
        StandIn.onShown(container, () -> {
            StandIn.log("show " + pid);
            listener.onAdExposure();
        });
    }

    public void destroy() {
        destroyed = true;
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
