// Stand-in for the events SDK's state (minified as q9.Platform): enabled once the SDK has been
// initialised with an application id; nothing here initialises it.
package q9;

public final class Platform {
    public static volatile boolean initialized;
    /** The app's id and context with the SDK; null until it is configured. */
    public static volatile String applicationId;
    public static volatile android.content.Context applicationContext;

    private Platform() {
    }

    public static boolean isEnabled() {
        return initialized;
    }
}
