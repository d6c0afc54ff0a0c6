/*
 * Tracks whether the host app is in the foreground and reports each change as a stats event.
 * register wires up a process-wide singleton once: it attaches activity lifecycle callbacks and a
 * screen-state broadcast receiver, then runs an initial check. Lifecycle and screen events call
 * checkForeground, which scans running process importance, falls back to reflective queries, and
 * passes the result to setForeground. setForeground stores the state and reports only when it
 * actually flips. It also stamps the time that the receiver uses to ignore bursts of screen
 * broadcasts.
 */
package com.tapsdk.tapad;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.ads2.AppContextHolder2;
import app.ads2.StatsReporter;

public final class ForegroundMonitor implements Application.ActivityLifecycleCallbacks {

    /**
     * Created lazily by getInstance with double-checked locking. volatile makes the fully built
     * object visible to other threads.
     */
    public static volatile ForegroundMonitor instance;
    /**
     * Checked before and again inside the class lock, so concurrent register calls wire the
     * callbacks and receiver only once.
     */
    public static volatile boolean registered = false;

    public Application application;
    /**
     * Starts false, so an initial check that finds the app in front reports a change.
     */
    public final AtomicBoolean foreground = new AtomicBoolean(false);

    public ScreenStateReceiver screenReceiver;
    /**
     * Stamped only when the state flips. The receiver ignores broadcasts within 500 ms of it.
     */
    public long lastScreenEventTime = 0;
    /**
     * Time of the last lifecycle-driven check, used for the 200 ms throttle.
     */
    public long lastCheckTime = 0;

    public static ForegroundMonitor getInstance() {
        if (instance == null) {
            synchronized (ForegroundMonitor.class) {
                if (instance == null) {
                    instance = new ForegroundMonitor();
                }
            }
        }
        return instance;
    }

    public void register(@NonNull Context context) {
        if (registered) {
            return;
        }

        synchronized (ForegroundMonitor.class) {
            if (registered) {
                return;
            }

            // Always wires the singleton, whichever instance register was called on.
            ForegroundMonitor monitor = getInstance();
            Application app = (Application) context.getApplicationContext();

            monitor.application = app;
            app.registerActivityLifecycleCallbacks(monitor);

            monitor.screenReceiver = new ScreenStateReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_SCREEN_ON);
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            filter.addAction(Intent.ACTION_USER_PRESENT);
            filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
            // From API 33 the receiver is registered as not exported, so other apps cannot send it
            // these actions. System broadcasts such as screen on and off still arrive.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                app.registerReceiver(monitor.screenReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                app.registerReceiver(monitor.screenReceiver, filter);
            }

            // Runs inside the lock before registered is set. A concurrent register call waits on
            // the lock and then returns without running a second check.
            monitor.checkForeground();

