/*
 * Binds the view that lookup finds, with only the base binder's behaviour.
 */
package app.list2;

import java.util.function.Function;

public class ValueBinder extends BaseViewBinder {
    public ValueBinder(ViewBinderBase owner, Function lookup) {
        super(owner, lookup);
    }
}
