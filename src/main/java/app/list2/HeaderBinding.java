package app.list2;

import java.util.function.Function;

/** A screen's header: its text, shown or hidden. */
public class HeaderBinding extends SimpleViewBinder {
    public HeaderBinding(ViewBinderBase owner, Function lookup) {
        super(owner, lookup);
    }
}
