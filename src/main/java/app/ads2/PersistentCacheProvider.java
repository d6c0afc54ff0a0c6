/*
 * Caches key-value pairs in a ConcurrentHashMap backed by the "tap_cache" PrefsStore, writing each
 * value to storage as a type-tagged string such as "i:42" or "jo:{...}". init must run first: it
 * keeps the config, obtains the store, marks the provider initialized and schedules
 * loadMemoryCache to fill memory from storage. setProperty, remove and lookup throw
 * IllegalStateException before init. Writes go to memory first and then to storage. Reads try
 * memory and fall back to parsing the stored string, caching any hit.
 */
package app.ads2;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tapsdk.tapad.log.TapADLogger;
import com.tapsdk.tapad.m0_2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/** 持久化缓存 */
public final class PersistentCacheProvider implements Tracker {
    /**
     * Keeps the application context, so the provider does not hold on to an Activity.
     */
    public final Context appContext;
    // 内存缓存，加载了 PrefsStore 里面存的对象
    public final ConcurrentHashMap memoryCache;
    /**
     * Null until init; each path that reads or writes storage checks it first.
     */
    public PrefsStore storage;
    /**
     * Set by init once the store has been requested, whether or not one was returned.
     */
    public volatile boolean initialized;
    /**
     * True only when init obtained a store.
     */
    public volatile boolean storageReady;
    public CacheConfig config;

    public PersistentCacheProvider(@NonNull Context appContext) {
        this.memoryCache = new ConcurrentHashMap<>();
        this.initialized = false;
        this.storageReady = false;
        this.appContext = appContext.getApplicationContext();
    }
    // 反序列化还原对象
    @Nullable
    public static Object deserialize(@NonNull String value) {
        // Maps the prefix back to a value: "i:42" gives Integer 42, "b:true" gives Boolean true,
        // "jo:{}" gives an empty JSONObject. A string with no known prefix, or with a payload that
        // fails to parse, yields null.
        try {
            if (value.startsWith("s:")) {
                return value.substring(2);
            } else if (value.startsWith("i:")) {
                return Integer.parseInt(value.substring(2));
            } else if (value.startsWith("l:")) {
                return Long.parseLong(value.substring(2));
            } else if (value.startsWith("f:")) {
                return Float.parseFloat(value.substring(2));
            } else if (value.startsWith("d:")) {
                return Double.parseDouble(value.substring(2));
            } else if (value.startsWith("b:")) {
                return Boolean.parseBoolean(value.substring(2));
            } else if (value.startsWith("jo:")) {
                return new JSONObject(value.substring(3));
            } else if (value.startsWith("ja:")) {
                return new JSONArray(value.substring(3));
            }
        } catch (Exception e) {
            // 反序列化失败时返回 null 值
        }
        return null;
    }

    /**
     * Copies each string preference that deserializes to a non-null value into memoryCache; any
     * exception is logged and leaves memory partly filled.
     */
    public static void loadMemoryCache(PersistentCacheProvider cache) {
        if (cache.storage != null) {
            long startTime = System.currentTimeMillis();

            try {
                Map<String, ?> allData;
                PrefsStore storage = cache.storage;
                // 只有 PrefsStore 初始化成功，才会读取缓存对象
                if (PrefsStore.isInitialized()) {
                    allData = storage.prefs.getAll();
                } else {
                    // An empty map makes the loop below do nothing.
                    allData = new ConcurrentHashMap<String, Object>();
                }

                for (Map.Entry<String, ?> entry : allData.entrySet()) {
                    String key = entry.getKey();
                    Object value = entry.getValue();
                    if (value instanceof String) {
                        // 反序列化，存入内存缓存
                        Object deserializedValue = deserialize((String) value);
                        if (deserializedValue != null) {
                            synchronized (cache.memoryCache) {
                                // Under the memoryCache lock, the preference is read again and
                                // inserted only if it still equals the snapshot, and putIfAbsent
                                // keeps any entry already in memory. A value written or removed
                                // after getAll is therefore not overwritten by stale data.
                                if (value.equals(storage.prefs.getString(key, null))) {
                                    cache.memoryCache.putIfAbsent(key, deserializedValue);
                                }
                            }
                        }
                    }
                }
                long loadTime = System.currentTimeMillis() - startTime;

                if (cache.config.debug) {
                    int cacheSize = cache.memoryCache.size();
                }
            } catch (Exception e) {
                TapADLogger.e("PersistentCacheProvider: Failed to load memory cache", e);
            }
        }
    }

    @Override
    public final void init(@NonNull Context context, @NonNull CacheConfig config) {
        this.config = config;


        // 初始化存储
        if (!PrefsStore.isInitialized()) {
            // The shared PrefsStore is initialized only once, even across providers.
            PrefsStore.init(this.appContext);
        }
        this.storage = PrefsStore.getInstance("tap_cache");
        // Set before the memory load is scheduled, so callers can use the provider before
        // loadMemoryCache has run; lookup then falls back to storage.
        this.initialized = true;


        // 如果有实际对象，就加载缓存
        if (this.storage != null) {
            this.storageReady = true;
            final PersistentCacheProvider provider = this;
            // loadMemoryCache is wrapped in a Runnable and handed to m0_2.d instead of being
            // called inline.
            m0_2.d(new Runnable() {
                @Override
                public void run() {
                    loadMemoryCache(provider);
                }
            });
        }
    }

    @Override
    public final boolean remove(@NonNull String key) {
        // Every public operation requires init to have run.
        if (!this.initialized) {
            throw new IllegalStateException("PersistentCacheProvider not initialized");
        }

        // Takes the same lock loadMemoryCache holds for its re-check and insert, so that step
        // cannot interleave between the memory and storage removals.
        synchronized (this.memoryCache) {
            // 优先移除内存缓存
            this.memoryCache.remove(key);
            // 移除缓存文件
            if (this.storage != null) {
                this.storage.remove2(key);

                if (this.config.debug) {

                }
                // True whenever a store exists, whether or not the key was present; false means
                // only memory was cleared.
                return true;
            }

            return false;
        }
    }

