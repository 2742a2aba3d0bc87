/*
 * Binds the view that lookup finds, adding nothing to the base binder.
 */
package app.list2;

import java.util.function.Function;

public class LabelBinder extends BaseViewBinder {
    public LabelBinder(ViewBinderBase owner, Function lookup) {
        super(owner, lookup);
    }
}
