// Stand-in for the Kuaishou SDK's KsVideoPlayConfig: video playing options of full-screen ads.
package com.kwad.sdk.api;

public class KsVideoPlayConfig {
    public boolean soundEnable;

    public static class Builder {
        private final KsVideoPlayConfig config = new KsVideoPlayConfig();

        public Builder videoSoundEnable(boolean enable) {
            config.soundEnable = enable;
            return this;
        }

        public KsVideoPlayConfig build() {
            return config;
        }
    }
}
