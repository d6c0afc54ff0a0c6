// Stand-in for the Kuaishou SDK's KsAdVideoPlayConfig: video playing options.
package com.kwad.sdk.api;

public class KsAdVideoPlayConfig {
    public boolean soundEnable;

    public static class Builder {
        private final KsAdVideoPlayConfig config = new KsAdVideoPlayConfig();

        /**
         * Ignored, as is videoAutoPlayType; only the sound setting is kept.
         */
        public Builder dataFlowAutoStart(boolean autoStart) {
            return this;
        }

        public Builder videoAutoPlayType(int type) {
            return this;
        }

        public Builder videoSoundEnable(boolean enable) {
            config.soundEnable = enable;
            return this;
        }

        public KsAdVideoPlayConfig build() {
            return config;
        }
    }
}
