// Stand-in for the Kuaishou SDK's SplashAdExtraData: extra splash request options.
package com.kwad.sdk.api.model;

public class SplashAdExtraData {
    public boolean disableShake;

    public void setDisableShakeStatus(boolean disable) {
        disableShake = disable;
    }
}
