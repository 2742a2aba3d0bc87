package app.flow3;

/**
 * Presents the session that the manager keeps, in the app's texts (the settings screens read it
 * as their header's).
 */
public final class SessionPresenter extends util.Strings {
    public final app.dispatch10.SessionManager sessionManager;

    public SessionPresenter(app.dispatch10.SessionManager sessionManager) {
        super(app.core.AppContext.application().getResources());
        this.sessionManager = sessionManager;
    }
}
