package commands;

/**
 * The kinds of trip status change. No caller names a constant yet.
 */
public enum TripStatusChangeType {
}
