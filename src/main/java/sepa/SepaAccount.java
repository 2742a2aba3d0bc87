package sepa;

import androidx.fragment.app.l;

/**
 * A SEPA payment account as its factory built it from the server's account.
 */
public final class SepaAccount extends l {
    public SepaAccount(Object item) {
        super(item);
    }
}
