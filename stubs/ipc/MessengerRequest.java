// Stand-in for Play services' MessengerIpcClient request: its id, and the task that its reply, or
// its failure, completes.
package ipc;

import com.google.android.gms.tasks.TaskCompletionSource;

public class MessengerRequest {
    public final int requestId;
    public final TaskCompletionSource<Object> task = new TaskCompletionSource<>();

    public MessengerRequest(int requestId) {
        this.requestId = requestId;
    }

    /** Fails the request; a request that already ended stays as it ended. */
    public void fail(Exception error) {
        task.trySetException(error);
    }
}
