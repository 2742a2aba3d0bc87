package commands;

/**
 * What the trip screen reports. No caller names a constant yet.
 */
public enum TripEventType {
}
