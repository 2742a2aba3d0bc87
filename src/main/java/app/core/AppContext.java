package app.core;

import android.app.Application;

import util.Strings;

/**
 * The app's context: its application and, for code with no context at hand, its texts. The
 * context made last is the one get reads from.
 */
public final class AppContext {
    private static volatile AppContext current;

    public final Application application;

    public AppContext(Application application) {
        this.application = application;
        current = this;
    }

    /** The app's application, from the context made last. */
    public static Application application() {
        return current.application;
    }

    /** The app's resources, from the context made last. */
    public static android.content.res.Resources resources() {
        return current.application.getResources();
    }

    /** The app's texts. */
    public static Strings get() {
        return new Strings(current.application.getResources());
    }
}
