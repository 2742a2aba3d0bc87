package app.entries;

/**
 * Action of an EntryThirteen event. No caller names a constant yet.
 */
public enum KeyThirteen {
}
