/*
 * Turns ROTATION_VECTOR sensor events into rotation triggers. onSensorChanged converts each event
 * to yaw, pitch and roll in degrees. It takes a baseline on the first sample, or when more than
 * three seconds have passed since the baseline; otherwise it widens per-axis min/max ranges.
 * evaluateRotation compares each range with its clamped threshold and calls the listener with 6, 5
 * or 4 for z, y or x. Axes stay disabled until configure runs. After a trigger, reset() forces a
 * new baseline, and a one-second cooldown follows.
 */
package app.ads2;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.tapsdk.tapad.log.TapADLogger;

/**
 * 旋转矢量检测器 - 基于 ROTATION_VECTOR 实现
 * - xThreshold (旋转角度) → pitch (俯仰角) 变化检测
 * - yThreshold (旋转角度) → roll (翻滚角) 变化检测
 * - zThreshold (旋转角度) → yaw (偏航角) 变化检测
 */
public final class RotationVectorDetector implements SensorEventListener, SensorDetector {

    /**
     * setListener stores a ShakeSensorListener here, which is why the casts in evaluateRotation
     * hold for listeners set through it.
     */
    public ShakeCallback listener = null;

    public boolean xEnabled = false;
    public boolean yEnabled = false;
    public boolean zEnabled = false;

    /**
     * Degrees; after configure, always between 5 and 180.
     */
    public int xThreshold;
    public int yThreshold;
    public int zThreshold;

    // 数据验证：角度阈值的合理范围
    private static final int MIN_DEGREE_THRESHOLD = 5;   // 最小

    private static final int MAX_DEGREE_THRESHOLD = 180; // 最大半圈

    /**
     * Baselines for roll and yaw. Pitch needs none because its range is tracked directly.
     */
    public float refRoll;
    public float refYaw;

    public float minPitch;
    public float maxPitch;

    public float minRoll;
    public float maxRoll;

    public float minYaw;
    public float maxYaw;

    public int accuracy = SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM;

    /**
     * While true, the next accepted sample becomes the baseline instead of being evaluated.
     */
    public boolean firstSample = true;
    /**
     * Milliseconds of the last trigger; 0 after reset, so no cooldown applies.
     */
    public long lastTriggerTime;
    /**
     * Time the baseline was taken. Later samples do not update it.
     */
    public long lastSampleTime;

    // 自己设置 x,y,z 阈值
    public void configure(boolean xEnabled, boolean yEnabled, boolean zEnabled,
                           int xThreshold, int yThreshold, int zThreshold) {
        this.xEnabled = xEnabled;
        this.yEnabled = yEnabled;
        this.zEnabled = zEnabled;
        this.xThreshold = clampDegree(xThreshold);
        this.yThreshold = clampDegree(yThreshold);
        this.zThreshold = clampDegree(zThreshold);

        String.format(
                "⚙️ Rotation detector configured: x=%s(%d°), y=%s(%d°), z=%s(%d°)",
                xEnabled ? "ON" : "OFF", this.xThreshold,
                yEnabled ? "ON" : "OFF", this.yThreshold,
                zEnabled ? "ON" : "OFF", this.zThreshold);

        // A new configuration starts from a fresh baseline with no cooldown.
        reset();
    }

    @Override
    public void setListener(ShakeSensorListener listener) {
        this.listener = listener;
    }

