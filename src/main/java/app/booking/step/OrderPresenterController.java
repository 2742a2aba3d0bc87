package app.booking.step;

import flow.FlowNode;

import ordering.OrderContext;

import screens.ScreenContext;

/**
 * The order summary's controller, with the step that the summary was reached from.
 */
public final class OrderPresenterController extends StepChildController {
    public final FlowNode previousStep;

    public OrderPresenterController(ChildHostController step, ScreenContext screenContext, OrderContext order, FlowNode previousStep) {
        super(step, screenContext, order);
        this.previousStep = previousStep;
    }
}
