/*
 * Wraps the connect and read steps of a request chain. A connect is retried only after a
 * BreakpointDiscardException, with no cap on attempts. Any other IOException is recorded on the
 * task state and rethrown.
 */
package app.ads2;

import androidx.annotation.NonNull;

import com.tapsdk.tapad.BreakpointDiscardException;
import com.tapsdk.tapad.InterruptSignal;

import java.io.IOException;

/**
 * 重试请求拦截器
 */
public final class RetryInterceptor implements ConnectInterceptor, StreamReader {
    @NonNull
    @Override
    public final ConnectResult proceedWithRetry(RequestChain chain)
            throws IOException {
        final TaskState task = chain.taskState;

        // 循环请求，仅在断点失效时重新尝试
        while (true) {
            try {
                // Checked before every attempt, so an interrupted task stops instead of retrying
                // again.
                if (task.isInterrupted()) {
                    throw InterruptSignal.INSTANCE;
                }
                return chain.processConnect();
            } catch (IOException e) {
                // 断点失效：重置连接后重试
                if (e instanceof BreakpointDiscardException) {
                    chain.connectStage = 1;
                    // Connect stage 1 is set before the reset, so the next loop pass reconnects
                    // from that stage.
                    chain.resetForRetry();
                } else {
                    // 记录异常失败
                    chain.taskState.recordException(e);
                    chain.taskState.getRecord().failedIndexes.add(chain.index);

                    throw e;
                }
            }
        }
    }

    @Override
    public final long read(RequestChain chain) throws IOException {
        try {
            // Read failures are recorded and rethrown, never retried.
            return chain.processRead();
        } catch (IOException e) {
            chain.taskState.recordException(e);
            throw e;
        }
    }
}
