package sessions;

import app.session.SessionProvider;

/** The part of the dependency graph that lives as long as the server session: the session itself. */
public final class SessionComponent {
    public final SessionProvider sessionProvider;

    public SessionComponent(SessionProvider sessionProvider) {
        this.sessionProvider = sessionProvider;
    }
}
