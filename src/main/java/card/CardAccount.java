package card;

import androidx.fragment.app.l;

/**
 * A card payment account as its factory built it from the server's account.
 */
public final class CardAccount extends l {
    public CardAccount(Object item) {
        super(item);
    }
}
