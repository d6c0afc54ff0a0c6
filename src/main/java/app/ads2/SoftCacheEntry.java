/*
 * Holds one cached value behind a SoftReference, together with its creation time, absolute expiry,
 * last access time, hit count and idle limit; hitRate turns the hit count into hits per
 * millisecond of age.
 */
package app.ads2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.SoftReference;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class SoftCacheEntry<T>
{
    //值的类型
    public final Class<T> valueType;

    //SoftReference，内存紧张时才会被回收
    public final SoftReference<T> reference;

    //缓存创建的时间
    public final long createdAt;
    //缓存项的过期时间
    public final long expiresAt;
    //缓存项的最后一次访问时间
    public final AtomicLong lastAccessAt;
    //命中计数
    public final AtomicInteger hitCount;
    //最大空闲时间
    public final long maxIdleMillis;

    public SoftCacheEntry(@Nullable T value, @NonNull Class<T> valueType, long ttlMillis, long maxIdleMillis)
    {
        // A null value gives a reference whose get() returns null, the same as a value the
        // collector has cleared.
        this.reference = new SoftReference<>(value);
        this.valueType = valueType;
        this.createdAt = System.currentTimeMillis();
        // A ttl of zero or less gives -1, meaning no expiry; for example, a ttl of 5000 created at
        // 1000 expires at 6000.
        this.expiresAt = ttlMillis > 0 ? createdAt + ttlMillis : -1;
        // Creation counts as the first access.
        this.lastAccessAt = new AtomicLong(createdAt);
        this.hitCount = new AtomicInteger(0);
        this.maxIdleMillis = maxIdleMillis;
    }

    public double hitRate()
    {
        long delta = System.currentTimeMillis() - createdAt;
        // Age is floored at 1 ms to avoid dividing by zero; for example, 10 hits over 2000 ms
        // gives 0.005.
        return (double) hitCount.get() / (delta <= 0 ? 1 : delta);
    }
}
