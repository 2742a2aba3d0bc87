package app.tasks;

/** Base of the small task objects; {@code kind} tells which job an instance does. */
public abstract class Task {
    public final int kind;

    protected Task(int kind) {
        this.kind = kind;
    }

    /** Does the instance's job; a kind that is only a record has none. */
    public void execute() {
        throw new UnsupportedOperationException(getClass().getName() + " has no job to run");
    }

    /** Stops what execute started; a task that leaves nothing running has nothing to stop. */
    public void cancel() {
    }

    /** Runs when the task's work is done; a task with no follow-up does nothing here. */
    public void finish() {
    }
}
