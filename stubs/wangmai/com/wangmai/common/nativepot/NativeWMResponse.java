// Stand-in for the Wangmai SDK's NativeWMResponse: a placeholder self-render ad; binding adds the "Ad" mark, the show report and taps on the click views go to the load listener.
package com.wangmai.common.nativepot;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import adsdk.standin.StandIn;
import com.wangmai.common.Ilistener.XAdNativePotListener;

import java.util.List;

public class NativeWMResponse {
    private final String slotId;
    private final XAdNativePotListener listener;
    private final AdBaseInfo baseInfo;
    private boolean shown;

    public NativeWMResponse(String slotId, XAdNativePotListener listener) {
        this.slotId = slotId;
        this.listener = listener;
        baseInfo = new AdBaseInfo(slotId);
    }

    public AdBaseInfo getBaseInfo() {
        return baseInfo;
    }

    public ViewGroup buildContainer() {
        return new FrameLayout(StandIn.context());
    }

    public void bindToAdContainer(ViewGroup container, View content) {
        container.addView(content);
        container.addView(StandIn.view(container.getContext(), listener::onClick), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public WMVideoBean buildVideoView(WMVideoOption option, WMVideoListener videoListener) {
        View view = StandIn.view(StandIn.context(), listener::onClick);
        StandIn.onShown(view, () -> {
            videoListener.onStart();
            StandIn.postDelayed(videoListener::onComplete, StandIn.PLAY_MS);
        });
        return new WMVideoBean(view, new WMVideoControl());
    }

    public HtmlBean buildHtmlView() {
        return new HtmlBean(StandIn.view(StandIn.context(), listener::onClick));
    }

    public void registerClickableViews(List<View> views) {
        for (View view : views) {
            if (view != null) view.setOnClickListener(v -> listener.onClick());
        }
    }

    public void notifyAdViewShow() {
        if (shown) return;
        shown = true;
        StandIn.log("show " + slotId);
        StandIn.post(listener::onExposure);
    }
}
