// Stand-in for the Octopus SDK's OctopusAdSdkController: privacy switches with the SDK's defaults.
package com.octopus.ad;

import com.octopus.ad.model.ShakeValue;

public abstract class OctopusAdSdkController {
    public boolean isCanUsePhoneState() {
        return true;
    }

    public String getImei() {
        return "";
    }

    public String getOaid() {
        return "";
    }

    public boolean isCanUseOaid() {
        return true;
    }

    public boolean isCanShake() {
        return true;
    }

    public ShakeValue getShakeValue() {
        return null;
    }
}
