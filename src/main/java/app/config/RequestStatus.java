package app.config;

/**
 * Night mode chosen in the settings: follow the system, or force light or dark.
 */
public enum RequestStatus {
    SYSTEM,
    LIGHT,
    DARK
}
