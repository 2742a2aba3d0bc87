package app.ridescreen;

import app.controls.ControlHandle;
import app.fields.InputField;

/**
 * The views of the ride's address screen: the close button, the pickup and destination fields,
 * the route and map icons and the map button, and the action that waits to run on it.
 */
public class RideScreen {
    public ControlHandle closeIcon;
    public InputField pickupField;
    public InputField destinationField;
    public ControlHandle routeIcon;
    public ControlHandle mapIcon;
    public ControlHandle mapButton;
    /** Runs once the screen can take it; cleared before it runs. */
    public Runnable pendingAction;
}
