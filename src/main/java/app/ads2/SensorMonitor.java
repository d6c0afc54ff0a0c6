/*
 * Keeps one process-wide instance that registers an acceleration listener and a rotation-vector
 * listener with the system SensorManager. Both listeners are built from the same ShakeConfig and
 * ShakeCallback. startListening registers them at most once until stopListening clears the flag
 * and unregisters them, so a later start only takes effect after a stop. The application Context
 * is read from AppContextHolder2 and has to be available before either call.
 */
package app.ads2;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 全局传感器监听管理器，负责加速度和旋转矢量传感器监听的注册与注销
 */
public final class SensorMonitor {

    /**
     * Declared volatile so the double-checked lazy creation in getInstance hands a fully built
     * instance to other threads.
     */
    public static volatile SensorMonitor instance;
    /**
     * Set to true by the first start that passes the config checks and cleared by stopListening;
     * it keeps the listeners from being registered twice.
     */
    public final AtomicBoolean listening = new AtomicBoolean(false);
    public AccelerationListener accelerometerListener;
    public RotationListener rotationListener;

    /**
     * 获取单例实例（双重检查锁定，确保线程安全）
     */
    public static SensorMonitor getInstance() {
        if (instance == null) {
            synchronized (SensorMonitor.class) {
                if (instance == null) {
                    instance = new SensorMonitor();
                }
            }
        }
        return instance;
    }

    /**
     * 开始监听传感器（线程安全，只有第一次调用会真正注册监听器）
     */
    public final void startListening(ShakeConfig config, ShakeCallback callback) {
        if (config == null) {
            return;
        }
        // 如果配置未启用，不监听
        if (!config.enabled) {
            return;
        }

        // 使用 CAS 确保只有第一次调用会执行
        if (listening.compareAndSet(false, true)) {
            try {
                Context appContext = AppContextHolder2.appContext;
                SensorManager sensorManager = (SensorManager) appContext.getSystemService(Context.SENSOR_SERVICE);
                Sensor accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
                Sensor rotationSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);

                // Each start creates fresh listener objects, so stopListening unregisters the pair
                // created by the most recent start.
                accelerometerListener = new AccelerationListener(config, callback);
                rotationListener = new RotationListener(config, callback);

                sensorManager.registerListener(accelerometerListener, accelerometerSensor, SensorManager.SENSOR_DELAY_NORMAL);
                sensorManager.registerListener(rotationListener, rotationSensor, SensorManager.SENSOR_DELAY_NORMAL);
            } catch (Exception e) {
                // 静默处理异常
            }
        }
    }

    /**
     * 停止监听传感器并注销监听器
     */
    public final void stopListening() {
        // The flag is cleared before unregistering so the next startListening can register again;
        // unregistering is attempted even when nothing was started.
        listening.compareAndSet(true, false);
        try {
            Context appContext = AppContextHolder2.appContext;
            SensorManager sensorManager = (SensorManager) appContext.getSystemService(Context.SENSOR_SERVICE);

            sensorManager.unregisterListener(accelerometerListener);
            sensorManager.unregisterListener(rotationListener);
        } catch (Exception e) {
            // 静默处理异常
        }
    }
}
