package app.customer.ui3;

import app.tasks.Task;
import app.time.Clock;
import booking.TaskContext;
import handlers.HandlerHost;

/**
 * The identity screen's task context: the clock that delayed tasks measure against, the handler
 * host that they post on, and the tasks it runs.
 */
public class IdentityTaskContext extends TaskContext {
    public Clock clock;
    public HandlerHost handlerHost;

    /** Runs the task's job now. */
    public void runTask(Task task) {
        task.execute();
    }
}
