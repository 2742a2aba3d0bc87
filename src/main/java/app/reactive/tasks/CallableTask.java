package app.reactive.tasks;

import completions.Deferred;

/** A task that runs its Callable (or action) each time it is subscribed to. */
public final class CallableTask extends Deferred {
    public CallableTask(Object task, int kind) {
        super(task, kind);
    }
}