    // 数据完整性检测：检测角度是否合理
    public static int clampDegree(int degree) {
        // Examples: 3 becomes 5, 200 becomes 180, and 45 stays 45.
        if (degree < MIN_DEGREE_THRESHOLD) {
            String.format("Degree threshold too low (%d°), clamping to %d°",
                    degree, MIN_DEGREE_THRESHOLD);
            return MIN_DEGREE_THRESHOLD;
        }
        if (degree > MAX_DEGREE_THRESHOLD) {
            String.format("Degree threshold too high (%d°), clamping to %d°",
                    degree, MAX_DEGREE_THRESHOLD);
            return MAX_DEGREE_THRESHOLD;
        }
        return degree;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        this.accuracy = accuracy;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // With no listener, events are dropped without touching any state.
        if (listener == null) {
            return;
        }

        if (event.sensor.getType() != Sensor.TYPE_ROTATION_VECTOR) {
            return;
        }

        // Events within 1000 ms of lastTriggerTime are ignored entirely, including baseline
        // updates.
        final long currentTime = System.currentTimeMillis();
        // 1秒冷却时间
        if ((currentTime - lastTriggerTime) < 1000) {
            return;
        }

        try {
            // 1. 获取旋转矩阵
            float[] rotationMatrix = new float[16];
            SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values);

            // 2. 提取欧拉角 (yaw/偏航, pitch/俯仰, roll/翻滚)
            float[] orientationAngles = new float[3];
            // getOrientation fills azimuth, pitch and roll in radians. In degrees, yaw and roll
            // span -180 to 180 and pitch spans -90 to 90.
            SensorManager.getOrientation(rotationMatrix, orientationAngles);

            // 3. 转换为度
            float yaw = (float) Math.toDegrees(orientationAngles[0]);    // 偏航角
            float pitch = (float) Math.toDegrees(orientationAngles[1]);  // 俯仰角
            float roll = (float) Math.toDegrees(orientationAngles[2]);   // 翻滚角

            // 首次采样：初始化基准值
            if (firstSample) {
                // A baseline sample is never evaluated, so a trigger needs at least one more
                // event.
                refRoll = roll;
                refYaw = yaw;

                minPitch = maxPitch = pitch;
                minRoll = maxRoll = roll;
                minYaw = maxYaw = yaw;

                lastSampleTime = currentTime;
                firstSample = false;
                return;
            }

            // 采样超时：重置基准
            if (currentTime - lastSampleTime > 3000) { // 3秒重置
                // lastSampleTime is set only when a baseline is taken, so ranges collect over
                // windows of at most 3 s. For example, with a baseline at t=0, a sample at t=3001
                // becomes the new baseline and the earlier range is discarded.
                refRoll = roll;
                refYaw = yaw;

                minPitch = maxPitch = pitch;
                minRoll = maxRoll = roll;
                minYaw = maxYaw = yaw;

                lastSampleTime = currentTime;
                firstSample = false;
                return;
            }

            // 更新最大/最小值
            maxPitch = Math.max(maxPitch, pitch);
            // Pitch is updated without wrap handling because its value stays within -90 to 90.
            minPitch = Math.min(minPitch, pitch);
            // Roll and yaw can jump across ±180, so they are measured relative to their baseline.
            updateAxis(roll, refRoll, "y");
            updateAxis(yaw, refYaw, "z");

            evaluateRotation(currentTime);

        } catch (Exception e) {
            // On an exception the event is logged and dropped; the collected ranges are kept.
            TapADLogger.e("TapRotationVectorDetector onSensorChanged exception", e);
        }
    }

    public void updateAxis(float current, float ref, String axis) {
        // Folds the difference into -180 to 180. Example: ref 170 and current -170 give -340 % 360
        // = -340, then +360 = 20. local becomes 190, so the range grows by 20° instead of jumping
        // 340°.
        float delta = (current - ref) % 360;
        if (delta > 180) {
            delta -= 360;
        } else if (delta < -180) {
            delta += 360;
        }
        // local may fall outside -180 to 180, which keeps min and max continuous across the wrap
        // point.
        float local = ref + delta;
        // A delta beyond ±90° goes to updateExtremes, which moves only the bound on the side of
        // delta's sign.
        if ("y".equals(axis)) {
            // y轴
            if (Math.abs(delta) > 90) {
                // 异常数据
                updateExtremes(delta, "y");
                return;
            }
            minRoll = Math.min(minRoll, local);
            maxRoll = Math.max(maxRoll, local);
            return;
        }
        if ("z".equals(axis)) {
            // z轴
            if (Math.abs(delta) > 90) {
                updateExtremes(delta, "z");
                return;
            }
            minYaw = Math.min(minYaw, local);
            maxYaw = Math.max(maxYaw, local);
        }
    }

    /**
     * A positive delta can only raise the maximum; a negative or zero delta can only lower the
     * minimum.
     */
    public void updateExtremes(float delta, String axis) {

        // 异常时更新极值 - 使用原始 delta 而不是 local
        if ("y".equals(axis)) {
            if (delta > 0) {
                maxRoll = Math.max(maxRoll, refRoll + delta);
            } else {
                minRoll = Math.min(minRoll, refRoll + delta);
            }
        } else if ("z".equals(axis)) {
            if (delta > 0) {
                maxYaw = Math.max(maxYaw, refYaw + delta);
            } else {
                minYaw = Math.min(minYaw, refYaw + delta);
            }
        }
    }

    // 检查各轴旋转角度是否超过阈值，回调类型：4 = x 轴，5 = y 轴，6 = z 轴
    public void evaluateRotation(long currentTime) {
        // 1. 检查 pitch 旋转角度
        float pitchMax = Math.abs(maxPitch - minPitch);
        // 2. 检查 roll 旋转角度
        float rollMax = Math.abs(maxRoll - minRoll);
        // A range over 180 is folded to the shorter arc. Example: min -100 and max 170 give 270,
        // which becomes min(270, 90) = 90.
        if (rollMax > 180) {
            rollMax = Math.min(rollMax, 360 - rollMax);
        }
        // 3. 检查 yaw 旋转角度
        float yawMax = Math.abs(maxYaw - minYaw);
        if (yawMax > 180) {
            yawMax = Math.min(yawMax, 360 - yawMax);
        }

        // Checks run z, then y, then x, with a strict greater-than. Only the first axis that
        // exceeds its threshold fires, so one event triggers at most one callback.
        if (zEnabled && yawMax > zThreshold) {
            // Set before the callback and again after reset, because reset zeroes it and the
            // cooldown depends on it.
            lastTriggerTime = currentTime;
            if (listener != null) {
                ((ShakeSensorListener) listener).onSensorSample(6, yawMax, zThreshold);
            }
            // Forces the next accepted sample to become a fresh baseline with new ranges.
            reset();
            lastTriggerTime = currentTime;
            return;
        }
        if (yEnabled && rollMax > yThreshold) {
            lastTriggerTime = currentTime;
            if (listener != null) {
                ((ShakeSensorListener) listener).onSensorSample(5, rollMax, yThreshold);
            }
            reset();
            lastTriggerTime = currentTime;
            return;
        }
        if (xEnabled && pitchMax > xThreshold) {
            lastTriggerTime = currentTime;
            if (listener != null) {
                ((ShakeSensorListener) listener).onSensorSample(4, pitchMax, xThreshold);
            }
            reset();
            lastTriggerTime = currentTime;
        }
    }

    /**
     * The min/max fields are not cleared here; the next baseline sample overwrites them.
     */
    @Override
    public void reset() {
        firstSample = true;
        lastTriggerTime = 0;
        lastSampleTime = 0;
    }
}
