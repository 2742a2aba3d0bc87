package commands;

/**
 * What the search screen reports. No caller names a constant yet.
 */
public enum SearchEventType {
}
