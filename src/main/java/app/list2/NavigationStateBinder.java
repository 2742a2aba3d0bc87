/*
 * Binds the view that lookup finds, with only the base binder's behaviour.
 */
package app.list2;

import java.util.function.Function;

public class NavigationStateBinder extends BaseViewBinder {
    public NavigationStateBinder(ViewBinderBase owner, Function lookup) {
        super(owner, lookup);
    }
}
