package list;

import app.list2.BaseViewBinder;
import app.list2.ViewBinderBase;

import java.util.function.Function;

/** A list screen's binder for the state text it shows (its value) and its view's visible and enabled states. */
public class ListStateTextBinder extends BaseViewBinder {
    public ListStateTextBinder(ViewBinderBase owner, Function lookup) {
        super(owner, lookup);
    }
}
