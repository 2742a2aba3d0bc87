package app.booking.step;

import ordering.OrderContext;

import screens.ScreenContext;

/**
 * The confirm-pickup screen's controller that the confirm-pickup step shows.
 */
public final class ConfirmPickupController extends StepChildController {
    public ConfirmPickupController(ChildHostController step, ScreenContext screenContext, OrderContext order) {
        super(step, screenContext, order);
    }
}
