/*
 * Holds one raw HashMap, created empty and exposed as the public tags field.
 */
package app.dispatch5;

import java.util.HashMap;

public final class TagIndex
{

    public final HashMap tags;

    public TagIndex( )
    {

        this.tags = new HashMap<>();
    }

}
