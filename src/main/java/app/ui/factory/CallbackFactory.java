package app.ui.factory;

import interactor.FactoryHub;
import interactor.FailureFactory;

/** The callback of a screen the wallet opens: the hub is told the id of the screen opened for its kind. */
public final class CallbackFactory extends FailureFactory {
    public CallbackFactory(FactoryHub hub, int kind) {
        super(hub, kind);
    }
}
