/*
 * Makes non-daemon, normal-priority threads named prefix_1, prefix_2 and so on. Each task is
 * wrapped so that any Throwable it throws is printed and reported to StatsReporter with code 54.
 * The uncaught handler sees only what escapes that wrapper, such as a failure inside the
 * reporting.
 */
package app.ads2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
	/**
	 * Starts at 1 and is advanced atomically, so concurrent callers never share a name.
	 */
	public final AtomicInteger threadCount = new AtomicInteger(1);
	public final String namePrefix;

	public NamedThreadFactory(String namePrefix) {
		this.namePrefix = namePrefix;
	}

	@Override
	public final Thread newThread(Runnable r) {
		Thread thread = new Thread(() -> {
			try {
				r.run();
			} catch (Throwable e) {
				e.printStackTrace();
				HashMap<String, String> data = new HashMap<>();
				data.put("error_msg", e.getMessage());
				data.put("error_stack_trace", Arrays.toString(e.getStackTrace()));
				data.put("thread_name", Thread.currentThread().getName());
				StatsReporter.getInstance().report(54, data);
			}
		}, namePrefix + "_" + threadCount.getAndIncrement());
		// 设置线程优先级
		int priority = Thread.NORM_PRIORITY;
		thread.setPriority(priority);
		// 确保不是守护线程
		boolean daemon = false;
		// A new thread inherits daemon status from the thread that creates it, so it is reset
		// here.
		if (thread.isDaemon() != daemon) {
			thread.setDaemon(daemon);
		}

		// 设置异常处理器
		thread.setUncaughtExceptionHandler(new ThreadExceptionHandler());
		return thread;
	}

}
