// Stand-in for the GDT SDK's NativeExpressAD: loads placeholder express ad views.
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.ads.cfg.VideoOption;
import adsdk.standin.StandIn;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

public class NativeExpressAD {
    private final Context context;
    private final String posId;
    private final NativeExpressADListener listener;

    /**
     * The size is ignored in this stub; the GDT SDK uses it for the express ad's size.
     */
    public NativeExpressAD(Context context, ADSize size, String posId, NativeExpressADListener listener) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    /**
     * Ignored in this stub, unlike the GDT SDK.
     */
    public void setVideoOption(VideoOption option) {
    }

    public void loadAD(int count) {
        StandIn.log("load " + posId + " " + StandIn.price(posId));
        StandIn.post(() -> {
            if (!StandIn.fills(posId)) {
                listener.onNoAD(new AdError(5004, "no ad"));
                return;
            }
            List<NativeExpressADView> views = new ArrayList<>();
            for (int i = 0; i < count; i++) views.add(new NativeExpressADView(context, posId, listener));
            listener.onADLoaded(views);
        });
    }

    public interface NativeExpressADListener {
        void onADClicked(NativeExpressADView view);
        void onADClosed(NativeExpressADView view);
        void onADExposure(NativeExpressADView view);
        void onADLeftApplication(NativeExpressADView view);
        void onADLoaded(List<NativeExpressADView> views);
        void onNoAD(AdError adError);
        void onRenderFail(NativeExpressADView view);
        void onRenderSuccess(NativeExpressADView view);
    }
}
