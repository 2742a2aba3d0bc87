package list;

import app.list2.BaseViewBinder;
import app.list2.ViewBinderBase;

import java.util.function.Function;

/** A list screen's binder for one value (a text or an icon) and its view's visible and enabled states. */
public class Store extends BaseViewBinder {
    public Store(ViewBinderBase owner, Function lookup) {
        super(owner, lookup);
    }
}
