package tasks;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * A call made as a task: the call, the source its task completes through, and the options it
 * runs with.
 */
public final class TaskRequest {
    public final Object call;
    public final TaskCompletionSource source;
    public final Object options;

    public TaskRequest(Object call, TaskCompletionSource source, Object options) {
        this.call = call;
        this.source = source;
        this.options = options;
    }
}
