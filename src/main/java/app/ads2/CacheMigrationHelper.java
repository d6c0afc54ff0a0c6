/*
 * Copies entries from three legacy SharedPreferences files into the RemoteConfig singleton one key
 * at a time, and records each copied entry as "name:key" in a marker preference so later runs skip
 * it. migrate reads the marker set once and calls migrateCache for each source. It passes the
 * original set for lookups and a mutable copy for additions, sums the counts, and writes the copy
 * back only when something new was copied. RemoteConfig must already be initialized, and no
 * failure is ever thrown to the caller.
 */
package app.ads2;

import android.content.Context;
import android.content.SharedPreferences;

import com.tapsdk.tapad.StorageType;
import com.tapsdk.tapad.log.TapADLogger;

import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Helper class for migrating cache data from old SharedPreferences to RemoteConfig.
 * 
 * <p>This class migrates cached data from:
 * <ul>
 *   <li>SimpleCache (SharedPreferences: "SimpleCache")</li>
 *   <li>AdKitInfo (SharedPreferences: "tap_ad_kit_info")</li>
 *   <li>AdExperiment (SharedPreferences: "AdExperiment")</li>
 * </ul>
 * 
 * <p>The migration process:
 * <ol>
 *   <li>Skips keys that have already been migrated</li>
 *   <li>Iterates through all keys in old SharedPreferences</li>
 *   <li>Saves data to RemoteConfig with appropriate StorageType</li>
 *   <li>Records the migrated keys in "tap_cache_migrated_keys"</li>
 * </ol>
 */
public final class CacheMigrationHelper {
    
    /**
     * Migrates data from old SharedPreferences to RemoteConfig.
     * 
     * <p>Migration mapping:
     * <ul>
     *   <li>SimpleCache → PERSISTENT (long-term cache)</li>
     *   <li>tap_ad_kit_info → PERSISTENT (device info)</li>
     *   <li>AdExperiment → APPLICATION (experiment config with "exp_" prefix)</li>
     * </ul>
     * 
     * <p>Each key is migrated only once; migrated keys are recorded to avoid duplicate migration.
     * 
     * @param context Application context
     */
    public static void migrate(Context context) {
        try {
            // 检查 RemoteConfig 是否已初始化
            if (!RemoteConfig.getInstance().initialized) {
                // Returning before the marker is read leaves every key unmigrated, so a later call
                // made after RemoteConfig is set up still performs the full copy.
                return;
            }

            // 检查是否已经迁移过（使用SharedPreferences标记）
            SharedPreferences migrationMarker = context.getSharedPreferences(
                    "tap_cache_migrated_keys", Context.MODE_PRIVATE);
            // Marker entries have the form "preferenceName:key", for example "SimpleCache:abc".
            Set<String> migratedSources = migrationMarker.getStringSet("migrated_keys", new HashSet<>());
            // The set returned by getStringSet must not be modified in place, so additions go into
            // this copy. The original stays a stable lookup of entries migrated in earlier runs.
            HashSet<String> newMigratedKeys = new HashSet<>(migratedSources);

            int totalMigrated = 0;

            // 1. 迁移 SimpleCache (长期持久数据)
            totalMigrated += migrateCache(context, "SimpleCache", migratedSources, 
                    newMigratedKeys, StorageType.PERSISTENT, null);

            // 2. 迁移 tap_ad_kit_info (设备信息)
            totalMigrated += migrateCache(context, "tap_ad_kit_info", migratedSources, 
                    newMigratedKeys, StorageType.PERSISTENT, null);

            // 3. 迁移 AdExperiment (实验配置，APPLICATION类型需要前缀)
            totalMigrated += migrateCache(context, "AdExperiment", migratedSources, 
                    newMigratedKeys, StorageType.APPLICATION, "exp_");

            // 如果有新的迁移，保存迁移标记
            if (totalMigrated > 0) {
                // apply writes asynchronously. If the process ends before the write lands, the
                // same keys are simply copied again on the next run.
                migrationMarker.edit()
                        .putStringSet("migrated_keys", newMigratedKeys)
                        .apply();
            }

        } catch (Exception e) {
            // migrateCache catches its own failures, so this mainly covers the RemoteConfig lookup
            // and the marker read and write.
            TapADLogger.e("CacheMigrationHelper: Failed to migrate cache data", e);
        }
    }

    /**
     * Migrates data from a specific SharedPreferences to RemoteConfig.
     * 
     * @param context Application context
     * @param preferenceName SharedPreferences name to migrate
     * @param migratedSources Set of already migrated entries ("name:key")
     * @param newMigratedKeys Set that receives the newly migrated entries
     * @param storageType Storage type for RemoteConfig
     * @param keyPrefix Optional key prefix (e.g., "exp_" for experiments), null if not needed
     * @return Number of keys migrated
     */
    public static int migrateCache(Context context, String preferenceName,
                                   Set<String> migratedSources,
                                   HashSet<String> newMigratedKeys,
                                   StorageType storageType,
                                   String keyPrefix) {
        try {
            // A preference file that was never written yields an empty map, which returns 0 just
            // below.
            SharedPreferences sp = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE);
            Map<String, ?> allData = sp.getAll();

            if (allData.isEmpty()) {
                return 0;
            }

            int migrated = 0;

            // 迁移每个key-value对（不再检查整体标记，而是检查每个key）
            for (Map.Entry<String, ?> entry : allData.entrySet()) {
                String originalKey = entry.getKey();
                Object value = entry.getValue();
                
                // 检查这个key是否已经迁移过
                String keyIdentifier = preferenceName + ":" + originalKey;
                // Skipped entries do not count toward the result, so a fully migrated source
                // returns 0 and migrate leaves the marker as it is.
                if (migratedSources.contains(keyIdentifier)) {
                    continue; // 这个key已经迁移过，跳过
                }

                // 添加前缀（如果需要）
                String key = (keyPrefix != null) ? keyPrefix + originalKey : originalKey;

                // 根据类型保存
                if (value instanceof String) {
                    // Only String, Integer, Long and Boolean values are written, so Float and
                    // string-set values fall through to the else branch.
                    RemoteConfig.getInstance().put(key, (String) value, storageType);
                } else if (value instanceof Integer) {
                    RemoteConfig.getInstance().put(key, (Integer) value, storageType);
                } else if (value instanceof Long) {
                    RemoteConfig.getInstance().put(key, (Long) value, storageType);
                } else if (value instanceof Boolean) {
                    RemoteConfig.getInstance().put(key, (Boolean) value, storageType);
                } else {
                    // Unsupported entries never reach newMigratedKeys, so they are examined again
                    // on every later run.
                    continue; // 不支持的类型，跳过
                }

                // 标记这个key已经迁移
                newMigratedKeys.add(keyIdentifier);
                migrated++;

                
                Objects.toString(storageType);
            }

            return migrated;
        } catch (Exception e) {
            // Returning 0 discards the count of entries already written before the failure. Their
            // identifiers stay in newMigratedKeys, but they are saved only if another source
            // reports a nonzero count.
            TapADLogger.e("CacheMigrationHelper: Failed to migrate from ".concat(preferenceName), e);
            return 0;
        }
    }
}
