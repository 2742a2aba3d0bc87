package app.booking.step;

import app.controllers.ChildController;
import app.filter2.MainPresenter;

/**
 * The booking step that shows the pickup confirmation: a host node whose screen slides in
 * sideways over the main presenter's map.
 */
public abstract class PickupConfirmationStep extends ChildHostController {

    public PickupConfirmationStep(ChildController controller, MainPresenter mainPresenter) {
        super(controller, mainPresenter);
    }
}
