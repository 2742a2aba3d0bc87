// Stand-in for Remote Config's realtime connection retrier (config.ConnectionRetrier): whether a
// realtime connection may start, the installation whose id and token it uses, and the retry of a
// failed attempt at the time its retry state gives.
package config;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import time.SystemClockSource;

public final class ConnectionRetrier {
    public final Object installations;
    public final Executor executor;
    public final RetryStore retryStore = new RetryStore();
    public final SystemClockSource clock = new SystemClockSource();
    private final ScheduledExecutorService retries = Executors.newSingleThreadScheduledExecutor();
    /** The attempt to run again; set by the owner of the connection. */
    public Runnable attempt;
    public boolean connecting;
    public boolean enabled = true;
    public int retryCount;

    public ConnectionRetrier(Object installations, Executor executor) {
        this.installations = installations;
        this.executor = executor;
    }

    /** A connection may start while enabled and none is running. */
    public synchronized boolean canConnect() {
        return enabled && !connecting;
    }

    /** Runs the attempt again once the retry state's next attempt time has come. */
    public synchronized void scheduleRetry() {
        if (attempt == null) {
            return;
        }
        retryCount++;
        long delay = Math.max(0L, retryStore.getRetryState().nextAttemptTime.getTime() - clock.currentTimeMillis());
        retries.schedule(attempt, delay, TimeUnit.MILLISECONDS);
    }
}
