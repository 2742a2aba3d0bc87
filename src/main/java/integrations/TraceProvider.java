package integrations;

import app.tracking.AnalyticsSession;

/**
 * Starts performance trace sessions by name.
 */
public interface TraceProvider {
    AnalyticsSession createSession(String name);
}
