package app.entries;

/**
 * Action of an EntrySeventeen event. No caller names a constant yet.
 */
public enum KeySeventeen {
}
