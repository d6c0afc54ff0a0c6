/*
 * Orders map entries by the hitRate of their SoftCacheEntry values, lowest first, so an ascending
 * sort puts the least-hit entries at the front.
 */
package app.ads2;

import java.util.Comparator;
import java.util.Map;

/**
 * 按 Map.Entry 值（SoftCacheEntry）的命中率升序比较。
 */
public final class EntryValueComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        Map.Entry a = (Map.Entry) o1;
        Map.Entry b = (Map.Entry) o2;
        return Double.compare(
                ((SoftCacheEntry) a.getValue()).hitRate(),
                ((SoftCacheEntry) b.getValue()).hitRate());
    }
}
