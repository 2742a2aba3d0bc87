package confirm;

import app.booking.step.PickupConfirmController;
import app.order.ui.OrderScreenCommand;

/** Kind 1: the order was submitted: the progress is hidden and the confirmation step closes, leaving for the pickup. */
public final class ConfirmAction implements c70.Action {
    public final PickupConfirmController controller;
    public final int kind;

    public ConfirmAction(PickupConfirmController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void run() {
        controller.sendCommand(OrderScreenCommand.SHOW_PROGRESS, Boolean.FALSE);
        // Leaving for the pickup, the step ends the booking flow as it closes (PickupConfirmController.releaseResources).
        controller.backAction = checkout.NavigationAction.PICKUP_LOCATION;
        controller.close();
    }
}
