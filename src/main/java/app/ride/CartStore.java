package app.ride;

/**
 * The cart of the current session: kept once per module and shared by every cart view. Holds the
 * session it belongs to and the client that talks to the server for it.
 */
public final class CartStore {
    public final Object session;
    public final Object client;

    public CartStore(Object session, Object client) {
        this.session = session;
        this.client = client;
    }
}
