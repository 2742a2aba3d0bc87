/*
 * A plain BaseViewBinder, bound to the view that lookup finds.
 */
package app.list2;

import java.util.function.Function;

public class ChildViewBinder extends BaseViewBinder {
    public ChildViewBinder(ViewBinderBase owner, Function lookup) {
        super(owner, lookup);
    }
}
