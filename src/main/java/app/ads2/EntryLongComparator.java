/*
 * Orders map entries by their SoftCacheEntry createdAt value, smallest first; an entry whose value
 * is null makes compare throw NullPointerException.
 */
package app.ads2;

import java.util.Comparator;
import java.util.Map;

// 按条目值的 createdAt 升序比较 Map.Entry
public final class EntryLongComparator implements Comparator<Map.Entry<String, SoftCacheEntry>> {
    @Override
    public int compare(Map.Entry<String, SoftCacheEntry> o1, Map.Entry<String, SoftCacheEntry> o2) {
        return Long.compare(o1.getValue().createdAt, o2.getValue().createdAt);
    }

}
