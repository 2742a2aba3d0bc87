// Stand-in for Remote Config's realtime retry metadata (config.RetryStore): the state of the next
// connection attempt, kept in memory; at first an attempt may run at once.
package config;

import java.util.Date;

public final class RetryStore {
    private RetryState state = new RetryState(new Date(0L));

    public synchronized RetryState getRetryState() {
        return state;
    }

    public synchronized void setRetryState(RetryState state) {
        this.state = state;
    }
}
