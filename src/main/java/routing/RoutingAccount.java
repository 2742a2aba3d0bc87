package routing;

import androidx.fragment.app.l;

/**
 * A routing payment account as its factory built it from the server's account.
 */
public final class RoutingAccount extends l {
    public RoutingAccount(Object item) {
        super(item);
    }
}
