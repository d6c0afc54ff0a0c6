package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import androidx.annotation.NonNull;

import com.tapsdk.tapad.log.TapADLogger;
import com.tapsdk.tapad.model.entities.AdInfo;
import com.tapsdk.tapad.model.entities.TrackBackData;

import java.util.WeakHashMap;

/**
 * Shake control class managing the lifecycle of shake sensor monitoring
 * for an individual advertisement.
 */
public final class ShakeController {
    
    /**
     * Static registry of ShakeController instances.
     * Using WeakHashMap to allow garbage collection when controllers are no longer referenced.
     * Key: ShakeController instance
     * Value: Boolean indicating if this instance is currently active (sensor registered)
     */
    public static final WeakHashMap<ShakeController, Boolean> controllers = new WeakHashMap<>();

    /**
     * Represents the shake sensor type used for the current shake event.
     */
    public String sensorType;

    /**
     * The response time for the shake event in milliseconds.
     */
    public long responseTime;

    /**
     * Sampling rate of the sensor.
     */
    public int samplingRate;

    /**
     * Accuracy score of the collected sensor data.
     */
    public int accuracy;
    
    public SensorManager sensorManager;
    public Sensor accelerometerSensor;
    public Sensor rotationVectorSensor;
    public Sensor gyroscopeSensor;
    public final ShakeListener listener;
    public final AdInfo adInfo;
    
    /**
     * Track sensor registration status to prevent multiple registrations.
     */
    public boolean accelerometerRegistered = false;
    public boolean rotationRegistered = false;

    /**
     * Time of the last accepted shake, used for debouncing.
     */
    public long lastShakeTime = 0;
    
    /**
     * Record when sensor registration started for response time calculation.
     */
    public long registerStartTime = 0;

    /**
     * Sensor listener for shaking detection.
     */
    public final ShakeSensorListener sensorListener = new ShakeSensorListener();
    
    /**
     * Sensor detector for accelerometer detection
     */
    public ShakeDetector accelerometerDetector;
    
    /**
     * Sensor detector for rotation vector detection
     */
    public RotationVectorDetector rotationDetector;
    
    /**
     * Tracker for shake events.
     */
    public final ShakeTracker tracker;
    
    /**
     * Construction only looks up sensors; nothing is registered until registerDetector is called.
     * On any failure onSensorUnavailable fires, and an error is tracked only when adInfo carries
     * trackBackData, so callers must expect the sensor fields to stay null.
     */
    public ShakeController(Activity activity, ShakeListener listener, AdInfo adInfo) {
        this.listener = listener;
        this.adInfo = adInfo;
        
        // Initialize tracker
        tracker = ShakeTracker.getInstance();

        try {
            sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
            
            // getSystemService can return null here, and every register method checks
            // sensorManager again, so returning early leaves the controller inert rather than
            // broken.
            if (sensorManager == null) {
                TapADLogger.e("SensorManager is null");
                listener.onSensorUnavailable();
                if (adInfo != null && adInfo.trackBackData != null) {
                    tracker.trackSensorError(adInfo.trackBackData.requestId, adInfo.trackId, "system", "SensorManager is null");
                }
                return;
            }

            gyroscopeSensor = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
            accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            rotationVectorSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
            
            // Collect all available shake sensors
            if (adInfo != null && adInfo.trackBackData != null) {
                // This list is built and then dropped; the sensor_register event rebuilds the same
                // list at registration time.
                java.util.List<String> availableSensors = new java.util.ArrayList<>();
                if (accelerometerSensor != null) {
                    availableSensors.add("accelerometer");
                }
                if (rotationVectorSensor != null) {
                    availableSensors.add("rotation_vector");
                }
                if (gyroscopeSensor != null) {
                    availableSensors.add("gyroscope");
                }
            }

        } catch (Exception e) {
            TapADLogger.e("Failed to initialize ShakeAnimationController", e);
            listener.onSensorUnavailable();
            if (adInfo != null && adInfo.trackBackData != null) {
                tracker.trackSensorError(adInfo.trackBackData.requestId, adInfo.trackId, "system", 
                         "Failed to initialize: " + e.getMessage());
            }
        }
    }
    
