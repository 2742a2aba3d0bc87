package failures;

/**
 * Told of a failed task's exception.
 */
public interface FailureCallback {
    void invoke(Exception exception);
}
