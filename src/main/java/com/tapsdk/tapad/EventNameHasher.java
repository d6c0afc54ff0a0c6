package com.tapsdk.tapad;

import com.tapsdk.tapad.log.TapADLogger;

import java.security.MessageDigest;
import java.util.Map;

/**
 * Event Name Hasher - Hashes event names with MD5 before upload.
 *
 * IMPORTANT: This is NOT cryptographic security. The hash is deterministic
 * for analytics correlation.
 */
public final class EventNameHasher {

    // Cache for hashed event names to avoid repeated computations
    // LinkedHashMap with access-order for LRU behavior, limited to 200 entries
    public static final java.util.LinkedHashMap<String, String> hashCache =
        new java.util.LinkedHashMap<String, String>(16, 0.75f, true) {
            // Evicting after each insert caps the cache at 200 entries; with access order, the
            // entry read or written least recently goes first.
            @Override
            public final boolean removeEldestEntry(Map.Entry<String, String> eldest) {
                return size() > 200;
            }
        };

    /**
     * Compute MD5 hash of the input string
     * @param eventName The original event name
     * @return characters 12 to 19 of the hex MD5 hash
     */
    public static String md5Prefix(String eventName) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");

            // getBytes() uses the platform default charset, so non-ASCII names could hash
            // differently on devices with a different default.
            byte[] digest = md.digest(eventName.getBytes());

            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xFF stops negative bytes from sign-extending into "ffffff.."
                // strings; single-digit results get a leading zero so each byte is two chars.
                String hex = Integer.toHexString(0xFF & b);
                if (hex.length() == 1) {
                    sb.append('0');
                }
                sb.append(hex);
            }

            String result = sb.toString();
            // Take 8 characters from position 12-19 (middle portion)
            if (result.length() >= 20) {
                // An MD5 digest is 16 bytes, so the hex string is always 32 chars; substring(12,
                // 20) keeps hex chars 12 to 19, for example "0123456789abcdef0123456789abcdef"
                // gives "cdef0123".
                return result.substring(12, 20);
            }
            throw new IllegalStateException("MD5 hash too short: " + result);
        } catch (Exception e) {
            throw new RuntimeException("Failed to compute MD5 hash", e);
        }
    }

    /**
     * Hash an event name
     *
     * @param eventName The original event name
     * @return Hashed event name, or the input itself when it is null or empty
     */
    public static String hashEventName(String eventName) {
        // Null and empty names pass through unchanged and are never cached.
        if (eventName == null || eventName.isEmpty()) {
            return eventName;
        }
        // Check cache first
        synchronized (hashCache) {
            String cached = hashCache.get(eventName);
            if (cached != null) {
                return cached;
            }
        }
        // Hashing runs outside the lock, so two threads missing the same name may both compute it;
        // both produce the same value, so the second put is harmless.
        try {
            String hashed = md5Prefix(eventName);
            synchronized (hashCache) {
                hashCache.put(eventName, hashed);
            }
            return hashed;
        } catch (Exception e) {
            // On failure, return original name
            TapADLogger.e("EventNameHasher: Failed to hash event name: " + eventName, e);
            // A failed hash returns the raw name uncached, so the next call retries.
            return eventName;
        }
    }

}
