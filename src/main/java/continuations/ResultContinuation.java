package continuations;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/**
 * Ends a task whose result nobody reads, as removing the location updates: the continued task
 * completes with no result once the first has finished.
 */
@SuppressWarnings("rawtypes")
public final class ResultContinuation<T> implements Continuation<T, Void> {
    /** The one continuation, for a task of any result type. */
    public static final ResultContinuation INSTANCE = new ResultContinuation();

    private ResultContinuation() {
    }

    @Override
    public Void then(Task<T> task) {
        return null;
    }
}
