// Stand-in for Play services' TaskUtil: completes a task source from a call's status.
package results;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskResults {
    private TaskResults() {
    }

    /** A successful status sets result; any other status fails the task with it. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void completeWith(Status status, Object result, TaskCompletionSource source) {
        if (status.isSuccess()) {
            source.setResult(result);
        } else {
            source.setException(new Exception("Call failed with status " + status.getStatusCode()));
        }
    }
}
