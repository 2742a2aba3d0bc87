package list;

import app.list2.BaseViewBinder;
import app.list2.ViewBinderBase;

import java.util.function.Function;

/**
 * Binds a request's state (its label or progress) to the view that lookup finds in the bound
 * target.
 */
public class RequestBinder extends BaseViewBinder {
    public RequestBinder(ViewBinderBase owner, Function lookup) {
        super(owner, lookup);
    }
}
