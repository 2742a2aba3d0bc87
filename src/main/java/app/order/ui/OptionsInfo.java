/*
 * Holds an untyped item collection and an enabled flag. The class is not final, so it can be
 * subclassed.
 */
package app.order.ui;

import java.util.Collection;

public class OptionsInfo{
    final public Collection items;
    final public boolean enabled;

    public OptionsInfo(Collection items, boolean enabled) {
        this.items=items;
        this.enabled=enabled;
    }
}
