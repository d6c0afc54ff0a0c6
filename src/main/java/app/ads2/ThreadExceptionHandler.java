/*
 * Logs any uncaught thread exception. It then reports the message, stack trace and thread name to
 * StatsReporter under code 54, the same payload NamedThreadFactory's wrapper sends.
 */
package app.ads2;

import com.tapsdk.tapad.group.utils.DirichletADLogger;

import java.util.Arrays;
import java.util.HashMap;

public final class ThreadExceptionHandler implements Thread.UncaughtExceptionHandler {
	@Override
	public final void uncaughtException(Thread t, Throwable e) {
		DirichletADLogger.e("DirichletThreadFactory uncaughtException", e);
		HashMap<String, String> data = new HashMap<>();
		data.put("error_msg", e.getMessage());
		data.put("error_stack_trace", Arrays.toString(e.getStackTrace()));
		data.put("thread_name", t.getName());
		StatsReporter.getInstance().report(54, data);
	}
}
