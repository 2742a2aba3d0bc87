package commands;

/**
 * The kinds of screen result. No caller names a constant yet.
 */
public enum ResultEventType {
}
