package app.entries;

/**
 * Action of an EntryFive event. No caller names a constant yet.
 */
public enum KeyFive {
}
