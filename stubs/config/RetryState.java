// Stand-in for a config client's retry state (config.RetryState): when the next attempt may be made.
package config;

import java.util.Date;

public final class RetryState {
    public final Date nextAttemptTime;

    public RetryState(Date nextAttemptTime) {
        this.nextAttemptTime = nextAttemptTime;
    }
}
