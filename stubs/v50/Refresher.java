// Stand-in for gRPC's name-resolver refresh (minified as v50.Refresher): a refresh reconnects at
// once when the backoff allows it, and is otherwise marked pending for the scheduled refresh to take up.
package v50;

public class Refresher {
    /** The refresh waiting for the backoff; null when none is scheduled. */
    public Object pending;
    public final Backoff backoff;
    public final Runnable reconnect;

    public Refresher(long delayMillis, Runnable reconnect) {
        this.backoff = new Backoff(delayMillis);
        this.reconnect = reconnect;
    }

    public void refresh() {
        if (pending == null && backoff.isReady()) {
            reconnect();
        } else {
            pending = this;
        }
    }

    public void reconnect() {
        backoff.started();
        reconnect.run();
    }

    /** Lets a reconnect through only once the delay has passed since the last one. */
    public static final class Backoff {
        public final long delayMillis;
        private long lastStart = Long.MIN_VALUE;

        public Backoff(long delayMillis) {
            this.delayMillis = delayMillis;
        }

        public boolean isReady() {
            return lastStart == Long.MIN_VALUE || System.currentTimeMillis() - lastStart >= delayMillis;
        }

        void started() {
            lastStart = System.currentTimeMillis();
        }
    }
}
