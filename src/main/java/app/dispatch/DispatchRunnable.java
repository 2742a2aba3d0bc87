package app.dispatch;

import app.connect.ClientConnectionManager;

/**
 * Deferred work run on its target; kind 14: a connection manager's retry timer is due, so the
 * next endpoint is dialled.
 */
public final class DispatchRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DispatchRunnable(Object target, int kind) {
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
                throw new IllegalStateException("DispatchRunnable kind " + kind);
        }
    }
}
