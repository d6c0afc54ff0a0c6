// Stand-in for the MilaVex SDK's MilaVexSdkConfig: the init settings.
package com.milavex.sdk.api;

public class MilaVexSdkConfig {
    public String appId;
    public String userId;
    public boolean showLog;
    public CustomController customController;
    public InitCallback initCallback;

    public static class Builder {
        private final MilaVexSdkConfig config = new MilaVexSdkConfig();

        public Builder appId(String appId) {
            config.appId = appId;
            return this;
        }

        public Builder userId(String userId) {
            config.userId = userId;
            return this;
        }

        public Builder showLog(boolean showLog) {
            config.showLog = showLog;
            return this;
        }

        public Builder customController(CustomController controller) {
            config.customController = controller;
            return this;
        }

        public Builder setInitCallback(InitCallback callback) {
            config.initCallback = callback;
            return this;
        }

        public MilaVexSdkConfig build() {
            return config;
        }
    }
}
