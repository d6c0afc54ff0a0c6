/*
 * Tracks boolean route-guidance states: pre-yaw, yaw, fake yaw, route calculation failure and
 * whether the car logo is free. Setters store each flag as given. isCarLogoFree additionally
 * consults the global navigation mode when reading, and reset clears all five.
 */
package com.baidu.navisdk.pronavi.data.guide;

import com.baidu.navisdk.module.pronavi.ProNaviConfig;

import org.jetbrains.annotations.NotNull;

public final class RouteStateData {
    private boolean isCalcRouteFail;
    private boolean isCarLogoFree;
    private boolean isFakeYawing;
    private boolean isPreYawing;
    private boolean isYawing;

    public final boolean isCalcRouteFail() {
        return this.isCalcRouteFail;
    }

    public final boolean isCarLogoFree() {
        // Returns false whenever ProNaviConfig.naviMode is 2, whatever was stored. The stored
        // value is kept, so it shows again once the mode changes.
        return ProNaviConfig.naviMode == 2 ? false : this.isCarLogoFree;
    }

    public final boolean isFakeYawing() {
        return this.isFakeYawing;
    }

    public final boolean isPreYawing() {
        return this.isPreYawing;
    }

    public final boolean isYawing() {
        return this.isYawing;
    }

    public final void reset() {
        this.isCarLogoFree = false;
        this.isPreYawing = false;
        this.isYawing = false;
        this.isFakeYawing = false;
        this.isCalcRouteFail = false;
    }

    public final void setCalcRouteFail(boolean calcRouteFail) {
        this.isCalcRouteFail = calcRouteFail;
    }

    public final void setCarLogoFree(boolean carLogoFree) {
        this.isCarLogoFree = carLogoFree;
    }

    public final void setFakeYawing(boolean fakeYawing) {
        this.isFakeYawing = fakeYawing;
    }

    public final void setPreYawing(boolean preYawing) {
        this.isPreYawing = preYawing;
    }

    public final void setYawing(boolean yawing) {
        this.isYawing = yawing;
    }

    @Override
    @NotNull
    public String toString() {
        // Prints isCarLogoFree through the getter, so the output reflects the mode masking rather
        // than the raw field.
        return "RGRouteStateData(isCarLogoFree=" + isCarLogoFree() + ", isPreYawing=" + this.isPreYawing + ", isYawing=" + this.isYawing + ", isFakeYawing=" + this.isFakeYawing + ", isCalcRouteFail=" + this.isCalcRouteFail + ')';
    }
}
