/*
 * Lets one thread block until an Android service connection delivers its binder.
 * onServiceConnected hands the binder to a shared executor, whose task offers it into a one-slot
 * queue, and takeBinder waits on that queue.
 */
package app.ads2;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class BinderWaiter implements ServiceConnection {

    /**
     * Shared by all instances: it has no core threads and at most three threads, and idle threads
     * end after 60 seconds; up to 2048 tasks wait, and DiscardPolicy silently drops any beyond
     * that.
     */
    public static final ThreadPoolExecutor EXECUTOR = new ThreadPoolExecutor(
            0,
            3,
            60,
            TimeUnit.SECONDS,
            new LinkedBlockingQueue<>(2048),
            new ThreadPoolExecutor.DiscardPolicy());

    /**
     * Capacity one: offer never blocks, and a second binder that arrives before the first is taken
     * is dropped.
     */
    public final LinkedBlockingQueue<IBinder> binderQueue = new LinkedBlockingQueue<>(1);
    public boolean taken = false;

    public final IBinder takeBinder() throws InterruptedException {
        // Only one call per instance is allowed, and a second call throws; the first call blocks
        // until a binder is queued.
        if (taken)
            throw new IllegalStateException();
        taken = true;
        return binderQueue.take();
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        EXECUTOR.execute(new BinderOffer(this, service));
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        long offset = System.currentTimeMillis();
    }

    public static final class BinderOffer implements Runnable {
        public final BinderWaiter owner;
        public final IBinder binder;

        public BinderOffer(BinderWaiter owner, IBinder binder) {
            this.owner = owner;
            this.binder = binder;
        }

        @Override
        public final void run() {
            try {
                long offset = System.currentTimeMillis();
                this.owner.binderQueue.offer(binder);
            } catch (Throwable tmp) {
                String call = "onServiceConnected  " + tmp.getClass().getSimpleName();
            }
        }
    }
}