    /**
     * Factory method to create a ShakeController instance with proper registration.
     * Deactivates all existing instances and registers the new one.
     * 
     * @param activity The activity containing the shake sensors
     * @param listener The shake event callback
     * @param adInfo The advertisement information
     * @return A new ShakeController instance
     */
    public static ShakeController create(Activity activity, ShakeListener listener, AdInfo adInfo) {
        // Locks on the class, while registerDetector locks on the instance, so the two do not
        // exclude each other when both walk the shared map.
        synchronized (ShakeController.class) {
            // Deactivate all existing instances
            int cleaned = 0;
            // Putting a new value for a key that is already present does not change the map's
            // structure, so this loop does not throw ConcurrentModificationException. Only the
            // newest controller is meant to hold a sensor.
            for (ShakeController existingController : controllers.keySet()) {
                existingController.stopRotationVector();
                existingController.stopAccelerometer();
                controllers.put(existingController, false);
                cleaned++;
            }
            
            if (cleaned > 0) {
                String.format("\ud83e\uddf9 Cleaned %d old shake controllers", cleaned);
            }
            
            // Create new instance
            ShakeController newController = new ShakeController(activity, listener, adInfo);
            // Stays marked inactive until registerDetector marks it active.
            controllers.put(newController, false); // Initially inactive
            return newController;
        }
    }
    
    /**
     * Does nothing when no detector is held. The finally block clears the state even if
     * unregistering throws, so a later registration can never see a stale detector.
     */
    public void stopAccelerometer() {
        if (accelerometerDetector != null && sensorManager != null) {
            try {
                sensorManager.unregisterListener(accelerometerDetector);
            } catch (Exception e) {
                // Error unregistering accelerometer detector
            } finally {
                accelerometerDetector = null;
                accelerometerRegistered = false;
            }
        }
    }

    /**
     * Register sensor detector with proper cleanup of conflicting sensors.
     */
    public boolean registerDetector(SensorDetector detector) {
        if (detector == null) {
            return false;
        }

        // Check if detector is already registered
        boolean alreadyRegistered = false;
        // A detector counts as registered only if it is the same instance and the last
        // registerListener call succeeded. A different detector of the same kind falls through and
        // replaces the old one.
        if (detector instanceof RotationVectorDetector && rotationDetector == detector && rotationRegistered) {
            alreadyRegistered = true;
        } else if (detector instanceof ShakeDetector && accelerometerDetector == detector && accelerometerRegistered) {
            alreadyRegistered = true;
        }
        
        if (alreadyRegistered) {
            return true;
        }

        // Record registration start time
        registerStartTime = System.currentTimeMillis();

        // The detector is reset before it is attached, so samples left over from an earlier use
        // cannot trigger a shake at once.
        detector.reset();
        detector.setCallback(sensorListener);

        synchronized (this) {
            // Stop the sensors of all other controllers
            for (ShakeController existingController : controllers.keySet()) {
                if (existingController != this) {
                    existingController.stopRotationVector();
                    existingController.stopAccelerometer();
                    controllers.put(existingController, false);
                }
            }
            
            // Mark current controller as active
            controllers.put(this, true);
        }

        boolean registerSuccess = false;
        String sensorName = "";
        
        // Any other SensorDetector subtype registers nothing, returns false and sends no
        // sensor_register event.
        if (detector instanceof RotationVectorDetector) {
            sensorName = "rotation_vector";
            registerSuccess = registerRotationVector((RotationVectorDetector) detector);
        } else if (detector instanceof ShakeDetector) {
            sensorName = "accelerometer";
            registerSuccess = registerAccelerometer((ShakeDetector) detector);
        }
        
        // Track sensor_register event
        if (adInfo != null && adInfo.trackBackData != null && !sensorName.isEmpty()) {
            java.util.List<String> requestedSensors = new java.util.ArrayList<>();
            requestedSensors.add(sensorName);

            java.util.List<String> availableSensors = new java.util.ArrayList<>();
            if (accelerometerSensor != null) {
                availableSensors.add("accelerometer");
            }
            if (rotationVectorSensor != null) {
                availableSensors.add("rotation_vector");
            }
            if (gyroscopeSensor != null) {
                availableSensors.add("gyroscope");
            }
            
            tracker.trackSensorRegister(
                adInfo.trackBackData.requestId,
                adInfo.trackId,
                requestedSensors,
                registerSuccess,
                availableSensors.isEmpty() ? null : availableSensors
            );
        }

        return registerSuccess;
    }
    
