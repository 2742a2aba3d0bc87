package bank;

import androidx.fragment.app.l;

/**
 * A bank payment account as its factory built it from the server's account.
 */
public final class BankAccount extends l {
    public BankAccount(Object item) {
        super(item);
    }
}
