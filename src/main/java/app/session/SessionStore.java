package app.session;

import app.ride.session.SessionHolder;

/** The session a screen presenter keeps: what every screen of the session shares. */
public class SessionStore extends SessionHolder {
    public SessionStore() {
    }

    public SessionStore(SessionProvider provider) {
        super(provider);
    }
}
