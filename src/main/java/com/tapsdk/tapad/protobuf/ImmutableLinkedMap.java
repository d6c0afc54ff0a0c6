/*
 * An insertion-ordered LinkedHashMap that rejects null keys and values in put and putAll. It
 * becomes read-only once its mutable flag is false, after which clear, put, putAll and remove
 * throw UnsupportedOperationException. Equality compares byte-array values by content, and hashing
 * hashes byte-array keys and values by content, so two maps holding equal arrays in different
 * instances compare and hash alike. EMPTY_MAP is one shared instance, frozen in the static
 * initializer and handed out by emptyMap for every key and value type.
 */
package com.tapsdk.tapad.protobuf;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class ImmutableLinkedMap<K, V> extends LinkedHashMap<K, V> {

    /**
     * Public and checked by every mutator; clearing it freezes the map against further changes
     * through those methods.
     */
    public boolean mutable = true;

    public static final ImmutableLinkedMap<?, ?> EMPTY_MAP = new ImmutableLinkedMap<>();

    static {
        EMPTY_MAP.mutable = false;
    }

    /**
     * The unchecked cast lets one instance serve all type parameters; it holds no entries, and its
     * mutators throw because it is frozen.
     */
    @SuppressWarnings("unchecked")
    public static <K, V> ImmutableLinkedMap<K, V> emptyMap() {
        return (ImmutableLinkedMap<K, V>) EMPTY_MAP;
    }

    public ImmutableLinkedMap() {
        super();
    }

    public ImmutableLinkedMap(Map<K, V> other) {
        super(other);
    }

    @Override
    public void clear() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
        super.clear();
    }

    /**
     * An empty map returns the unmodifiable Collections.emptySet instead of its own entry view; a
     * non-empty map returns the live LinkedHashMap view.
     */
    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return isEmpty() ? Collections.<Map.Entry<K, V>>emptySet() : super.entrySet();
    }

    @Override
    public boolean equals(Object o) {
        // Any Map can be equal, not only this class. Keys are matched through the other map's
        // containsKey, while byte[] values use Arrays.equals; for example, {1: new byte[]{1,2}}
        // equals another map holding a distinct {1,2} array. Sizes must match first, and the loop
        // stops at the first missing key or unequal value.
        if (o instanceof Map) {
            Map<?, ?> m = (Map<?, ?>) o;
            boolean equals = this == m;
            if (!equals) {
                if (this.size() == m.size()) {
                    equals = true;
                    for (Map.Entry<K, V> entry : entrySet()) {
                        if (m.containsKey(entry.getKey())) {
                            Object val1 = entry.getValue();
                            Object val2 = m.get(entry.getKey());
                            equals =
                                    val1 instanceof byte[] && val2 instanceof byte[]
                                            ? Arrays.equals((byte[]) val1, (byte[]) val2)
                                            : val1.equals(val2);
                            if (!equals) {
                                break;
                            }
                        } else {
                            equals = false;
                            break;
                        }
                    }
                }
            }
            return equals;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Sums key ^ value over all entries, so the result does not depend on iteration order; it
        // throws UnsupportedOperationException if any key or value is an Internal.EnumLite.
        int h = 0;
        for (Map.Entry<K, V> entry : entrySet()) {
            int keyCode;
            if (entry.getKey() instanceof byte[]) {
                // Byte arrays hash by content, seeded with the length; 0 is mapped to 1
                byte[] bytes = (byte[]) entry.getKey();
                // Example: key {1,2} gives 2, then 2*31+1 = 63, then 63*31+2 = 1955; an empty
                // array gives 0, which becomes 1.
                keyCode = bytes.length;
                for (byte b : bytes) {
                    keyCode = keyCode * 31 + b;
                }
                if (keyCode == 0) {
                    keyCode = 1;
                }
            } else {
                if (entry.getKey() instanceof Internal.EnumLite) {
                    throw new UnsupportedOperationException();
                }
                keyCode = entry.getKey().hashCode();
            }
            // Value arrays are hashed the same way, and a resulting 0 leaves the default of 1,
            // matching the key rule.
            int valueCode = 1;
            if (entry.getValue() instanceof byte[]) {
                byte[] bytes = (byte[]) entry.getValue();
                int code = bytes.length;
                for (byte b : bytes) {
                    code = code * 31 + b;
                }
                if (code != 0) {
                    valueCode = code;
                }
            } else {
                if (entry.getValue() instanceof Internal.EnumLite) {
                    throw new UnsupportedOperationException();
                }
                valueCode = entry.getValue().hashCode();
            }
            h += keyCode ^ valueCode;
        }
        return h;
    }

    @Override
    public V put(K key, V value) {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
        Objects.requireNonNull(key);
        Objects.requireNonNull(value);
        return super.put(key, value);
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> m) {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
        // Every entry of m is checked before anything is copied, so a single null key or value
        // rejects the whole map and leaves this one unchanged.
        for (final K key : m.keySet()) {
            Objects.requireNonNull(key);
            V value = m.get(key);
            Objects.requireNonNull(value);
        }
        super.putAll(m);
    }

    @Override
    public V remove(Object key) {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
        return super.remove(key);
    }
}
