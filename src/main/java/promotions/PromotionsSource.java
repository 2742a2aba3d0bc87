package promotions;

import java.util.function.Supplier;

import app.controllers.ChildController;
import app.core2.FlowLauncher;
import flowcontrol.FlowController;
import session.SessionHost;

/**
 * Where the settings screen's reward options open from: the coupon and referral screens are built
 * from the provider and shown through the flow controller over the calling screen.
 */
public class PromotionsSource extends FlowLauncher {

    public PromotionsSource(Object provider, Object flowController) {
        super(provider, flowController);
    }

    /** Opens the screen that supplier builds over parent; callback hears what the screen gives. */
    public z60.g_2 load(ChildController parent, Supplier supplier, Object callback) {
        return ((FlowController) flowController).open(parent, supplier, callback);
    }

    /** The same flow controller, as the host of a session's screens. */
    public SessionHost sessionHost() {
        return new SessionHost(flowController);
    }
}
