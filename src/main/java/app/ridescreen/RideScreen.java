package app.ridescreen;

import app.controls.ControlHandle;
import app.fields.InputField;

/**
 * The views of the ride's address screen: the close button, the pickup and destination fields,
 * the route and map icons and the map button.
 */
public class RideScreen {
    public ControlHandle closeIcon;
    public InputField pickupField;
    public InputField destinationField;
    public ControlHandle routeIcon;
    public ControlHandle mapIcon;
    public ControlHandle mapButton;
}
