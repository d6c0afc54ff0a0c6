/*
 * Holds the current driving speed, a VDR speed, two limit speeds and two display flags used during
 * guidance. It is a plain mutable holder: setters overwrite single fields and reset restores most
 * of the start values.
 */
package com.baidu.navisdk.pronavi.data;

import org.jetbrains.annotations.NotNull;

public final class SpeedData {
    private int curLimitSpeed;
    private int curSpeed;
    private int curSuperLimitSpeed;
    private int curVdrSpeed;
    private boolean isShowSpeedByEngine;
    private boolean isTunnelVdrMode;

    /**
     * Both limit speeds start at -1 rather than 0, and speed is shown by the engine by default.
     * The tunnel VDR flag starts at the boolean default false.
     */
    public SpeedData() {
        this.curSpeed = 0;
        this.curLimitSpeed = -1;
        this.curSuperLimitSpeed = -1;
        this.curVdrSpeed = 0;
        this.isShowSpeedByEngine = true;
    }

    public final int getCurLimitSpeed() {
        return this.curLimitSpeed;
    }

    public final int getCurSpeed() {
        return this.curSpeed;
    }

    public final int getCurSuperLimitSpeed() {
        return this.curSuperLimitSpeed;
    }

    public final int getCurVdrSpeed() {
        return this.curVdrSpeed;
    }

    public final boolean isShowSpeedByEngine() {
        return this.isShowSpeedByEngine;
    }

    public final boolean isTunnelVdrMode() {
        return this.isTunnelVdrMode;
    }

    /**
     * Restores the constructor values for every field except curSuperLimitSpeed, which keeps
     * whatever was last set. Code that relies on a fresh super-limit after reset must call
     * setCurSuperLimitSpeed itself.
     */
    public final void reset() {
        this.curSpeed = 0;
        this.curLimitSpeed = -1;
        this.curVdrSpeed = 0;
        this.isTunnelVdrMode = false;
        this.isShowSpeedByEngine = true;
    }

    public final void setCurLimitSpeed(int curLimitSpeed) {
        this.curLimitSpeed = curLimitSpeed;
    }

    public final void setCurSpeed(int curSpeed) {
        this.curSpeed = curSpeed;
    }

    public final void setCurSuperLimitSpeed(int curSuperLimitSpeed) {
        this.curSuperLimitSpeed = curSuperLimitSpeed;
    }

    public final void setCurVdrSpeed(int curVdrSpeed) {
        this.curVdrSpeed = curVdrSpeed;
    }

    public final void setShowSpeedByEngine(boolean showSpeedByEngine) {
        this.isShowSpeedByEngine = showSpeedByEngine;
    }

    public final void setTunnelVdrMode(boolean tunnelVdrMode) {
        this.isTunnelVdrMode = tunnelVdrMode;
    }

    @Override
    @NotNull
    public String toString() {
        // The separator before curSuperLimitSpeed is a full-width comma, unlike the other
        // separators.
        return "RGSpeedData(curSpeed=" + this.curSpeed + ", curLimitSpeed=" + this.curLimitSpeed + ", curVdrSpeed=" + this.curVdrSpeed + ", isTunnelVdrMode=" + this.isTunnelVdrMode + ", isShowSpeedByEngine=" + this.isShowSpeedByEngine + "，" + (" curSuperLimitSpeed=" + this.curSuperLimitSpeed) + ')';
    }
}
