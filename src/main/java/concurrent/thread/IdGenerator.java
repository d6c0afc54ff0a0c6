/*
 * Hands out ids 1, 2, 3… atomically; concurrent callers get distinct values until int overflow.
 */
package concurrent.thread;

import java.util.concurrent.atomic.AtomicInteger;

public final class IdGenerator {

    public static final AtomicInteger counter = new AtomicInteger(1);

    public static int nextId() {
        return counter.getAndIncrement();
    }
}
