/*
 * Keeps a thread-shared in-memory key/value cache and a running byte estimate of what it holds.
 * init must run first: it stores the config, starts a background sweep and sets the flag that
 * lookup, setProperty and remove check before doing anything. Writes size each value with
 * estimateSize and add that to totalSize. Once 200 entries are stored, a write first evicts one
 * entry chosen by EntryComparator. Reads check the requested type and drop entries whose reference
 * was cleared or whose expiry time passed, and the periodic evictExpired sweep drops the same
 * kinds of entries.
 */
package app.ads2;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public final class ApplicationCacheProvider implements Tracker {

    /**
     * Keyed by the caller's string key; each entry keeps the value's runtime class for lookup's
     * type check.
     */
    public final ConcurrentHashMap<String, SoftCacheEntry<?>> entries = new ConcurrentHashMap<>();
    /**
     * Changed on every put and removal; each new value adds its estimateSize result.
     */
    public final AtomicLong totalSize = new AtomicLong(0L);

    public boolean initialized = false;

    public CacheConfig cacheConfig;

    public ApplicationCacheProvider() {
        new Random();
    }

    // ---------------------- Tracker impl ----------------------

    @Override
    public void init(@NonNull Context context, @NonNull CacheConfig config) {
        // Until this runs, lookup, setProperty and remove throw IllegalStateException.
        this.cacheConfig = config;
        startCleanupScheduler();
        initialized = true;
    }

    /**
     * Returns null when the key is absent, when the stored class is not assignable to type, or
     * when the value has expired or been cleared. For example, a stored String comes back for
     * Object.class or CharSequence.class but not for Integer.class.
     */
    @Nullable
    @Override
    public Object lookup(@NonNull Class type, @NonNull String key) {
        if (!initialized) throw new IllegalStateException("ApplicationCacheProvider not initialized");

        SoftCacheEntry<?> entry = entries.get(key);
        if (entry == null) return null;

        if (!type.isAssignableFrom(entry.valueType)) {
            if (cacheConfig.debug) ;

            return null;
        }

        // Access time and hit count are updated before the expiry check, so they also change for
        // an entry that is about to be dropped.
        entry.lastAccessAt.set(System.currentTimeMillis());
        entry.hitCount.incrementAndGet();


        Object val = null;
        // A negative expiresAt means no time limit; setProperty always stores -1, so here only a
        // cleared reference ends those entries.
        if (entry.expiresAt < 0L || System.currentTimeMillis() <= entry.expiresAt) {
            val = entry.reference.get();
        }
        if (val != null) {
            return val;
        } else {
            // The two-argument remove deletes only while the key still maps to this same entry, so
            // a value put under the key concurrently is kept.
            entries.remove(key, entry);
            totalSize.addAndGet(-entry.maxIdleMillis);

            return null;
        }
    }

    /**
     * A null value deletes the key instead of storing anything.
     */
    @Override
    public void setProperty(@NonNull String key, @Nullable Object value) {
        if (!initialized) throw new IllegalStateException("ApplicationCacheProvider not initialized");
        if (value == null) {
            remove(key);
            return;
        }

        // Once the entry limit is reached, evict the entry the comparator ranks lowest.
        if (entries.size() >= 200 && !entries.isEmpty()) {
            List<Map.Entry<String, SoftCacheEntry<?>>> list = new ArrayList<>(entries.entrySet());
            String victim = null;
            if (!list.isEmpty()) {
                Comparator<Map.Entry<String, SoftCacheEntry<?>>> comparator = new EntryComparator();
                Map.Entry<String, SoftCacheEntry<?>> chosen = null;
                for (Map.Entry<String, SoftCacheEntry<?>> e : list) {
                    // Linear scan that keeps the smallest element under the comparator; on ties
                    // the entry seen first stays chosen.
                    if (chosen == null || comparator.compare(e, chosen) < 0) {
                        chosen = e;
                    }
                }
                if (chosen != null) victim = chosen.getKey();
            }
            if (victim != null) {
                SoftCacheEntry<?> removed = entries.remove(victim);
                if (removed != null) {
                    totalSize.addAndGet(-removed.maxIdleMillis);
                    if (cacheConfig.debug) {
                    }
                }
            }
        }

        long sizeBytes = estimateSize(value);
        long expiresAt = -1L;

        // The runtime class recorded here is what lookup later tests against.
        SoftCacheEntry<?> newEntry = new SoftCacheEntry<>(value, value.getClass(), expiresAt, sizeBytes);
        SoftCacheEntry<?> old = entries.get(key);
        // An existing entry under the key is taken off totalSize before it is overwritten.
        if (old != null) totalSize.addAndGet(-old.maxIdleMillis);

        entries.put(key, newEntry);
        totalSize.addAndGet(sizeBytes);

        if (cacheConfig.debug) ;
    }

    /**
     * Returns true only if an entry was present and removed.
     */
    @Override
    public boolean remove(@NonNull String key) {
        if (!initialized) throw new IllegalStateException("ApplicationCacheProvider not initialized");

        SoftCacheEntry<?> removed = entries.remove(key);
        if (removed != null) {
            totalSize.addAndGet(-removed.maxIdleMillis);
            if (cacheConfig.debug) ;
            return true;
        }
        return false;
    }

    /**
     * Drops entries past a non-negative expiresAt or whose reference now returns null; the
     * scheduler runs this every five minutes.
     */
    public void evictExpired() {
        List<String> toEvict = new ArrayList<>();

        for (Map.Entry<String, SoftCacheEntry<?>> e : entries.entrySet()) {
            SoftCacheEntry<?> entry = e.getValue();
            boolean time_expired = entry.expiresAt >= 0 && System.currentTimeMillis() > entry.expiresAt;
            boolean soft_empty = entry.reference.get() == null;

            if (time_expired || soft_empty) {
                toEvict.add(e.getKey());
            }
        }

        // Keys are gathered first and removed in a second pass, so the map is not changed while it
        // is being scanned.
        for (String k : toEvict) {
            SoftCacheEntry<?> removed = entries.remove(k);
            if (removed != null) {
                totalSize.addAndGet(-removed.maxIdleMillis);
            }
        }

        if (!toEvict.isEmpty() && cacheConfig.debug) {
            toEvict.size();
        }
    }

    /**
     * Rough per-type byte estimate: a string costs 2 per char plus 56, so "abc" gives 62; a
     * 10-byte array gives 50; a boxed number costs 16 plus its width.
     */
    public static long estimateSize(Object o) {
        if (o == null) return 0L;
        if (o instanceof String) return ((String) o).length() * 2L + 56L;
        if (o instanceof byte[]) return ((byte[]) o).length + 24L + 16L;
        if (o instanceof Integer || o instanceof Float) return 4 + 16;
        if (o instanceof Long || o instanceof Double) return 8 + 16;
        if (o instanceof Boolean || o instanceof Byte) return 1 + 16;
        if (o instanceof Short || o instanceof Character) return 2 + 16;

        // Containers add a fixed base and a per-element cost to the recursive estimates of their
        // contents; a map of "a" to an Integer costs 64 + 32 + 58 + 20 = 174.
        if (o instanceof Map) {
            Map<?, ?> m = (Map<?, ?>) o;
            long base = 64L + m.size() * 32L;
            for (Map.Entry<?, ?> e : m.entrySet()) {
                base += estimateSize(e.getKey());
                base += estimateSize(e.getValue());
            }
            return base;
        }

        if (o instanceof List) {
            List<?> l = (List<?>) o;
            long base = 40L + l.size() * 4L;
            for (Object item : l) base += estimateSize(item);
            return base;
        }

        // Any other non-null type counts as 116 bytes.
        return 128L - 12L;
    }

    /**
     * Sweeps run on one daemon thread, so that thread does not keep the process alive.
     */
    public void startCleanupScheduler() {
        ThreadFactory tf = r -> {
            Thread t = new Thread(r, "ApplicationCache-Cleanup");
            t.setDaemon(true);
            return t;
        };
        ScheduledThreadPoolExecutor exec = new ScheduledThreadPoolExecutor(1, tf);
        long periodMs = 300_000L;
        // The first sweep runs five minutes after start, and each later sweep runs five minutes
        // after the previous one finishes.
        exec.scheduleWithFixedDelay(this::evictExpired, periodMs, periodMs, TimeUnit.MILLISECONDS);
    }
}
