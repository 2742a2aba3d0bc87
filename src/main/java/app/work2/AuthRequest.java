package app.work2;

import app.flow3.FontStore;
import app.ride.OrderStore;
import app.ride.StateStore;

/**
 * What an auth request works with: the font, order and state stores, and the callback to tell
 * when it is done (none until one is set).
 */
public final class AuthRequest {
    public Object callback;
    public FontStore fontStore;
    public OrderStore orderStore;
    public StateStore stateStore;
}
