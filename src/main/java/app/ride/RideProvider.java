package app.ride;

import java.util.Collections;
import java.util.List;

import relays.ValueRelay;

/** The rides that can be booked now, as the screen's module provides them: the latest list and its changes. */
public final class RideProvider {
    public final ValueRelay rides = ValueRelay.withValue(Collections.emptyList());

    public List rides() {
        return (List) rides.getValue();
    }

    public void update(List list) {
        rides.accept(list);
    }
}
