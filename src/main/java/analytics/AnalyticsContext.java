package analytics;

import app.time.Clock;

/** What the analytics services share in the process: the worker their work runs on and the clock. */
public final class AnalyticsContext {
    public static final AnalyticsContext INSTANCE = new AnalyticsContext(new jb.AnalyticsWorker(), Clock.SYSTEM);

    public final jb.AnalyticsWorker worker;
    public final Clock clock;

    public AnalyticsContext(jb.AnalyticsWorker worker, Clock clock) {
        this.worker = worker;
        this.clock = clock;
    }
}
