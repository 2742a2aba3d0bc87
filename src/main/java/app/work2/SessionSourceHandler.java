package app.work2;

/**
 * Handles the sessions that the source gives.
 */
public final class SessionSourceHandler {
    public final sessions.SessionSource source;

    public SessionSourceHandler(sessions.SessionSource source) {
        this.source = source;
    }
}
