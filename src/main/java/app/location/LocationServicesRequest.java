package app.location;

/** Asks the screen to have the user turn the location services on. */
public final class LocationServicesRequest {
}
