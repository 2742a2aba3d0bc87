package continuations;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/**
 * Ends a task whose result nobody reads, as removing the location updates: the continued task
 * completes with no result once the first has finished.
 */
public final class ResultContinuation implements Continuation<Boolean, Void> {
    public static final ResultContinuation INSTANCE = new ResultContinuation();

    private ResultContinuation() {
    }

    @Override
    public Void then(Task<Boolean> task) {
        return null;
    }
}
