package geo;

import app.tracking.AnalyticsSession;
import integrations.TraceProvider;

import java.util.HashMap;
import java.util.Map;

/**
 * The trace provider the card form's trace factory is built with: each session it starts keeps its
 * name, attributes and user id until it is stopped (no trace service is reached from here).
 */
public final class CountryLookup implements TraceProvider {
    @Override
    public AnalyticsSession createSession(String name) {
        return new Session(name);
    }

    /** One trace session: its name, attributes and user id, and whether it was stopped. */
    public static final class Session implements AnalyticsSession {
        public final String name;
        public final Map<String, Object> attributes = new HashMap<>();
        public String userId;
        public boolean stopped;

        public Session(String name) {
            this.name = name;
        }

        @Override
        public void setAttribute(String name, String value) {
            attributes.put(name, value);
        }

        @Override
        public void setUserId(String userId) {
            this.userId = userId;
        }

        @Override
        public void setLongAttribute(String name, long value) {
            attributes.put(name, value);
        }

        @Override
        public void removeAttribute(String name) {
            attributes.remove(name);
        }

        @Override
        public void stop() {
            stopped = true;
        }
    }
}
