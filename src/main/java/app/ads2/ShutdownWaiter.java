/*
 * Launches every RTB load task on a loader's executor, then waits up to the space's load timeout
 * for them. Each submission that reports true decrements the expected count, and reaching zero
 * marks the RTB state complete. The executor is shut down so that awaitTermination can return once
 * running tasks end. The finally block always marks the state complete and restores a swallowed
 * interrupt.
 */
package app.ads2;

import com.tapsdk.tapad.group.AdLoadRunnable;
import com.tapsdk.tapad.group.DirichletAdLoader;

import java.util.concurrent.TimeUnit;

/**
 * Submits the RTB load tasks and waits for them within the configured time.
 */
public final class ShutdownWaiter implements Runnable {

    public final DirichletAdLoader loader;

    public ShutdownWaiter(DirichletAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        final DirichletAdLoader l = loader;
        DirichletAdLoader.AdTypeLoadState.prepareAndStart(l.rtbState);
        for (int i = 0; i < l.rtbLoaders.size(); i++) {
            AdLoadRunnable runnable = l.rtbLoaders.get(i);
            if (l.submitTask(l.loadExecutor, runnable, "1", i)) {
                if (l.rtbState.expectedCount.decrementAndGet() == 0) {
                    l.rtbState.complete();
                }
            }
        }

        l.loadExecutor.shutdown();
        
        long remainingTime = l.spaceConfig.loadTimeoutMs;
        long startTime = System.currentTimeMillis();
        boolean interrupted = false;
        
        try {
            // The loop ends when the timeout is used up or the state has been completed elsewhere;
            // an interrupt only recomputes the remaining time and waits again.
            while (remainingTime > 0 && !l.rtbState.completed.get()) {
                try {
                    boolean isShutdown = l.loadExecutor.awaitTermination(remainingTime, TimeUnit.MILLISECONDS);
                    if (!isShutdown) {
                        // Timed out before the executor terminated.
                        long timeoutMs = l.spaceConfig.loadTimeoutMs;
                        // Returning here still runs the finally block, so a timeout also marks the
                        // state complete.
                        return;
                    }
                } catch (InterruptedException ignored) {
                    interrupted = true;
                }
                
                // Subtract the elapsed time from the remaining wait.
                long currentTime = System.currentTimeMillis();
                // With a 3000 ms timeout interrupted after 1200 ms, the next wait is 1800 ms.
                remainingTime -= (currentTime - startTime);
                startTime = currentTime;
            }
            
        } finally {
            l.rtbState.complete();
            
            // Restore the interrupt flag.
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
