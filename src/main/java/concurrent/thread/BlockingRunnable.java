/*
 * Runs a task on a Handler's thread while the calling thread blocks until the task ends.
 * postAndWait posts this object and waits on its own monitor. run executes the task and then, even
 * if the task throws, sets done and wakes waiters under that same lock.
 */
package concurrent.thread;

import android.os.Handler;
import android.os.SystemClock;

public final class BlockingRunnable implements Runnable {
    public final Runnable task;
    public boolean done;

    public BlockingRunnable(Runnable task) {
        this.task = task;
    }

    public boolean postAndWait(Handler handler, long timeout) {
        if (!handler.post(this)) {
            return false;
        }

        synchronized (this) {
            // A timeout of zero or less waits with no limit. Otherwise each wakeup recomputes the
            // time left: with a 500 ms timeout and a wakeup at 200 ms, it waits 300 more. A false
            // return leaves the task still queued, so it may run later.
            if (timeout > 0) {
                final long expirationTime = SystemClock.uptimeMillis() + timeout;
                while (!done) {
                    long delay = expirationTime - SystemClock.uptimeMillis();
                    if (delay <= 0) {
                        return false; // timeout
                    }
                    try {
                        wait(delay);
                    } catch (InterruptedException ex) {
                    }
                }
            } else {
                while (!done) {
                    try {
                        wait();
                    } catch (InterruptedException ignored) {
                    }
                }
            }
        }
        return true;
    }

    public void run() {
        try {
            task.run();
        } finally {
            synchronized (this) {
                done = true;
                notifyAll();
            }
        }
    }
}
