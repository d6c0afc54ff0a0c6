/*
 * Immutable record of one shake trigger, stamped with wall-clock milliseconds when it is
 * constructed. toString prints it under the ShakeMotionClicked label.
 */
package app.ads2;

/**
 * 摇一摇运动事件
 */
public final class ShakeMotionEvent {

    /**
     * 触发时间
     */
    public final long createdAt;

    public ShakeMotionEvent() {
        this.createdAt = System.currentTimeMillis();
    }

    @Override
    public final String toString() {
        return "ShakeMotionClicked{" +
                "timestamp=" + this.createdAt +
                '}';
    }
}
