package commands;

/**
 * What the date picker screen reports. No caller names a constant yet.
 */
public enum DateEventType {
}
