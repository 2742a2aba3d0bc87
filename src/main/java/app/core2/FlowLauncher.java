package app.core2;

import java.util.function.Consumer;
import java.util.function.Supplier;

import app.controllers.ChildController;
import app.ui.factory.ScreenProviderHost;

/**
 * Launches a flow's screen over the calling one: the screen is made by the supplier (from the
 * launcher's provider) and shown through the flow controller; the maybe gives the screen once it
 * is done (its callers read what it ended with; the callback hears what the screen gives).
 */
public class FlowLauncher extends ScreenProviderHost {
    public final Object flowController;

    public FlowLauncher(Object provider, Object flowController) {
        super(provider);
        this.flowController = flowController;
    }

    public z60.g_2 launch(ChildController parent, Supplier supplier, Consumer callback) {
        return ((flowcontrol.FlowController) flowController).open(parent, supplier, callback);
    }
}
