/*
 * Persists an event-reporting configuration made of a server address, event names and a queue size
 * in a private shared-preferences file, and rebuilds it on read. saveConfig normalizes its input
 * before writing: a blank server becomes the default address, blank event names are dropped and
 * the rest trimmed, and a non-positive queue size becomes 1. loadConfig returns null until a
 * non-blank server has been stored. Otherwise it splits the stored comma-joined event string back
 * into a list through the same normalization.
 */
package com.tapsdk.tapad;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class CompassConfigStore {
    public final SharedPreferences prefs;
    public final String defaultServer;
    public final int defaultQueueSize;

    public CompassConfigStore(Context context) {
        // Only the application context is used to open the preferences, so the store does not keep
        // the passed context.
        Context appContext = context.getApplicationContext();
        if (appContext == null) {
            throw new IllegalStateException("applicationContext is null");
        }
        this.prefs = appContext.getSharedPreferences("tapad_observability", Context.MODE_PRIVATE);
        this.defaultServer = "https://events.example/dirichlet-event/ad/i";
        this.defaultQueueSize = 1;
    }

    public final CompassConfig loadConfig() {
        // A missing or blank server means nothing usable was saved, so callers get null rather
        // than a default config.
        String server = prefs.getString("compass_server", null);
        if (isBlank(server)) {
            return null;
        }
        // Events are stored as a single comma-separated string.
        String eventsRaw = prefs.getString("compass_events", null);
        // Splitting "a, b,,c" gives "a", " b", "" and "c", which normalization turns into a, b, c;
        // a missing or empty string yields an empty list.
        List<String> events = normalizeEvents(eventsRaw != null && !eventsRaw.isEmpty()
                ? Arrays.asList(eventsRaw.split(String.valueOf(',')))
                : null);
        int queueSize = prefs.getInt("compass_queue_size", defaultQueueSize);
        // A stored zero or negative size falls back to the default of 1, matching what saveConfig
        // would have written.
        if (queueSize <= 0) {
            queueSize = defaultQueueSize;
        }
        return new CompassConfig(
                isBlank(server) ? defaultServer : server.trim(),
                events,
                queueSize
        );
    }

    public final void saveConfig(String server, List<String> events, int queueSize) {
        String finalServer = isBlank(server) ? defaultServer : server.trim();
        List<String> finalEvents = normalizeEvents(events);
        int finalQueueSize = queueSize > 0 ? queueSize : defaultQueueSize;
        if (finalEvents == null) {
            finalEvents = Collections.emptyList();
        }

        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("compass_server", finalServer);
        // An empty event list is stored as the empty string, which loadConfig reads back as no
        // events.
        String eventsStored = "";
        if (finalEvents != null && !finalEvents.isEmpty()) {
            StringBuilder sb = new StringBuilder();
            for (String event : finalEvents) {
                if (isBlank(event)) {
                    continue;
                }
                if (sb.length() > 0) {
                    sb.append(',');
                }
                sb.append(event);
            }
            eventsStored = sb.toString();
        }
        editor.putString("compass_events", eventsStored);
        editor.putInt("compass_queue_size", finalQueueSize);
        editor.apply();
    }

    /**
     * Returns an unmodifiable list of trimmed, non-blank entries in input order with duplicates
     * kept, or an empty list when the input is null, empty or all blank.
     */
    public static List<String> normalizeEvents(List<String> events) {
        if (events == null || events.isEmpty()) {
            return Collections.emptyList();
        }
        List<String> result = new ArrayList<>(events.size());
        for (String event : events) {
            if (isBlank(event)) {
                continue;
            }
            result.add(event.trim());
        }
        if (result.isEmpty()) {
            return Collections.emptyList();
        }
        return Collections.unmodifiableList(result);
    }

    public static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }

    public static final class CompassConfig {
        public final String server;
        public final List<String> events;
        public final int queueSize;

        public CompassConfig(String server, List<String> events, int queueSize) {
            this.server = server;
            // A null list is replaced by an empty one, so readers of events never see null.
            this.events = events == null ? Collections.emptyList() : events;
            this.queueSize = queueSize;
        }
    }
}
