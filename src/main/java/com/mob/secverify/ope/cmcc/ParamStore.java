package com.mob.secverify.ope.cmcc;

import java.util.concurrent.ConcurrentHashMap;

/**
 * A thread-safe key-value store shared across request building, sending and background reporting.
 * Its typed getters cast the stored object, so reading a key with a type other than the one it was
 * written with throws ClassCastException.
 */
public class ParamStore {
    private ConcurrentHashMap<String, Object> map;

    public ParamStore(int capacity) {
        this.map = new ConcurrentHashMap(capacity);
    }

    public int getInt(String key) {
        // A missing key returns 0, which cannot be told apart from a stored 0.
        return getIntOrDefault(key, 0);
    }

    public int getIntOrDefault(String key, int def) {
        if (key != null && this.map.containsKey(key)) {
            return (Integer) this.map.get(key);
        }
        return def;
    }

    public void putInt(String key, int value) {
        if (key != null) {
            this.map.put(key, value);
        }
    }

    public boolean getBoolean(String key, boolean def) {
        if (key != null && this.map.containsKey(key)) {
            return (Boolean) this.map.get(key);
        }
        return def;
    }

    public void putBoolean(String key, boolean value) {
        if (key != null) {
            this.map.put(key, value);
        }
    }

    public long getLongOrDefault(String key, long def) {
        if (key != null && this.map.containsKey(key)) {
            return (Long) this.map.get(key);
        }
        return def;
    }

    public void putLong(String key, long value) {
        if (key != null) {
            this.map.put(key, value);
        }
    }

    public String getString(String key) {
        return getStringOrDefault(key, "");
    }

    public String getStringOrDefault(String key, String def) {
        if (key != null && this.map.containsKey(key)) {
            return (String) this.map.get(key);
        }
        return def;
    }

    public void putString(String key, String value) {
        // Null keys and values are ignored, since ConcurrentHashMap rejects nulls, so writing null
        // never clears an old value.
        if (!(key == null || value == null)) {
            this.map.put(key, value);
        }
    }

    /**
     * Unlike the other getters, this one returns null for a missing key.
     */
    public byte[] getBytes(String key) {
        if (key != null) {
            return (byte[]) this.map.get(key);
        }
        return null;
    }

    public void putBytes(String key, byte[] value) {
        if (!(key == null || value == null)) {
            this.map.put(key, value);
        }
    }
}
