/*
 * Delivers a retry delay in milliseconds to onRetryScheduled: kind 0 on a ConnectionListener, as
 * the dispatcher uses it, and any other kind on a ConnectionListenerAdapter, as the bridge uses
 * it.
 */
package app.connect;

import java.util.function.Consumer;

public final class LongListenerCall implements Consumer {
    public final int kind;
    public final long receivedAt;


    public LongListenerCall(int kind, final long receivedAt) {
        this.kind = kind;
        this.receivedAt = receivedAt;
    }


    @Override
    public final void accept(final Object p1) {
        final long duration = this.receivedAt;
        switch (kind) {
            case 0:
                ((ConnectionListener) p1).onRetryScheduled(duration);
                return;
            default:
                ((ConnectionListenerAdapter) p1).onRetryScheduled(duration);
        }
    }
}
