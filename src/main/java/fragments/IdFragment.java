package fragments;

import androidx.fragment.app.l;

/**
 * Passes the given int straight to the base constructor. Also the registry that a configuration's
 * pointers name: each shared entry under its id.
 */
public final class IdFragment extends l
{
    public final java.util.HashMap<String, Object> entries = new java.util.HashMap<>();

    public IdFragment(int i)
    {
        super(i);
    }

    /** The entry registered under the id; null when there is none. */
    public Object v1(String id)
    {
        return entries.get(id);
    }
}
