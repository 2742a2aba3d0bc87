package app.summary;

import androidx.fragment.app.l;

/**
 * The value the summary screen's fragment carries; its constructor argument goes to the superclass unchanged, as
 * with the other payment screens' fragments.
 */
public final class SummaryFragment extends l {
    public SummaryFragment(Object obj) {
        super(obj);
    }
}
