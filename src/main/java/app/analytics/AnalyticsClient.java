package app.analytics;

import java.util.Map;

/** Where the app's analytics parameters are reported. */
public interface AnalyticsClient {
    void setParameters(Map parameters);
}
