package q00;

/**
 * Handles the ride session.
 */
public final class RideSessionHandler {
    public final app.ride.session.RideSession rideSession;

    public RideSessionHandler(app.ride.session.RideSession rideSession) {
        this.rideSession = rideSession;
    }
}
