// Stand-in for the Meishu SDK's MSAdConfig: the init settings and the privacy switches with the SDK's defaults.
package com.meishu.sdk.core;

import android.location.Location;

public class MSAdConfig {
    String appId;
    boolean debug;
    int downloadConfirm;
    CustomController customController;

    public static class Builder {
        private final MSAdConfig config = new MSAdConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder enableDebug(boolean debug) {
            config.debug = debug;
            return this;
        }

        public Builder downloadConfirm(int confirm) {
            config.downloadConfirm = confirm;
            return this;
        }

        public Builder customController(CustomController controller) {
            config.customController = controller;
            return this;
        }

        public MSAdConfig build() {
            return config;
        }
    }

    public static class CustomController {
        public boolean isCanUseLocation() {
            return true;
        }

        public Location getLocation() {
            return null;
        }

        public boolean isCanUsePhoneState() {
            return true;
        }

        public boolean isCsjUsePhoneState() {
            return true;
        }

        public String getDevImei() {
            return null;
        }

        public boolean isCanUseImsi() {
            return true;
        }

        public boolean canUseStoragePermission() {
            return true;
        }

        public boolean canReadInstalledPackages() {
            return true;
        }

        public boolean canUseMacAddress() {
            return true;
        }

        public boolean canUseNetworkState() {
            return true;
        }

        public boolean isCanUseWifiState() {
            return true;
        }

        public String getOaid() {
            return null;
        }

        public boolean isCanUseAndroidId() {
            return true;
        }

        public String getAndroidId() {
            return null;
        }

        public String getMacAddress() {
            return null;
        }

        public boolean isCanUsePermissionRecordAudio() {
            return false;
        }
    }
}
