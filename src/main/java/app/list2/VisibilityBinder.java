package app.list2;

import java.util.function.Function;

/**
 * A binder for a view that the trip screen shows or hides with its text: the value and the
 * visibility go to the view that lookup finds.
 */
public class VisibilityBinder extends BaseViewBinder {
    public VisibilityBinder(ViewBinderBase owner, Function lookup) {
        super(owner, lookup);
    }
}
