package app.ride;

/**
 * The cart of the current session: kept once per module and shared by every cart view. Holds the
 * session it belongs to, the client that talks to the server for it, and the price estimates of
 * the service classes the order can use (none until the server's arrive).
 */
public final class CartStore {
    public final Object session;
    public final Object client;
    /** The latest price estimates, as a relay: each new set replaces the last. */
    public final relays.ValueRelay estimates = relays.ValueRelay.withValue(java.util.Collections.emptyList());

    public CartStore(Object session, Object client) {
        this.session = session;
        this.client = client;
    }

    /** Keeps the new price estimates; the cart's views see them at once. */
    public void setEstimates(java.util.Collection<?> estimates) {
        this.estimates.accept(estimates);
    }
}
