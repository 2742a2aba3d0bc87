package callbacks;

import app.dispatch10.AccountCounterStore;

/**
 * Runs when a load ends; kind picks what it does. 26: the counter store no longer has an update
 * pending; 27: completes the load state (a y70.d_2) that waiters subscribe to.
 */
public final class CompletionCallback implements c70.a_2 {
    public final Object target;
    public final int kind;

    public CompletionCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 26) {
            ((AccountCounterStore) target).pending = false;
        } else {
            ((y70.d_2) target).onComplete();
        }
    }
}
