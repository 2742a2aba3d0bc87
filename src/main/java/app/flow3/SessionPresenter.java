package app.flow3;

/**
 * Presents the session that the manager keeps.
 */
public final class SessionPresenter {
    public final app.dispatch10.SessionManager sessionManager;

    public SessionPresenter(app.dispatch10.SessionManager sessionManager) {
        this.sessionManager = sessionManager;
    }
}
