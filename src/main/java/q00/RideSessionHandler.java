package q00;

/**
 * Handles the ride session: the address formatter that the order and saved places screens write
 * addresses with, over the session's ride.
 */
public final class RideSessionHandler extends formatting.AddressFormatter {
    public final app.ride.session.RideSession rideSession;

    public RideSessionHandler(app.ride.session.RideSession rideSession) {
        this.rideSession = rideSession;
    }
}
