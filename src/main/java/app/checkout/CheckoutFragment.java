package app.checkout;

import androidx.fragment.app.l;

/**
 * The value the checkout screen's fragment carries; its constructor argument goes to the superclass unchanged, as
 * with the other payment screens' fragments.
 */
public final class CheckoutFragment extends l {
    public CheckoutFragment(Object obj) {
        super(obj);
    }
}
