package app.dispatch;

/**
 * Exposes one shared default entry.
 */
public abstract class Defaults {
    public static final DefaultEntry defaultValue;

    static {
        // Assigned once, when the class is loaded.
        defaultValue = DefaultEntry.INSTANCE;
    }

    /** The same entry, under the name that the lazy factories read. */
    public static final shared.SharedValue sharedValue = defaultValue;
}
