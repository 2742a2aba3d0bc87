package interactor;

import app.ui.factory.FlowCallback;

/** The callback of a screen the hub opens: it keeps the id of the screen opened for its kind. */
public class FailureFactory extends FlowCallback {
    public FailureFactory(FactoryHub hub, int kind) {
        super(hub, kind);
    }
}
