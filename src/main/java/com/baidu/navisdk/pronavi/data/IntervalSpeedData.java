/*
 * Holds one set of interval-speed camera readings: limit, total and remaining distance, average
 * speed and current speed. Callers fill it field by field through the setters and read a subset
 * back. isCameraActive derives whether the camera section applies, and reset returns everything to
 * zero.
 */
package com.baidu.navisdk.pronavi.data;

import org.jetbrains.annotations.NotNull;

public final class IntervalSpeedData {
    private int cameraAverageSpeed;
    private int cameraLimitSpeed;
    private int cameraRemainDist;
    private int cameraTotalDist;
    private int curSpeed;

    public final int getCameraAverageSpeed() {
        return this.cameraAverageSpeed;
    }

    public final int getCameraLimitSpeed() {
        return this.cameraLimitSpeed;
    }

    public final int getCameraRemainDist() {
        return this.cameraRemainDist;
    }

    /**
     * Both values must be positive. A limit of 80 with a total distance of 0 gives false, and so
     * does a limit of 0 with any distance.
     */
    public final boolean isCameraActive() {
        return this.cameraLimitSpeed > 0 && this.cameraTotalDist > 0;
    }

    /**
     * Zeroes all five fields, so isCameraActive reports false until a new limit and total distance
     * are set.
     */
    public final void reset() {
        this.cameraLimitSpeed = 0;
        this.cameraRemainDist = 0;
        this.cameraTotalDist = 0;
        this.cameraAverageSpeed = 0;
        this.curSpeed = 0;
    }

    public final void setCameraAverageSpeed(int cameraAverageSpeed) {
        this.cameraAverageSpeed = cameraAverageSpeed;
    }

    public final void setCameraLimitSpeed(int cameraLimitSpeed) {
        this.cameraLimitSpeed = cameraLimitSpeed;
    }

    public final void setCameraRemainDist(int cameraRemainDist) {
        this.cameraRemainDist = cameraRemainDist;
    }

    public final void setCameraTotalDist(int cameraTotalDist) {
        this.cameraTotalDist = cameraTotalDist;
    }

    public final void setCurSpeed(int curSpeed) {
        this.curSpeed = curSpeed;
    }

    @Override
    @NotNull
    public String toString() {
        // Prints all five fields, including the current speed and total distance, which this class
        // exposes only through setters.
        return "RGIntervalSpeedData(cameraLimitSpeed=" + this.cameraLimitSpeed + ", cameraTotalDist=" + this.cameraTotalDist + ", cameraRemainDist=" + this.cameraRemainDist + ", cameraAverageSpeed=" + this.cameraAverageSpeed + ", curSpeed=" + this.curSpeed + ')';
    }
}
