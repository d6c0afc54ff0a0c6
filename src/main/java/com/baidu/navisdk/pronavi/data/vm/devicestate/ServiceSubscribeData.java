/*
 * Value object pairing a visibility flag with a subscription count. equals and hashCode both use
 * only these two fields, so they stay consistent with each other.
 */
package com.baidu.navisdk.pronavi.data.vm.devicestate;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ServiceSubscribeData {
    private boolean isShow;
    private int subscribeNum;

    public final int getSubscribeNum() {
        return this.subscribeNum;
    }

    public final boolean isShow() {
        return this.isShow;
    }

    public final void setShow(boolean show) {
        this.isShow = show;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServiceSubscribeData)) {
            return false;
        }
        ServiceSubscribeData serviceSubscribeData = (ServiceSubscribeData) obj;
        // Both the flag and the count must match for equality.
        if (this.isShow != serviceSubscribeData.isShow || this.subscribeNum != serviceSubscribeData.subscribeNum) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int isShowHash = this.isShow ? 1 : 0;
        // isShow true with a count of 3 hashes to 1*31+3 = 34; the same count with isShow false
        // hashes to 3.
        return isShowHash * 31 + Integer.hashCode(this.subscribeNum);
    }

    @Override
    @NotNull
    public String toString() {
        return "RGServiceSubscribeData(isShow=" + this.isShow + ", subscribeNum=" + this.subscribeNum + ')';
    }
}
