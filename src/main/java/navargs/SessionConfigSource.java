package navargs;

import app.dispatch10.BusSessionHolder;

/** Where a screen reads the session's configuration (such as the order limits) from. */
public final class SessionConfigSource {
    public final BusSessionHolder session;

    public SessionConfigSource(BusSessionHolder session) {
        this.session = session;
    }
}
