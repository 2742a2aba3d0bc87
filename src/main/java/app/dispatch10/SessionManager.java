package app.dispatch10;

import app.quote.Client;

/** Keeps the client that the session's presenters and interactors send their requests with. */
public final class SessionManager {
    public final Client client;

    public SessionManager(Client client) {
        this.client = client;
    }
}
