/*
 * Labelled span stamped with its creation time in wall-clock milliseconds. lastUpdate starts at 0
 * and is left for callers to set.
 */
package app.ads2;

public final class TimedSpan {
    public final String label;
    public final long createdAt; // 创建时间
    public long lastUpdate;

    public TimedSpan(String label) {
        this.label = label;
        this.createdAt = System.currentTimeMillis();
    }
}
