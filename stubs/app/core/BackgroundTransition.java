// Stand-in for the measurement library's background transition (app.core.BackgroundTransition): the
// app went to the background at timestampMillis after elapsedMillis of use; parent holds the session
// manager that handles it.
package app.core;

public final class BackgroundTransition {
    /** The holder of the session manager. */
    public static final class Parent {
        public final Object sessionManager;

        public Parent(Object sessionManager) {
            this.sessionManager = sessionManager;
        }
    }

    public final Parent parent;
    public final long timestampMillis;
    public final long elapsedMillis;

    public BackgroundTransition(Parent parent, long timestampMillis, long elapsedMillis) {
        this.parent = parent;
        this.timestampMillis = timestampMillis;
        this.elapsedMillis = elapsedMillis;
    }
}
