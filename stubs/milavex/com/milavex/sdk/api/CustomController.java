// Stand-in for the MilaVex SDK's CustomController: privacy switches with the SDK's defaults.
package com.milavex.sdk.api;

import java.util.List;

public class CustomController {
    public String getImei() {
        return null;
    }

    public String getOaid() {
        return null;
    }

    public List<String> getInstallPackages() {
        return null;
    }

    public boolean canUseAndroidId() {
        return true;
    }

    public String getAndroidId() {
        return null;
    }
}
