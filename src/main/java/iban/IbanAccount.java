package iban;

import androidx.fragment.app.l;

/**
 * An IBAN payment account as its factory built it from the server's account.
 */
public final class IbanAccount extends l {
    public IbanAccount(Object item) {
        super(item);
    }
}
