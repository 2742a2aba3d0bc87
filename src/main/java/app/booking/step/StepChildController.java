package app.booking.step;

import app.controllers.ChildController;
import app.navigation.TransitionType;

import java.util.LinkedHashMap;
import java.util.Map;

import ordering.OrderContext;

import screens.ScreenContext;

/**
 * The controller that a booking step shows: it belongs to its step, is made in the step's screen
 * context for the order being booked, and keeps the extras that its screen is opened with and the
 * transition it closes with.
 */
public abstract class StepChildController extends ChildController {
    public final ChildHostController step;
    public final ScreenContext screenContext;
    public final OrderContext order;
    /** The commands and values that the screen starts with, in the order they were put. */
    public final Map<Enum<?>, Object> extras = new LinkedHashMap<>();
    /** How the screen leaves; null for the screen's own default. */
    public TransitionType closeTransition;

    protected StepChildController(ChildHostController step, ScreenContext screenContext, OrderContext order) {
        super(screenContext);
        this.step = step;
        this.screenContext = screenContext;
        this.order = order;
    }

    public final void putExtra(Enum<?> command, Object value) {
        extras.put(command, value);
    }
}
