package app.topup;

import androidx.fragment.app.l;

import app.connect.ClientConnectionManager;

/** The payment account chosen to top up the wallet from; a holds the account. */
public final class TopUpSelection extends l {
    public TopUpSelection(ClientConnectionManager account) {
        super(account);
    }
}
