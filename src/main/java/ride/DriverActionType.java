package ride;

/**
 * What the user can do about the driver; the constants are those that the app sends.
 */
public enum DriverActionType {
}
