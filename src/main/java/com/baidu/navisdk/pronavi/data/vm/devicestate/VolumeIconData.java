/*
 * Mutable value object pairing a visibility flag with a volume icon id. The constructor requires
 * both values. equals and hashCode use both fields, so changing either through a setter also
 * changes the hash.
 */
package com.baidu.navisdk.pronavi.data.vm.devicestate;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VolumeIconData {
    private int volumeIconId;
    private boolean isShow;

    public VolumeIconData(boolean isShow, int volumeIconId) {
        this.isShow = isShow;
        this.volumeIconId = volumeIconId;
    }

    public final int getVolumeIconId() {
        return this.volumeIconId;
    }

    public final boolean isShow() {
        return this.isShow;
    }

    /**
     * Changing a field while the object is held in a hash-based collection leaves it under its old
     * hash, so lookups can miss it.
     */
    public final void setShow(boolean show) {
        this.isShow = show;
    }

    public final void setVolumeIconId(int volumeIconId) {
        this.volumeIconId = volumeIconId;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VolumeIconData)) {
            return false;
        }
        VolumeIconData volumeIconData = (VolumeIconData) obj;
        // Objects are equal only when both the flag and the icon id match.
        if (this.isShow != volumeIconData.isShow || this.volumeIconId != volumeIconData.volumeIconId) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int isShowHash = this.isShow ? 1 : 0;
        // isShow true with icon id 7 gives 31+7 = 38; isShow false with the same id gives 7.
        return isShowHash * 31 + Integer.hashCode(this.volumeIconId);
    }

    @Override
    @NotNull
    public String toString() {
        return "RGVolumeIconData(isShow=" + this.isShow + ", volumeIconId=" + this.volumeIconId + ')';
    }
}
