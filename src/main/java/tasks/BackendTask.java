package tasks;

import analytics.AnalyticsBackend;

/** Work run for the analytics backend, by kind. Kind 29 starts the backend. */
public final class BackendTask implements Runnable {
    public final AnalyticsBackend backend;
    public final int kind;

    public BackendTask(AnalyticsBackend backend, int kind) {
        this.backend = backend;
        this.kind = kind;
    }

    @Override
    public void run() {
        backend.start();
    }
}
