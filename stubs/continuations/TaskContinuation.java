// Stand-in for Remote Config's realtime connection continuation (continuations.TaskContinuation):
// kind 14 runs once the installation id and token tasks are done, and opens the realtime stream with
// them. No realtime config server is reachable here, so the connection task fails.
package continuations;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

import config.ConnectionRetrier;

public final class TaskContinuation implements Continuation {
    public final ConnectionRetrier retrier;
    public final Task idTask;
    public final Task tokenTask;
    public final int kind;

    public TaskContinuation(ConnectionRetrier retrier, Task idTask, Task tokenTask, int kind) {
        this.retrier = retrier;
        this.idTask = idTask;
        this.tokenTask = tokenTask;
        this.kind = kind;
    }

    @Override
    public Object then(Task task) {
        if (!idTask.isSuccessful()) {
            return Tasks.forException(new IOException("Firebase Installations failed to get installation ID for fetch.", idTask.getException()));
        }
        if (!tokenTask.isSuccessful()) {
            return Tasks.forException(new IOException("Firebase Installations failed to get installation auth token for fetch.", tokenTask.getException()));
        }
        return Tasks.forException(new IOException("Unable to connect to the server: no realtime config server here"));
    }
}
