// Stand-in for the GDT SDK's ServerSideVerificationOptions: the custom data passed back with the reward.
package com.qq.e.ads.rewardvideo;

public class ServerSideVerificationOptions {
    public final String customData;

    ServerSideVerificationOptions(String customData) {
        this.customData = customData;
    }

    public static class Builder {
        private String customData;

        public Builder setCustomData(String data) {
            customData = data;
            return this;
        }

        public ServerSideVerificationOptions build() {
            return new ServerSideVerificationOptions(customData);
        }
    }
}
