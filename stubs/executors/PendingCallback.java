// Stand-in for a library's pending callback (executors.PendingCallback): runs its action once, unless
// it was taken back first.
package executors;

import java.util.concurrent.atomic.AtomicReference;

public final class PendingCallback implements Runnable {
    public final AtomicReference<Runnable> pending;

    public PendingCallback(Runnable action) {
        this.pending = new AtomicReference<>(action);
    }

    @Override
    public void run() {
        Runnable action = pending.getAndSet(null);
        if (action != null) {
            action.run();
        }
    }
}
