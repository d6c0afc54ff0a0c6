/*
 * Holds factory-made items per id, in one primary slot plus a SparseArray keyed by AdError2.id.
 * obtain always creates and stores a new item. take removes and returns a stored item, or builds
 * an unstored one. get looks up without removing, and creates only after onEvent has switched
 * enabled to TRUE. All reads and writes of the slot and the array happen under the instance lock.
 */
package com.tapsdk.tapad;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ads2.AdError2;
import support.CacheCallback;
import app.ads2.Notifier;

public final class SlotCache<T extends SlotCache.Cacheable> implements Notifier {

    /**
     * Secondary items by id. A new item with the same id replaces the old one.
     */
    public final SparseArray<T> cache = new SparseArray<>();
    // The first created item is held here; later ones go into the cache.
    public volatile T primary;
    public final CacheItemFactory<T> factory;

    /**
     * Null until onEvent. onEvent sets TRUE only when the field is null, so an existing value is
     * kept.
     */
    public Boolean enabled;

    public SlotCache(CacheItemFactory<T> factory) {
        this.factory = factory;
    }

    @NonNull
    public final T obtain(@NonNull AdError2 adError2, @Nullable CacheCallback cacheCallback) {
        int i = adError2.id;
        // The factory runs outside the lock, so two concurrent calls can each build an item.
        T create = this.factory.create(i);
        synchronized (this) {
            T t = this.primary;
            if (t == null) {
                this.primary = create;
            } else {
                // If the primary already holds id 5, a second obtain for 5 lands here. take for 5
                // then returns the primary first and the cached item on the next call.
                this.cache.put(i, create);
            }
            if (cacheCallback != null) {
                // The callback is attached only to the newly created item, inside the lock.
                create.attach(cacheCallback);
            }
        }
        return create;
    }

    @Override
    public final void onEvent() {
        Boolean bool = this.enabled;
        if (bool == null) {
            this.enabled = Boolean.TRUE;
        }
    }

    @NonNull
    public final T take(@NonNull AdError2 adError2, @Nullable CacheCallback cacheCallback) {
        T create;
        int i = adError2.id;
        synchronized (this) {
            T t2 = this.primary;
            // The primary wins when its id matches. For example, with primary id 3, take for 7
            // reads and removes cache entry 7 and leaves the primary in place.
            if (t2 != null && t2.getId() == i) {
                create = this.primary;
                this.primary = null;
            } else {
                create = this.cache.get(i);
                this.cache.remove(i);
            }
        }
        // On a miss, a fresh item is built and returned but not stored.
        if (create == null) {
            create = this.factory.create(i);
            if (cacheCallback != null) {
                create.attach(cacheCallback);
            }
        }
        return create;
    }

    @Nullable
    public final T get(@NonNull AdError2 adError2, @Nullable CacheCallback cacheCallback) {
        T obtain;
        int i = adError2.id;
        synchronized (this) {
            T t = this.primary;
            obtain = (t == null || t.getId() != i) ? null : this.primary;
        }
        if (obtain == null) {
            // The array is read under the same lock as the writes in obtain and take.
            synchronized (this) {
                obtain = this.cache.get(i);
            }
        }
        if (obtain == null) {
            Boolean bool = this.enabled;
            // With enabled TRUE, a miss falls through to obtain, which creates and stores an item.
            // With null or FALSE, the method returns null.
            return (bool == null || !bool.booleanValue()) ? obtain : obtain(adError2, cacheCallback);
        }
        return obtain;
    }

    public interface CacheItemFactory<T extends Cacheable> {
        /**
         * Builds the item for the given id; its getId is what take and get compare against.
         */
        T create(int i);
    }

    public interface Cacheable {
        void attach(@NonNull CacheCallback cacheCallback);

        int getId();
    }
}
