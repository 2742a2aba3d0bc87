package app.tracking;

import app.dispatch10.BusHolder;

/**
 * The tracker's client: sends over the bus holder that it is made with.
 */
public final class TrackerClient {
    public final BusHolder busHolder;

    public TrackerClient(BusHolder busHolder) {
        this.busHolder = busHolder;
    }
}
