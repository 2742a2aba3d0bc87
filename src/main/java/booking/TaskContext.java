package booking;

/**
 * What a screen's tasks run against: the view model they bind and the settings they read.
 */
public abstract class TaskContext {
    /** The view model the tasks bind; set by the screen that owns the context. */
    public Object binder;
    /** Where the tasks read the current states from. */
    public Settings settings;

    /** Gives the states in force now. */
    public interface Settings {
        States current();
    }

    /** The state a control shows when it is enabled, and when it is disabled. */
    public interface States {
        Object getEnabledState();

        Object getDisabledState();
    }
}
