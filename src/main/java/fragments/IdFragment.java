package fragments;

import androidx.fragment.app.l;

/**
 * Passes the given int straight to the base constructor.
 */
public final class IdFragment extends l
{


    public IdFragment(int i)
    {
        super(i);
    }
}
