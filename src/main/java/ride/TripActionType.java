package ride;

/**
 * What the user can do about the trip; the constants are those that the app sends.
 */
public enum TripActionType {
}
