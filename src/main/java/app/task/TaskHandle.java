package app.task;

/**
 * A handle to a task that a scheduler holds for later, such as the connection manager's retry
 * timer: disposing it cancels the task.
 */
public interface TaskHandle {
    void dispose();

    boolean isDisposed();
}
