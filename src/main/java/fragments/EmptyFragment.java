/*
 * Holds one shared instance, EMPTY, whose int goes to the base constructor.
 */
package fragments;

import androidx.fragment.app.l;

public final class EmptyFragment extends l
{

    public static final EmptyFragment EMPTY = new EmptyFragment(11);

    public EmptyFragment(int i)
    {
        super(i);
    }
}
