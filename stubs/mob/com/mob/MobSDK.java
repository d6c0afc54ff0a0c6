// Stand-in for MobTech's MobSDK: records the privacy-policy grant and hands out the application context.
package com.mob;

import android.content.Context;

public class MobSDK {
    public static Boolean policyGranted;
    private static Context context;

    public static void submitPolicyGrantResult(boolean granted) { policyGranted = granted; }

    public static Context getContext() {
        if (context == null) try { context = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null); } catch (Exception ignored) { }
        return context;
    }
}
