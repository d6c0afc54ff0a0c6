/*
 * Uncaught-exception handler that records a crash through Compass before passing it on. It formats
 * the full stack trace to a string, notifies the session, and hands the text to the crash
 * recorder. It then delegates to the previously installed handler.
 */
package app.ads2;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class CrashReporter implements Thread.UncaughtExceptionHandler{



    public final Compass compass;
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public CrashReporter(Compass compass, Thread.UncaughtExceptionHandler defaultHandler) {
        this.compass = compass;
        this.defaultHandler = defaultHandler;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        // 等待 compass 上的同步操作完成
        synchronized (compass) {
        }
        // 1. 记录异常
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        throwable.printStackTrace(pw);
        String crashData = sw.toString();
        compass.session.onCrash();
        compass.crashRecorder.record(crashData, false);
        // 2. 使用默认的异常捕获器
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, throwable);
        }
    }


}
