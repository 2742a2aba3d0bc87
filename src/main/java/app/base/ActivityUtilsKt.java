package app.base;

/**
 * Base of the settings schemes read from the remote configuration.
 */
public abstract class ActivityUtilsKt {
    /** An executor that runs each task at once, on the thread that hands it over. */
    public static java.util.concurrent.Executor directExecutor() {
        return Runnable::run;
    }
}
