package system;

/**
 * Changes of the device that screens listen for: the time zone, the location providers, the network connection.
 */
public enum SystemEvent {
    TIMEZONE,
    LOCATION_PROVIDERS,
    NETWORK_CONNECTION_CHANGED
}
