package binders;

import app.list2.SimpleViewBinder;
import app.list2.ViewBinderBase;

import java.util.function.Function;

/**
 * Binds a field that raises an action when tapped (scan the card, pick the region); it shows the
 * value its lookup gives.
 */
public final class ActionBinder extends SimpleViewBinder {
    public ActionBinder(ViewBinderBase owner, Function lookup) {
        super(owner, lookup);
    }
}
