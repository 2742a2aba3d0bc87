/*
 * Binds the view that lookup finds, adding nothing to the base binder.
 */
package app.list2;

import java.util.function.Function;

public class ListState extends BaseViewBinder {
    public ListState(ViewBinderBase owner, Function lookup) {
        super(owner, lookup);
    }
}
