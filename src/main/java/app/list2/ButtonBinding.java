package app.list2;

import java.util.function.Function;

/** A button on a screen as its presenter sets it: its text and whether it can be pressed. */
public final class ButtonBinding extends BaseViewBinder {
    public ButtonBinding(ViewBinderBase owner, Function lookup) {
        super(owner, lookup);
    }
}
