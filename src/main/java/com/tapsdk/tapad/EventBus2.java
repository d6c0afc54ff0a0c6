/*
 * Posts events through a shared static instance to listeners subscribed by type. A post collects
 * the event's class, its superclasses below Object and the interfaces each of them declares
 * directly. It then calls every listener registered under any of those types. Wrappers marked
 * main-thread-only run directly on the main thread or are posted to it from other threads.
 * Listener failures are logged, not thrown. Disposing a subscription removes its wrapper and drops
 * the type entry once its list is empty.
 */
package com.tapsdk.tapad;

import android.os.Handler;
import android.os.Looper;

import com.tapsdk.tapad.log.TapADLogger;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EventBus2 {
    public static final EventBus2 instance = new EventBus2();
    public final ConcurrentHashMap<Class<?>, CopyOnWriteArrayList<EventListenerWrapper<?>>> subscribers = new ConcurrentHashMap<>();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static final class EventListenerWrapper<T> {
        public final EventListener<T> listener;
        public final boolean mainThreadOnly;

        public EventListenerWrapper(EventListener<T> listener) {
            this.listener = listener;
            // Every wrapper built by this constructor is main-thread-only, so a post from another
            // thread always goes through the Handler.
            this.mainThreadOnly = true;
        }

        public final void dispatch(Object event) {
            try {
                // The cast to T is erased, so a type mismatch appears only when the listener uses
                // the event. That failure is caught and logged like any other Throwable.
                listener.onEvent((T) event);
            } catch (Throwable ex) {
                TapADLogger.e("EventBus listener threw exception", ex);
            }
        }
    }

    public final void post(final Object event) {
        // 利用 Class 可以拿到 超类，也可以拿到 接口，所以可以把这些 class 都收集一下
        Class<?> eventClass = event.getClass();

        ArrayList<Class<?>> allClassList = new ArrayList<>();
        // For example, posting an ArrayList collects ArrayList and the interfaces it declares,
        // then AbstractList and AbstractCollection with their own declared interfaces. Interfaces
        // inherited through other interfaces are not walked.
        while (eventClass != null && eventClass != Object.class) {
            allClassList.add(eventClass);
            // 收集接口
            final Class<?>[] interfaceList = eventClass.getInterfaces();
            for (final Class<?> it : interfaceList) {
                // A type declared on both a class and its superclass is kept only once, so its
                // listeners are not called twice for one post.
                if (allClassList.contains(it)) continue;
                allClassList.add(it);
            }
            // 继续往上找，找超类
            eventClass = eventClass.getSuperclass();
        }

        // 分发给这些 class
        for (final Class<?> it : allClassList) {
            final CopyOnWriteArrayList<EventListenerWrapper<?>> listeners = subscribers.get(it);
            if (listeners == null) {
                continue;
            }
            for (final EventListenerWrapper<?> wrapper : listeners) {
                if (wrapper.mainThreadOnly && Looper.myLooper() != Looper.getMainLooper()) {
                    mainHandler.post(() -> wrapper.dispatch(event));
                } else {
                    wrapper.dispatch(event);
                }
            }
        }
    }

    public interface Subscription2 {
        boolean isDisposed();
        void dispose();
    }

    public final class EventSubscription implements Subscription2 {
        public volatile boolean disposed = false;
        public final Class<?> eventType;
        public final EventListenerWrapper<?> listener;

        public EventSubscription(Class<?> eventType, EventListenerWrapper<?> listener) {
            this.eventType = eventType;
            this.listener = listener;
        }

        @Override
        public void dispose() {
            if (disposed) {
                return;
            }
            // Removes this subscription's wrapper from the type's list and deletes the key once
            // the list is empty. A second dispose returns early and changes nothing.
            CopyOnWriteArrayList<EventListenerWrapper<?>> listeners = subscribers.get(eventType);
            if (listeners != null) {
                listeners.remove(listener);
                if (listeners.isEmpty()) {
                    subscribers.remove(eventType);
                }
            }
            disposed = true;
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }

    public interface EventListener<T> {
        void onEvent(T event);
    }

    public static EventBus2 getInstance() {
        return instance;
    }
}
