// Stand-in for Play services' Preconditions as its analytics and camera callers reach them: state
// checks that throw IllegalStateException when they fail.
package checks;

import android.os.Looper;

public final class StateChecks {
    private StateChecks() {
    }

    public static void checkState(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    /** The call must come from a worker thread, not the main one. */
    public static void verify() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}
