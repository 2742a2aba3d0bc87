package app.errors;

import java.io.IOException;

/** Tells failures of the network (no connection, a timeout, a dropped socket) from other errors. */
public final class NetworkErrors {
    private NetworkErrors() {
    }

    public static boolean isNetworkError(Throwable error) {
        for (Throwable t = error; t != null; t = t.getCause()) {
            if (t instanceof IOException) {
                return true;
            }
        }
        return false;
    }
}
