/*
 * Builds motion detectors from the ad's btnInteractionInfo settings and registers them with the
 * ShakeController in detectorHolder. registerAccelerometer gives a ShakeDetector per-axis enable
 * flags and speed thresholds. registerRotationVector gives a RotationVectorDetector per-axis
 * enable flags and angles. Each returns false when no axis of its kind is enabled or when setup
 * throws; otherwise it returns the result of registerDetector.
 */
package com.tapsdk.tapad;

import android.app.Activity;

import com.tapsdk.tapad.log.TapADLogger;
import com.tapsdk.tapad.model.entities.AdInfo;

import java.util.concurrent.atomic.AtomicBoolean;

import common.RotationVectorDetector;
import common.SensorResultCallback;
import app.ads2.ShakeController;
import app.ads2.ShakeDetector;

/**
 * 传感器管理器，根据广告配置创建并注册传感器检测器。
 */
public final class MotionDetectorManager {

    public final Activity activity;
    public final SensorResultCallback resultCallback;
    public final AtomicBoolean started = new AtomicBoolean(false);
    public final AtomicBoolean triggered = new AtomicBoolean(false);

    /**
     * Both register methods hand their detector to this; if it is null, the call throws inside the
     * try and the method returns false.
     */
    public ShakeController detectorHolder;
    public DetectorCallback callbackRef;

    public MotionDetectorManager(Activity activity, SensorResultCallback resultCallback) {
        this.activity = activity;
        this.resultCallback = resultCallback;
    }

    public final boolean registerAccelerometer(AdInfo adInfo) {
        // Returns early unless at least one speed axis is enabled, so no detector is built for an
        // ad without this interaction.
        if (!adInfo.btnInteractionInfo.getBoolean("x_speed_enable") &&
                !adInfo.btnInteractionInfo.getBoolean("y_speed_enable") &&
                !adInfo.btnInteractionInfo.getBoolean("z_speed_enable")) {
            return false;
        }
        try {
            ShakeDetector detector = new ShakeDetector();

            // 读取配置参数
            boolean checkX = adInfo.btnInteractionInfo.getBoolean("x_speed_enable");
            boolean checkY = adInfo.btnInteractionInfo.getBoolean("y_speed_enable");
            boolean checkZ = adInfo.btnInteractionInfo.getBoolean("z_speed_enable");
            // Each threshold defaults to 30 when unset and is then clamped to the 5 to 200 range,
            // so 3 becomes 5, 250 becomes 200 and 30 stays 30.
            float thresholdX = adInfo.btnInteractionInfo.getNumber(30, "x_speed");
            float thresholdY = adInfo.btnInteractionInfo.getNumber(30, "y_speed");
            float thresholdZ = adInfo.btnInteractionInfo.getNumber(30, "z_speed");

            detector.xEnabled = checkX;
            detector.yEnabled = checkY;
            detector.zEnabled = checkZ;
            // 阈值限制在 5 到 200 之间
            detector.xThreshold = thresholdX < 5 ? 5 : (Math.min(thresholdX, 200));
            detector.yThreshold = thresholdY < 5 ? 5 : (Math.min(thresholdY, 200));
            detector.zThreshold = thresholdZ < 5 ? 5 : (Math.min(thresholdZ, 200));
            detector.reset();
            return detectorHolder.registerDetector(detector);
        } catch (Exception e) {
            TapADLogger.e("Exception setting up accelerometer detector", e);
            return false;
        }
    }

    public final boolean registerRotationVector(AdInfo adInfo) {
        if (!adInfo.btnInteractionInfo.getBoolean("x_degree_enable") &&
                !adInfo.btnInteractionInfo.getBoolean("y_degree_enable") &&
                !adInfo.btnInteractionInfo.getBoolean("z_degree_enable")) {
            return false;
        }
        try {
            // Unlike the accelerometer path, no range is applied here: the angles, 120 by default,
            // go to configure exactly as read.
            RotationVectorDetector detector = new RotationVectorDetector();

            detector.configure(adInfo.btnInteractionInfo.getBoolean("x_degree_enable"),
                    adInfo.btnInteractionInfo.getBoolean("y_degree_enable"),
                    adInfo.btnInteractionInfo.getBoolean("z_degree_enable"),
                    adInfo.btnInteractionInfo.getNumber(120, "x_degree"),
                    adInfo.btnInteractionInfo.getNumber(120, "y_degree"),
                    adInfo.btnInteractionInfo.getNumber(120, "z_degree"));
            return detectorHolder.registerDetector(detector);
        } catch (Exception e) {
            TapADLogger.e("Exception setting up rotation vector detector", e);
            return false;
        }
    }

    public interface DetectorCallback {
    }
}
