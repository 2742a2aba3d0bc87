package interactor;

import java.util.function.Consumer;
import java.util.function.Supplier;

import app.controllers.ChildController;
import app.core2.BaseNavigator;
import app.ui.factory.ScreenProviderHost;

/**
 * Where a screen opens the screens of its flows: each is made by the factory handed in (from the
 * hub's provider), shown over the calling screen through the flow controller, and its id told to
 * the callback.
 */
public class FactoryHub extends ScreenProviderHost {
    public final Object flowController;

    public FactoryHub(Object provider, Object flowController) {
        super(provider);
        this.flowController = flowController;
    }

    /** Opens the screen the factory makes over parent; the completable ends when that screen is done. */
    public z60.a_2 open(ChildController parent, Supplier factory, Consumer callback) {
        return BaseNavigator.openWith(flowController, parent, factory, callback);
    }
}
