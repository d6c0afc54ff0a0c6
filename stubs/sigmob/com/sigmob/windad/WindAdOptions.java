// Stand-in for the Sigmob SDK's WindAdOptions: the app id and key.
package com.sigmob.windad;

public class WindAdOptions {
    final String appId;
    final String appKey;
    WindCustomController customController;

    public WindAdOptions(String appId, String appKey) {
        this.appId = appId;
        this.appKey = appKey;
    }

    public void setCustomController(WindCustomController controller) {
        customController = controller;
    }
}
