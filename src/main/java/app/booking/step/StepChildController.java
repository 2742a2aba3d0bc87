package app.booking.step;

import app.controllers.ChildController;
import ordering.OrderContext;

import screens.ScreenContext;

/**
 * The controller that a booking step shows: it belongs to its step, is made in the step's screen
 * context, for the order being booked.
 */
public abstract class StepChildController extends ChildController {
    public final ChildHostController step;
    public final ScreenContext screenContext;
    public final OrderContext order;

    protected StepChildController(ChildHostController step, ScreenContext screenContext, OrderContext order) {
        super(screenContext);
        this.step = step;
        this.screenContext = screenContext;
        this.order = order;
    }
}
