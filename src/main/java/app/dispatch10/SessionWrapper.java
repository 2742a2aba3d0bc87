package app.dispatch10;

import app.session.SessionProvider;

/**
 * Wraps the session so that a payment service reads it through one holder.
 */
public final class SessionWrapper {
    public final SessionProvider session;

    public SessionWrapper(SessionProvider session) {
        this.session = session;
    }
}
