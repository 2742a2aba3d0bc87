package tripflow;

import app.navigation.TransitionType;
import children.ChildManager;

/**
 * Opens the trip screen that an order is at (screen: its ordinal picks the active trip, its total
 * or its rating, as TripScreen names them) through the manager's navigator, with the router's enter
 * animation (null until first set); ActionConsumer 27 opens it for the request code (the id its
 * controller is registered under).
 */
public final class TripScreenRouter {
    public final ChildManager manager;
    public Enum<?> screen;
    public TransitionType enterAnimation;

    public TripScreenRouter(ChildManager manager, Enum<?> screen) {
        this.manager = manager;
        this.screen = screen;
    }
}
