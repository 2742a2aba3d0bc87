package app.report;

import app.analytics.AnalyticsClient;

/** Reports the session's parameters to the analytics client. */
public final class ParametersReporter {
    public final AnalyticsClient client;

    public ParametersReporter(AnalyticsClient client) {
        this.client = client;
    }
}
