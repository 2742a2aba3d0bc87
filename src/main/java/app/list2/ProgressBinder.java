package app.list2;

import java.util.function.Function;

/** Binds a progress view: state true shows it, false hides it. */
public class ProgressBinder extends BaseViewBinder {
    public final Property state = new Property(this::setVisible);

    public ProgressBinder(ViewBinderBase owner, Function lookup) {
        super(owner, lookup);
    }
}
