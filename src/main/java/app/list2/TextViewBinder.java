/*
 * Binds the view that lookup finds, adding nothing to the base binder.
 */
package app.list2;

import java.util.function.Function;

public class TextViewBinder extends BaseViewBinder {
    public TextViewBinder(ViewBinderBase owner, Function lookup) {
        super(owner, lookup);
    }
}
