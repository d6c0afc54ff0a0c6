/*
 * Records the thread that constructs it and lets only that thread use the standard exchange
 * methods; any other caller gets a RuntimeException before any pairing happens. An exchange needs
 * two threads, so the partner thread must call exchangeUnchecked or exchangeUncheckedTimed, which
 * skip the check and go straight to the Exchanger.
 */
package concurrent.thread;

import java.util.concurrent.Exchanger;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * 借助Exchanger实现同步处理,必须要同一个线程
 * 支持泛型
 */
public class ThreadBoundExchanger<V> extends Exchanger<V> {

    public final long threadId;
    public final String threadName;

    public ThreadBoundExchanger() {
        final Thread thread = Thread.currentThread();
        this.threadId = thread.getId();
        this.threadName = thread.getName();
    }

    public V exchangeUnchecked(V x) throws InterruptedException {
        return super.exchange(x);
    }

    public V exchangeUncheckedTimed(V x, long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        return super.exchange(x, timeout, unit);
    }

    @Override
    public V exchange(V x) throws InterruptedException {
        // The check compares thread ids, which the JVM may reuse after a thread ends, so a later
        // thread that gets the same id passes.
        final long id = Thread.currentThread().getId();
        if (id != threadId) {
            throw new RuntimeException("you must call exchange in the thread id:" + id + " thread name:" + threadName);
        }
        return super.exchange(x);
    }

    @Override
    public V exchange(V x, long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        final long id = Thread.currentThread().getId();
        if (id != threadId) {
            throw new RuntimeException("you must call exchange in the thread id:" + id + " thread name:" + threadName);
        }
        return super.exchange(x, timeout, unit);
    }
}
