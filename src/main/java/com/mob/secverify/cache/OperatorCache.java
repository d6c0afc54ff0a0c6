/*
 * Keeps verification state in named PreferenceStore slots, each with a memory and a file copy: an
 * operator cache, a config cache and three per-operator default logins. Readers try memory before
 * file, drop an expired operator cache by overwriting its slot with null, and tag the returned
 * object through setInitFromType with the path that produced it (memory 2, file 0, static fields
 * 1, defaults 4). Writers merge new data with whatever the matching read path finds before storing
 * it, under a lock on a slot key constant. The int and String getters each read one ClientConfig
 * value and fall back to a fixed default when no cache or config exists.
 */
package com.mob.secverify.cache;

import com.mob.secverify.SecVerifyCore;
import com.mob.secverify.config.ClientConfig;
import com.mob.secverify.config.ClientConfig2;
import com.mob.secverify.config.VerifyCache;
import com.mob.secverify.util.PreferenceStore;

public class OperatorCache {
    /**
     * Keys for PreferenceStore slots; the save methods also lock on these strings, so two
     * constants with equal text would share one lock.
     */
    private static final String CACHE_OPERATOR_MEMORY = "cache_operator_memory";
    private static final String CACHE_OPERATOR_FILE = "cache_operator_file";
    private static final String CACHE_DEFAULT_CM_FILE = "cache_default_cm_file";
    private static final String CACHE_DEFAULT_CU_FILE = "cache_default_cu_file";
    private static final String CACHE_DEFAULT_CT_FILE = "cache_default_ct_file";

    private static final String CACHE_CONFIG_MEMORY = "cache_config_memory";
    private static final String CACHE_CONFIG_FILE = "cache_config_file";
    /**
     * Fallback logins read only by getLocalCache.
     */
    private static ClientConfig2 localCmFile;
    private static ClientConfig2 localCuFile;
    private static ClientConfig2 localCtFile;

    public static VerifyCache getMemoryOperatorCache() {
        VerifyCache cache = PreferenceStore.getInstance().getFromMemory(CACHE_OPERATOR_MEMORY, null);
        if (cache != null) {
            // An expired entry is cleared from the memory slot only; the file slot is checked on
            // its own by getFileOperatorCache.
            if (cache.isExpired()) {
                SecVerifyCore.getInstance().log("INIT_CACHE memory cache is expired");
                saveOperatorMemory(null);
                return null;
            } else {
                // A cache already tagged 1 keeps that tag; anything else is retagged 2 on each
                // read from memory.
                if (cache.getInitFromType() != 1) {
                    cache.setInitFromType(2);
                }
            }
        }
        return cache;
    }

    public static VerifyCache getFileOperatorCache() {
        VerifyCache cache = PreferenceStore.getInstance().getFromFile(CACHE_OPERATOR_FILE, null);
        if (cache != null) {
            // Same rules as the memory read: expiry clears only the file slot, and a surviving
            // entry keeps tag 1 or is retagged 0.
            if (cache.isExpired()) {
                SecVerifyCore.getInstance().log("INIT_CACHE file cache is expired");
                saveOperatorFile(null);
                return null;
            } else {
                if (cache.getInitFromType() != 1) {
                    cache.setInitFromType(0);
                }
            }
        }
        return cache;
    }

    public static VerifyCache getOperatorCache() {
        // 优先使用内存缓存
        VerifyCache cache = getMemoryOperatorCache();
        if (cache != null) {
            return cache;
        } else {
            // The file result is not copied into memory, so each later call repeats the file
            // lookup until something saves to the memory slot.
            cache = getFileOperatorCache();
        }
        return cache;
    }

    public static VerifyCache getDefaultCache() {
        ClientConfig2 defaultCmFile = PreferenceStore.getInstance().getFromFile(CACHE_DEFAULT_CM_FILE, null);
        ClientConfig2 defaultCuFile = PreferenceStore.getInstance().getFromFile(CACHE_DEFAULT_CU_FILE, null);
        ClientConfig2 defaultCtFile = PreferenceStore.getInstance().getFromFile(CACHE_DEFAULT_CT_FILE, null);
        // Built when any default exists; absent operators stay null in the result, and with all
        // three absent the method returns null rather than an empty cache.
        if (defaultCmFile != null || defaultCuFile != null || defaultCtFile != null) {
            VerifyCache cache = new VerifyCache();
            cache.setInitFromType(4);
            cache.setCmccLogin(defaultCmFile);
            cache.setCuccLogin(defaultCuFile);
            cache.setCtccLogin(defaultCtFile);
            return cache;
        }
        return null;
    }

