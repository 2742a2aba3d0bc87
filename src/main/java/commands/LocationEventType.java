package commands;

/**
 * What the location screen reports. No caller names a constant yet.
 */
public enum LocationEventType {
}
