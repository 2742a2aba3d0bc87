package ride;

/**
 * What the user can do on the trip rating; the constants are those that the app sends.
 */
public enum RatingActionType {
}
