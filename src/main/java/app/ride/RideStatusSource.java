package app.ride;

import reactive.Observable;
import relays.ValueRelay;

/** Gives the latest ride status to each subscriber, then each change. */
public class RideStatusSource {
    public final ValueRelay statuses = ValueRelay.empty();

    public Observable observe() {
        return Observable.wrap(statuses);
    }
}