    public static VerifyCache getLocalCache() {
        // Wraps the static fallback logins in a new cache tagged 1 whenever at least one of them
        // is set.
        if (localCuFile != null || localCmFile != null || localCtFile != null) {
            SecVerifyCore.getInstance().log("INIT_CACHE use local");
            VerifyCache cache = new VerifyCache();
            cache.setCmccLogin(localCmFile);
            cache.setCuccLogin(localCuFile);
            cache.setCtccLogin(localCtFile);
            cache.setInitFromType(1);
            return cache;
        }
        return null;
    }

    /**
     * Unlike the operator reads, the config slots have no expiry check and the tag is always
     * overwritten, 2 for memory and 0 for file, even on an object tagged 1.
     */
    public static VerifyCache getConfigCache() {
        VerifyCache cache = PreferenceStore.getInstance().getFromMemory(CACHE_CONFIG_MEMORY, null);
        if (cache != null) {
            cache.setInitFromType(2);
            return cache;
        } else {
            cache = PreferenceStore.getInstance().getFromFile(CACHE_CONFIG_FILE, null);
            if (cache != null) {
                cache.setInitFromType(0);
                return cache;
            }
        }
        return null;
    }

    private static void saveConfigMemory(VerifyCache cache) {
        // Serializes writes to this slot with any other block in this class that locks on the same
        // constant.
        synchronized (CACHE_CONFIG_MEMORY) {
            PreferenceStore.getInstance().putInMemory(CACHE_CONFIG_MEMORY, cache);
        }
    }

    private static void saveConfigFile(VerifyCache cache) {
        synchronized (CACHE_CONFIG_FILE) {
            PreferenceStore.getInstance().putInFile(CACHE_CONFIG_FILE, cache);
        }
    }

    /**
     * Reads the operator cache, not the config cache, so an expired or missing operator cache
     * yields the default 1 even when the config slots still hold data.
     */
    public static int getOperatorType() {
        VerifyCache cache = getOperatorCache();
        if (cache != null) {
            ClientConfig clientConfig = cache.getClientConfig();
            if (clientConfig != null) {
                return clientConfig.getSlotsEnable();
            }
        }
        return 1;
    }

    /**
     * getRetryTimes, getTimeout, getMaxCount, getConfigName and getConfigFlag read the config
     * cache instead; each returns its ClientConfig getter's value, or 1, 3000, 1, null and 0
     * respectively when there is no cache or no client config.
     */
    public static int getRetryTimes() {
        VerifyCache cache = getConfigCache();
        if (cache != null) {
            ClientConfig clientConfig = cache.getClientConfig();
            if (clientConfig != null) {
                return clientConfig.getIgnoreSwitchError();
            }
        }
        return 1;
    }

    public static int getTimeout() {
        VerifyCache cache = getConfigCache();
        if (cache != null) {
            ClientConfig clientConfig = cache.getClientConfig();
            if (clientConfig != null) {
                return clientConfig.getSwitchTimeout();
            }
        }
        return 3000;
    }

    public static int getMaxCount() {
        VerifyCache cache = getConfigCache();
        if (cache != null) {
            ClientConfig clientConfig = cache.getClientConfig();
            if (clientConfig != null) {
                return clientConfig.getLogSwitch();
            }
        }
        return 1;
    }

    public static String getConfigName() {
        VerifyCache cache = getConfigCache();
        if (cache != null) {
            ClientConfig clientConfig = cache.getClientConfig();
            if (clientConfig != null) {
                return clientConfig.getFactoryBlst();
            }
        }
        return null;
    }

    public static int getConfigFlag() {
        VerifyCache cache = getConfigCache();
        if (cache != null) {
            ClientConfig clientConfig = cache.getClientConfig();
            if (clientConfig != null) {
                return clientConfig.getIsOperatorCode();
            }
        }
        return 0;
    }

    public static void saveOperatorCache(VerifyCache cache) {
        // Looking up the existing cache also clears expired slots, so an expired entry counts as
        // absent.
        VerifyCache originCache = getMemoryOperatorCache();
        if (originCache == null) {
            originCache = getFileOperatorCache();
        }
        // The operator slots are written only when an earlier operator cache exists; on a first
        // save only the config slots below receive the data and getOperatorCache still returns
        // null.
        if (originCache != null) {
            VerifyCache mergedCache = VerifyCache.mergeCache(cache, originCache);
            saveOperatorMemory(mergedCache);
            saveOperatorFile(mergedCache);
        }
        // The config slots get the unmerged argument, replacing what they held before.
        saveConfigMemory(cache);
        saveConfigFile(cache);
    }

