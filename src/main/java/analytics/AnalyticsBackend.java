package analytics;

import tracker.ServiceDispatcher;

/**
 * The analytics core's backend: started once, on the shared dispatcher's executor, after every
 * other service is ready.
 */
public final class AnalyticsBackend extends BaseComponent {
    /** Set when the backend's start was submitted; it is started once only. */
    public boolean started;
    /** Set once the start task has run. */
    public volatile boolean running;

    public AnalyticsBackend(AnalyticsCore core) {
        super(core);
    }

    /** The dispatcher that the backend's work runs on: the one the process shares. */
    public ServiceDispatcher getDispatcher() {
        return ServiceDispatcher.instance;
    }

    /** Runs on the dispatcher once started. */
    public void start() {
        running = true;
        logMessage("Analytics backend started");
    }
}