    @Override

    public final void setProperty(@NonNull String key, @Nullable Object value) {
        // 初始化之后才能缓存对象
        if (!this.initialized) {
            throw new IllegalStateException("PersistentCacheProvider not initialized");
        }

        // Throws NullPointerException if config is null.
        this.config.getClass();

        // A null value deletes the key instead of being stored.
        if (value == null) {
            remove(key);
            return;
        }

        // 缓存到内存
        this.memoryCache.put(key, value);

        // 如果有实际对象，也缓存到硬盘
        if (this.storage != null) {
            try {
                // 序列化存储
                String serializedValue;
                // Each type gets a prefix that deserialize and loadFromStorage recognise; for
                // example Long 7 is stored as "l:7".
                if (value instanceof String) {
                    serializedValue = "s:" + value;
                } else if (value instanceof Integer) {
                    serializedValue = "i:" + value;
                } else if (value instanceof Long) {
                    serializedValue = "l:" + value;
                } else if (value instanceof Float) {
                    serializedValue = "f:" + value;
                } else if (value instanceof Double) {
                    serializedValue = "d:" + value;
                } else if (value instanceof Boolean) {
                    serializedValue = "b:" + value;
                } else if (value instanceof JSONObject) {
                    serializedValue = "jo:" + value.toString();
                } else if (value instanceof JSONArray) {
                    serializedValue = "ja:" + value.toString();
                } else {
                    // Any other type is stored as its toString under "s:", so it reads back from
                    // storage as a String, not as the original type.
                    serializedValue = "s:" + value;
                }

                // Persist failures are only logged and the memory entry stays set, so memory and
                // storage can differ for that key.
                this.storage.putString2(key, serializedValue);
            } catch (Exception e) {
                TapADLogger.e("PersistentCacheProvider: Failed to persist value for key: " + key, e);
            }
        }

        if (this.config.debug) {

        }
    }

    @Override

    @Nullable
    public final Object lookup(@NonNull Class type, @NonNull String key) {
        // 初始化之后才能获取缓存对象
        if (!this.initialized) {
            throw new IllegalStateException("PersistentCacheProvider not initialized");
        }


        // 优先读取内存缓存
        Object value = this.memoryCache.get(key);
        // A cached value of another type returns null without checking storage; for example an
        // Integer cached under the key when String is requested.
        if (value != null) {
            // 检查类型是否匹配
            if (type.isInstance(value)) {
                return type.cast(value);
            }
            return null;
        }

        // 再读取存储，如果存储未初始化，返回 null
        boolean doPut = this.storageReady;


        // On a memory miss the stored string is parsed, and any non-null result is put into memory
        // so later lookups skip parsing.
        value = loadFromStorage(type, key);

        // 如果数据在 storage 中找到且存储已初始化，则存入到内存缓存中
        if (doPut) {
            if (value != null) {
                this.memoryCache.put(key, value);
            }
            return value;
        }

        // 如果 storage 在 storageReady 以前未准备好，也把值放到内存缓存
        if (value != null) {
            this.memoryCache.put(key, value);
        }

        return value;
    }

    @Nullable
    public final Object loadFromStorage(@NonNull Class type, @NonNull String key) {
        // No store means nothing to read.
        if (this.storage == null) {
            return null;
        }

        // 如果 PrefsStore 初始化之后读取当前 key 对应的缓存对象
        String valueStr;
        if (PrefsStore.isInitialized()) {
            valueStr = this.storage.prefs.getString(key, null);
        } else {
            valueStr = "";
        }
        // The key is not in the preferences.
        if (valueStr == null) {
            return null;
        }

        // The payload is parsed before the type check, so a malformed payload is logged and yields
        // null for any requested type. A valid payload whose prefix does not match the requested
        // class also yields null; for example "i:5" requested as Long.
        try {
            if (valueStr.startsWith("s:")) {
                String data = valueStr.substring(2);
                if (type == String.class) {
                    return type.cast(data);
                }
            } else if (valueStr.startsWith("i:")) {
                Integer data = Integer.parseInt(valueStr.substring(2));
                if (type == Integer.class) {
                    return type.cast(data);
                }
            } else if (valueStr.startsWith("l:")) {
                Long data = Long.parseLong(valueStr.substring(2));
                if (type == Long.class) {
                    return type.cast(data);
                }
            } else if (valueStr.startsWith("f:")) {
                Float data = Float.parseFloat(valueStr.substring(2));
                if (type == Float.class) {
                    return type.cast(data);
                }
            } else if (valueStr.startsWith("d:")) {
                Double data = Double.parseDouble(valueStr.substring(2));
                if (type == Double.class) {
                    return type.cast(data);
                }
            } else if (valueStr.startsWith("b:")) {
                Boolean data = Boolean.parseBoolean(valueStr.substring(2));
                if (type == Boolean.class) {
                    return type.cast(data);
                }
            } else if (valueStr.startsWith("jo:")) {
                JSONObject data = new JSONObject(valueStr.substring(3));
                if (type == JSONObject.class) {
                    return type.cast(data);
                }
            } else if (valueStr.startsWith("ja:")) {
                JSONArray data = new JSONArray(valueStr.substring(3));
                if (type == JSONArray.class) {
                    return type.cast(data);
                }
            }
        } catch (Exception e) {
            TapADLogger.e("PersistentCacheProvider: Failed to load value for key: " + key, e);
        }

        return null;
    }
}
