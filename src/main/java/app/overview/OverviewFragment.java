package app.overview;

import androidx.fragment.app.l;

/**
 * The value the overview screen's fragment carries; its constructor argument goes to the superclass unchanged, as
 * with the other payment screens' fragments.
 */
public final class OverviewFragment extends l {
    public OverviewFragment(Object obj) {
        super(obj);
    }
}
