// Stand-in for the Play services continuations that end a task (handlers.ResultContinuation),
// by kind. Kind 0 (INSTANCE) ends a task whose result nobody reads, as removing the location
// updates: the continued task completes with no result. Kind 6 ends a Remote Config realtime
// connection attempt: once its task has finished, the retrier is no longer connecting, and a
// failed attempt is retried later.
package handlers;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import config.ConnectionRetrier;

@SuppressWarnings("rawtypes")
public final class ResultContinuation implements Continuation {
    /** Kind 0: the one continuation that ignores the result, for a task of any result type. */
    public static final ResultContinuation INSTANCE = new ResultContinuation(0, null, null);

    public final int kind;
    public final Object owner;
    public final Task task;

    public ResultContinuation(int kind, Object owner, Task task) {
        this.kind = kind;
        this.owner = owner;
        this.task = task;
    }

    @Override
    public Object then(Task finished) {
        switch (kind) {
            case 0:
                return null;
            case 6:
                ConnectionRetrier retrier = (ConnectionRetrier) owner;
                synchronized (retrier) {
                    retrier.connecting = false;
                }
                if (!task.isSuccessful()) {
                    retrier.scheduleRetry();
                }
                return null;
            default:
                throw new IllegalStateException("No continuation of kind " + kind);
        }
    }
}
