/*
 * Subscribes listeners to SplashAdController.AdTrackEvent on the EventBus2 singleton and records
 * each subscription against the Activity it was made for. The first register call installs an
 * ActivityLifecycleTracker on the application, guarded by double-checked locking on registered and
 * lock. Registrations for each activity are kept in a WeakHashMap, so an activity's list goes away
 * once the activity is no longer reachable.
 */
package com.tapsdk.tapad;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tracks the event registrations made for each Activity.
 */
public final class ActivityEventRegistry {
    public static final Object lock = new Object();

    /**
     * WeakHashMap is not thread-safe, so every access here goes through lock; each list is also a
     * synchronized list.
     */
    public static final WeakHashMap<Activity, List<EventBus2.EventRegistration>> listenersByActivity = new WeakHashMap<>();

    public static volatile boolean registered = false;

    public static void register(Activity activity,
                                  EventBus2.EventSubscriber listener) {
        if (activity == null || listener == null) {
            throw new IllegalArgumentException("activity, eventType and listener must not be null");
        }
        // The volatile read skips the lock once the tracker is installed, and the second check
        // under the lock stops two concurrent first calls from installing two trackers.
        if (!registered) {
            synchronized (lock) {
                if (!registered) {
                    activity.getApplication().registerActivityLifecycleCallbacks(new ActivityLifecycleTracker());
                    registered = true;
                }
            }
        }
        EventBus2 bus = EventBus2.instance;
        // Subscribers are kept per event class, and the list for this class is created on first
        // use.
        CopyOnWriteArrayList list = (CopyOnWriteArrayList) bus.subscribers.get(SplashAdController.AdTrackEvent.class);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            bus.subscribers.put(SplashAdController.AdTrackEvent.class, list);
        }
        EventBus2.Subscription subscription = new EventBus2.Subscription<>(listener);
        list.add(subscription);
        addListenerForActivity(activity, bus.new EventRegistration(SplashAdController.AdTrackEvent.class, subscription));
    }

    public static void addListenerForActivity(Activity activity, EventBus2.EventRegistration reg) {
        synchronized (lock) {
            List<EventBus2.EventRegistration> list = listenersByActivity.get(activity);
            if (list == null) {
                list = Collections.synchronizedList(new ArrayList<>());
                listenersByActivity.put(activity, list);
            }
            list.add(reg);
        }
    }
}
