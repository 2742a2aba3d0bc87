package app.action;

/**
 * What runs once the user chooses to retry and the retry prompt is dismissed.
 */
public interface RetryCallback {
    void run();
}
