package app.list2;

import java.util.function.Function;

/**
 * Binds a details block (its text, visibility and enabled state) to the view that lookup finds.
 */
public class DetailsBinder extends BaseViewBinder {
    public DetailsBinder(ViewBinderBase owner, Function lookup) {
        super(owner, lookup);
    }
}
