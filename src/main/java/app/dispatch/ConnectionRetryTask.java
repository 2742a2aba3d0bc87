package app.dispatch;

import app.connect.ClientConnectionManager;

/**
 * A deferred action on its target, chosen by kind: 14 is a connection manager's retry timer, which
 * dials the endpoints whose wait has passed.
 */
public final class ConnectionRetryTask implements Runnable {
    public final Object target;
    public final int kind;

    public ConnectionRetryTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 14:
                ((ClientConnectionManager) target).connectNext();
                return;
            default:
                throw new IllegalStateException("No dispatch runnable of kind " + kind);
        }
    }
}
