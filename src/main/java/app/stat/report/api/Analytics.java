package app.stat.report.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.base.util.log.Logger;

/**
 * Usage events: each event is an int id with string values. An event is recorded in memory (see
 * {@link #getEvents()}) and logged. The callers reach it in several forms, all ending in the same record:
 * {@code getInstance()/get()/instance()/instance} give the one Analytics; {@code newEvent()/createEvent()/event()/
 * getEvent()/createBuilder()} start an {@link AnalyticsEvent}; {@code getTracker()/tracker()/getReporter()/
 * getEventReporter()} give a {@link Tracker} for events without values.
 */
public final class Analytics {

    private static final String TAG = "Analytics";

    public static final Analytics instance = new Analytics();

    private final List<Record> events = new ArrayList<>();
    private final Tracker tracker = new Tracker();

    private Analytics() {
    }

    public static Analytics getInstance() {
        return instance;
    }

    public static Analytics get() {
        return instance;
    }

    public static Analytics instance() {
        return instance;
    }

    public AnalyticsEvent newEvent() {
        return new AnalyticsEvent();
    }

    public AnalyticsEvent createEvent() {
        return new AnalyticsEvent();
    }

    public AnalyticsEvent event() {
        return new AnalyticsEvent();
    }

    public AnalyticsEvent getEvent() {
        return new AnalyticsEvent();
    }

    public AnalyticsEvent createBuilder() {
        return new AnalyticsEvent();
    }

    public Tracker getTracker() {
        return tracker;
    }

    public Tracker tracker() {
        return tracker;
    }

    public Tracker getReporter() {
        return tracker;
    }

    public Tracker getEventReporter() {
        return tracker;
    }

    /** The events recorded so far, oldest first. */
    public List<Record> getEvents() {
        synchronized (events) {
            return Collections.unmodifiableList(new ArrayList<>(events));
        }
    }

    /** Drops the recorded events (the app calls this when it exits). */
    public void release() {
        synchronized (events) {
            events.clear();
        }
    }

    private void record(int id, Map<String, String> values, String url) {
        Record record = new Record(id, values, url);
        synchronized (events) {
            events.add(record);
        }
        Logger.info(TAG, record.toString());
    }

    /** One recorded event. */
    public static final class Record {
        public final int id;
        public final Map<String, String> values;
        /** The address the event is also reported to ({@link AnalyticsEvent#setUrl}), or null. */
        public final String url;

        Record(int id, Map<String, String> values, String url) {
            this.id = id;
            this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
            this.url = url;
        }

        @Override
        public String toString() {
            return "event " + id + " " + values + (url != null ? " url=" + url : "");
        }
    }

    /** An event being built: values first, then one of the sending calls with the id. */
    public final class AnalyticsEvent {
        private final Map<String, String> values = new LinkedHashMap<>();
        private String url;

        public AnalyticsEvent put(String key, String value) {
            values.put(key, value);
            return this;
        }

        public AnalyticsEvent addParam(String key, String value) {
            return put(key, value);
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void send(int id) {
            record(id, values, url);
        }

        public void report(int id) {
            send(id);
        }

        public void track(int id) {
            send(id);
        }

        public void submit(int id) {
            send(id);
        }

        public void reportEvent(int id) {
            send(id);
        }
    }

    /** Records events that carry no values. */
    public final class Tracker {
        public void track(int id) {
            record(id, Collections.<String, String>emptyMap(), null);
        }

        public void trackEvent(int id) {
            track(id);
        }

        public void onEvent(int id) {
            track(id);
        }

        public void logEvent(int id) {
            track(id);
        }

        public void report(int id) {
            track(id);
        }
    }
}
