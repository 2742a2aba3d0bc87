package wallet;

import androidx.fragment.app.l;

/**
 * The arguments of a wallet top-up: the connection manager, given to the superclass.
 */
public final class WalletArgs extends l {
    public WalletArgs(Object obj) {
        super(obj);
    }
}
