package paypal;

import androidx.fragment.app.l;

/**
 * A PayPal payment account as its factory built it from the server's account.
 */
public final class PaypalAccount extends l {
    public PaypalAccount(Object item) {
        super(item);
    }
}
