/*
 * Holds feed ad settings that are built through a Builder. Each build call copies the builder's
 * width, height and VideoOption into a new FeedOption, and any value never set keeps the default
 * shown on the builder fields.
 */
package com.tapsdk.tapad.group.ads.feed;

import androidx.annotation.Keep;

@Keep
public class FeedOption {
    public int expressWidth = -1;
    public int expressHeight = -2;

    public VideoOption videoOption = new VideoOption.Builder().build();

    private FeedOption() {
    }

    @Keep
    public static class Builder {
        private int expressWidth = -1;
        private int expressHeight = -2;

        private VideoOption videoOption = new VideoOption.Builder().build();

        public FeedOption build() {
            FeedOption option = new FeedOption();
            option.expressWidth = this.expressWidth;
            option.expressHeight = this.expressHeight;
            // The VideoOption is shared by reference, not copied, so one builder's VideoOption can
            // end up in several FeedOption objects.
            option.videoOption = videoOption;

            return option;
        }

        public Builder expressHeight(int expressHeight) {
            this.expressHeight = expressHeight;
            return this;
        }

        public Builder expressWidth(int expressWidth) {
            this.expressWidth = expressWidth;
            return this;
        }

        public Builder videoOption(VideoOption videoOption) {
            this.videoOption = videoOption;
            return this;
        }
    }
}
