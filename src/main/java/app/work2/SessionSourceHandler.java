package app.work2;

/**
 * Handles the sessions that the source gives.
 */
public final class SessionSourceHandler {
    public final qj.SessionSource source;

    public SessionSourceHandler(qj.SessionSource source) {
        this.source = source;
    }
}
