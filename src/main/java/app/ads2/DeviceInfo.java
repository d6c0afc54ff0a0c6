/*
 * Holds one shared snapshot of device hardware details and an install identifier, created lazily
 * through getInstance. The constructor loads hardware values cached by an earlier run, reads the
 * screen metrics, and then loads or creates the install id and time. It finally hands
 * ThreadManager.a a task that rereads CPU frequency, cameras, sensors and radio version and saves
 * them back to the cache. fillDeviceMap reports whatever the fields hold when it is called; on a
 * first run with no cache, those are zeros and empty strings until the task has run.
 */
package app.ads2;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Size;

import com.tapsdk.tapad.group.config.ThreadManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public final class DeviceInfo {
    /**
     * Volatile so the unsynchronized first null check in getInstance sees a fully built object.
     */
    public static volatile DeviceInfo instance;
    /**
     * Highest CPU0 frequency as read from sysfs; 0 when neither file gives a value.
     */
    public long cpuFreq;

    public String screenResolution = "";
    public int screenDpi;
    public int cameraCount;
    public long cameraMaxPixels;
    public float cameraMaxZoom;
    public int sensorCount;
    public String radioVersion = "";

    /**
     * Install id and time are kept in the tapad_device_info preferences, apart from the hardware
     * cache.
     */
    public String installId = "";
    public long installTime = 0;

    public DeviceInfo() {
        loadExtraInfo();
        readScreenInfo();
        try {
            // If reading throws, installId is reset to empty so a new id is generated below.
            installId = AppContextHolder2.appContext.getSharedPreferences("tapad_device_info", Context.MODE_PRIVATE).getString("fInstallId", "");
            installTime = AppContextHolder2.appContext.getSharedPreferences("tapad_device_info", Context.MODE_PRIVATE).getLong("fInstall", 0);
        } catch (Exception ignore) {
            installId = "";
        }
        // A missing or empty id produces a random UUID and the current time. They are saved with
        // apply; if saving throws, they still stay in memory for this instance.
        if (TextUtils.isEmpty(installId)) {
            try {
                installId = UUID.randomUUID().toString();
                installTime = System.currentTimeMillis();
                AppContextHolder2.appContext.getSharedPreferences("tapad_device_info", Context.MODE_PRIVATE).edit().putString("fInstallId", installId).apply();
                AppContextHolder2.appContext.getSharedPreferences("tapad_device_info", Context.MODE_PRIVATE).edit().putLong("fInstall", installTime).apply();
            } catch (Exception ignore) {
            }
        }
        ThreadManager.a(new Runnable() {
            @Override
            public void run() {

                // cpuinfo_max_freq is tried first; scaling_max_freq is tried only when the first
                // read gives 0 or less, for example when the file is missing.
                long freq = readFileLong("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq");

                if (freq <= 0) {
                    freq = readFileLong("/sys/devices/system/cpu/cpu0/cpufreq/scaling_max_freq");
                }

                cpuFreq = freq;
                readCameraInfo();
                readSensorCount(DeviceInfo.this);
                readRadioVersion(DeviceInfo.this);
                // Saving runs last, so it persists the values this task just read.
                saveExtraInfo(DeviceInfo.this);
            }
        });
    }

    /**
     * Returns the first line of the file parsed as a long, or 0 when the file is missing, empty or
     * not numeric, or when reading throws.
     */
    public static long readFileLong(String path) {
        try {
            File file = new File(path);
            if (!file.exists()) return 0;
            BufferedReader reader = new BufferedReader(new FileReader(file));
            String line = reader.readLine();
            reader.close();
            if (line != null && !line.trim().isEmpty()) {
                return Long.parseLong(line.trim());
            }
        } catch (Exception ignore) {
        }
        return 0;
    }

    /**
     * sensorCount keeps its previous value when there is no SensorManager or the lookup throws.
     */
    public static void readSensorCount(DeviceInfo info) {
        try {
            SensorManager sm = (SensorManager) AppContextHolder2.appContext.getSystemService(Context.SENSOR_SERVICE);
            if (sm != null) {
                List<Sensor> sensors = sm.getSensorList(Sensor.TYPE_ALL);
                info.sensorCount = sensors != null ? sensors.size() : 0;
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * A null or empty radio version leaves the previous (cached or empty) value in place.
     */
    public static void readRadioVersion(DeviceInfo info) {
        try {
            String v = Build.getRadioVersion();
            if (v != null && !v.isEmpty()) {
                info.radioVersion = v;
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * Writes the same six keys loadExtraInfo reads, so the next instance starts from these values.
     */
    public static void saveExtraInfo(DeviceInfo info) {
        try {
            SharedPreferences.Editor editor =
                    AppContextHolder2.appContext.getSharedPreferences("dirichlet_device_http_infos_cache", Context.MODE_PRIVATE).edit();
            editor.putLong("extraInfo_cpuFre", info.cpuFreq);
            editor.putInt("extraInfo_cameraCount", info.cameraCount);
            editor.putLong("extraInfo_cameraMaxPixels", info.cameraMaxPixels);
            editor.putFloat("extraInfo_cameraMaxZoom", info.cameraMaxZoom);
            editor.putInt("extraInfo_sensorCount", info.sensorCount);
            editor.putString("extraInfo_radioVersion", info.radioVersion);
            editor.apply();
        } catch (Exception ignore) {
        }
    }

    /**
     * Creates the instance once; creation runs inside this synchronized method and also under a
     * lock on DeviceInfoCollector.class.
     */
    public static synchronized DeviceInfo getInstance() {
        if (instance == null) {
            synchronized (DeviceInfoCollector.class) {
                if (instance == null) {
                    instance = new DeviceInfo();
                }
            }
        }
        return instance;
    }

    /**
     * Keeps the largest pixel-array area and the largest max digital zoom across all cameras. A
     * camera that throws CameraAccessException is skipped. If the id list cannot be read, all
     * three camera fields keep their previous values.
     */
    public final void readCameraInfo() {
        try {
            CameraManager cm = (CameraManager)
                    AppContextHolder2.appContext.getSystemService(Context.CAMERA_SERVICE);
            if (cm == null) return;
            String[] ids = cm.getCameraIdList();
            cameraCount = ids.length;
            long maxPixels = 0;
            float maxZoom = 0;
            for (String id : ids) {
                try {
                    CameraCharacteristics chars = cm.getCameraCharacteristics(id);
                    Size pixelArraySize = chars.get(
                            CameraCharacteristics.SENSOR_INFO_PIXEL_ARRAY_SIZE);
                    if (pixelArraySize != null) {
                        // Widened to long before multiplying, so large sensors cannot overflow
                        // int; 4000 x 3000 gives 12000000.
                        long px = (long) pixelArraySize.getWidth() * pixelArraySize.getHeight();
                        if (px > maxPixels) maxPixels = px;
                    }
                    Float digitalZoom = chars.get(
                            CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
                    if (digitalZoom != null && digitalZoom > maxZoom) {
                        maxZoom = digitalZoom;
                    }
                } catch (CameraAccessException ignore) {
                }
            }
            cameraMaxPixels = maxPixels;
            cameraMaxZoom = maxZoom;
        } catch (Exception ignore) {
        }
    }

    /**
     * Copies the current field values under snake_case keys into the given map.
     */
    public final void fillDeviceMap(HashMap appConfigMap) {
        appConfigMap.put("cpu_fre", cpuFreq);
        appConfigMap.put("screen_resolution", screenResolution);
        appConfigMap.put("screen_dpi", screenDpi);
        appConfigMap.put("camera_count", cameraCount);
        appConfigMap.put("camera_max_pixels", cameraMaxPixels);
        appConfigMap.put("camera_max_zoom", cameraMaxZoom);
        appConfigMap.put("sensor_count", sensorCount);
        appConfigMap.put("radio_version", radioVersion);
    }

    public final void readScreenInfo() {
        try {
            DisplayMetrics dm = AppContextHolder2.appContext.getResources().getDisplayMetrics();
            // Formatted as width x height in pixels, for example 1080x2400; the screen values are
            // read fresh and never cached.
            screenResolution = dm.widthPixels + "x" + dm.heightPixels;
            screenDpi = dm.densityDpi;
        } catch (Exception ignore) {
        }
    }

    /**
     * Restores the values written by saveExtraInfo; a missing key gives 0 or an empty string.
     */
    public final void loadExtraInfo() {
        try {
            SharedPreferences sp =
                    AppContextHolder2.appContext.getSharedPreferences("dirichlet_device_http_infos_cache", Context.MODE_PRIVATE);
            cpuFreq = sp.getLong("extraInfo_cpuFre", 0);
            cameraCount = sp.getInt("extraInfo_cameraCount", 0);
            cameraMaxPixels = sp.getLong("extraInfo_cameraMaxPixels", 0);
            cameraMaxZoom = sp.getFloat("extraInfo_cameraMaxZoom", 0);
            sensorCount = sp.getInt("extraInfo_sensorCount", 0);
            radioVersion = sp.getString("extraInfo_radioVersion", "");
        } catch (Exception ignore) {
        }
    }
}
