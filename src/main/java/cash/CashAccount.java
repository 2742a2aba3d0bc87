package cash;

import androidx.fragment.app.l;

/**
 * A cash payment account as its factory built it from the server's account.
 */
public final class CashAccount extends l {
    public CashAccount(Object item) {
        super(item);
    }
}
