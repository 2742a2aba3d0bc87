package location;

/**
 * Posts the passenger's location to the server: the current location, or the last known one,
 * over the connection, with what it does logged.
 */
public final class LocationPoster {
    public Object currentLocation;
    public Object lastLocation;
    public Object logger;
    public Object connection;
}
