// Stand-in for the MilaVex SDK's NativeAdLoadListener.
package com.milavex.sdk.api;

import java.util.List;

public interface NativeAdLoadListener {
    void onAdError(AdError error);
    void onAdLoad(List<NativeAdData> ads);
}
