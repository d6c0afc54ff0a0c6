// Stand-in for the DCloud uni-MP SDK's Interface: the splash-view hook a host app implements.
package io.dcloud.feature.sdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public interface Interface {
    interface IDCUniMPAppSplashView {
        View getSplashView(Context context, String appName, String appVersion, String arguments);
        void onCloseSplash(ViewGroup splash);
    }
}
