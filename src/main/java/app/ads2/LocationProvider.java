/*
 * Singleton that runs at most one asynchronous location fetch at a time and caches the latest
 * result as a TapAdLocation. requestLocation sets the fetching flag under a class-level lock and
 * posts a LocationRequestTask to the main looper. The task's callback clears the flag and resets
 * startTime. On success it also stores the location and how long the fetch took.
 */
package app.ads2;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.tapsdk.tapad.TapAdLocation;

import java.util.Objects;

/**
 * 位置信息提供器 — 缓存最近一次获取到的位置信息。
 */
public final class LocationProvider {

    /**
     * Holder idiom: INSTANCE is created on the first access to this nested class.
     */
    public static final class InstanceHolder {
        public static final LocationProvider INSTANCE = new LocationProvider();
    }

    public TapAdLocation location = null;
    public TapAdLocation previousLocation = null;

    /**
     * Volatile because the callbacks clear it outside the lock that requestLocation holds while
     * reading it.
     */
    public volatile boolean fetching = false;
    /**
     * -1 while idle, the fetch start time while a fetch is running; lastDurationMs is computed
     * from it on success.
     */
    public long startTime = -1L;
    public long lastDurationMs = 0L;

    /**
     * 触发位置拉取; 已在拉取中则直接返回。
     */
    public final void requestLocation() {
        synchronized (LocationProvider.class) {
            if (fetching) return;
            fetching = true;
            startTime = System.currentTimeMillis();

            Context context = AppContextHolder.appContext;
            ResultCallback2 callback = new ResultCallback2() {
                @Override
                public void onFail(Exception e) {
                    e.getMessage();
                    fetching = false;
                    startTime = -1;
                }

                @Override
                public void onSuccess(Object result) {
                    Location rawLoc = (Location) result;
                    Objects.toString(rawLoc);
                    location = new TapAdLocation(
                            rawLoc.getLatitude(),
                            rawLoc.getLongitude(),
                            rawLoc.getAccuracy());
                    fetching = false;
                    lastDurationMs = System.currentTimeMillis() - startTime;
                    startTime = -1;
                }
            };

            LocationManager locationManager = DeviceUtils2.locationManager;
            // Without an app context the failure callback runs at once, which clears the flag so a
            // later call can try again.
            if (context == null) {
                callback.onFail(new RuntimeException("invalid params"));
            } else {
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new LocationRequestTask(context, callback));
            }
        }
    }
}
