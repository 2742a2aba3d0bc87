package operators.completion;

import completions.Deferred;

/** A completion that runs its task (a Callable or an action) each time it is subscribed to. */
public final class CallableCompletion extends Deferred {
    public CallableCompletion(Object task, int kind) {
        super(task, kind);
    }
}
