package app.callbacks;

/**
 * An action run when a task ends, whichever way it ends (as a request's finally step).
 */
public interface TaskAction extends c70.a_2 {
    @Override
    void run();
}
