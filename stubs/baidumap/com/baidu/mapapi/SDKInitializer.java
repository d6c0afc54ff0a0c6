// Stand-in for Baidu Map SDK's SDKInitializer: records initialisation and privacy consent.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    public static Context context;
    public static boolean initialized, agreePrivacy;

    public static void initialize(Context c) { context = c.getApplicationContext(); initialized = true; }

    public static void setAgreePrivacy(Context c, boolean agree) { if (context == null) context = c.getApplicationContext(); agreePrivacy = agree; }

    /** The context given to initialize, else the running application (for resource look-ups). */
    public static Context context() {
        if (context == null) try { context = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null); } catch (Exception ignored) { }
        return context;
    }
}
