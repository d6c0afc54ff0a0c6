/*
 * Collects SDK start-up settings through a builder that writes straight into one HjytAdConfig,
 * which build() then returns for other code to read through its getters. Only appId and the
 * installed-packages flag come from fields; every other getter returns a fixed value whatever the
 * builder did.
 */
package com.mirerex.ad.adManager;

/**
 * SDK 初始化参数，由 builder() 构建。权限类开关取 -1（未设置，交给各平台默认）、1（允许）或 0（不允许）；
 * 只有 appId 与读取应用列表开关可设置，其余开关均未设置，设备信息为空（由各平台自行获取）。
 */
public class HjytAdConfig {
    private String appId;
    /**
     * Stays -1 unless setCanReadInstalledPackages is called on the builder.
     */
    private int canReadInstalledPackages = -1;

    public static Builder builder() {
        return new Builder();
    }

    public String getAppId() {
        return appId;
    }

    public int getCanReadInstalledPackages() {
        return canReadInstalledPackages;
    }

    public int getGetAndroidId() {
        return -1;
    }

    public int getGetLocation() {
        return -1;
    }

    public int getGetIpAddress() {
        return -1;
    }

    public int getGetOaid() {
        return -1;
    }

    public int getGetImei() {
        return -1;
    }

    public int getGetUseUserLocation() {
        return -1;
    }

    public int getUseMacAddress() {
        return -1;
    }

    public int getCanUseNetworkState() {
        return -1;
    }

    public int getCanUsePhoneState() {
        return -1;
    }

    public int getCanUseStoragePermission() {
        return -1;
    }

    public int getIsLimitPersonalAds() {
        return -1;
    }

    public int getIsProgrammaticRecommend() {
        return -1;
    }

    public String getAndroidIdValue() {
        return null;
    }

    public String getImei() {
        return null;
    }

    public String getOaid() {
        return null;
    }

    public String getMacAddress() {
        return null;
    }

    public double getLatitude() {
        return 0;
    }

    public double getLongitude() {
        return 0;
    }

    public static class Builder {
        private final HjytAdConfig config = new HjytAdConfig();

        public Builder setAppId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder setCanReadInstalledPackages(boolean canRead) {
            // Once called, the flag holds 1 or 0, and the builder offers no way to put it back to
            // -1.
            config.canReadInstalledPackages = canRead ? 1 : 0;
            return this;
        }

        public HjytAdConfig build() {
            // Returns the builder's own instance, so calling build twice on one builder gives the
            // same object.
            return config;
        }
    }
}
