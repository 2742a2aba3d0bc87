package app.address;

import app.ui.factory.FlowCallback;
import app.ui.factory.TransitionHost;

/** The callback of a payment screen the main screen opens: it keeps the id of the screen opened. */
public final class ControllerAction extends FlowCallback {
    public ControllerAction(TransitionHost host, int kind) {
        super(host, kind);
    }
}
