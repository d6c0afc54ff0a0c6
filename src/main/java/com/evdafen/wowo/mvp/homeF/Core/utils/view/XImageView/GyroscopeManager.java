/*
 * Integrates the gyroscope's rotation rate about the device's y axis into an angle clamped to
 * ±π/4. It pushes that angle, scaled to -1..1, to every XImageView passed to addView. register
 * starts listening at game rate and resets the timestamp, so the first event afterwards only sets
 * the baseline, and unregister stops updates. The accumulated angle is kept across registrations.
 */
package com.evdafen.wowo.mvp.homeF.Core.utils.view.XImageView;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 陀螺仪：把手机绕竖轴的转角（±45°）换算成 -1..1 的进度，交给全景图控件平移
 */
public class GyroscopeManager implements SensorEventListener {
    private static final double MAX = Math.PI / 4;
    private final List<XImageView> views = new ArrayList<>();
    private SensorManager sensorManager;
    private long lastTimestamp;
    private double angle;

    public void register(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        Sensor gyro = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
        if (gyro != null) sensorManager.registerListener(this, gyro, SensorManager.SENSOR_DELAY_GAME);
        lastTimestamp = 0;
    }

    public void unregister() {
        if (sensorManager != null) sensorManager.unregisterListener(this);
        sensorManager = null;
    }

    void addView(XImageView view) {
        // Duplicates are skipped, so a view registered twice is still updated once per event.
        if (!views.contains(view)) views.add(view);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (lastTimestamp != 0) {
            // Rate in rad/s times the nanosecond interval over 1e9 gives radians; e.g. 0.5 rad/s
            // over 20 ms adds 0.01 rad.
            angle += event.values[1] * (event.timestamp - lastTimestamp) / 1e9;
            angle = Math.max(-MAX, Math.min(MAX, angle));
            // Dividing by MAX maps the clamped angle onto -1..1, e.g. π/8 gives 0.5.
            for (XImageView v : views) v.updateProgress((float) (angle / MAX));
        }
        lastTimestamp = event.timestamp;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
