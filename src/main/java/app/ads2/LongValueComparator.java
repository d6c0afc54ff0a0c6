/*
 * Sorts map entries by the counter of their SoftCacheEntry values, smallest first; any other value
 * type causes ClassCastException.
 */
package app.ads2;

import java.util.Comparator;
import java.util.Map;

public final class LongValueComparator implements Comparator {
    @Override
    public final int compare(Object obj1, Object obj2) {
        Map.Entry entry1 = (Map.Entry) obj1;
        Map.Entry entry2 = (Map.Entry) obj2;
        return Long.compare(((SoftCacheEntry) entry1.getValue()).counter.get(), ((SoftCacheEntry) entry2.getValue()).counter.get());
    }
}
