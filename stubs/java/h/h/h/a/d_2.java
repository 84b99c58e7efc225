// Stands in for the obfuscated analytics facade h.h.h.a.d_2; delegates to the app's Analytics.
package h.h.h.a;

import app.stat.report.api.Analytics;

public final class d_2 {
    private static final d_2 INSTANCE = new d_2();

    /** The facade. */
    public static d_2 f() {
        return INSTANCE;
    }

    /** A new event. */
    public Event i() {
        return new Event(Analytics.getInstance().newEvent());
    }

    public static final class Event {
        private final Analytics.AnalyticsEvent event;

        Event(Analytics.AnalyticsEvent event) {
            this.event = event;
        }

        /** put */
        public Event e(String key, String value) {
            event.put(key, value);
            return this;
        }

        /** send */
        public void b(int id) {
            event.send(id);
        }
    }
}
