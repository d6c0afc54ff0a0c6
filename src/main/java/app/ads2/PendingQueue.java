/*
 * A process-wide request queue, reached through Holder.INSTANCE and created the first time Holder
 * is used.
 */
package app.ads2;

import java.util.ArrayList;

/**
 * 请求的队列
 */
public final class PendingQueue {
    public final ArrayList items;
    /**
     * Volatile so that a change to ready made by one thread is seen by others; it starts as false.
     */
    public volatile boolean ready;

    public PendingQueue() {
        this.ready = false;
        this.items = new ArrayList<>();
    }

    public static final class Holder {
        public static final PendingQueue INSTANCE = new PendingQueue();
    }
}
