/*
 * Lifecycle observer that keeps the most recently resumed activity through a weak reference and
 * forwards the created, started, resumed and destroyed events to an optional delegate. The
 * reference is cleared when any activity stops, so getCurrentActivity returns null from that stop
 * until the next resume. getTrackedActivity narrows the current activity further to classes in the
 * tracked set.
 */
package com.mob.secverify.operator;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.mob.secverify.SecVerifyCore;

import java.lang.ref.WeakReference;
import java.util.HashSet;

public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    private static ActivityTracker instance;
    private HashSet<Class> trackedActivityClasses;
    private Application.ActivityLifecycleCallbacks delegate;
    private WeakReference<Activity> currentActivity;

    private ActivityTracker() {
    }

    /**
     * Creates the single instance on first call, locking on the class only while it is still null.
     */
    public static ActivityTracker getInstance() {
        if (instance == null) {
            synchronized (ActivityTracker.class) {
                if (instance == null) {
                    instance = new ActivityTracker();
                }
            }
        }

        return instance;
    }

    public Activity getTrackedActivity() {
        Activity temp = getCurrentActivity();
        // Returns null when no activity is current, the tracked set is null, or the activity's
        // exact class is not in the set; a subclass of a tracked class does not match, since
        // contains compares Class objects.
        return temp != null && trackedActivityClasses != null && trackedActivityClasses.contains(temp.getClass()) ? temp : null;
    }

    public Activity getCurrentActivity() {
        return currentActivity != null ? currentActivity.get() : null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        try {
            // NoClassDefFoundError thrown from the delegate is logged and swallowed so it does not
            // propagate into lifecycle dispatch; resumed and destroyed forward without this catch.
            if (this.delegate != null) {
                this.delegate.onActivityCreated(activity, bundle);
            }
        } catch (NoClassDefFoundError e) {
            SecVerifyCore.getInstance().logDebug(e);
        }

    }

    @Override
    public void onActivityStarted(Activity activity) {
        try {
            if (this.delegate != null) {
                this.delegate.onActivityStarted(activity);
            }
        } catch (NoClassDefFoundError e) {
            SecVerifyCore.getInstance().logDebug(e);
        }

    }

    @Override
    public void onActivityResumed(Activity activity) {
        SecVerifyCore.getInstance().logDebug(activity.getClass().getSimpleName() + " onActivityResumed.");
        // A weak reference lets the activity be collected after it goes away, in which case get()
        // returns null.
        this.currentActivity = new WeakReference<>(activity);
        if (this.delegate != null) {
            this.delegate.onActivityResumed(activity);

        }
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        SecVerifyCore.getInstance().logDebug(activity.getClass().getSimpleName() + " onActivityStopped.");
        if (this.currentActivity != null) {
            // Clears the held reference whichever activity stopped; the field keeps its
            // WeakReference object, which then yields null.
            this.currentActivity.clear();
        }

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        SecVerifyCore.getInstance().logDebug(activity.getClass().getSimpleName() + " onActivityDestroyed.");
        if (this.delegate != null) {
            this.delegate.onActivityDestroyed(activity);
        }
    }
}
