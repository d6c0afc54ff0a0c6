// Stand-in for the Meishu SDK's MsAdSlot: what one request asks for.
package com.meishu.sdk.core.ad;

public class MsAdSlot {
    private String pid;
    private int fetchCount = 1;

    public String getPid() {
        return pid;
    }

    public int getFetchCount() {
        return fetchCount;
    }

    public static class Builder {
        private final MsAdSlot slot = new MsAdSlot();

        public Builder setPid(String pid) {
            slot.pid = pid;
            return this;
        }

        public Builder setFetchCount(int count) {
            slot.fetchCount = count;
            return this;
        }

        public Builder setWidth(int width) {
            return this;
        }

        public Builder setHeight(int height) {
            return this;
        }

        public Builder setAutoRender(boolean autoRender) {
            return this;
        }

        public Builder setCloseButtonVisible(boolean visible) {
            return this;
        }

        public Builder setIsshowDetail(boolean showDetail) {
            return this;
        }

        public Builder setVideoMute(boolean mute) {
            return this;
        }

        public Builder setIsHideSkipBtn(boolean hide) {
            return this;
        }

        public MsAdSlot build() {
            return slot;
        }
    }
}
