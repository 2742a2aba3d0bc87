package app.list2;

import java.util.function.Function;

/**
 * Binds a value (a text, a checked state or an image) to the view that lookup finds.
 */
public class ValueViewBinder extends BaseViewBinder {
    public ValueViewBinder(ViewBinderBase owner, Function lookup) {
        super(owner, lookup);
    }
}
