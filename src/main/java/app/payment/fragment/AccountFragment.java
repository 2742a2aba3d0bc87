package app.payment.fragment;

import androidx.fragment.app.l;

public final class AccountFragment extends l {
    /**
     * Hands the item to the superclass constructor unchanged.
     */
    public AccountFragment(Object item) {
        super(item);
    }
}
