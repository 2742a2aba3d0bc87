package app.scheduling;

/**
 * What the request handler schedules its work with: the session binding, the config and the two
 * token-store sources (the one to use and its fallback), as the graph hands them over.
 */
public final class WorkScheduler {
    public final Object session;
    public final Object config;
    public final Object source;
    public final Object fallback;

    public WorkScheduler(Object session, Object config, Object source, Object fallback) {
        this.session = session;
        this.config = config;
        this.source = source;
        this.fallback = fallback;
    }
}
