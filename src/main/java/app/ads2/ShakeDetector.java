/*
 * Detects shakes from accelerometer events. Each accepted sample is low-pass filtered, a per-axis
 * gradient is taken against the previous raw frame, and the combined magnitude goes into a short
 * history. A trigger needs an enabled axis whose scaled gradient exceeds its threshold while the
 * last windowSize history entries all exceed half the smallest threshold. Z is checked before Y
 * and Y before X, and the listener gets an axis code, the value and the threshold. After a
 * trigger, events are ignored for cooldownMs, and reset restores the first-sample state.
 */
package app.ads2;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import java.util.ArrayList;

/**
 * 摇一摇检测器
 */
public final class ShakeDetector implements SensorEventListener, SensorDetector {
    /**
     * True until the first accelerometer sample seeds the filter and the previous raw values.
     */
    public boolean firstSample = true;

    // 上一帧原始加速度值与滤波后的加速度值
    public float lastX, lastY, lastZ;
    public float filteredX, filteredY, filteredZ;

    public ShakeCallback listener;

    public int accuracy = 2;
    // 阈值参数
    public float thresholdX = 30.0f;
    public float thresholdY = 30.0f;
    public float thresholdZ = 30.0f;

    /**
     * All axes are off by default, so nothing triggers until a caller enables at least one.
     */
    public boolean checkX = false;
    public boolean checkY = false;
    public boolean checkZ = false;

    // 冷却时间（避免连续触发）
    public int cooldownMs = 1500;
    /**
     * 0 at start and after reset, so the cooldown check passes at once.
     */
    public long lastTriggerTime;

    // 动态阈值相关变量
    public long lastSampleTime;
    /**
     * Holds at most 8 magnitudes and is emptied on each trigger, so the next trigger needs a fresh
     * window.
     */
    public final ArrayList<Float> history = new ArrayList<Float>();
    /**
     * All 3 of the most recent magnitudes must be above the dynamic level.
     */
    public final int windowSize; // 连续采样窗口大小

    @Override
    public void setListener(ShakeSensorListener shakeSensorListener) {
        this.listener = shakeSensorListener;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        this.accuracy = accuracy;
    }

    public ShakeDetector() {
        this.windowSize = 3;
    }


    @Override
    public void onSensorChanged(SensorEvent event) {
        if (listener == null) {
            return;
        }
        if (event.sensor.getType() != Sensor.TYPE_ACCELEROMETER) {
            return;
        }

        long currentTime = System.currentTimeMillis();

        long timeSinceLastTriggered = currentTime - lastTriggerTime;

        // The cooldown is checked before anything is stored, so events during it don't move the
        // filter or the history.
        if (timeSinceLastTriggered < cooldownMs) {
            return;
        }

        float originalX = event.values[0];
        float originalY = event.values[1];
        float originalZ = event.values[2];

        if (firstSample) {
            // originalX 是 IMU 原始数据，用于和下一帧数据求差分
            lastX = originalX;
            lastY = originalY;
            lastZ = originalZ;

            // filteredX 是滤波后的数据的累加结果
            filteredX = originalX;
            filteredY = originalY;
            filteredZ = originalZ;

            lastSampleTime = currentTime;
            firstSample = false;
            return;
        }

        // 采样间隔 50 毫秒
        long elapsed = currentTime - lastSampleTime;
        // Samples closer than 50 ms to the last accepted one are dropped, which limits processing
        // to about 20 per second.
        if (elapsed < 50L) {
            return;
        }
        lastSampleTime = currentTime;

        //  滤波 (一阶低通滤波)
        final float beta = 0.8f;
        final float alpha = 1 - beta;

        // Each new sample contributes 20%; for example, filtered 0 and raw 10 give 2.
        filteredX = (alpha * originalX) + (beta * filteredX);
        filteredY = (alpha * originalY) + (beta * filteredY);
        filteredZ = (alpha * originalZ) + (beta * filteredZ);

        // 计算梯度
        float lastFilteredGradientX = (lastX - filteredX);
        float lastFilteredGradientY = (lastY - filteredY);
        float lastFilteredGradientZ = (lastZ - filteredZ);

        // 计算当前梯度
        float gradientX = Math.abs(originalX - filteredX - lastFilteredGradientX);
        float gradientY = Math.abs(originalY - filteredY - lastFilteredGradientY);
        float gradientZ = Math.abs(originalZ - filteredZ - lastFilteredGradientZ);

        // 总能量（原始摇动值）
        float totalGradient = (float) Math.sqrt(
                gradientX * gradientX +
                        gradientY * gradientY +
                        gradientZ * gradientZ) * 10;

        // 添加到历史记录
        history.add(totalGradient);
        if (history.size() > 8) {
            history.remove(0);
        }

        // 更新上一帧原始值
        lastX = originalX;
        lastY = originalY;
        lastZ = originalZ;

        //比较
        gradientX = gradientX * 10;
        gradientY = gradientY * 10;
        gradientZ = gradientZ * 10;

        // isSustained sees the magnitude appended just above.
        boolean triggerX = checkX && (gradientX > thresholdX) && isSustained();
        boolean triggerY = checkY && (gradientY > thresholdY) && isSustained();
        boolean triggerZ = checkZ && (gradientZ > thresholdZ) && isSustained();

        // At most one axis is reported per sample. Each branch restarts the cooldown and empties
        // the history.
        if (triggerZ) {
            lastTriggerTime = currentTime;
            history.clear();
            if (listener != null) {
                ((ShakeSensorListener) listener).onSensorSample(9, gradientZ, thresholdZ);
            }
        } else if (triggerY) {
            lastTriggerTime = currentTime; // 仅当实际触发时更新时间
            history.clear();
            if (listener != null) {
                ((ShakeSensorListener) listener).onSensorSample(8, gradientY, thresholdY);
            }
        } else if (triggerX) {
            lastTriggerTime = currentTime;
            history.clear();
            if (listener != null) {
                ((ShakeSensorListener) listener).onSensorSample(7, gradientX, thresholdX);
            }
        }
    }

    /**
     * 判断连续多次采样是否均超过动态阈值
     */
    public boolean isSustained() {
        // Fewer entries than windowSize never count as sustained, so at least 3 accepted samples
        // are needed after a trigger or reset.
        if (history.size() < windowSize) {
            return false;
        }

        // 检查连续采样是否均超过阈值
        float modifyGradient = 0.5f * Math.min(Math.min(thresholdX, thresholdY), thresholdZ);

        int totalCount = 0;
        int start = history.size() - windowSize;
        for (int i = start; i < history.size(); i++) {
            if (history.get(i) > modifyGradient) {
                totalCount++;
            }
        }
        return totalCount >= windowSize;
    }

    @Override
    public void reset() {
        firstSample = true;
        lastTriggerTime = 0;
        history.clear();
        // Restores the default cooldown but keeps the thresholds and axis flags as they were set.
        cooldownMs = 1500;
    }
}
