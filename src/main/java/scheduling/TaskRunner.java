package scheduling;

/**
 * Runs the tasks of a sliding panel.
 */
public interface TaskRunner {
}
