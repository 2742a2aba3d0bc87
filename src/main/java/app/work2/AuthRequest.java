package app.work2;

import app.flow3.FontStore;
import app.ride.OrderStore;
import app.ride.StateStore;

/**
 * What an auth request works with: the font, order and state stores, and the callback to tell
 * when it is done (none until one is set). It is the wallet helper of the payment method screen: as
 * a class resolver it loads a payment session's Apple Pay methods.
 */
public final class AuthRequest extends ClassResolver {
    public Object callback;
    public FontStore fontStore;
    public OrderStore orderStore;
    public StateStore stateStore;
}
