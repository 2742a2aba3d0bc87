package app.tasks;

/** Base of the small task objects; {@code kind} tells which job an instance does. */
public abstract class Task {
    public final int kind;

    protected Task(int kind) {
        this.kind = kind;
    }
}
