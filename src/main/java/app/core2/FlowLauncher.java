package app.core2;

import java.util.function.Consumer;
import java.util.function.Supplier;

import app.controllers.ChildController;
import app.ui.factory.ScreenProviderHost;

/**
 * Launches a flow's screen over the calling one: the screen is made by the supplier (from the
 * launcher's provider) and shown through the flow controller; the maybe ends when the screen is
 * done (it carries no value of its own: the callback hears what the screen gives).
 */
public class FlowLauncher extends ScreenProviderHost {
    public final Object flowController;

    public FlowLauncher(Object provider, Object flowController) {
        super(provider);
        this.flowController = flowController;
    }

    public z60.g_2 launch(ChildController parent, Supplier supplier, Consumer callback) {
        return z60.g_2.of(BaseNavigator.openWith(flowController, parent, supplier, callback).toMaybe());
    }
}
