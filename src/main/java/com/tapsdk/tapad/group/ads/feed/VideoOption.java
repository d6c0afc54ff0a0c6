/*
 * Carries the video autoplay policy for feed ads; the Builder starts at ALWAYS, and build returns
 * a new VideoOption holding whatever policy was set last.
 */
package com.tapsdk.tapad.group.ads.feed;

import androidx.annotation.Keep;

@Keep
public class VideoOption {
    @Keep
    public enum AutoPlayPolicy {
        ALWAYS,
        WIFI
    }

    public AutoPlayPolicy autoPlayPolicy = AutoPlayPolicy.ALWAYS;    //WIFI,ALWAYS

    private VideoOption() {
    }

    @Keep
    public static class Builder {
        private AutoPlayPolicy autoPlayPolicy = AutoPlayPolicy.ALWAYS;

        /**
         * A null argument is stored as is, so the built option would then hold a null policy.
         */
        public Builder autoPlayPolicy(AutoPlayPolicy autoPlayPolicy) {
            this.autoPlayPolicy = autoPlayPolicy;
            return this;
        }

        public VideoOption build() {
            VideoOption option = new VideoOption();
            option.autoPlayPolicy = this.autoPlayPolicy;
            return option;
        }
    }
}
