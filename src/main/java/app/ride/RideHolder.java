package app.ride;

import app.dispatch11.BusSource;

/** Holds the bus source that the rides are read from. */
public final class RideHolder {
    public final BusSource busSource;

    public RideHolder(BusSource busSource) {
        this.busSource = busSource;
    }
}