    /**
     * Unregisters the rotation vector detector.
     */
    public void stopRotationVector() {
        if (rotationDetector != null && sensorManager != null) {
            try {
                sensorManager.unregisterListener(rotationDetector);
            } catch (Exception e) {
                // Error unregistering rotation vector detector
            } finally {
                rotationDetector = null;
                rotationRegistered = false;
            }
        }
    }

    public boolean registerAccelerometer(@NonNull ShakeDetector detector) {
        if (sensorManager == null || accelerometerSensor == null) {
            if (adInfo != null && adInfo.trackBackData != null) {
                String reason = sensorManager == null ? "SensorManager is null" : "Accelerometer sensor not available";
                tracker.trackSensorError(adInfo.trackBackData.requestId, adInfo.trackId, "accelerometer", reason);
            }
            return false;
        }
        
        // Registering the same detector again while it is attached is a no-op that returns true.
        // Any other held detector is unregistered first, so at most one accelerometer listener is
        // ever attached.
        if (accelerometerDetector != null) {
            if (accelerometerDetector == detector && accelerometerRegistered) {
                return true; // Already registered
            }
            // Unregister the old detector first
            stopAccelerometer();
        }
        
        accelerometerDetector = detector;
        
        try {
            boolean registered = sensorManager.registerListener(
                accelerometerDetector,
                accelerometerSensor,
                SensorManager.SENSOR_DELAY_GAME
            );
            // registerListener can return false without throwing; the flag mirrors that result.
            accelerometerRegistered = registered;
            return registered;
        } catch (Exception e) {
            TapADLogger.e("Exception registering accelerometer detector", e);
            accelerometerRegistered = false;
            if (adInfo != null && adInfo.trackBackData != null) {
                tracker.trackSensorError(adInfo.trackBackData.requestId, adInfo.trackId, "accelerometer", 
                         "Failed to register: " + e.getMessage());
            }
            return false;
        }
    }

    public boolean registerRotationVector(@NonNull RotationVectorDetector detector) {
        if (sensorManager == null || rotationVectorSensor == null) {
            if (adInfo != null && adInfo.trackBackData != null) {
                String reason = sensorManager == null ? "SensorManager is null" : "Rotation vector sensor not available";
                tracker.trackSensorError(adInfo.trackBackData.requestId, adInfo.trackId, "rotation_vector", reason);
            }
            return false;
        }
        
        // Same rule as the accelerometer: the same attached instance is a no-op, and any other
        // held one is replaced.
        if (rotationDetector != null) {
            if (rotationDetector == detector && rotationRegistered) {
                return true;
            }
            stopRotationVector();
        }
        
        rotationDetector = detector;
        try {
            boolean registered = sensorManager.registerListener(
                    rotationDetector,
                    rotationVectorSensor,
                    SensorManager.SENSOR_DELAY_GAME
            );
            rotationRegistered = registered;
            return registered;
        } catch (Exception e) {
            TapADLogger.e("Exception registering rotation vector detector", e);
            rotationRegistered = false;
            if (adInfo != null && adInfo.trackBackData != null) {
                tracker.trackSensorError(adInfo.trackBackData.requestId, adInfo.trackId, "rotation_vector", 
                         "Failed to register: " + e.getMessage());
            }
            return false;
        }
    }
    
