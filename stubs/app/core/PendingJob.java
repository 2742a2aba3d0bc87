// Stand-in for the measurement library's pending job (app.core.PendingJob): a scheduled run that can
// be cancelled before it starts.
package app.core;

import java.util.concurrent.Future;

public final class PendingJob {
    public final Future<?> future;

    public PendingJob(Future<?> future) {
        this.future = future;
    }

    public void cancel() {
        future.cancel(false);
    }
}
