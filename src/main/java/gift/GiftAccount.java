package gift;

import androidx.fragment.app.l;

/**
 * A gift-card payment account as its factory built it from the server's account.
 */
public final class GiftAccount extends l {
    public GiftAccount(Object item) {
        super(item);
    }
}