    /**
     * Inner class handling shake events from the detectors.
     */
    private final class ShakeSensorListener extends ShakeCallback {
        /**
         * Runs for every detector callback. Only the first shake after a full second passes; an
         * accepted shake then stops both sensors, so it usually fires once per registration.
         */
        @Override
        public void onSensorSample(int sensor, float intensity, float threshold) {
            long now = System.currentTimeMillis();
            // Ignore shakes within one second of the last accepted one
            if (now - lastShakeTime < 1000L) {
                return;
            }
            lastShakeTime = now;
            
            // Record sensor data for tracking
            responseTime = now - registerStartTime;
            // Determine sensor type based on shake type
            sensorType = (sensor < 7) ? "rotation_vector" : "accelerometer";
            // Fixed sampling rate value reported with tracking
            samplingRate = 50;
            // Access outer class's detectors at runtime to get real-time accuracy values
            if ("rotation_vector".equals(sensorType) && rotationDetector != null) {
                // The accuracy is read now, before stopRotationVector clears the detector
                // reference below.
                accuracy = rotationDetector.accuracy;
            } else if ("accelerometer".equals(sensorType) && accelerometerDetector != null) {
                accuracy = accelerometerDetector.accuracy;
            } else {
                accuracy = 0; // Default if detector is null
            }
            
            String shakeTypeName = getShakeTypeName(sensor);
            String.format("🎯 Shake triggered: type=%s(%d), intensity=%.2f, threshold=%.2f",
                shakeTypeName, sensor, intensity, threshold);
            
            // Track shake_trigger event
            if (adInfo != null && adInfo.trackBackData != null) {
                String shakeTypeStr;
                switch (sensor) {
                    case 4: shakeTypeStr = "X_DEGREE"; break;
                    case 5: shakeTypeStr = "Y_DEGREE"; break;
                    case 6: shakeTypeStr = "Z_DEGREE"; break;
                    case 7: shakeTypeStr = "X_SPEED"; break;
                    case 8: shakeTypeStr = "Y_SPEED"; break;
                    case 9: shakeTypeStr = "Z_SPEED"; break;
                    default: shakeTypeStr = "UNKNOWN";
                }
                tracker.trackShakeTrigger(
                    adInfo.trackBackData.requestId,
                    adInfo.trackId,
                    shakeTypeStr,
                    intensity,
                    sensorType,
                    threshold,
                    "single_sensor"
                );
            }
            
            // Track shake_animation_start event
            sendShakeAnimationStart();
            
            // Track shake_animation_complete event
            if (adInfo != null && adInfo.trackBackData != null) {
                // Reported right after the start event with user_triggered=true; no animation
                // timing is measured here.
                tracker.trackShakeAnimationComplete(
                    adInfo.trackBackData.requestId,
                    adInfo.trackId,
                    true, // user_triggered
                    sensorType,
                    responseTime,
                    samplingRate,
                    accuracy
                );
            }
            
            if (listener != null) {
                // The listener runs before the sensors are stopped, so it can still read the
                // detectors through this controller. The controller stays in the map and can
                // register again later.
                listener.onShake(sensor);
            }
            // Stop both sensors after detection, but don't cleanup the controller
            stopRotationVector();
            // Both sensors are stopped whichever one fired, so the other one cannot fire a second
            // time.
            stopAccelerometer();
        }
    }
    
    /**
     * Get shake type name for logging
     */
    private String getShakeTypeName(int shakeType) {
        switch (shakeType) {
            case 7: return "X-Speed";
            case 8: return "Y-Speed";
            case 9: return "Z-Speed";
            case 4: return "X-Degree";
            case 5: return "Y-Degree";
            case 6: return "Z-Degree";
            default: return "Unknown";
        }
    }
    
    private void sendShakeAnimationStart() {
        if (adInfo != null && adInfo.trackBackData != null) {
            tracker.trackShakeAnimationStart(
                adInfo.trackBackData.requestId,
                adInfo.trackId,
                "shake_icon_bounce"
            );
        }
    }
}
