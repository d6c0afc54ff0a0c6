// Stand-in for MobTech's SharePrefrenceHelper: a named SharedPreferences file.
package com.mob.tools.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharePrefrenceHelper {
    private final Context context;
    private SharedPreferences prefs;

    public SharePrefrenceHelper(Context c) { context = c.getApplicationContext(); }

    public void open(String name) { open(name, 0); }
    public void open(String name, int version) { prefs = context.getSharedPreferences(name + "_" + version, Context.MODE_PRIVATE); }
    public boolean getBoolean(String key) { return prefs.getBoolean(key, false); }
    public void putBoolean(String key, boolean v) { prefs.edit().putBoolean(key, v).apply(); }
    public void putLong(String key, long v) { prefs.edit().putLong(key, v).apply(); }
}
