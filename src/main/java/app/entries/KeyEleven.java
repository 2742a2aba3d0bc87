package app.entries;

/**
 * Action of an EntryEleven event. No caller names a constant yet.
 */
public enum KeyEleven {
}
