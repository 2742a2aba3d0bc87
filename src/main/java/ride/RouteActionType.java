package ride;

/**
 * What the user can do on the route; the constants are those that the app sends.
 */
public enum RouteActionType {
}
