package tripflow;

import app.context2.CreditCardController;
import app.navigation.TransitionType;

/**
 * Opens the trip screen that an order is at (screen: its ordinal picks the active trip, its total
 * or its rating) through the controller's navigator, with the router's enter animation (null until
 * first set).
 */
public final class TripScreenRouter {
    public final CreditCardController manager;
    public Enum<?> screen;
    public TransitionType enterAnimation;

    public TripScreenRouter(CreditCardController manager, Enum<?> screen) {
        this.manager = manager;
        this.screen = screen;
    }
}
