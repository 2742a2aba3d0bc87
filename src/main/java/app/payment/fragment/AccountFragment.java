package app.payment.fragment;

import androidx.fragment.app.l;

public final class AccountFragment extends l {
    /** The fee the account's payments carry (an ApiFee), once known; null for none. */
    public Object fee;

    /**
     * Hands the item to the superclass constructor unchanged.
     */
    public AccountFragment(Object item) {
        super(item);
    }
}
