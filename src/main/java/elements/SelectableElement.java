package elements;

import app.list2.BaseViewBinder;
import app.list2.ViewBinderBase;

import java.util.function.Function;

/**
 * Binds a checked state (a Boolean) to the checkable view that lookup finds.
 */
public class SelectableElement extends BaseViewBinder {
    public SelectableElement(ViewBinderBase owner, Function lookup) {
        super(owner, lookup);
    }
}
