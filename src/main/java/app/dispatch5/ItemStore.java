/*
 * Pairs an empty raw HashMap index with a new ChangeListener, both created at construction and
 * exposed as final fields.
 */
package app.dispatch5;

import java.util.HashMap;

import subjects.ChangeListener;

public final class ItemStore
{

    public final HashMap index;

    public final ChangeListener updates;

    public ItemStore( )
    {

        this.index = new HashMap<>();
        this.updates = new ChangeListener();
    }

}
