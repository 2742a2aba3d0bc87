package targets;

import ui.ButtonSpec;

/** A dialog button together with what a press on it sends. */
public final class ActionTarget {
    public final Object action;
    public final ButtonSpec button;

    public ActionTarget(Object action, ButtonSpec button) {
        this.action = action;
        this.button = button;
    }
}
