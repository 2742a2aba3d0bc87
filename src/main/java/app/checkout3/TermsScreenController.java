package app.checkout3;

import app.controllers.ChildController;

/**
 * The controller of the terms screen of a top-up: whether its request has started, and the flags
 * (show or hide progress) it tells its screen.
 */
public class TermsScreenController extends ChildController {
    /** True from the moment the request starts until it has ended. */
    public boolean started;

    public TermsScreenController(Object serviceProvider) {
        super(serviceProvider);
    }

    /** Tells the screen a flag, as signal does. */
    public void setFlag(Enum<?> flag) {
        signal(flag);
    }
}
