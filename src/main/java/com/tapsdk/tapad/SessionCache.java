/*
 * Wraps a SlotCache of BidResponseState items, built from the given DefaultItemFactory, and passes
 * Notifier events on to that cache. Each BidResponseState is keyed by its slot id. On attach it
 * records the response, its timestamp and a per-index snapshot of each entry's value.
 */
package com.tapsdk.tapad;

import android.util.SparseArray;

import androidx.annotation.NonNull;

import app.ads2.Notifier;
import common.ResponseData;

public final class SessionCache<T extends SessionCache.BidResponseState> implements Notifier {
    public final SlotCache<T> cache;
    public Callback2 callback;
    public Source source;

    public SessionCache(AbstractEventSubscriber.DefaultItemFactory factory) {
        this.cache = new SlotCache<T>(factory);
    }

    public final void setCallback(@NonNull Callback2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onEvent() {
        this.cache.onEvent();
    }

    public interface Callback2 {
    }

    public interface Source {
    }

    public static class BidResponseState implements SlotCache.Cacheable {
        public final int slotId;
        public SparseArray<Long> valuesByIndex;
        public ResponseData response;
        public long timestamp;

        public BidResponseState(int slotId) {
            this.slotId = slotId;
        }

        @Override
        public final int getId() {
            return this.slotId;
        }

        /**
         * Each entry's value is read once here and boxed into a new SparseArray, so later changes
         * to the response's entries do not appear in valuesByIndex. A response with no entries
         * leaves an empty array.
         */
        @Override
        public void attach(@NonNull ResponseData response) {
            this.response = response;
            this.timestamp = response.getTimestamp();
            SparseArray<Long> snapshot = new SparseArray<Long>();
            int n = response.entries.size();
            for (int i = 0; i < n; ++i) {
                snapshot.put(i, response.getEntry(i).value.get());
            }
            this.valuesByIndex = snapshot;
        }
    }
}
