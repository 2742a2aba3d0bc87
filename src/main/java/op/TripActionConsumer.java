package op;

import app.api.Order;
import app.filter2.TripsScreen;

/**
 * Takes what a trip's screen, opened from the trips list, closed with (kind 17). An answer of true
 * means the trip was removed there: it leaves both sections and the trips are shown again.
 */
public final class TripActionConsumer implements c70.f_2<Object> {
    public final int kind;
    public final TripsScreen screen;
    public final Order order;

    public TripActionConsumer(int kind, TripsScreen screen, Order order) {
        this.kind = kind;
        this.screen = screen;
        this.order = order;
    }

    @Override
    public void accept(Object answer) {
        if (Boolean.TRUE.equals(answer)) {
            screen.savedTrips.remove(order);
            screen.recentTrips.remove(order);
            screen.showTrips();
        }
    }
}
