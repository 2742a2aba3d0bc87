package app.connectivity;

import app.presenter.PresenterBinding;

/** Binds a presenter to the connectivity receiver, whose status label it shows. */
public final class ConnectivityBinding extends PresenterBinding {
    public ConnectivityBinding(Object receiver) {
        super(receiver);
    }
}
