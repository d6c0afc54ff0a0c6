/*
 * Keeps APK download tasks and their states in two Hashtables keyed by track id, with one shared
 * instance available through InstanceHolder and a single lock for compound updates.
 */
package com.tapsdk.tapad;

import java.util.Hashtable;

/**
 * 任务注册
 */
public final class TaskRegistry {
    public final Hashtable<Object, ApkDownloadTask> tasks;
    public final Hashtable<Object, TaskState> states;
    public final Object lock;

    public enum TaskState {
        IDLE, RUNNING, PAUSED, CANCELED, COMPLETED
    }
    public static final class InstanceHolder {
        public static final TaskRegistry instance = new TaskRegistry();
    }

    public TaskRegistry() {
        tasks = new Hashtable<>();
        states = new Hashtable<>();
        lock = new Object();
    }

    /**
     * Holds the lock so that the lookup, the cancel and the state change happen together. An
     * unknown track id changes nothing; otherwise the stored task is cancelled and the id is
     * marked CANCELED.
     */
    public final void cancel(final String trackId) {
        synchronized (this.lock) {
            if (tasks.containsKey(trackId)) {
                ApkDownloadTask task = tasks.get(trackId);
                if (task != null) {
                    task.cancel();
                }
                states.put(trackId, TaskState.CANCELED);
            }
        }
    }
}
