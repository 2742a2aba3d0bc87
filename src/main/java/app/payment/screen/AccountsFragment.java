package app.payment.screen;

import androidx.fragment.app.Fragment;

import java.util.Collections;
import java.util.List;

/**
 * The screen of the payment accounts: the list of accounts that it shows.
 */
public final class AccountsFragment extends Fragment {
    public final AccountList accountList = new AccountList();

    /** The accounts shown, and what redraws them. */
    public static final class AccountList {
        public List items = Collections.EMPTY_LIST;
        public Runnable onChanged;

        /** Shows new items; null shows the current ones again. */
        public void update(List newItems) {
            if (newItems != null) {
                items = newItems;
            }
            if (onChanged != null) {
                onChanged.run();
            }
        }
    }
}
