package commands;

/**
 * The kinds of trip status update. No caller names a constant yet.
 */
public enum TripStatusType {
}
