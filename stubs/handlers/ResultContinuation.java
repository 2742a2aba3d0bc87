// Stand-in for Remote Config's continuation that ends a realtime connection attempt
// (handlers.ResultContinuation), by kind. Kind 6: once the attempt's task has finished, the
// retrier is no longer connecting, and a failed attempt is retried later.
package handlers;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import config.ConnectionRetrier;

@SuppressWarnings("rawtypes")
public final class ResultContinuation implements Continuation {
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
