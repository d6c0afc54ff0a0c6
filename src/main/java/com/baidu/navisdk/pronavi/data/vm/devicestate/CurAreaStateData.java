/*
 * Value object describing the current-area indicator. It carries a visibility flag, an area state,
 * an icon id and visibility for simple guidance. Equality and hashing cover all four fields, so
 * two instances with the same values compare equal.
 */
package com.baidu.navisdk.pronavi.data.vm.devicestate;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CurAreaStateData {
    private int areaIconId;
    private int areaState;
    private boolean isShow;
    private boolean isShowForSimpleGuide;

    public final int getAreaIconId() {
        return this.areaIconId;
    }

    public final int getAreaState() {
        return this.areaState;
    }

    public final boolean isShow() {
        return this.isShow;
    }

    public final boolean isShowForSimpleGuide() {
        return this.isShowForSimpleGuide;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CurAreaStateData)) {
            return false;
        }
        CurAreaStateData curAreaStateData = (CurAreaStateData) obj;
        // A difference in any one of the four fields makes the objects unequal.
        if (this.isShow != curAreaStateData.isShow || this.areaState != curAreaStateData.areaState || this.areaIconId != curAreaStateData.areaIconId || this.isShowForSimpleGuide != curAreaStateData.isShowForSimpleGuide) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int isShowHash = this.isShow ? 1 : 0;
        // Integer.hashCode returns the value itself. isShow true, areaState 2, icon 5 and simple
        // guide false give ((1*31+2)*31+5)*31+0 = 31868.
        int result = ((isShowHash * 31 + Integer.hashCode(this.areaState)) * 31 + Integer.hashCode(this.areaIconId)) * 31;
        return result + (this.isShowForSimpleGuide ? 1 : 0);
    }

    @Override
    @NotNull
    public String toString() {
        return "RGCurAreaStateData(isShow=" + this.isShow + ", areaState=" + this.areaState + ", areaIconId=" + this.areaIconId + ", isShowForSimpleGuide=" + this.isShowForSimpleGuide + ')';
    }
}
