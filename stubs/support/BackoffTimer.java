// Stand-in for gRPC's reconnect backoff timer (minified as support.BackoffTimer): whether it is on,
// and its scheduled run.
package support;

import java.util.concurrent.ScheduledFuture;

public final class BackoffTimer {
    public boolean enabled;
    public ScheduledFuture<?> future;
}
