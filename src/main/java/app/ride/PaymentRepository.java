package app.ride;

import app.controllers.ChildController;
import app.route.RouteEntry;
import flowcontrol.FlowController;
import screens.ScreenContext;

/**
 * The payment the passenger chose: state holds it (null until a choice is made).
 */
public final class PaymentRepository {
    /** What the passenger chose to pay with; choice is null until a choice is made. */
    public static final class State {
        public Object choice;
        /**
         * The route (payment type and card) the chosen payment takes, as the saved-card screen sets
         * it; the trip's payment options are this route once it is set.
         */
        public RouteEntry selectedRoute;
    }

    public final State state = new State();

    /** Where the screens this repository opens report that they run. */
    public static final class ScreenOutput implements sinks.Output, tracking.Tracker {
        private final java.util.Map<tracking.TrackerKey, Object> entries = new java.util.HashMap<>();
        private Object value;

        @Override
        public java.util.Map<tracking.TrackerKey, Object> getEntries() {
            return entries;
        }

        @Override
        public Object getValue() {
            return value;
        }

        @Override
        public void setValue(Object value) {
            this.value = value;
        }
    }

    /** Shows the payment screens this repository opens over their callers. */
    public final FlowController screens = new FlowController(new ScreenOutput());

    /**
     * Opens the payment screen for the session over the presenter, built with its navigation
     * context; ends with what the screen hands back (empty when it closes without one).
     */
    public z60.g_2 openPayment(ChildController presenter, Object sessionId, ScreenContext context) {
        return screens.open(presenter, () -> new PaymentSessionScreen(context, sessionId), null);
    }
}
