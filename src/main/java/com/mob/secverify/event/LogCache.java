/*
 * Single shared key-value store used by LogHandler, backed by a persistence provider that
 * SecVerifyCore creates and opens lazily on the first read or write. Every read and write holds
 * one lock, so the provider is opened once and accesses do not interleave. clearOversized
 * separately deletes a fixed-name file under the app's files directory once it grows past 200 MiB.
 */
package com.mob.secverify.event;

import com.mob.secverify.SecVerifyCore;

import java.io.File;

public class LogCache {
    private static volatile LogCache singleton;
    private Object lock = new Object();
    private String fileName;
    private Object mobProvider;

    private LogCache(String name) {
        fileName = name;
    }

    /**
     * A null value removes the key instead of storing it.
     */
    public void write(String key, Object value) {
        synchronized (lock) {
            initMobPers();
            if (value == null) {
                SecVerifyCore.getInstance().removeMobPersValue(mobProvider, key);
            } else {
                SecVerifyCore.getInstance().putMobPersValue(mobProvider, key, value);
            }
        }
    }

    /**
     * Falls back to defValue both when nothing is stored and when the provider read throws.
     */
    public <T> T read(String key, T defValue) {
        synchronized (lock) {
            initMobPers();
            T value = null;
            try {
                value = (T) SecVerifyCore.getInstance().getMobPersValue(mobProvider, key);
            } catch (Throwable ignored) {
            }
            if (value == null) {
                value = defValue;
            }
            return value;
        }
    }

    public static LogCache getDefault() {
        return getInstance("SecVerify_LOG");
    }

    /**
     * Double-checked locking on a volatile field creates one instance; the name given on the first
     * call is kept, and names passed later, the default one included, are ignored.
     */
    public static LogCache getInstance(String name) {
        if (singleton == null) {
            synchronized (LogCache.class) {
                if (singleton == null) {
                    singleton = new LogCache(name);
                }
            }
        }
        return singleton;
    }

    private void initMobPers() {
        if (mobProvider == null) {
            mobProvider = SecVerifyCore.getInstance().createMobPers();
            SecVerifyCore.getInstance().openMobPers(mobProvider, fileName, 1);
        }
    }

    public boolean clearOversized() {
        try {
            String filePath = SecVerifyCore.getInstance().getContext().getFilesDir() + "/MobPers/SecVerify_LOG" + "_1";
            File file = new File(filePath);
            // 200 * 1024 * 1024 = 209,715,200 bytes; returns true only when the file existed, was
            // larger than that, and was deleted.
            if (file.exists() && file.length() > 200 * 1024 * 1024) {
                return file.delete();
            }
        } catch (Throwable ignored) {
        }
        return false;
    }
}
