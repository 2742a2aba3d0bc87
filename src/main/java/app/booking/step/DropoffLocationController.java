package app.booking.step;

import options.WaypointOptions;

import ordering.OrderContext;

import screens.ScreenContext;

/**
 * The controller of the screen where the stops and the destination are set: the waypoint options
 * it opens with, and its kind (0 the dropoff step's, 1 the waypoints step's).
 */
public final class DropoffLocationController extends StepChildController {
    public final WaypointOptions options;
    public final int kind;

    public DropoffLocationController(ChildHostController step, ScreenContext screenContext, OrderContext order, WaypointOptions options, int kind) {
        super(step, screenContext, order);
        this.options = options;
        this.kind = kind;
    }
}
