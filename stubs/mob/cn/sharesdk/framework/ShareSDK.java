// Stand-in for ShareSDK: records initialisation and hands out one Platform per name.
package cn.sharesdk.framework;

import android.content.Context;
import java.util.HashMap;

public class ShareSDK {
    public static String appKey;
    private static final HashMap<String, Platform> platforms = new HashMap<>();

    public static void initSDK(Context c, String key) { appKey = key; }

    public static synchronized Platform getPlatform(String name) { return platforms.computeIfAbsent(name, Platform::new); }
}
