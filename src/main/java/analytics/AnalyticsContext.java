package analytics;

import app.time.Clock;

/** What the analytics services share in the process: the worker their work runs on and the clock. */
public final class AnalyticsContext {
    public static final AnalyticsContext INSTANCE = new AnalyticsContext(new jb.Worker(), Clock.SYSTEM);

    public final jb.Worker worker;
    public final Clock clock;

    public AnalyticsContext(jb.Worker worker, Clock clock) {
        this.worker = worker;
        this.clock = clock;
    }
}
