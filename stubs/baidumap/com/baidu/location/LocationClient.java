// Stand-in for Baidu Location SDK's LocationClient: delivers the device location a test or the start command sets (setMockLocation, or system property baidu.mock.location = "lat,lng,province,city,district,street,streetNumber"), repeating every scan span; none set gives a TypeCriteriaException fix.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;

public final class LocationClient {
    public static boolean agreePrivacy;
    private static BDLocation mock;
    private static final List<LocationClient> started = new ArrayList<>();
    private static final Handler main = new Handler(Looper.getMainLooper());

    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();

    public LocationClient(Context c) { }

    public static void setAgreePrivacy(boolean b) { agreePrivacy = b; }

    /** Sets where the device is (null clears it) and tells every started client. */
    public static void setMockLocation(BDLocation l) { mock = l; for (LocationClient c : new ArrayList<>(started)) c.requestLocation(); }

    public static void setMockLocation(double lat, double lng, String province, String city, String district, String street, String streetNumber) {
        setMockLocation(new BDLocation(lat, lng, "中国", province, city, district, street, streetNumber));
    }

    public static BDLocation getMockLocation() {
        String p = System.getProperty("baidu.mock.location");
        if (mock == null && p != null && !p.isEmpty()) {
            String[] f = (p + ",,,,,,").split(",", -1);
            mock = new BDLocation(Double.parseDouble(f[0].trim()), Double.parseDouble(f[1].trim()), "中国", emptyNull(f[2]), emptyNull(f[3]), emptyNull(f[4]), emptyNull(f[5]), emptyNull(f[6]));
        }
        return mock;
    }

    private static String emptyNull(String s) { return s.trim().isEmpty() ? null : s.trim(); }

    public void registerLocationListener(BDLocationListener l) { if (!listeners.contains(l)) listeners.add(l); }
    public void unRegisterLocationListener(BDLocationListener l) { listeners.remove(l); }
    public void setLocOption(LocationClientOption o) { option = o; }
    public boolean isStarted() { return started.contains(this); }

    public void start() { if (!isStarted()) started.add(this); requestLocation(); }
    public void stop() { started.remove(this); main.removeCallbacks(repeat); }

    private final Runnable repeat = this::requestLocation;

    /** Posts the current fix to the listeners on the main thread (if still started then); a scan span of 1 s or more repeats it. */
    public int requestLocation() {
        if (!isStarted()) return 1;
        main.post(() -> {
            if (!isStarted()) return;
            // Only the mock fix, or an empty fix of type TypeCriteriaException when none is set,
            // is ever delivered; the SDK obtains real fixes from the device and its location
            // service.
            BDLocation m = getMockLocation(), l = m == null ? new BDLocation() : m;
            for (BDLocationListener x : new ArrayList<>(listeners)) x.onReceiveLocation(l);
            main.removeCallbacks(repeat);
            if (isStarted() && option.scanSpan >= 1000) main.postDelayed(repeat, option.scanSpan);
        });
        return 0;
    }
}
