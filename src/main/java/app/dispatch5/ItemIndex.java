/*
 * Holds one raw HashMap, created empty and exposed as the public items field.
 */
package app.dispatch5;

import java.util.HashMap;

public final class ItemIndex
{

    public final HashMap items;

    public ItemIndex( )
    {

        this.items = new HashMap<>();
    }

}
