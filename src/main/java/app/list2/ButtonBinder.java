package app.list2;

import java.util.function.Function;

public class ButtonBinder extends BaseViewBinder {
    public ButtonBinder(ViewBinderBase owner, Function lookup) {
        super(owner, lookup);
    }

    /** Whether the button can be pressed now: true enables it, false disables it. */
    public void setBusy(boolean busy) {
        setEnabled(busy);
    }
}