    /**
     * getOperatorPolicy and getOperatorLevel read the operator cache like getOperatorType and also
     * default to 1.
     */
    public static int getOperatorPolicy() {
        VerifyCache cache = getOperatorCache();
        if (cache != null) {
            ClientConfig clientConfig = cache.getClientConfig();
            if (clientConfig != null) {
                return clientConfig.getSubIdEnable();
            }
        }
        return 1;
    }

    public static int getOperatorLevel() {
        VerifyCache cache = getOperatorCache();
        if (cache != null) {
            ClientConfig clientConfig = cache.getClientConfig();
            if (clientConfig != null) {
                return clientConfig.getSubIdsEnable();
            }
        }
        return 1;
    }

    private static void saveOperatorFile(VerifyCache cache) {
        synchronized (CACHE_OPERATOR_FILE) {
            PreferenceStore.getInstance().putInFile(CACHE_OPERATOR_FILE, cache);
        }
    }

    /**
     * Merges into the stored config cache, with the argument order reversed from
     * saveOperatorCache, and writes the result into the config slots.
     */
    public static void saveConfigCache(VerifyCache cache) {
        // With no stored config the argument is saved as given; the stored value comes through
        // getConfigCache, which retags it before the merge.
        VerifyCache originCache = getConfigCache();
        if (originCache != null) {
            cache = VerifyCache.mergeCache(originCache, cache);
        }
        saveConfigMemory(cache);
        saveConfigFile(cache);
    }

    public static void saveDefaultCache(VerifyCache cache) {
        // All three default slots are written under the CM key's lock, and the argument must be
        // non-null because its client config is read unconditionally.
        synchronized (CACHE_DEFAULT_CM_FILE) {
            ClientConfig clientConfig = cache.getClientConfig();
            // A missing client config leaves every stored default untouched, while a null default
            // login for one operator clears only that operator's slot.
            if (clientConfig != null) {
                if (clientConfig.getDefaultCmccLogin() != null) {
                    PreferenceStore.getInstance().putInFile(CACHE_DEFAULT_CM_FILE, clientConfig.getDefaultCmccLogin());
                } else {
                    PreferenceStore.getInstance().putInFile(CACHE_DEFAULT_CM_FILE, null);
                }
                if (clientConfig.getDefaultCuccLogin() != null) {
                    PreferenceStore.getInstance().putInFile(CACHE_DEFAULT_CU_FILE, clientConfig.getDefaultCuccLogin());
                } else {
                    PreferenceStore.getInstance().putInFile(CACHE_DEFAULT_CU_FILE, null);
                }
                if (clientConfig.getDefaultCtccLogin() != null) {
                    PreferenceStore.getInstance().putInFile(CACHE_DEFAULT_CT_FILE, clientConfig.getDefaultCtccLogin());
                } else {
                    PreferenceStore.getInstance().putInFile(CACHE_DEFAULT_CT_FILE, null);
                }
            }
        }
    }

    private static void saveOperatorMemory(VerifyCache cache) {
        synchronized (CACHE_OPERATOR_MEMORY) {
            PreferenceStore.getInstance().putInMemory(CACHE_OPERATOR_MEMORY, cache);
        }
    }

    /**
     * Stores the same object in all four operator and config slots without merging, then refreshes
     * the defaults, so the argument must be non-null for saveDefaultCache.
     */
    public static void saveAllCaches(VerifyCache cache) {
        saveOperatorMemory(cache);
        saveOperatorFile(cache);
        saveConfigMemory(cache);
        saveConfigFile(cache);
        saveDefaultCache(cache);
    }

    /**
     * Reads the operator cache in the same memory-then-file order as getOperatorCache and returns
     * the client id of the login stored for the given operator; null when there is no cache or no
     * login for that operator.
     */
    public static String getCacheItem(String operator) {
        VerifyCache cache = getMemoryOperatorCache();
        if (cache == null) {
            cache = getFileOperatorCache();
        }
        if (cache != null) {
            ClientConfig2 config2 = cache.getLoginForOperator(operator);
            if (config2 != null) {
                return config2.getClientId();
            }
        }
        return null;
    }

}