            registered = true;
        }
    }

    public void setForeground(boolean isForeground) {
        boolean previous = foreground.get();
        // A repeated report of the same state returns here, so no event is sent and
        // lastScreenEventTime is not restamped.
        if (previous == isForeground) {
            return;
        }

        foreground.set(isForeground);
        lastScreenEventTime = System.currentTimeMillis();

        // The new state is stored before reporting, so a failing report cannot undo it, and any
        // exception is swallowed.
        try {
            if (isForeground) {
                HashMap<String, Object> eventData = new HashMap<>();
                eventData.put("package_name", AppContextHolder2.context != null ? AppContextHolder2.context.getPackageName() : "unknown");
                // Event 45 is sent on entering the foreground and 44 on leaving. Both carry the
                // package name, or "unknown" when AppContextHolder2 has no context.
                StatsReporter.getInstance().report(45, eventData);
            } else {
                HashMap<String, Object> eventData = new HashMap<>();
                eventData.put("package_name", AppContextHolder2.context != null ? AppContextHolder2.context.getPackageName() : "unknown");
                StatsReporter.getInstance().report(44, eventData);
            }
        } catch (Exception ignored) {
        }
    }

    public boolean isAppForeground() {
        try {
            // Three reflective strategies run in order. The first returns only on a match. The
            // second returns its answer whenever it yields a non-null Boolean, even false. The
            // third runs only when the second is missing, throws or returns null. If application
            // is still null before register, the outer catch returns false.
            ActivityManager manager = (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
            if (manager == null) {
                return false;
            }

            String packageName = application.getPackageName();
            try {
                try {
                    Method getRunningAppProcesses = manager.getClass().getMethod("getRunningAppProcesses");
                    Object result = getRunningAppProcesses.invoke(manager);
                    if (result instanceof java.util.List) {
                        for (Object appProcess : (java.util.List<?>) result) {
                            try {
                                Class<?> appProcessClass = appProcess.getClass();
                                Field processName = appProcessClass.getDeclaredField("processName");
                                Field importance = appProcessClass.getDeclaredField("importance");

                                processName.setAccessible(true);
                                importance.setAccessible(true);

                                String procName = (String) processName.get(appProcess);
                                int imp = (int) importance.get(appProcess);

                                // This uses exact equality, so in this pass a process named
                                // packageName plus a suffix does not match.
                                if (packageName.equals(procName) && imp == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                                    return true;
                                }
                            } catch (Exception ignored) {
                            }
                        }
                    }
                } catch (Exception ignored) {
                }

                try {
                    Method isAppForeground = manager.getClass().getDeclaredMethod("isAppForeground", String.class);
                    isAppForeground.setAccessible(true);
                    Boolean result = (Boolean) isAppForeground.invoke(manager, packageName);
                    if (result != null) {
                        return result;
                    }
                } catch (Exception ignored) {
                }

                try {
                    Method getRunningAppProcesses = manager.getClass().getMethod("getRunningAppProcesses");
                    Object result = getRunningAppProcesses.invoke(manager);
                    if (result instanceof java.util.List) {
                        for (Object appProcess : (java.util.List<?>) result) {
                            try {
                                Class<?> appProcessClass = appProcess.getClass();
                                Field processName = appProcessClass.getDeclaredField("processName");
                                Field importance = appProcessClass.getDeclaredField("importance");
                                Field pkgList = appProcessClass.getDeclaredField("pkgList");

                                processName.setAccessible(true);
                                importance.setAccessible(true);
                                pkgList.setAccessible(true);

                                String procName = (String) processName.get(appProcess);
                                int imp = (int) importance.get(appProcess);
                                // pkgList lets a process whose name differs from the package still
                                // count when it hosts the package.
                                String[] packages = (String[]) pkgList.get(appProcess);

                                boolean matched = packageName.equals(procName);
                                if (!matched && packages != null) {
                                    for (String pkg : packages) {
                                        if (packageName.equals(pkg)) {
                                            matched = true;
                                            break;
                                        }
                                    }
                                }

                                if (matched && imp == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                                    return true;
                                }
                            } catch (Exception ignored) {
                            }
                        }
                    }
                } catch (Exception ignored) {
                }
            } catch (Exception ignored) {
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    public void checkForeground() {
        boolean result = false;
        try {
            // application is null until register runs. A call before that throws here and falls
            // through with result false to isAppForeground, which also returns false.
            ActivityManager manager = (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
            if (manager != null) {
                String packageName = application.getPackageName();
                List<ActivityManager.RunningAppProcessInfo> appProcesses = manager.getRunningAppProcesses();
                if (appProcesses != null) {
                    for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
                        // contains is a substring test, so a process named packageName + ":push",
                        // for example, also counts here.
                        if (appProcess.processName.contains(packageName) && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                            result = true;
                            break;
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }

        try {
            // The reflective path runs only when the direct scan found no foreground process. Its
            // answer, true or false, is then stored.
            if (!result) {
                result = isAppForeground();
            }
            setForeground(result);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        long currentTime = System.currentTimeMillis();
        // Lifecycle checks are throttled to one per 200 ms across resume, pause and start. An
        // event within 200 ms of the last check runs no check of its own. Stop always checks:
        // leaving the app is seen there, and it often comes within 200 ms of the pause check.
        if (currentTime - lastCheckTime >= 200) {
            lastCheckTime = currentTime;
            checkForeground();
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        long currentTime = System.currentTimeMillis();
        // Example: a pause checked at t = 1000 ms. A start at t = 1150 is skipped because 150 <
        // 200, while one at t = 1250 runs a check.
        if (currentTime - lastCheckTime >= 200) {
            lastCheckTime = currentTime;
            checkForeground();
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastCheckTime >= 200) {
            lastCheckTime = currentTime;
            checkForeground();
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        // Stamping the time here also suppresses any resume, pause or start check in the next 200
        // ms.
        lastCheckTime = System.currentTimeMillis();
        checkForeground();
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    /**
     * As an inner class, it reads and updates the enclosing monitor's fields directly.
     */
    public final class ScreenStateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            long currentTime = System.currentTimeMillis();
            // Example: a state change stamped at t = 10000 means a broadcast at t = 10300 is
            // ignored (300 < 500), while one at t = 10600 is handled. The stamp moves only on real
            // changes, so broadcasts that change nothing do not extend the window.
            if (currentTime - lastScreenEventTime < 500) {
                return;
            }

            String action = intent.getAction();
            // Screen off sets the background state directly, without querying processes. The other
            // actions re-run the full check, so the result comes from process importance rather
            // than from the action.
            if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                setForeground(false);
            } else if (Intent.ACTION_SCREEN_ON.equals(action) || Intent.ACTION_USER_PRESENT.equals(action) || Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(action)) {
                checkForeground();
            }
        }
    }
}
