package app.entries;

/**
 * Action of an EntryFour event. No caller names a constant yet.
 */
public enum KeyFour {
}
