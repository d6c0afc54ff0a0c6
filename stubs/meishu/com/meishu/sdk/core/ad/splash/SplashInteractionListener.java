// Stand-in for the Meishu SDK's SplashInteractionListener.
package com.meishu.sdk.core.ad.splash;

public interface SplashInteractionListener {
    void onAdClicked();
    void onAdClosed();
    void onAdExposure();
    void onSkip();
    void onTick(long millisUntilFinished);
    void onTimeOver();
}
