package app.list2;

import java.util.function.Function;

/**
 * Binds one icon or text of a settings screen to the view that lookup finds.
 */
public class SimpleBinder extends BaseViewBinder {
    public SimpleBinder(ViewBinderBase owner, Function lookup) {
        super(owner, lookup);
    }
}
