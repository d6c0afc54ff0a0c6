// Stand-in for the Wangmai SDK's WMAdSlot: what one request asks for.
package com.wangmai.common.bean;

public class WMAdSlot {
    private String slotId;

    public String getSlotId() {
        return slotId;
    }

    public static class Builder {
        private final WMAdSlot slot = new WMAdSlot();

        public Builder setSlotId(String slotId) {
            slot.slotId = slotId;
            return this;
        }

        public Builder setMuted(boolean muted) {
            return this;
        }

        public Builder setAdSize(int width, int height) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public WMAdSlot builder() {
            return slot;
        }
    }
}
