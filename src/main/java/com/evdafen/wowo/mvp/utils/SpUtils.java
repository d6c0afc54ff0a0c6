/*
 * Stores app settings in one private preferences file, fetched through the application context on
 * every call. put picks the editor method by the value's runtime type, and get picks the reader by
 * the default's type, so the two must agree for a key. setObjectJson and getObjectJson keep whole
 * objects as JSON strings, built on put and the plain string reader.
 */
package com.evdafen.wowo.mvp.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.evdafen.wowo.WoxingApplication;

/**
 * App preferences. A value is stored by its type (String, Integer, Boolean, Float, Long; anything
 * else as its toString()); get reads it back by the type of the default value.
 */
public class SpUtils {
    private static final String FILE_NAME = "share_data";

    private static SharedPreferences sp() {
        return WoxingApplication.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(String key, Object object) {
        SharedPreferences.Editor editor = sp().edit();
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // Any other type, including null, is stored through String.valueOf, so null becomes
            // the text "null".
            editor.putString(key, String.valueOf(object));
        }
        // apply writes to disk in the background; the in-memory value is visible at once.
        editor.apply();
    }

    public static Object get(String key, Object defaultObject) {
        SharedPreferences sp = sp();
        try {
            if (defaultObject instanceof String) {
                return sp.getString(key, (String) defaultObject);
            } else if (defaultObject instanceof Integer) {
                return sp.getInt(key, (Integer) defaultObject);
            } else if (defaultObject instanceof Boolean) {
                return sp.getBoolean(key, (Boolean) defaultObject);
            } else if (defaultObject instanceof Float) {
                return sp.getFloat(key, (Float) defaultObject);
            } else if (defaultObject instanceof Long) {
                return sp.getLong(key, (Long) defaultObject);
            }
        } catch (ClassCastException e) {
            // stored under another type: hand back the stored value as it is
            Object v = sp.getAll().get(key);
            // Example: a key stored with put(key, 5) and read with default "" hits this catch and
            // returns Integer 5.
            return v == null ? defaultObject : v;
        }
        // Defaults of other types, or a null default, fall back to a string read with the
        // default's text.
        return sp.getString(key, defaultObject == null ? null : defaultObject.toString());
    }

    public static void setObjectJson(String key, Object object) {
        put(key, WoxingApplication.toJson(object));
    }

    public static <T> T getObjectJson(String key, Class<T> cls) {
        String json = sp().getString(key, null);
        // An absent key gives null without parsing anything.
        return json == null ? null : WoxingApplication.fromJson(json, cls);
    }

    public static void remove(String key) {
        sp().edit().remove(key).apply();
    }

    public static void clear() {
        sp().edit().clear().apply();
    }
}
